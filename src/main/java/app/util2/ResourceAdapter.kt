/*
 * Implements many unrelated callback, cipher, loader and options interfaces in one class, and each
 * method casts the shared target to the type its role needs before forwarding to it. The
 * constructor that is used fixes kind and either accepts or builds target, so only the methods
 * whose cast matches that target can run; the rest fail with ClassCastException. The GMAC methods
 * init, update, doFinal and reset all drive one GcmCipher, and init has to come before the data
 * calls. The option-reading methods all go through getConfig, which treats target itself as the
 * options config. handleCameraError and onSuccess are the only methods that branch on kind.
 */
package app.util2

import adload.AdLoadListener
import adload.AdLoadRequest

import admodel.LoadedAd

import adstore.AdStore

import android.content.ContentResolver
import android.content.Intent
import android.graphics.Typeface
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import app.dispatch4.ResultListener

import app.dispatch5.DispatchRunnable

import byteutil.ByteArrayOps

import camera2impl.CameraController
import camera2impl.ListenerTask

import camera2options.Camera2Options

import cameraconfig.ConfigComponent
import cameraconfig.ConfigOption
import cameraconfig.DeferredSurface
import cameraconfig.ImageReaderListener
import cameraconfig.ImageReaderProxy
import cameraconfig.MutableOptions
import cameraconfig.OptionPriority
import cameraconfig.OptionsConfig
import cameraconfig.OptionsHolder
import cameraconfig.SessionConfig
import cameraconfig.SurfaceClosedException
import cameraconfig.UseCaseSettings

import cipherfactory.CipherProvider
import cipherfactory.InstanceFactory

import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.load.data.e_2
import com.facebook.appevents.j_2
import com.google.android.gms.internal.play_billing.zzb

import configdefaults.EmojiShareClickListener

import continuations.Continuation2

import coroutines.SuspendedCall

import cryptoparams.AeadParameters
import cryptoparams.ForegroundTask
import cryptoparams.IvParameters

import digests.DigestUpdater

import eventlog.EventsHandler

import executorimpl.TaskExecutor

import executors.CloseableKt

import fonts.TypefaceListener

import futures.FutureResultCallback

import gcm.GcmCipher

import http.HttpCall
import http.HttpException
import http.HttpResponse
import http.ResponseCallback

import imaging.ImageHandle
import imaging.ImagePlane
import imaging.ImageReaderWrapper
import imaging.SessionErrorListener

import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.crypto.NoSuchPaddingException

import media.PlatformHelper
import media.SettingsV3Transform

import modelload.HttpClient
import modelload.LoaderRegistry
import modelload.ResourceLoader
import modelload.ResourceLoaderFactory
import modelload.UriResourceLoader

import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.Mac
import org.bouncycastle.crypto.r_2
import org.json.JSONException
import org.json.JSONObject

import receivers.BundleResultListener

import resulthelpers.ResultFactory

import results.FailureResult

import settings.Settings
import settings.SettingsJsonTransform

import settingsdefaults.DefaultSettingsTransform

import textstyle.TextStyleHelper

import threading.WorkerThreadFactory

import visitors.OptionVisitor

