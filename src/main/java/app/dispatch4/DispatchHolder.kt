/*
 * Routes many unrelated callback interfaces through one class: an integer kind picks the
 * behaviour, and a single value object holds the state that each callback casts to the type it
 * expects. Each secondary constructor pairs a specific argument with its kind, and the companion
 * builds a starting value for a bare kind, so value and kind always arrive together. Methods cast
 * value without checking kind, so calling a method that does not match the constructed kind throws
 * a ClassCastException. The URL methods form a chain: handleUrl picks a route by scheme, and each
 * open method starts a VIEW intent and then tells the listener the application was left.
 */
package app.dispatch4

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.database.Cursor
import android.net.Uri
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.widget.TextView

import androidx.profileinstaller.ProfileInstallReceiver

import com.amazon.aps.ads.util.adview.j_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.SwipeDismissBehavior

import app.access.ViewCommand
import app.adapter.TypedDelegate
import app.adlog.AdLogger
import app.ads.AdLoadListener
import app.ads.AdRequest
import app.ads.cache.AdCache
import app.ads.primary.PrimaryAd
import app.ads.secondary.SecondaryAd
import app.adutil.StoreLinks
import app.behavior.BottomSheetTracker
import app.core.ContentInfoView
import app.core.InsetsListener
import app.core.Utils
import app.core.ViewInsets
import app.delegate.WindowDelegate
import app.encoding.Base64Codec
import app.events.Callback2
import app.events.ConfigResponse
import app.events.ServiceHolder
import app.events.SessionTimer
import app.inject.CachedProvider
import app.inject.Provider2
import app.lazy.LazyValue
import app.loader.model.AssetFetcherFactory
import app.loader.model.AssetLoader
import app.loader.model.Loader
import app.loader.model.LoaderFactory
import app.loader.model.LoaderRegistry
import app.loader.model.ModelCache
import app.loader.model.stream.DelegatingLoader
import app.media.text.CueTrack
import app.media.util.MediaAssert
import app.menu.MenuCallback
import app.menu.MenuModel
import app.profile.DiagnosticsListener
import app.reactive.disposable.Cancelable
import app.reactive.internal.CancelableRefs
import app.reactive.maybe.ObserverBridge
import app.reactive.observer.ResultObserver
import app.remote.ConfigSink
import app.rpc.HeaderSet
import app.rpc.internal.Counter
import app.rpc.transport.ClientStream
import app.rpc.transport.StreamState
import app.session.SessionRegistry
import app.store.LimitedKeyStore
import app.text.TextHelper
import app.trace.Tracing
import app.util.Guard

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared implementation of many small callbacks; [kind] selects the behaviour and [value] holds its state.
 */
