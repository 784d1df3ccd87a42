/*
 * Routes many unrelated adapter, loader, camera and message callbacks through one class whose
 * behavior is chosen by an integer kind and an untyped target set by the constructors. Each
 * override casts target to the type it needs, so an instance only works for the methods matching
 * what it holds, and a mismatch fails at the cast. The kind-only constructor fills target with a
 * listener set, a copy-on-write list or a photo-capture settings bundle. handleMessage reads a
 * parsed message held by another instance and updates the request and subscription maps of each
 * listener's session. d builds a lookup table in target that e then reads, so d must run first.
 */
package app.dispatch7

import adapters.ScalarAdapters
import adapters.ValueAdapter
import android.content.ContentResolver
import android.content.res.Resources
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.Surface
import android.view.ViewGroup
import app.dispatch3.TaggedDispatcher
import bridges.CallbackBridge
import calls.CallFuture
import calls.RemoteCall
import calls.ResultAdapter
import calls.SdkConfig
import calls.ValueConverter
import camera.CaptureResultCheck
import camera.PhotoCapture
import camera.TextureSurface
import camerabase.CaptureResultData
import camerabase.SettingsBundle
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import compat.DeviceBase
import entries.NamedEntry
import errors.DecodeException
import exceptions.ShutdownException
import fab.ButtonSize
import functions.ArrayMapper
import futures.ResultCallback
import hooks.SubscriptionHooks
import http.LifecycleTracker
import ids.RequestId
import ids.SubscriptionId
import json.JsonInput
import json.JsonOutput
import keyparse.KeyReader
import keys.KeyDomain
import keys.ParsedKey
import keys.PublicValueKey
import loaders.DataLoader
import loaders.DataLoaderFactory
import loaders.LoaderRegistry
import loaders.PassThroughLoader
import loaders.ResourceDataLoader
import loaders.UriDataLoader
import loaders.UriFetcherFactory
import states.StateNames
import streams.StreamUtil
import targets.TargetSettings
import values.EntryValue
import wamp.EventEnvelope
import wamp.PendingRequest
import wamp.SessionListener
import wamp.Subscription
import wamp.WampLog
import wamp.WampSession
import java.io.ByteArrayInputStream
import java.io.IOException
import java.lang.reflect.Type
import java.math.BigInteger
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class Dispatcher2 : DataLoaderFactory, UriFetcherFactory, ResultAdapter, ValueConverter, ArrayMapper, KeyReader,
    ValueAdapter, CaptureResultCheck, ResultCallback, ButtonSize, org.bouncycastle.crypto.t_2 {
    /**
     * Selects behavior in two places: create returns a resource loader for 1, and the kind-only
     * constructor picks the initial target for 10, 11 or any other value.
     */
    @JvmField
    val kind: Int

    /**
     * Holds whatever object the called override expects and casts to; d replaces it with its
     * table, and the first constructor leaves it null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Sets only kind and leaves target null; the boolean parameter is never read.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 10 gives a thread-safe list, 11 a settings bundle, and any other value a set backed by
     * ConcurrentHashMap, which handleMessage later iterates as its session listeners.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> {
                this.target = CopyOnWriteArrayList<Any?>()
            }
            11 -> {
                val settings = SettingsBundle.create()
                target = settings
                var id: Any? = null
                var targetClass: Any? = null
                // retrieve throws IllegalArgumentException when the option is absent, so the catch
                // leaves targetClass null and the check below passes.
                try {
                    targetClass = settings.retrieve(TargetSettings.TARGET_CLASS)
                } catch (e: IllegalArgumentException) {
                    // option not set yet
                }
                // A class already configured to anything other than PhotoCapture is rejected
                // before it would be overwritten.
                val configuredClass = targetClass as Class<*>?
                if (configuredClass != null && configuredClass != PhotoCapture::class.java) {
                    throw IllegalArgumentException("Invalid target class configuration for $this: $configuredClass")
                }
                val bundle = target as SettingsBundle
                // The class is written even when already set to PhotoCapture, while the name below
                // is filled in only when none exists, so a name set earlier survives.
                bundle.insert(TargetSettings.TARGET_CLASS, PhotoCapture::class.java)
                try {
                    id = bundle.retrieve(TargetSettings.TARGET_NAME)
                } catch (e: IllegalArgumentException) {
                    // option not set yet
                }
                if (id == null) {
                    // The generated name is the canonical class name, a dash and a random UUID, so
                    // each bundle built here gets a distinct name.
                    bundle.insert(TargetSettings.TARGET_NAME, PhotoCapture::class.java.canonicalName + "-" + UUID.randomUUID())
                }
            }
            else -> {
                this.target = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
            }
        }
    }

    /**
     * SDK levels are tested newest first, so P and later take the first branch; only that branch
     * checks the device for null and passes null instead of a wrapped handler.
     */
    constructor(device: CameraDevice, handler: Handler) {
        this.kind = 0
        target = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> DeviceApi28(Objects.requireNonNull(device), null)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> DeviceApi24(device, HandlerWrapper(handler))
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> DeviceApi23(device, HandlerWrapper(handler))
            else -> DeviceBase(device, HandlerWrapper(handler))
        }
    }

    /**
     * Kind 1 needs Resources in target; every other kind returns a UriDataLoader that calls back
     * into this instance, whose openUri then needs a ContentResolver in target.
     */
    override fun create(registry: LoaderRegistry?): DataLoader {
        return when (kind) {
            1 -> ResourceDataLoader(target as Resources, PassThroughLoader.INSTANCE)
            else -> UriDataLoader(this)
        }
    }

    /**
     * The failure is only logged under a fixed tag; nothing else is changed.
     */
    override fun onError(e: Throwable?) {
        com.facebook.appevents.j_2.w("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", e)
    }

    @Throws(IOException::class)
    override fun readValue(stream: ByteArrayInputStream): ParsedKey {
        val domain = target as KeyDomain
        // The buffer holds exactly as many bytes as the modulus needs, rounding bits up: a 256-bit
        // modulus gives (256 + 7) / 8 = 32 bytes, and a 255-bit one also gives 32.
        val size = (domain.modulus.bitLength() + 7) / 8
        val buf = ByteArray(size)
        StreamUtil.readFully(stream, buf, 0, buf.size)
        // Signum 1 makes the bytes read as an unsigned big-endian number, so a first byte with its
        // top bit set still gives a positive value.
        return PublicValueKey(BigInteger(1, buf), domain)
    }

    /**
     * Returns the future at once; the call runs asynchronously and its outcome reaches the future
     * through the enqueued bridge.
     */
    override fun adapt(call: RemoteCall): Any {
        val sdkCall = call as SdkConfig
        val future = CallFuture(sdkCall)
        sdkCall.enqueue(CallbackBridge(future, 8))
        return future
    }

    /**
     * Input must be an array of exactly two items, a String name then an EntryValue; a wrong size
     * raises IllegalArgumentException naming the size, and wrong item types fail at the casts.
     */
    override fun apply(input: Any?): Any {
        if ((input as Array<*>).size != 2) {
            throw IllegalArgumentException("Array of size 2 expected but got ${input.size}")
        }

        val first = (input)[0]
        val second = (input)[1]
        return NamedEntry(first as String, second as EntryValue)
    }

    /**
     * Delegates each element to the adapter in target, so that adapter must consume exactly one
     * element per call for hasNext to end the loop; an empty array gives an empty list.
     */
    override fun readList(reader: JsonInput, customScalarAdapters: ScalarAdapters): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        reader.beginArray()
        while (reader.hasNext()) {
            list.add((target as ValueAdapter).readList(reader, customScalarAdapters))
        }
        reader.endArray()
        return list
    }

    /**
     * value must be a List; writeList is the write-side mirror of readList.
     */
    override fun writeValue(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: Any?) {
        writeList(writer, customScalarAdapters, value as List<*>)
    }

    /**
     * A null from the inner converter becomes an empty Optional rather than an error.
     */
    override fun convert(value: Any?): Any {
        return Optional.ofNullable((target as ValueConverter).convert(value as LifecycleTracker))
    }

    // table[1] holds the key; the other entries are derived from it by shifting and xoring
    override fun d(key: LongArray) {
        val table: Array<LongArray>
        val existing = target as Array<LongArray>?
        if (existing == null) {
            table = Array(256) { LongArray(8) }
            target = table
        } else {
            table = existing
            val current = table[1]
            // Xoring word by word and or-ing the results gives zero only when all eight words
            // equal the stored key, so a repeated key keeps the existing table.
            if (((key[0] xor current[0]) or (key[1] xor current[1]) or (key[2] xor current[2]) or
                    (key[3] xor current[3]) or (key[4] xor current[4]) or (key[5] xor current[5]) or
                    (key[6] xor current[6]) or (key[7] xor current[7])) == 0L
            ) {
                return
            }
        }
        // table[1] is filled before the loop because every later entry is derived from it.
        com.bumptech.glide.d_2.g(key, table[1])
        // Each even entry i is entry i/2 shifted left by one bit across all eight words, and entry
        // i + 1 is then built from entry i and table[1]; for example i = 2 doubles table[1] and i
        // = 4 doubles table[2], and since i/2 < i each source is filled before it is read.
        for (i in 2 until 256 step 2) {
            val half = table[i shr 1]
            val dest = table[i]
            val x0 = half[0]
            val x1 = half[1]
            val x2 = half[2]
            val x3 = half[3]
            val x4 = half[4]
            val x5 = half[5]
            val x6 = half[6]
            val x7 = half[7]
            // x7 shr 63 is an arithmetic shift, giving all ones when the top bit of word 7 is set
            // and zero otherwise, so the constant is xored into word 0 only when a bit is shifted
            // out.
            dest[0] = (x0 shl 1) xor ((x7 shr 63) and 0x125L)
            // Each higher word takes its own bits shifted left plus the top bit of the word below;
            // ushr is logical, so only that single bit is carried in.
            dest[1] = (x1 shl 1) or (x0 ushr 63)
            dest[2] = (x2 shl 1) or (x1 ushr 63)
            dest[3] = (x3 shl 1) or (x2 ushr 63)
            dest[4] = (x4 shl 1) or (x3 ushr 63)
            dest[5] = (x5 shl 1) or (x4 ushr 63)
            dest[6] = (x6 shl 1) or (x5 ushr 63)
            dest[7] = (x7 shl 1) or (x6 ushr 63)
            com.bumptech.glide.d_2.a(dest, table[1], table[i + 1])
        }
    }

    // multiplies the value in place by the key, one byte at a time using the table
    override fun e(value: LongArray) {
        val tmpStorage = LongArray(8)
        val table = target as Array<LongArray>
        // The accumulator starts from the table entry for the top byte of value, byte 63 in the
        // high bits of word 7, and the loop then works down through bytes 62 to 0.
        com.bumptech.glide.d_2.g(table[(value[7] ushr 56).toInt() and 0xFF], tmpStorage)
        run {
            var i = 62
            while (i >= 0) {
                val x0 = tmpStorage[0]
                val x1 = tmpStorage[1]
                val x2 = tmpStorage[2]
                val x3 = tmpStorage[3]
                val x4 = tmpStorage[4]
                val x5 = tmpStorage[5]
                val x6 = tmpStorage[6]
                val x7 = tmpStorage[7]
                // top keeps the eight bits shifted out of word 7, which are folded back into word
                // 0 with shifts of 0, 2, 5 and 8.
                val top = x7 ushr 56
                tmpStorage[0] = (x0 shl 8) xor top xor (top shl 2) xor (top shl 5) xor (top shl 8)
                tmpStorage[1] = (x1 shl 8) or (x0 ushr 56)
                tmpStorage[2] = (x2 shl 8) or (x1 ushr 56)
                tmpStorage[3] = (x3 shl 8) or (x2 ushr 56)
                tmpStorage[4] = (x4 shl 8) or (x3 ushr 56)
                tmpStorage[5] = (x5 shl 8) or (x4 ushr 56)
                tmpStorage[6] = (x6 shl 8) or (x5 ushr 56)
                tmpStorage[7] = (x7 shl 8) or (x6 ushr 56)
                // Byte i sits in word i ushr 3 at bit offset (i and 7) times 8: i = 62 reads bits
                // 48 to 55 of word 7, and i = 8 reads bits 0 to 7 of word 1.
                com.bumptech.glide.d_2.a(
                    table[((value[i ushr 3] ushr ((i and 7) shl 3)).toInt()) and 0xFF],
                    tmpStorage,
                    tmpStorage
                )
                i--
            }
        }
        // The result is copied back only after the loop, so value is still unchanged while its
        // bytes are being read.
        com.bumptech.glide.d_2.g(tmpStorage, value)
    }

    /**
     * target must be a TaggedDispatcher holding a JsonArray and a Gson; the result pairs that Gson
     * with the element at index under kind 26, and a bad index or type gives null because
     * RuntimeException is caught.
     */
    fun getMessage(index: Int): TaggedDispatcher? {
        val message = target as TaggedDispatcher
        return try {
            TaggedDispatcher(26, message.secondary as Gson, (message.primary as JsonArray).get(index))
        } catch (exception: RuntimeException) {
            null
        }
    }

    /**
     * An out-of-range index, or an element with no string form such as an object, gives null
     * because the RuntimeException is caught.
     */
    fun getStringAt(index: Int): String? {
        val message = target as TaggedDispatcher
        return try {
            (message.primary as JsonArray).get(index).asString
        } catch (exception: RuntimeException) {
            null
        }
    }

    /**
     * All size and padding values come from the button's collapsed dimensions, and the layout
     * params are a square of the collapsed size.
     */
    override fun getHeight() = (target as ExtendedFloatingActionButton).collapsedSize
   override fun getLayoutParams() = ViewGroup.LayoutParams(
       (target as ExtendedFloatingActionButton).collapsedSize,
       (target as ExtendedFloatingActionButton).collapsedSize
   )
   override fun getPaddingEnd() = (target as ExtendedFloatingActionButton).collapsedPadding
   override fun getPaddingStart() = (target as ExtendedFloatingActionButton).collapsedPadding
   override fun getWidth() = (target as ExtendedFloatingActionButton).collapsedSize

    /**
     * Returns Boolean true only when focus, exposure and white balance all report one of the
     * listed codes, and null otherwise, never false; the log line is written only when the tag
     * check passes.
     */
    override fun checkCaptureResult(result: CaptureResultData?): Any? {
        if (result != null && com.facebook.appevents.j_2.I("ImageCapture")) {
            com.facebook.appevents.j_2.v(
                "ImageCapture",
                "checkCaptureResult, AE=" + StateNames.aeStateName(result!!.getAeState()) + " AF =" +
                    StateNames.afStateName(result.getAfState()) + " AWB=" + StateNames.awbStateName(
                    result.getAwbState()
                ), null
            )
        }
        // A null result returns null; the logging above already skips null.
        if (result == null) {
            return null
        }

        val afMode: Int
        val aeState: Int
        val awbState: Int
        afMode = result.getAfMode()
        aeState = result.getAeState()
        awbState = result.getAwbState()

        // Focus counts as ready when the mode is 4, 2 or 1, or the state is 4, 5 or 6 whatever the
        // mode: mode 3 with state 4 is ready, mode 3 with state 1 is not.
        val readyAf = ((afMode == 4) || (afMode == 2) || (afMode == 1) ||
            (result.getAfState() == 4 || result.getAfState() == 5 || result.getAfState() == 6))
        val readyAe = (aeState == 5) || (aeState == 4) || (aeState == 1)
        val readyAwb = (awbState == 4) || (awbState == 1)
        return if (readyAf && (readyAe && readyAwb)) {
            true
        } else null
    }

    // dispatches a received message to the registered session listeners by its type code
    fun handleMessage(message: Dispatcher2) {
        // Slot 0 of the message array is the type; unlisted types do nothing. target must be this
        // instance's listener set, and message.target a TaggedDispatcher.
        val type = (message.target as TaggedDispatcher).intAt(0)
        when (type) {
            // The pending request keyed by the id in slot 1 is removed before it is completed with
            // slot 3, so a repeated reply finds no entry and is ignored.
            50 -> {
                for (listener in target as Set<SessionListener>) {
                    val requestId = RequestId((message.target as TaggedDispatcher).intAt(1))
                    message.getMessage(2)
                    val result = message.getMessage(3)
                    message.getMessage(4)
                    val session = listener.session
                    val pending =
                        (session.registry.pendingRequests as ConcurrentHashMap<Any, Any>)[requestId] as PendingRequest?
                    if (pending != null) {
                        (session.registry.pendingRequests as ConcurrentHashMap<Any, Any>).remove(requestId)
                        pending.complete(result)
                    }
                }
            }

            // Completes each session's pending join request, found under its joinRequestId, with
            // the details in slot 2.
            2 -> {
                for (listener in target as Set<SessionListener>) {
                    (message.target as TaggedDispatcher).intAt(1)
                    val details = message.getMessage(2)
                    val session = listener.session
                    val pending =
                        (session.registry.pendingRequests as ConcurrentHashMap<Any, Any>)[session.joinRequestId] as PendingRequest?
                    if (pending != null) {
                        val current = listener.session
                        (current.registry.pendingRequests as ConcurrentHashMap<Any, Any>).remove(current.joinRequestId)
                        pending.complete(details)
                    }
                }
            }

            // Fails each session's pending join request with an error built from the details in
            // slot 1 and the reason string in slot 2.
            3 -> {
                for (listener in target as Set<SessionListener>) {
                    val details = message.getMessage(1)
                    val reason = message.getStringAt(2)
                    val session = listener.session
                    val pending =
                        (session.registry.pendingRequests as ConcurrentHashMap<Any, Any>)[session.joinRequestId] as PendingRequest?
                    if (pending != null) {
                        val current = listener.session
                        (current.registry.pendingRequests as ConcurrentHashMap<Any, Any>).remove(current.joinRequestId)
                        pending.callback.onError(WampSession.toError(listener.session, details, reason))
                    }
                }
            }

            6 -> {
                for (listener in target as Set<SessionListener>) {
                    message.getMessage(1)
                    val reason = message.getStringAt(2)
                    // on a system shutdown the connection is closed and the pending result fails
                    if ("wamp.error.system_shutdown" == reason) {
                        // Other reasons are ignored, and a session without a close handler is left
                        // as is.
                        val closeHandler = listener.session.closeHandler
                        if (closeHandler != null) {
                            val connection = closeHandler.connection
                            val result = closeHandler.result
                            // The connection is marked closed and its pinger cancelled before the
                            // socket closes, and the result fails last.
                            connection.open = false
                            connection.pinger.cancel()
                            connection.socket.close()
                            result.fail(ShutdownException())
                        }
                    }
                }
            }

            // The subscription id in slot 2 is mapped to the request id in slot 1 first, so the
            // lookup below finds it; a missing subscription record is logged and flushed, but
            // onSubscribed still runs, with null.
            33 -> {
                for (listener in target as Set<SessionListener>) {
                    val requestId = RequestId((message.target as TaggedDispatcher).intAt(1))
                    val subscriptionId = SubscriptionId((message.target as TaggedDispatcher).intAt(2))
                    val session = listener.session
                    val registry = session.registry
                    (registry.subscriptionRequests as ConcurrentHashMap<Any, Any>)[subscriptionId] = requestId
                    if ((registry.subscriptions as ConcurrentHashMap<Any, Any>)[requestId] as Subscription? == null) {
                        WampLog.warn("Cannot find a subscription record for [$requestId]")
                        WampLog.logger.flush()
                    }
                    val current = session.registry
                    val knownRequest =
                        (current.subscriptionRequests as ConcurrentHashMap<Any, Any>)[subscriptionId] as RequestId?
                    SubscriptionHooks.onSubscribed(
                        if (knownRequest != null)
                            (current.subscriptions as ConcurrentHashMap<Any, Any>)[knownRequest] as Subscription?
                        else
                            null
                    )
                }
            }

            // Slot 1 names the type of the failed request, and slots 2 to 4 carry its id, details
            // and error text; 32 removes the subscription and fails its callback, 48 fails the
            // pending request, and unlisted types are ignored.
            8 -> {
                val iterator = (target as Set<*>).iterator()
                while (iterator.hasNext()) {
                    val requestType = (message.target as TaggedDispatcher).intAt(1)
                    val listener = iterator.next() as SessionListener
                    val data = message.target as TaggedDispatcher
                    when (requestType) {
                        32 -> {
                            val requestId = RequestId(data.intAt(2))
                            val details = message.getMessage(3)
                            val error = message.getStringAt(4)
                            val session = listener.session
                            val callback =
                                ((session.registry.subscriptions as ConcurrentHashMap<Any, Any>)[requestId] as Subscription).callback
                            if (callback != null) {
                                (session.registry.subscriptions as ConcurrentHashMap<Any, Any>).remove(requestId)
                                callback.onError(WampSession.toError(session, details, error))
                            }
                        }

                        34 -> {
                            data.intAt(2)
                            message.getMessage(3)
                            message.getStringAt(4)
                        }

                        48 -> {
                            val requestId = RequestId(data.intAt(2))
                            val details = message.getMessage(3)
                            val error = message.getStringAt(4)
                            val session = listener.session
                            val pending =
                                (session.registry.pendingRequests as ConcurrentHashMap<Any, Any>)[requestId] as PendingRequest?
                            if (pending != null) {
                                (session.registry.pendingRequests as ConcurrentHashMap<Any, Any>).remove(requestId)
                                val failure = WampSession.toError(session, details, error)
                                pending.callback.onError(failure)
                            }
                        }
                    }
                }
            }

            // The subscription id in slot 1 leads to a request id and then to the subscription; an
            // unknown id drops the event.
            36 -> {
                for (listener in target as Set<SessionListener>) {
                    val subscriptionId = SubscriptionId((message.target as TaggedDispatcher).intAt(1))
                    (message.target as TaggedDispatcher).intAt(2)
                    val eventMessage = message.getMessage(5)
                    val registry = listener.session.registry
                    val requestId =
                        (registry.subscriptionRequests as ConcurrentHashMap<Any, Any>)[subscriptionId] as RequestId?
                    val subscription: Subscription? =
                        if (requestId != null) ((registry.subscriptions as ConcurrentHashMap<Any, Any>)[requestId] as Subscription?) else null
                    if (subscription != null) {
                        val callback = subscription.callback
                        // Decode failures are wrapped in DecodeException and, like any other
                        // exception here including an absent slot 5, go to the callback's onError
                        // instead of propagating.
                        try {
                            val eventType = subscription.eventType
                            val eventData = eventMessage!!
                            val event: Any?
                            try {
                                event = (eventData.primary as Gson).fromJson(eventData.secondary as JsonElement, eventType)
                            } catch (exception: RuntimeException) {
                                throw DecodeException(exception)
                            }
                            callback.onNext(EventEnvelope(event, 1))
                        } catch (exception: Exception) {
                            callback.onError(exception)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each item is written by the adapter in target; an empty list writes an empty array.
     */
    fun writeList(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: List<*>) {
        writer.beginArray()
        for (item in value) {
            (target as ValueAdapter).writeValue(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }

    /**
     * target must be a ContentResolver, passed with the uri to the returned fetcher.
     */
    override fun openUri(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.n_2(1, uri, target as ContentResolver)
    }

    /**
     * value must be a Surface, and it is set while holding the TextureSurface lock so that it
     * cannot interleave with other code synchronized on that lock.
     */
    override fun onSuccess(value: Any?) {
        val surface = value as Surface
        synchronized((target as TextureSurface).lock) {
            (target as TextureSurface).output.setSurface(1, surface)
        }
    }

    /**
     * Returns target itself as the response Type, so target must already hold a Type.
     */
    override fun responseType(): Type {
        return target as Type
    }
}