// One adapter type serving many roles; `kind` selects the role and `target` holds the wrapped object.
class ResourceAdapter : ImagePlane, AdLoadListener, FutureResultCallback, ActivityResultCallback<ActivityResult>,
    TypefaceListener, Mac, ResourceLoaderFactory, HttpClient, ResponseCallback, OptionsHolder, BundleResultListener,
    ImageReaderListener, DigestUpdater, InstanceFactory {
    /**
     * Fixed at construction and used only to pick branches in handleCameraError and onSuccess.
     */
    val kind: Int
    /**
     * Stays null after the (kind, flag) constructor, because that constructor assigns only kind.
     */
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Copies the list, so later changes to the caller's list are not seen by findComponent; the
     * copy is shallow.
     */
    constructor(list: ArrayList<*>) {
        kind = 18
        target = ArrayList<Any?>(list)
    }

    /**
     * Kind 13 gets an 8-byte buffer, which is exactly one Long for updateDigest; every other kind
     * gets a fresh MutableOptions for setCaptureOption.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = if (kind == 13) ByteBuffer.allocate(8) else MutableOptions.create()
    }

    /**
     * Builds a cached pool: it keeps no core threads, has no thread cap, and ends idle threads
     * after 60 seconds. The SynchronousQueue hands each task straight to a thread, so a new thread
     * starts whenever none is idle.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        kind = 0
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    /**
     * Passes this adapter to the shared helper, which reads options through getConfig.
     */
    override fun retrieveOption(option: ConfigOption): Any? {
        return EmojiShareClickListener.readOption(this, option)
    }

    /**
     * Synchronized on this adapter, like the row stride and buffer getters, so calls on the same
     * plane do not overlap.
     */
    @Synchronized
    fun getPixelStride2(): Int {
        return (target as Image.Plane).getPixelStride();
    }

    override fun onTypefaceReady(tf: Typeface) {
        val helper: TextStyleHelper = target as TextStyleHelper;
        // Refresh runs only when applyTypeface reports true; otherwise the new typeface is dropped
        // silently.
        if (helper.applyTypeface(tf)) {
            helper.refresh(false);
        }
    }

    /**
     * The registry is ignored; the loader is given this adapter, and buildFetcher is the method
     * that opens a given Uri through the wrapped ContentResolver.
     */
    override fun build(registry: LoaderRegistry): ResourceLoader {
        return UriResourceLoader(this);
    }

    override fun containsOption(option: ConfigOption): Boolean {
        return EmojiShareClickListener.hasOption(this, option);
    }

    @Synchronized
    fun getRowStride2(): Int {
        return (target as Image.Plane).getRowStride();
    }

    /**
     * Only code 2 is acted on and every other code is ignored; events is null when the bundle
     * lacks that key.
     */
    override fun onResult(code: Int, bundle: Bundle) {
        if (code == 2) {
            val events: String? = bundle.getString("events");
            (target as EventsHandler).handleEvents(events);
        }
    }

    @Throws(JSONException::class)
    fun parseSettings(data: JSONObject): Settings {
        val t: SettingsJsonTransform
        // getInt throws JSONException when settings_version is missing or is not numeric.
        val version: Int = data.getInt("settings_version");
        // Only version 3 gets the V3 transform; for example a version of 2 or 4 logs an error and
        // falls back to default values.
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version $version. Using default settings values.",
                null as Throwable?
            );
            t = DefaultSettingsTransform(12);
        } else {
            t = SettingsV3Transform(12);
        }

        return t.buildFromJson(target as PlatformHelper, data);
    }

    /**
     * Kind 3 treats target as a camera controller and sorts the error by type; every other kind
     * just closes the wrapped image handle.
     */
    override fun handleCameraError(th: Throwable) {
        when (kind) {
            3 -> {
                var closedConfig: SessionConfig? = null;
                val controller: CameraController = target as CameraController;
                // Access errors and cancellations are logged only and then fall through to the
                // return.
                if (th is CameraAccessException) {
                    controller.debugLog("Unable to configure camera due to " + th.message, null as Throwable?);
                } else if (th is CancellationException) {
                    controller.debugLog("Unable to configure camera cancelled", null as Throwable?);
                } else {
                    if (th is SurfaceClosedException) {
                        val surface: DeferredSurface = th.surface;
                        // Finds the first active session config whose surfaces include the closed
                        // surface.
                        for (config in controller.useCaseTracker.getActiveSessionConfigs() as Collection<SessionConfig>) {
                            if (Collections.unmodifiableList(config.surfaces).contains(surface)) {
                                closedConfig = config;
                                break;
                            }
                        }
                        // When no config holds the surface, or the config has no error listeners,
                        // the error is dropped without any log.
                        if (closedConfig != null) {
                            val executor: TaskExecutor = CloseableKt.getExecutor();
                            val errorListeners = closedConfig.errorListeners;
                            if (!errorListeners.isEmpty()) {
                                val listener: SessionErrorListener = errorListeners[0] as SessionErrorListener;
                                controller.debugLog("Posting surface closed", Throwable());
                                // Only the first error listener is notified, and it is posted to
                                // the executor rather than called on this thread.
                                executor.execute(DispatchRunnable(listener, closedConfig));
                                return;
                            }
                        }
                        return;
                    }
                    // Any type not handled above, apart from a timeout, is rethrown wrapped in
                    // RuntimeException; a timeout is only logged as a warning.
                    if (th !is TimeoutException) {
                        throw RuntimeException(th);
                    }
                    j_2.w(
                        "Camera2CameraImpl",
                        "Unable to configure camera " + controller.cameraInfo.cameraId + ", timeout!",
                        null as Throwable?
                    );
                }
                return;
            }
            else -> {
                (target as ImageHandle).close();
                return;
            }
        }
    }

    fun setCaptureOption(cr: CaptureRequest.Key<*>, v: Any?) {
        val baseOption: ConfigOption = Camera2Options.captureRequestOptionBase;
        // The option id is the key's name behind a fixed prefix, so a key named "x.y" becomes
        // "camera2.captureRequest.option.x.y"; the key object itself is attached to the option.
        val option: ConfigOption = ConfigOption("camera2.captureRequest.option." + cr.getName(), Any::class.java, cr);
        (target as MutableOptions).insertOption(option, v);
    }

    override fun getOptionPriority(option: ConfigOption): OptionPriority {
        return EmojiShareClickListener.readPriority(this, option)
    }

    /**
     * Feeds bs into the digest first and then the Long as 8 bytes in big-endian order
     * (ByteBuffer's default), so a value of 1 adds seven zero bytes and then 01. A null value
     * throws at the !! unwrap.
     */
    override fun updateDigest(bs: ByteArray, o: Any?, digest: MessageDigest) {
        val value: Long? = o as Long?;
        digest.update(bs);
        // The 8-byte buffer is shared by every call, so it is locked, and its position is reset to
        // 0 before putLong so the write always fills bytes 0 to 7, which is the whole array()
        // passed on.
        synchronized(target as ByteBuffer) {
            ((target as ByteBuffer) as Buffer).position(0);
            digest.update((target as ByteBuffer).putLong(value!!).array());
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity: ProxyBillingActivityV2 = target as ProxyBillingActivityV2;
        val data: Intent? = result.data;
        val responseCode: Int = zzb.zze(data, "ProxyBillingActivityV2").a;
        val receiver: ResultReceiver? = activity.f;
        // The response code and the extras are forwarded only when the activity holds a receiver;
        // the extras are null when the result carries no intent.
        if (receiver != null) {
            receiver.send(responseCode, if (data != null) data.getExtras() else null);
        }

        val resultCode: Int = result.resultCode;
        // -1 is Activity.RESULT_OK, so this logs whenever the dialog did not end OK or the
        // response code is non-zero.
        if (resultCode != -1 || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode"
            );
        }

        // Runs on every path, so the proxy activity closes whatever the outcome.
        activity.finish();
    }

    override fun retrieveOptionOrDefault(option: ConfigOption, defaultValue: Any?): Any? {
        return EmojiShareClickListener.readOptionOrDefault(this, option, defaultValue)
    }

    /**
     * The cipher's checked exception is rethrown as IllegalStateException that carries its text.
     */
    override fun doFinal(bs: ByteArray?, i: Int): Int {
        try {
            return (target as GcmCipher).doFinal(bs, i);
        } catch (e: r_2) {
            throw IllegalStateException(e.toString());
        }
    }

    /**
     * Every option query reaches the config through this cast, so it fails unless target is an
     * OptionsConfig.
     */
    override fun getConfig(): OptionsConfig {
        return target as OptionsConfig;
    }

    override fun onImageAvailable(reader: ImageReaderProxy) {
        val listener: ImageReaderListener?;
        val executor: Executor?;
        // The listener and executor are read, and the frame tracker reset, under the wrapper's
        // lock, while the listener itself is called after the lock is released.
        synchronized((target as ImageReaderWrapper).lock) {
            val wrapper: ImageReaderWrapper = target as ImageReaderWrapper;
            listener = wrapper.listener;
            executor = wrapper.listenerExecutor;
            wrapper.frameTracker.reset();
            (target as ImageReaderWrapper).checkClosed();
        }
        // With no listener nothing happens. With an executor the call is posted as a task; without
        // one the listener runs on the current thread with the wrapper, not the reader that was
        // passed in.
        if (listener != null) {
            if (executor != null) {
                executor.execute(ListenerTask(18, this, listener));
            } else {
                listener.onImageAvailable(target as ImageReaderWrapper);
            }
        }
    }

    override fun getAlgorithmName(): String {
        val name: String = (target as GcmCipher).blockCipher.getAlgorithmName()
        // For a block cipher named "AES" this yields "AES-GMAC".
        return "$name-GMAC"
    }

    override fun getMacSize(): Int {
        // 16 bytes matches the 128-bit tag size that init requests.
        return 16
    }

    override fun listOptions(): Set<*> {
        return EmojiShareClickListener.optionSet(this)
    }

    /**
     * Only IvParameters are accepted. Its inner parameters become the key, and the cipher is set
     * up for encryption with a 128-bit tag and no initial associated text, so all data passed in
     * later is authenticated rather than encrypted.
     */
    override fun init(params: CipherParameters) {
        if (params !is IvParameters) {
            throw IllegalArgumentException("GMAC requires ParametersWithIV")
        } else {
            val iv: ByteArray = params.iv
            val key: ForegroundTask = params.parameters as ForegroundTask
            val aeadParams = AeadParameters(key, 128, iv, null as ByteArray?)
            (target as GcmCipher).init(true, aeadParams)
        }
    }

    override fun visitOptions(visitor: OptionVisitor) {
        getConfig().visitOptions(visitor)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun create(): Any? {
        return (target as CipherProvider).getInstance(null)
    }

    /**
     * Each Uri gets a new fetcher built from the wrapped ContentResolver.
     */
    override fun buildFetcher(uri: Uri): e_2 {
        return com.bumptech.glide.load.data.a_2(target as ContentResolver, uri, 0)
    }

    /**
     * Records the listener's loaded ad in the store's loadedAds under the request's key.
     */
    override fun onAdLoaded() {
        val listener: ResultListener = target as ResultListener;
        (listener.adStore as AdStore).loadedAds.put((listener.request as AdLoadRequest).key, listener.loadedAd as LoadedAd);
    }

    /**
     * Transport failures resume the suspended call with a failure wrapping the throwable, so the
     * caller's await sees an exception.
     */
    override fun onFailure(call: HttpCall, t: Throwable) {
        val failure: FailureResult = ResultFactory.failure(t);
        (target as SuspendedCall).resumeWith(failure);
    }

    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val successful: Boolean = response.raw.isSuccessful();
        val continuation: Continuation2 = target as SuspendedCall;
        // A successful response resumes with the body, which may be null; any non-success status
        // resumes with an HttpException failure that carries the whole response.
        if (successful) {
            continuation.resumeWith(response.body);
        } else {
            continuation.resumeWith(ResultFactory.failure(HttpException(response)));
        }
    }

    /**
     * Both branches only cast the result to Void and return, so success is a no-op for every kind.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                val unused: Void? = result as Void?;
                return;
            }
            else -> {
                val unused: Void? = result as Void?;
                return;
            }
        }
    }

    /**
     * Passes true to resetState.
     */
    override fun reset() {
        (target as GcmCipher).resetState(true)
    }

    override fun getPriorities(option: ConfigOption): Set<*> {
        return EmojiShareClickListener.prioritySet(this, option)
    }

    /**
     * Buffers single bytes of associated data in the cipher's 16-byte block. For example, with 15
     * bytes already held, one more byte moves the position to 16, which triggers the fold below,
     * sets the position back to 0 and adds 16 to the count.
     */
    override fun update(b: Byte) {
        val cipher: GcmCipher = target as GcmCipher;
        cipher.checkStatus();
        val block: ByteArray = cipher.aadBlock;
        val position: Int = cipher.aadPosition;
        block[position] = b;
        val next: Int = position + 1;
        cipher.aadPosition = next;

        // a full 16-byte block of associated data is folded into the hash
        if (next == 16) {
            val hash: ByteArray = cipher.aadHash;
            ByteArrayOps.xorInto(hash, block);
            cipher.multiplier.multiplyH(hash);
            cipher.aadPosition = 0;
            cipher.aadCount += 16L;
        }
    }

    /**
     * Matches on exact class, so subclasses of c are not found; it returns the first match, or
     * null when none match. Any element that is not a ConfigComponent throws ClassCastException.
     */
    fun findComponent(c: Class<*>): ConfigComponent? {
        val iterator: Iterator<*> = (target as ArrayList<*>).iterator();
        while (iterator.hasNext()) {
            val component: ConfigComponent = iterator.next() as ConfigComponent;
            if (component.javaClass == c) {
                return component;
            }
        }

        return null;
    }

    @Synchronized
    fun getBuffer2(): ByteBuffer {
        return (target as Image.Plane).getBuffer();
    }

    override fun retrieveOptionWithPriority(option: ConfigOption, priority: OptionPriority): Any? {
        return EmojiShareClickListener.readOptionWithPriority(this, option, priority)
    }

    /**
     * Forwards the whole range as associated data; note that the cipher takes offset and length
     * before the array.
     */
    override fun update(input: ByteArray?, offset: Int, length: Int) {
        (target as GcmCipher).processAadBytes(offset, length, input)
    }

    override fun getUseCaseSettings(): UseCaseSettings {
        throw NullPointerException()
    }
}
