/*
 * A single object whose meaning depends on the kind code fixed at construction, holding one
 * untyped payload and one integer. It serves as a growable char, int or long buffer, a reference
 * counter, a seed generator, a MAC wrapper, a digest MAC, a bitmap encoder, a codec list, a
 * capture bundle and a session remover. Each method casts payload to the type it needs, so it
 * works only on an instance built for that role. The integer changes meaning per role, for example
 * a length, a tag size in bits, a bitmask, a capture id or a count.
 */
package app.dispatch

import accessibility.ViewCommand
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.SparseArray
import android.view.View
import app.async.FailedFuture
import app.async.Futures
import asn1.ObjectIdentifier
import oblanex.transfer.PackStorage
import oblanex.transfer.SessionStateException
import oblanex.transfer.SessionStore
import oblanex.transfer.SessionTask
import bundles.ImageProxyBundle
import bytes.Buffer2
import callbacks.Completer
import callbacks.Resolver
import camera.ImageProxy
import cipher.MacEngine
import collections.ArrayQueue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import concurrent.PendingResult
import digests.DigestLookup
import entropy.JniSecureRandom
import entropy.SeedSource
import entropy.SeedSourceProvider
import input.PeekableInput
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import options.Options
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.crypto.Mac
import org.bouncycastle.crypto.h0_2
import org.bouncycastle.crypto.k_2
import org.bouncycastle.crypto.q_2
import org.bouncycastle.crypto.r_2
import params.AeadParameters
import params.KeyParameter
import params.ParametersWithIV
import parsing.ParsableBytes
import pools.CharPools
import pools.PoolLimits
import processing.ImageCollector
import resource.Resource
import shake.ExtendableDigest
import transcode.Transcoder

/**
 * Multi-purpose holder: what [payload] and [size] mean depends on [kind].
 */
