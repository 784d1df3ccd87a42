/*
 * Gathers many small, unrelated interface implementations in one class, and actionType only
 * changes what toString reports. The view helpers reach hidden View members either through w2
 * wrapper calls or through reflection. Each helper keeps its outcome in companion fields, so a
 * lookup is tried once per process, and a NoSuchMethodError turns the wrapper path off for every
 * later call on every instance. The remaining overrides create and recycle bitmaps, build message
 * digests, pad and measure byte blocks, and hand ByteBuffers to media readers, while several are
 * empty or throw UnsupportedOperationException. The companion builds text and button models and
 * lists of protocol names.
 */
package media

import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Log
import android.view.View

import ep.n0_2

import hf.i0_2
import hf.m0_2
import hf.w0_2

import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.SecureRandom

import mo.d0_2

import x6.b0_2
import x6.c0_2

import y.l0_2

open class PlatformHelper(@JvmField val actionType: Int) : o_2,
    r6.a_2,
    k7.a_2,
    vi.c_2,
    vi.b_2,
    c0_2,
    xq.a_2,
    xr.a_2,
    l0_2,
    wl.a_2,
    wl.d_2,
    z.i_2,
    zd.i_2 {

    /**
     * Returns the transition alpha of the view, or its plain alpha when that is not available.
     */
    fun getTransitionAlpha(view: View): Float {
        // Once a NoSuchMethodError has cleared the shared flag, every later call on any instance
        // goes straight to the plain alpha without retrying the wrapper.
        if (hasTransitionalAlpha) {
            try {
                return w2.c0_2.a(view)
            } catch (ignored: NoSuchMethodError) {
                hasTransitionalAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * This method is hidden in [View].
     */
    fun setFrameCompat(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        // The lookup runs only on the first call, and setFrameFetched is set whether it worked or
        // not, so a missing method is never looked up again and setFrameMethod stays null.
        if (!setFrameFetched) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                // setAccessible lets the hidden method be invoked from outside View.
                setFrameMethod!!.setAccessible(true)
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsApi19", "Failed to retrieve setFrame method", e)
            }

            setFrameFetched = true
        }

        // When the lookup failed, the call does nothing and the view keeps its current frame.
        if (null != setFrameMethod) {
            try {
                setFrameMethod!!.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                // An exception thrown inside setFrame is rethrown with its own cause taken out of
                // the reflection wrapper, while an IllegalAccessException leaves the view
                // unchanged.
                throw RuntimeException(e.cause)
            }

        }
    }

    /**
     * Sets the transition alpha of the view, or its plain alpha when that is not available.
     */
    fun setTransitionAlpha(view: View, alpha: Float) {
        // Shares hasTransitionalAlpha with getTransitionAlpha, so a failure in either method
        // disables the wrapper call for both.
        if (hasTransitionalAlpha) {
            try {
                w2.c0_2.b(view, alpha)
                return
            } catch (ignored: NoSuchMethodError) {
                hasTransitionalAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * The flags field is hidden in [View].
     */
    fun setViewVisibilityFlag(view: View, zFlag: Int) {
        // Follows the same fetch-once pattern as setFrameCompat: viewFlagsFetched is set even when
        // the field is missing, and later calls then do nothing.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.setAccessible(true)
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }

            viewFlagsFetched = true
        }

        if (null != viewFlagsField) {
            try {
                val currentFlags = viewFlagsField!!.getInt(view)
                // Clears bits 2 and 3 (mask 0xc) and ORs in zFlag, keeping every other bit; for
                // example, flags 0x1d with zFlag 4 give 0x11, then 0x15.
                viewFlagsField!!.setInt(view, currentFlags and 0xc.inv() or zFlag)
            } catch (ignored: IllegalAccessException) {
            }

        }
    }

    /**
     * When the wrapper call is missing, the matrix is left untouched, and toGlobalAvailable stays
     * false for the rest of the process.
     */
    fun transformMatrixToGlobal(view: View, matrix: Matrix) {
        if (toGlobalAvailable) {
            try {
                w2.d0_2.b(view, matrix)
            } catch (ignored: NoSuchMethodError) {
                toGlobalAvailable = false
            }
        }
    }

    /**
     * Mirrors transformMatrixToGlobal with its own flag, so losing one direction does not disable
     * the other.
     */
    fun transformMatrixToLocal(view: View, matrix: Matrix) {
        if (toLocalAvailable) {
            try {
                w2.d0_2.c(view, matrix)
            } catch (ignored: NoSuchMethodError) {
                toLocalAvailable = false
            }
        }
    }

    override fun a(): wd.l_2<*> {
        return c0.f_2.d(z.f_2())
    }

    override fun b(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * A missing SHA-256 algorithm is rethrown unchecked, so callers see a RuntimeException rather
     * than NoSuchAlgorithmException.
     */
    override fun c(): Any {
        try {
            return s6.h(MessageDigest.getInstance("SHA-256"))
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    /**
     * Expects a sequence of exactly six elements and reads elements 1 to 5 as p, q, g, the public
     * value and the private value; element 0 is never read. A wrong size raises ep.h, an
     * IOException passes through unchanged, and any other failure raises ep.h with the cause's
     * text appended to the message prefix.
     */
    override fun d(encoding: ByteArray): b_2 {
        try {
            val sequence = ep.u_2.s(encoding)
            if (sequence.size() != 6) {
                throw ep.h("malformed sequence in DSA private key", 3)
            }
            val p = ep.k_2.s(sequence.t(1))
            val q = ep.k_2.s(sequence.t(2))
            val g = ep.k_2.s(sequence.t(3))
            val publicValue: ep.e_2 = ep.k_2.s(sequence.t(4))
            val privateValue: ep.e_2 = ep.k_2.s(sequence.t(5))
            val algorithm: ep.o_2 = jq.n_2.n9
            val pValue: BigInteger = p.u()
            val qValue: BigInteger = q.u()
            val gValue: BigInteger = g.u()
            ep.k_2(pValue)
            ep.k_2(qValue)
            ep.k_2(gValue)
            val publicEncoded = publicValue.e().g("DER")
            n0_2(publicEncoded, 0)
            val pValueAgain: BigInteger = p.u()
            val qValueAgain: BigInteger = q.u()
            val gValueAgain: BigInteger = g.u()
            ep.k_2(pValueAgain)
            ep.k_2(qValueAgain)
            ep.k_2(gValueAgain)
            val value: BigInteger = us.b_2.a
            ep.k_2(value)
            val privateEncoded = privateValue.e().g("DER")
            ep.w0_2(privateEncoded)
            return b_2(16)
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            val message = com.revenuecat.purchases.c_2.E(e, StringBuilder("problem creating DSA private key: "))
            throw ep.h(3, e, message)
        }
    }

    override fun e(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * String.format fills the format with args before logging at error level; error may be null,
     * which is what p passes.
     */
    override fun f(error: yi.a_2?, format: String, vararg args: Any?) {
        Log.e("SPOTIFY_APP_REMOTE", String.format(format, *args), error)
    }

    override fun g(value: Int) {}

    override fun h(captureResult: z.g_2): Any {
        // The message is built only when the guard call returns true for the tag, and the capture
        // result is returned unchanged either way.
        if (com.facebook.appevents.j_2.I("ImageCapture")) {
            com.facebook.appevents.j_2.v(
                "ImageCapture",
                "preCaptureState, AE=" + wa.e_2.B(captureResult.g()) + " AF =" + wa.e_2.C(captureResult.d()) +
                        " AWB=" + wa.e_2.D(captureResult.e()),
                null
            )
        }
        return captureResult
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun i(provider: Provider?): Any {
        // A null provider uses the default provider lookup; otherwise only the given provider is
        // asked, and a missing algorithm throws NoSuchAlgorithmException to the caller.
        return if (provider == null) MessageDigest.getInstance("SHA-512")
        else MessageDigest.getInstance("SHA-512", provider)
    }

    override fun j() {
        val instance = ri.e_2.d
    }

    override fun k(seekMap: w) {
        throw UnsupportedOperationException()
    }

    override fun l(value: Int) {}

    override fun m() {}

    override fun n(list: ArrayList<*>) {}

    // Fills the rest of the block with 0xff or 0x00, the opposite of the low bit of the last data byte.
    override fun o(offset: Int, block: ByteArray): Int {
        // Example: a 4-byte block whose byte at index 1 is 0x02, with offset 2, has a low bit of
        // 0, so both remaining bytes become 0xff and 2 is returned. With offset 0, the block's own
        // last byte decides, and offset equal to the size writes nothing and returns 0.
        var index = offset
        val count = block.size - index
        val padByte = (if (if (index > 0) (block[index - 1].toInt() and 1) == 0
            else (block[block.size - 1].toInt() and 1) == 0) 255 else 0).toByte()
        while (index < block.size) {
            block[index] = padByte
            index++
        }
        return count
    }

    override fun p(format: String, vararg args: Any?) {
        f(null, format, *args)
    }

    override fun q() {
        val instance = ri.e_2.d
    }

    // Counts the trailing bytes equal to the last byte of the block.
    override fun r(block: ByteArray): Int {
        // The block must be non-empty. For [5,7,7,7] the index moves from 3 to 1 and 3 is
        // returned, and a block of identical bytes returns its full size because the loop stops at
        // index 0.
        val last = block[block.size - 1]
        var index = block.size - 1
        while (index > 0 && block[index - 1] == last) {
            index--
        }
        return block.size - index
    }

    override fun run() {}

    override fun s(): wd.l_2<*> {
        return c0.f_2.d(z.f_2())
    }

    @Throws(IOException::class)
    override fun t(extractor: MediaExtractor, data: Any) {
        // data must be a ByteBuffer; anything else fails with ClassCastException before the
        // extractor is touched.
        val buffer = data as ByteBuffer
        extractor.setDataSource(b0_2(buffer))
    }

    override fun test(value: Any?): Boolean {
        return true
    }

    /**
     * Only actionType 18 has its own name, and any other value falls back to the default Object
     * text.
     */
    override fun toString() = when (actionType) {
        18 -> "EmptyAction"
        else -> super.toString()
    }

    override fun track(id: Int, type: Int): z_2 {
        throw UnsupportedOperationException()
    }

    override fun u(first: Boolean, second: Boolean) {}

    override fun v(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun w(random: SecureRandom?) {}

    override fun x(retriever: MediaMetadataRetriever, data: Any) {
        val buffer = data as ByteBuffer
        retriever.setDataSource(b0_2(buffer))
    }

    override fun d() {
        val instance = ri.e_2.d
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    /**
     * These fields are shared by every instance, so the fetch-once and fallback state applies to
     * the whole process.
     */
    companion object {
        @JvmField
        var sInstance: PlatformHelper? = null

        @JvmField
        var hasTransitionalAlpha = true

        @JvmField
        var setFrameMethod: Method? = null

        @JvmField
        var setFrameFetched = false

        @JvmField
        var viewFlagsField: Field? = null

        @JvmField
        var viewFlagsFetched = false

        @JvmField
        var toGlobalAvailable = true

        @JvmField
        var toLocalAvailable = true

        @JvmStatic
        fun createTextModel(textModel: w0_2): wf.m_2 {
            // Empty strings become null, so the check below rejects both a missing and an empty
            // color, while an empty text is kept as null rather than rejected.
            val color = if (!TextUtils.isEmpty(textModel.c())) textModel.c() else null
            val text = if (!TextUtils.isEmpty(textModel.d())) textModel.d() else null
            if (TextUtils.isEmpty(color)) {
                // Throw illegal argument exception when text model contains no color attr.
                throw IllegalArgumentException("Text model must have a color")
            }
            return wf.m_2(text, color)
        }

        @JvmStatic
        fun createBaseBuilder(cardData: i0_2): s.p_2 {
            val builder = s.p_2(24, false)
            // Only a non-empty value from b() is stored as builder.c; otherwise the field keeps
            // its initial value.
            if (!TextUtils.isEmpty(cardData.b())) {
                val actionUrl = cardData.b()
                if (!TextUtils.isEmpty(actionUrl)) {
                    builder.c = actionUrl
                }
            }
            return builder
        }

        @JvmStatic
        fun createButtonModel(cardData: i0_2, buttonData: m0_2): wf.a_2 {
            val builder = createBaseBuilder(cardData)
            // When buttonData equals m0_2.c(), none of the button checks run and builder.d is not
            // set here.
            if (buttonData != m0_2.c()) {
                val buttonColor = if (!TextUtils.isEmpty(buttonData.b())) buttonData.b() else null
                var buttonText: wf.m_2? = null
                // Text is built only when e() is true; if it is false, buttonText stays null and
                // the check below throws "Button model must have text".
                if (buttonData.e()) {
                    val textData = buttonData.d()
                    val text = if (!TextUtils.isEmpty(textData.d())) textData.d() else null
                    val textColor = if (!TextUtils.isEmpty(textData.c())) textData.c() else null
                    if (TextUtils.isEmpty(textColor)) {
                        throw IllegalArgumentException("Text model must have a color")
                    }
                    buttonText = wf.m_2(text, textColor)
                }
                // The color check runs after the text is built, so a missing text color is
                // reported before a missing button color.
                if (TextUtils.isEmpty(buttonColor)) {
                    throw IllegalArgumentException("Button model must have a color")
                }
                if (buttonText == null) {
                    throw IllegalArgumentException("Button model must have text")
                }
                builder.d = wf.d_2(buttonText, buttonColor)
            }
            return wf.a_2(builder.c as String?, builder.d as wf.d_2?)
        }

        @JvmStatic
        fun isDalvikVm(): Boolean {
            // Compares the java.vm.name system property, and a VM without that property gives
            // false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        /**
         * Returns the names of the protocols, leaving out HTTP/1.0.
         */
        @JvmStatic
        fun toProtocolNames(protocols: List<d0_2>): ArrayList<String> {
            val filtered = ArrayList<d0_2>()
            for (protocol in protocols) {
                // Every HTTP_1_0 entry is dropped, repeated entries of other protocols are kept,
                // and the input order is preserved.
                if (protocol != d0_2.HTTP_1_0) {
                    filtered.add(protocol)
                }
            }
            val names = ArrayList<String>(filtered.size)
            for (protocol in filtered) {
                names.add(protocol.b)
            }
            return names
        }

        /**
         * Encodes the protocol names, each prefixed by its length in one byte.
         */
        @JvmStatic
        fun encodeProtocolNames(protocols: List<d0_2>): ByteArray {
            val buffer = cp.i_2()
            // Names come from toProtocolNames, so HTTP/1.0 is never written, and an empty or
            // all-HTTP/1.0 list writes no entries.
            for (name in toProtocolNames(protocols)) {
                buffer.I0(name.length)
                buffer.P0(name)
            }
            return buffer.N(buffer.c)
        }
    }
}