class DispatchHolder(val value: Any?, val kind: Int) : ContentQuery, com.google.gson.k_2, ResultObserver, ContentInfoView,
    MenuCallback, InsetsListener, ViewCommand, Callback2, Counter, CueTrack, Provider2, AdLoadListener, LoaderFactory,
    AssetFetcherFactory, DiagnosticsListener {

    /**
     * Kind 1 holds the j_2 listener that every URL-opening method below casts value to.
     */
    constructor(webviewClientListener: j_2) : this(webviewClientListener, 1)

    /**
     * Kind 27 stores a read-only view of the list, so callers cannot change it through this
     * holder, but changes made to the original list still show through.
     */
    constructor(list: ArrayList<*>) : this(Collections.unmodifiableList(list), 27)

    /**
     * Kind 24 holds a TextHelper for the view, built only after the null check passes.
     */
    constructor(view: TextView) : this(textHelperFor(view), 24)

    /**
     * Kind 20 holds a marked reference to a size-limited key store, which snapshot reads.
     */
    constructor(large: Boolean) : this(keyStoreReference(large), 20)

    /**
     * Kind 0 holds an unstable client for the provider behind uri; query and close both accept a
     * null client here.
     */
    constructor(context: Context, uri: Uri) : this(context.contentResolver.acquireUnstableContentProviderClient(uri), 0)

    /**
     * Kind 5 wraps the ContentInfo that getWrapped, getSource, getClip, getFlags and toString
     * read.
     */
    constructor(info: ContentInfo) : this(info, 5)

    constructor(kind: Int) : this(initialValue(kind), kind)

    companion object {
        private fun textHelperFor(view: TextView): Any {
            Guard.notNull(view, "textView cannot be null")
            return TextHelper(view)
        }

        private fun keyStoreReference(large: Boolean): Any {
            AtomicReference<Any?>(null)
            // The large flag picks a capacity of 8192 instead of 1024, and the mark starts as
            // false.
            val store = LimitedKeyStore(if (large) 8192 else 1024)
            return AtomicMarkableReference(store, false)
        }

        private fun initialValue(kind: Int): Any = when (kind) {
            11 -> AtomicLong()
            // Sizes the map so eight entries fit under the 0.75 load factor without a resize: 8 /
            // 0.75 is about 10.67, plus 1 gives 11.67, which truncates to 11.
            13 -> LinkedHashMap<Any?, Any?>((8 / 0.75f + 1.0f).toInt())
            26 -> ModelCache(500L)
            // Kind 28 nests a kind-26 holder, whose value is a ModelCache; the else branch of
            // build relies on this nesting.
            28 -> DispatchHolder(26)
            else -> TypedDelegate(12)
        }
    }

    /**
     * Kind 25 builds an asset loader that uses this holder as its fetcher factory; every other
     * kind expects value to be a nested holder.
     */
    override fun build(registry: LoaderRegistry): Loader = when (kind) {
        25 -> AssetLoader(0, value as AssetManager, this)
        else -> DelegatingLoader(value as DispatchHolder)
    }

    override fun a(): Any? {
        // Layers the held provider: a tracker goes around it, a caching provider around the
        // tracker, and a lazy value around that, which is returned.
        val tracker = BottomSheetTracker(value as Provider2, 25)
        val provider = CachedProvider(tracker)
        return LazyValue(provider)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (value as WindowDelegate).closeActionMenu(menu)
    }

    override fun onConfigLost() {
        // When the config is lost, marks the registry inactive and removes each service's timer
        // key from the shared instance's service map.
        val registry = value as SessionRegistry
        registry.active = false
        for (entry in (registry.services as HashMap<*, *>).entries) {
            val holder = entry.value as ServiceHolder
            val shared = SessionRegistry.instance
            val key = holder.timer.key
            (shared.services as HashMap<Any?, Any?>).remove(key)
        }
    }

    override fun close() {
        (value as ContentProviderClient?)?.release()
    }

    override fun getWrapped(): ContentInfo = value as ContentInfo

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        // The window callback may be null; the method returns true in either case.
        val callback = (value as WindowDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A null client, which the context constructor can produce, makes the query return null
        // instead of failing.
        val client = value as ContentProviderClient? ?: return null
        return try {
            // The selection is fixed, so selectionArgs fills its single placeholder; no sort order
            // and no cancellation signal are passed.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // A remote failure is logged and returned as a null cursor, the same result as having
            // no client.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Any non-negative time returns the whole held list; negative times get an empty list.
     */
    override fun getCues(timeUs: Long): List<*> = if (timeUs >= 0L) value as List<*> else Collections.emptyList<Any?>()

    override fun getEventTime(index: Int): Long {
        // The track has one event, at time 0, so index 0 is the only valid index and the check
        // rejects any other.
        MediaAssert.checkArgument(index == 0)
        return 0L
    }

    override fun getEventTimeCount(): Int = 1

    /**
     * Before time 0 the next event is index 0; from time 0 on there is no later event, and -1
     * signals that.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int = if (timeUs < 0L) 0 else -1

    override fun onResult(code: Int, data: Any?) {
        // Codes outside this table, such as 9, are logged with an empty name.
        val name = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors, with data cast to a Throwable cause; all other
        // codes are logged at debug level. In both cases the receiver gets the code.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", name)
        } else {
            Log.e("ProfileInstaller", name, data as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    override fun getSource(): Int = (value as ContentInfo).getSource()

    override fun getClip(): ClipData = (value as ContentInfo).getClip()

    override fun onApplyWindowInsets(view: View, insets: ViewInsets): ViewInsets {
        val appBar = value as AppBarLayout
        // Insets are kept only when the bar fits system windows; otherwise null is stored, so
        // turning that flag on or off also counts as a change.
        val newInsets: ViewInsets? = if (appBar.getFitsSystemWindows()) insets else null
        // Work happens only when the stored insets change, so an identical dispatch causes no
        // layout pass; the incoming insets are always returned unchanged.
        if (!Objects.equals(appBar.i, newInsets)) {
            appBar.i = newInsets
            // Drawing is enabled only when x is non-null and the top inset is above zero.
            appBar.setWillNotDraw(!(appBar.x != null && appBar.getTopInset() > 0))
            appBar.requestLayout()
        }
        return insets
    }

    override fun onConfigReceived(config: ConfigResponse) {
        val registry = value as SessionRegistry
        // Marks the registry as configured and forwards the config to the sink before storing it,
        // then updates each service's timer.
        registry.configured = true
        (registry.sink as ConfigSink).update(config)
        registry.config = config
        for (entry in (registry.services as HashMap<*, *>).entries) {
            val holder = entry.value as ServiceHolder
            val shared = SessionRegistry.instance
            val timer = holder.timer
            (shared.services as HashMap<Any?, Any?>).remove(timer.key)
            // The limit and interval are read from the shared instance's config, not from the
            // config argument.
            timer.limit = (SessionRegistry.instance.config as ConfigResponse).limit()
            timer.interval = (SessionRegistry.instance.config as ConfigResponse).interval()
        }
    }

    /**
     * Kind 11 starts this counter at zero, from the companion's AtomicLong.
     */
    override fun increment() {
        (value as AtomicLong).getAndAdd(1L)
    }

    override fun getFlags(): Int = (value as ContentInfo).getFlags()

    /**
     * Creates a new fetcher for each path, passing the manager and a fixed third argument of 1.
     */
    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e_2 =
        com.bumptech.glide.load.data.k_2(manager, path, 1)

    override fun onAdLoaded() {
        // Kind 18 caches the listener's ad as a PrimaryAd, and every other kind caches it as a
        // SecondaryAd; both use the request id as the key.
        when (kind) {
            18 -> {
                val listener = value as ResultListener
                (listener.cache as AdCache).ads.put((listener.request as AdRequest).id, listener.ad as PrimaryAd)
            }
            else -> {
                val listener = value as ResultListener
                (listener.cache as AdCache).ads.put((listener.request as AdRequest).id, listener.ad as SecondaryAd)
            }
        }
    }

    /**
     * All three result callbacks forward to the bridge's downstream observer unchanged.
     */
    override fun onComplete() {
        (value as ObserverBridge).downstream.onComplete()
    }

    override fun onError(e: Throwable) {
        (value as ObserverBridge).downstream.onError(e)
    }

    override fun onSuccess(result: Any?) {
        (value as ObserverBridge).downstream.onSuccess(result)
    }

    /**
     * Only enabling adds the position; disabling leaves the delegate as it was.
     */
    fun onToggle(position: Int, enabled: Boolean) {
        val delegate = value as TypedDelegate
        if (enabled) {
            delegate.add(position)
        }
    }

    override fun perform(view: View): Boolean {
        val behavior = value as SwipeDismissBehavior<View>
        // When w accepts the view, the view is moved one full width sideways, made transparent and
        // reported to the dismiss listener, if one is set.
        if (behavior.w(view)) {
            val isRtl = view.layoutDirection == 1
            val swipeDirection = behavior.e
            Utils.offsetHorizontally(
                if (swipeDirection == 0 && isRtl || swipeDirection == 1 && !isRtl) -view.width else view.width,
                view
            )
            view.alpha = 0.0f
            val dismissListener = behavior.b
            dismissListener?.onDismiss(view)
            return true
        }
        return false
    }

    fun snapshot(): Map<*, *> {
        val store = (value as AtomicMarkableReference<*>).reference as LimitedKeyStore
        // Copying under the store's lock gives a snapshot that later writes to the store do not
        // affect.
        synchronized(store) {
            return Collections.unmodifiableMap(HashMap(store.values))
        }
    }

    /** Opens a store or browser link, falling back to the store helper when no activity handles it. */
    fun openStoreUri(uri: Uri): Boolean {
        // The first attempt uses a plain VIEW intent; the store helper takes over only when no
        // activity handles that intent.
        val listener = value as j_2
        try {
            val intent = Intent("android.intent.action.VIEW")
            intent.data = uri
            listener.getAdViewContext().startActivity(intent)
            listener.onAdLeftApplication()
        } catch (e: ActivityNotFoundException) {
            try {
                StoreLinks.openInStore(listener.getAdViewContext(), uri)
                listener.onAdLeftApplication()
            } catch (e2: RuntimeException) {
                AdLogger.debug(this, "App stores and browsers not found")
                return false
            }
        }
        return true
    }

    /** Opens a shopping link; without the shopping app installed, product links go to the web page instead. */
    fun openShoppingUri(uri: Uri, url: String) {
        val intent = Intent("android.intent.action.VIEW")
        intent.data = uri
        val listener = value as j_2
        // The link is rewritten only when the shopping app has no launch intent.
        if (listener.getAdViewContext().packageManager.getLaunchIntentForPackage("com.amazon.mShop.android.shopping") == null) {
            var index = url.indexOf("products/")
            // For "x/products/ABC", indexOf gives 2, and adding the 9 characters of "products/"
            // gives 11, so product is "ABC". A match at position 0, or no match at all, keeps the
            // original uri.
            if (index > 0) {
                index += 9
                val product = url.substring(index)
                intent.data = Uri.parse("https://www.amazon.com/dp/$product")
            }
        }
        // Failures here are not caught in this method; when it is called from handleUrl, that
        // method's catch turns them into false.
        listener.getAdViewContext().startActivity(intent)
        listener.onAdLeftApplication()
    }

    override fun toString(): String = when (kind) {
        // Kind 5 prints the wrapped ContentInfo inside braces; every other kind uses the default
        // toString.
        5 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
        else -> super.toString()
    }

    /** Rewrites the part after "//" to an https link and opens it. */
    fun openShoppingWebUri(url: String): Boolean {
        var index = url.indexOf("//")
        if (index >= 0) {
            index += 2
            if (index < url.length) {
                val rest = url.substring(index)
                val target = "https://$rest"
                val intent = Intent("android.intent.action.VIEW", Uri.parse(target))
                val listener = value as j_2
                listener.getAdViewContext().startActivity(intent)
                listener.onAdLeftApplication()
                return true
            }
        }
        return false
    }

    fun handleUrl(url: String): Boolean {
        try {
            val uri = Uri.parse(url)
            // A url without a scheme skips every branch and returns false.
            if (uri.scheme != null) {
                val scheme = uri.scheme
                // The order of checks is: the web shopping scheme, then the shopping scheme, then
                // the store schemes; any other scheme opens directly.
                if (scheme == "com.amazon.mobile.shopping.web") {
                    return openShoppingWebUri(url)
                }
                if (scheme == "com.amazon.mobile.shopping") {
                    openShoppingUri(uri, url)
                } else {
                    if (scheme == "market" || scheme == "amzn") {
                        return openStoreUri(uri)
                    }
                    val intent = Intent("android.intent.action.VIEW")
                    intent.data = uri
                    val listener = value as j_2
                    listener.getAdViewContext().startActivity(intent)
                    listener.onAdLeftApplication()
                }
                return true
            }
        } catch (e: Exception) {
        }
        // Reached both for a url without a scheme and after any exception from parsing or from
        // starting an activity, since the empty catch swallows it.
        return false
    }

    /** Starts the stream; a payload is sent base64-encoded in the query string. */
    fun writeHeaders(headers: HeaderSet, payload: ByteArray?) {
        // The finally block ends tracing even when starting the stream throws.
        Tracing.begin()
        var path = "/" + (value as ClientStream).descriptor.fullName
        // With a payload, the stream switches to GET and the payload is base64-encoded after "?",
        // so the request path carries it.
        if (payload != null) {
            (value as ClientStream).useGet = true
            path = path + "?" + Base64Codec.DEFAULT.encode(payload)
        }
        try {
            // The stream starts while holding the state's lock, so the start does not overlap
            // other code that takes the same lock.
            synchronized((value as ClientStream).state.lock) {
                StreamState.start((value as ClientStream).state, headers, path)
            }
        } finally {
            Tracing.end()
        }
    }

    override fun onSubscribe(d: Cancelable) {
        CancelableRefs.setOnce(value as ObserverBridge, d)
    }
}