open class TaggedHolder : CodecList, SeedSource, Transcoder<Bitmap, ByteArray>, ViewCommand, SessionTask, Mac,
    Resolver, ImageProxyBundle {

    /**
     * Set only by constructors and never changed afterwards; toString checks it to decide whether
     * to render the char buffer.
     */
    @JvmField
    val kind: Int

    @JvmField
    var payload: Any? = null

    /**
     * Not a single length: roles treat it as a fill count, bit count, quality, bitmask, capture
     * id, codec list flag or reference count.
     */
    @JvmField
    var size = 0

    /**
     * marker is not read; payload stays null and size 0 until assigned from outside.
     */
    constructor(kind: Int, marker: Char) {
        this.kind = kind
    }

    constructor(value: Int) {
        kind = 5
        size = value
        payload = HashMap<Any, Any>()
    }

    /**
     * size becomes 1 when either flag is set, and getCodecCount later passes it to MediaCodecList,
     * where 1 selects all codecs and 0 only regular ones.
     */
    constructor(first: Boolean, second: Boolean) {
        kind = 0
        size = if (first || second) 1 else 0
    }

    /**
     * marker is not read. Any kind not listed falls to the bitmap encoder defaults, JPEG at
     * quality 100, which encodeBitmap uses.
     */
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> {
                size = 0
            }
            13 -> payload = IntArray(10)
            21 -> payload = LongArray(32)
            16 -> {
                payload = Any()
                size = 0
            }
            19 -> payload = ParsableBytes(8)
            else -> {
                payload = Bitmap.CompressFormat.JPEG
                size = 100
            }
        }
    }

    /**
     * size keeps the requested bit count, which getEntropy rounds up to whole bytes.
     */
    constructor(bits: Int, secureRandom: SecureRandom) {
        kind = 14
        payload = k_2.b(secureRandom)
        size = bits
    }

    constructor(digestOid: ObjectIdentifier?, digestSize: Int) {
        this.kind = 9
        if (digestOid == null) {
            // A null OID is rejected before the lookup is attempted.
            throw NullPointerException("digest == null")
        }
        this.payload = DigestLookup.forOid(digestOid)
        this.size = digestSize
    }

    constructor(items: Array<Any>, count: Int, kind: Int) {
        this.kind = kind
        this.size = count
        this.payload = items
    }

    constructor(value: Any?, count: Int, kind: Int) {
        this.kind = kind
        this.payload = value
        this.size = count
    }

    /**
     * The tag found under tagKey becomes size and acts as the only capture id that resultForId and
     * getIdList accept.
     */
    constructor(image: ImageProxy, tagKey: String?) {
        kind = 22
        val imageInfo = image.getImageInfo()
        if (imageInfo == null) {
            throw IllegalArgumentException("ImageProxy has no associated ImageInfo")
        }
        val tag = imageInfo.getTagBundle().getTag(tagKey)
        if (tag == null) {
            throw IllegalArgumentException("ImageProxy has no associated tag")
        }
        size = tag
        payload = image
    }

    override fun entropySize(): Int = size

    override fun registerCallback(completer: Completer): Any {
        // The completer is stored under the collector's own lock, keyed by this holder's capture
        // id in size; the returned string is only a label naming that id.
        synchronized((payload as ImageCollector).lock) {
            ((payload as ImageCollector).completers as SparseArray<Completer>).put(size, completer)
        }
        return "getImageProxy(id: ${size})"
    }

    override fun getEntropy(): ByteArray {
        val provider = payload as SeedSourceProvider
        val random = provider.random
        // Bits are rounded up to bytes, so 256 gives 32 and 257 gives 33.
        val length = (size + 7) / 8
        // A JniSecureRandom is filled with nextBytes; any other SecureRandom is asked for a seed
        // through generateSeed.
        return if (random !is JniSecureRandom) {
            random.generateSeed(length)
        } else {
            val result = ByteArray(length)
            random.nextBytes(result)
            result
        }
    }

    fun append(text: String) {
        val length = text.length
        if (length == 0) return
        // Grows payload before the copy so the chars land at offset size and the fill count can
        // then advance by the text length.
        ensureCapacity(size, length)
        text.toCharArray(payload as CharArray, size, 0, text.length)
        size += length
    }

    fun ensureCapacity(existingLen: Int, additionalLen: Int) {
        val requiredLen = existingLen + additionalLen
        val buffer = payload as CharArray
        // Growth also happens when the buffer is exactly full. With 10 chars used, 3 added and
        // capacity 13, the required 13 is less than the doubled 20, so the array becomes 20 long.
        if (buffer.size <= requiredLen) {
            val minimum = existingLen * 2
            val newLength = if (requiredLen >= minimum) requiredLen else minimum
            payload = Arrays.copyOf(buffer, newLength)
        }
    }

    /**
     * size holds the tag length in bits, the same value init passes to AeadParameters, so 128
     * gives 16 bytes.
     */
    override fun getMacSize(): Int = size / 8

    override fun update(b: Byte) {
        val bos = (payload as MacEngine).aadBuffer
        // Single bytes go into the engine's buffered associated data, and array updates are also
        // fed as associated data, so all MAC input is authenticated rather than encrypted.
        bos.write(b.toInt())
    }

    override fun update(input: ByteArray, inOff: Int, len: Int) {
        (payload as MacEngine).processAadBytes(inOff, len, input)
    }

    override fun reset() {
        (payload as MacEngine).reset()
    }

    override fun getAlgorithmName(): String {
        return "${(payload as MacEngine).engine.getAlgorithmName()}-KGMAC"
    }

    override fun resultForId(captureId: Int): PendingResult {
        // Only the single stored capture id is valid; any other id gives a failed future instead
        // of throwing.
        if (captureId != size) {
            val ex = IllegalArgumentException("Capture id does not exist in the bundle")
            return FailedFuture(ex, 1)
        }
        return Futures.getDone(payload as ImageProxy)
    }

    override fun getIdList(): List<Int> = Collections.singletonList(size)

    override fun getCodecCount(): Int {
        // The codec info array is loaded on first use and cached in payload, so size must already
        // hold the list flag.
        if ((payload as Array<MediaCodecInfo>?) == null) {
            payload = MediaCodecList(size).codecInfos
        }
        return (payload as Array<MediaCodecInfo>).size
    }

    override fun getCodecInfoAt(index: Int): MediaCodecInfo {
        if ((payload as Array<MediaCodecInfo>?) == null) {
            payload = MediaCodecList(size).codecInfos
        }
        return (payload as Array<MediaCodecInfo>)[index]
    }

    @Synchronized
    fun release() {
        // The counter is changed under this object's monitor, the same one increment uses. Every
        // release that leaves it at or below zero runs the payload Runnable.
        size--
        if (size <= 0) {
            (payload as Runnable?)?.run()
        }
    }

    override fun supportsFeature(
        feature: String?,
        tag: String?,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        // The tag argument is not used; only the codec capabilities decide.
        return capabilities.isFeatureSupported(feature)
    }

    override fun requiresFeature(feature: String?, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    override fun secureDecodersExplicit(): Boolean {
        return true
    }

    override fun doFinal(out: ByteArray, outOff: Int): Int {
        return try {
            (payload as MacEngine).doFinal(out, outOff)
        } catch (e: r_2) {
            // Exceptions of type r_2 are rethrown as IllegalStateException carrying their text.
            throw IllegalStateException(e.toString())
        }
    }

    @Synchronized
    fun increment() {
        size++
    }

    override fun init(params: CipherParameters?) {
        // The IV becomes the nonce and the wrapped key the key; the engine is always initialised
        // for encryption with the tag size from size and no initial associated data.
        if (params is ParametersWithIV) {
            val withIv = params
            val iv = withIv.iv
            val key = withIv.parameters as KeyParameter
            val aad = AeadParameters(key, this.size, iv, null as ByteArray?)
            (payload as MacEngine).init(true, aad)
            return
        }
        throw IllegalArgumentException("KGMAC requires ParametersWithIV")
    }

    override fun encodeBitmap(resource: Resource<Bitmap>, options: Options): Resource<ByteArray> {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // payload supplies the format and size the quality, for example JPEG and 100. The source
        // resource is recycled once its pixels are compressed.
        resource.get().compress(payload as Bitmap.CompressFormat, size, byteArrayOutputStream)
        resource.recycle()
        return Buffer2(byteArrayOutputStream.toByteArray())
    }

    fun computeMac(key: ByteArray, address: ByteArray): ByteArray {
        // The key must be exactly size bytes long and the address exactly 32 bytes; the domain
        // passed on is 3.
        if (key.size != size) {
            throw IllegalArgumentException("wrong key length")
        }
        if (address.size != 32) {
            throw IllegalArgumentException("wrong address length")
        }
        return macWithCounter(3, key, address)
    }

    // Hashes the encoded domain value, key and address; variable-output digests are read out to the full size.
    fun macWithCounter(domain: Int, key: ByteArray, address: ByteArray): ByteArray {
        val macsize = this.size
        val prefix = com.facebook.appevents.h.O(macsize, domain)
        val prefixLength = prefix.size
        val digest = payload as q_2
        digest.update(prefix, 0, prefixLength)
        digest.update(key, 0, key.size)
        digest.update(address, 0, address.size)
        // The output buffer is size bytes long, so the MAC length equals size, for example 32
        // bytes for size 32.
        val generateGenericSecret = ByteArray(macsize)
        if (digest is h0_2) {
            (digest as ExtendableDigest).readOutput(0, macsize, generateGenericSecret)
        } else {
            digest.doFinal(generateGenericSecret, 0)
        }
        return generateGenericSecret
    }

    // Reads a variable-length integer whose first byte's leading zero bits give the number of extra bytes.
    fun readVarInt(input: PeekableInput): Long {
        val scratch: ParsableBytes = payload as ParsableBytes
        val buffer = scratch.data
        input.peekFully(buffer, 0, 1, false)
        val first = buffer[0].toInt() and 255
        // A zero first byte has no marker bit and is reported as Long.MIN_VALUE without consuming
        // anything.
        if (first == 0) {
            return Long.MIN_VALUE
        }
        var extraBytes = 0
        var mask = 128
        // Each zero bit before the first set bit adds one extra byte. For 0x41 the mask stops at
        // 64 after one step, so one extra byte follows.
        while ((first and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        var value = (first and mask.inv()).toLong()
        input.peekFully(scratch.data, 1, extraBytes, false)
        var index = 0
        while (index < extraBytes) {
            // Extra bytes are appended big-endian. With 0x41 then 0x02, the value is 1 after
            // masking, and (1 shl 8) plus 2 gives 258.
            value = (scratch.data[index + 1].toLong() and 255L) + (value shl 8)
            index++
        }
        // size accumulates the total bytes consumed across calls, here 2 for the example.
        this.size = extraBytes + 1 + this.size
        return value.toLong()
    }

    fun recycle() {
        val pool = CharPools.shared
        val chars = payload as CharArray
        synchronized(pool) {
            val length = chars.size
            val total = pool.totalChars
            // The array is kept only if the pool's total stays below its limit; otherwise it is
            // left for garbage collection. The pool's own lock guards the total and the queue.
            if (length + total < PoolLimits.maxChars) {
                pool.totalChars = total + length
                (pool.arrays as ArrayQueue<CharArray>).addLast(chars)
            }
        }
    }

    override fun supportsSessionDeletion(): Any? {
        val store = payload as SessionStore
        val session = store.getSession(size)
        val pack = session.pack
        val status = pack.status
        // Deletion is refused unless the pack status is 4, 5 or 6, and the exception carries the
        // session id.
        if (status != 5 && status != 6 && status != 4) {
            throw SessionStateException(
                java.lang.String.format(
                    "Could not safely delete session %d because it is not in a terminal state.",
                    *arrayOf(Integer.valueOf(size))
                ), size
            )
        }
        val storage = store.storage
        val packName = pack.name
        val versionCode = session.versionCode
        val packVersion = pack.version
        if (storage.getSessionDir(versionCode, packVersion, packName).exists()) {
            PackStorage.deleteRecursively(storage.getSessionDir(versionCode, packVersion, packName))
        }
        // The status is read again, and the staging directory is removed only for statuses 5 and
        // 6, so status 4 keeps its staging files.
        val finalStatus = pack.status
        if ((finalStatus == 5 || finalStatus == 6) && storage.getStagingDir(versionCode, packVersion, packName).exists()) {
            PackStorage.deleteRecursively(storage.getStagingDir(versionCode, packVersion, packName))
        }
        return null
    }

    override fun setBottomSheetState(view: View): Boolean {
        (payload as BottomSheetBehavior<View>).I(this.size)
        return true
    }

    fun isBitSet(bit: Int): Boolean {
        return (this.size and (1 shl bit)) != 0
    }

    fun setInt(index: Int, value: Int) {
        val values = payload as IntArray
        if (index >= values.size) return
        // size works as a bitmask of filled slots, so setInt(3, x) sets bit 8. Indexes beyond the
        // array are ignored without marking a bit.
        this.size = (1 shl index) or this.size
        values[index] = value
    }

    override fun toString(): String {
        return when (kind) {
            // Kind 7 renders only the first size chars, the filled part of the buffer that append
            // writes.
            7 -> String(payload as CharArray, 0, size)
            else -> super.toString()
        }
    }

    fun addLong(value: Long) {
        // The array doubles when full, so the kind 21 buffer grows from 32 to 64 on the 33rd
        // value.
        if (this.size == (payload as LongArray).size) {
            payload = Arrays.copyOf(payload as LongArray, this.size * 2)
        }
        val arr = payload as LongArray
        arr[this.size++] = value
    }

    fun getLong(index: Int): Long {
        // Indexes are checked against the fill count, not the array length, so spare capacity is
        // never read.
        if (index >= 0) {
            if (index < this.size) {
                return (payload as LongArray)[index]
            }
            throw IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size)
        }
        throw IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size)
    }
}
