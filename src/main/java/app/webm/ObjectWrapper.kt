/*
 * Bundles many unrelated callback, reader and builder roles into one class; which role an instance
 * plays is fixed by what its constructor stores in `value` and, for ads and capture options, by
 * `kind`. Each method casts `value` to the type its role needs. A call meant for another role
 * fails with a ClassCastException instead of doing anything. The roles are: parsing Matroska/WebM
 * elements into a MatroskaExtractor, building ImageCapture configs from a MutableOptionsBundle,
 * reading bytes from a ByteBuffer, building and using 256-entry multiplication tables, decoding or
 * generating keys, forwarding ad, HTTP and reward callbacks, sizing a floating action button, and
 * building keyframe animations.
 */
package app.webm

import adcache.AdCache
import ads.AdLoadListener
import ads.AdUnit
import android.content.res.AssetManager
import android.util.Rational
import android.util.Size
import android.view.ViewGroup
import animatable.AnimatableValue
import animation.KeyframeAnimation
import animation.KeyframeListAnimation
import animation.PathKeyframeAnimation
import asserts.Assertions
import bundles.ImageProxyBundle
import cameraconfig.ImageAvailableListener
import cameraconfig.ImageCaptureConfig
import cameraconfig.ImageInputConfig
import cameraconfig.ImageOutputConfig
import cameraconfig.ImageReaderProxy
import cameraconfig.MutableConfig
import cameraconfig.MutableOptionsBundle
import cameraconfig.OptionsBundle
import cameraconfig.UseCaseConfig
import cameraconfig.UseCaseConfigBuilder
import cameraoptions.IoConfig
import cameraoptions.TargetConfig
import capture.ImageCapture
import capture.ProcessingImageReader
import capture.SettableImageProxy
import checks.Preconditions
import colors.ColorSpaces
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import app.dispatch.TaggedHolder
import app.dispatch4.ResultListener
import events.EventListenerRegistrar
import executors.CameraExecutors
import fiam.AnalyticsEventsManager
import filters.ValuePredicate
import gcm.GcmMultiplier
import header.ByteReader
import header.EndOfDataException
import http.Call
import http.Callback
import http.Response
import interstitial.InterstitialAdHolder
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executor
import keyframes.Keyframe
import keys.AgreementPrivateKey
import keys.DomainParameters
import keys.KeyParameter
import keys.SdkConfig
import listeners.AnalyticsEventsListener
import loader.AssetFetcherFactory
import loader.AssetUriLoader
import loader.ModelLoader
import loader.ModelLoaderFactory
import loader.MultiModelLoaderFactory
import matroska.MatroskaExtractor
import matroska.Track
import media.Cipher2
import media.ExtractorInput
import media.UnseekableSeekMap
import org.bouncycastle.crypto.j_2
import org.bouncycastle.crypto.t_2
import parser.ParserException
import quirks.ValueQuirk
import rewarded.RewardedAdHolder
import rewarded.RewardedAdPresenter
import routes.Route
import streams.Streams
import app.util2.ResourceAdapter
import widgets.SizeProvider
import zoom.ZoomController

class ObjectWrapper : AdLoadListener, org.bouncycastle.crypto.b_2, EventListenerRegistrar, ModelLoaderFactory,
    AssetFetcherFactory, Callback, SizeProvider, GcmMultiplier, ByteReader, OnUserEarnedRewardListener,
    ImageAvailableListener, UseCaseConfigBuilder, AnimatableValue, ValuePredicate, t_2 {
    /**
     * Chooses behaviour where one value type serves several roles. onAdLoaded treats 1 as
     * interstitial and every other value as rewarded, and 15 marks an image-capture options
     * wrapper.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The single piece of state every role shares. Its runtime type must match the role's methods,
     * so set it once through a constructor (or n) and do not swap it between roles.
     */
    @JvmField
    var value: Any? = null

    /**
     * Leaves `value` null. The Boolean only selects this overload and is never read.
     */
    constructor(kind: Int, ignore: Boolean) {
        this.kind = kind
    }

    /**
     * Stores any object as-is. The caller must pick a `kind` and `value` that match the methods
     * later called on this instance.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        this.value = value
    }

    /**
     * Kind 15 starts an image-capture builder on a fresh options bundle. Any other kind gets an
     * empty LinkedHashSet, which removeRoute later edits.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> initCaptureConfig(MutableOptionsBundle.create())
            else -> value = LinkedHashSet<Any>()
        }
    }

    /**
     * `value` ends up as the quirk's value, or null when the adapter has no ValueQuirk. test()
     * then compares candidates against that value.
     */
    constructor(quirks: ResourceAdapter) {
        kind = 9
        val quirk = quirks.lookup(ValueQuirk::class.java) as ValueQuirk?
        if (quirk == null) {
            value = null
        } else {
            value = quirk.value
        }
    }

    /**
     * Wraps the buffer for the ByteReader methods, which consume it from its current position. The
     * byte order set here matters only for multi-byte gets. getUInt16 assembles big-endian values
     * from single bytes on its own.
     */
    constructor(port: ByteBuffer) {
        kind = 12
        value = port
        // Changes the order on the caller's buffer object itself, so other users of the same
        // buffer see big-endian too.
        port.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Wraps options the caller already has. initCaptureConfig validates them and sets kind to 15.
     */
    constructor(options: MutableOptionsBundle) {
        initCaptureConfig(options)
    }

    // Binds the options to the image capture target class and gives it a unique target name.
    private fun initCaptureConfig(options: MutableOptionsBundle) {
        // Kind is forced to 15 so this wrapper behaves the same whichever constructor reached
        // here.
        kind = 15
        value = options
        // retrieveOption signals an absent option with IllegalArgumentException. Here and below,
        // that exception is treated as "not set".
        val targetClass = (try {
            options.retrieveOption(TargetConfig.TARGET_CLASS)
        } catch (e: IllegalArgumentException) {
            null
        }) as Class<*>?
        if (targetClass != null && targetClass != ImageCapture::class.java) {
            throw IllegalArgumentException(
                    "Invalid target class configuration for $this: $targetClass")
        }

        val config = value as MutableOptionsBundle
        config.insertOption(TargetConfig.TARGET_CLASS, ImageCapture::class.java)
        val targetName = try {
            config.retrieveOption(TargetConfig.TARGET_NAME)
        } catch (e: IllegalArgumentException) {
            null
        }
        // A caller-supplied name is kept. Otherwise the canonical class name plus "-" and a random
        // UUID gives each unnamed config its own name.
        if (targetName == null) {
            val configCaptureName = (ImageCapture::class.java
                    .canonicalName + "-" + UUID.randomUUID())
            config.insertOption(TargetConfig.TARGET_NAME, configCaptureName)
        }
    }

    /**
     * Builds the config from whatever the bundle holds at call time, including later edits made
     * through getMutableConfig.
     */
    override fun getUseCaseConfig(): UseCaseConfig {
        return ImageCaptureConfig(OptionsBundle.from(value as MutableOptionsBundle))
    }

    /**
     * `value` must be an AssetManager. This wrapper is passed as the loader's AssetFetcherFactory,
     * so buildFetcher on this same object serves that loader.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        return AssetUriLoader(0, value as AssetManager, this)
    }

    @Throws(IOException::class)
    override fun a(stream: ByteArrayInputStream): KeyParameter {
        // Reads the point-encoding tag first. At end of stream read() returns -1, which is not a
        // listed tag, so it ends in the invalid-encoding exception.
        val encodingByte = stream.read()
        if (encodingByte == 0) {
            throw IOException("Sender's public key invalid.")
        }
        val domParams = value as DomainParameters
        val encoding: ByteArray
        when (encodingByte) {
            // Tags 2 and 3 take one coordinate, tags 4, 6 and 7 take two. Each coordinate is the
            // field size rounded up to whole bytes, plus one tag byte. Example: a 256-bit field
            // gives (256+7)/8 = 32, so 33 or 65 bytes; a 521-bit field gives 66, so 67 or 133
            // bytes.
            2, 3 -> encoding = ByteArray(1 + (domParams.curve.getFieldSize() + 7) / 8)
            4, 6, 7 -> encoding = ByteArray(1 + 2 * ((domParams.curve.getFieldSize()
                    + 7) / 8))
            else -> throw IOException("Sender's public key has invalid " +
                    "point encoding 0x" +
                    Integer.toString(encodingByte, 16))
        }

        // The tag byte is written back at index 0 so the whole encoding, tag included, can be
        // passed to decodePoint. readFully then fills only the remaining bytes.
        encoding[0] = encodingByte.toByte()
        Streams.readFully(stream, encoding, 1, encoding.size - 1)
        return SdkConfig(domParams.curve.decodePoint(encoding), domParams)
    }

    /**
     * `value` must be an AnalyticsEventsManager. Each call makes a new subscription and overwrites
     * the manager's stored registration with it.
     */
    override fun registerListener(onCreated: AnalyticsEventsListener) {
        com.facebook.appevents.j_2.M("Subscribing to analytics events.")
        val manager = value as AnalyticsEventsManager
        val connector = manager.connector
        // The adapter carries the caller's listener as its value and is what the connector
        // subscribes under the "fiam" name.
        val handler = ResourceAdapter(5, false)
        handler.value = onCreated
        manager.registration = connector.subscribe("fiam", handler)
    }

    /**
     * Handles binary elements for a MatroskaExtractor held in `value`; `what` is the element id
     * and `why` its payload size in bytes. A size can be read and acted on only within the case
     * for its id. Any id not listed throws, unlike readIntegerElement, readFloatElement and
     * readStringElement, which ignore unknown ids.
     */
    @Throws(EOFException::class, InterruptedIOException::class, ParserException::class)
    fun readElement(what: Int, why: Int, go: ExtractorInput) {
        val info = value as MatroskaExtractor
        val tracks = info.tracks
        when (what) {
            // Block parsing is a state machine kept on the extractor. State 0 reads the track
            // number, 1 reads the header and lace sizes, 2 writes samples. A later call for the
            // same element skips the stages whose state has already advanced.
            161, 163 -> {
                // Only state 0 reads the track-number varint. It also clears the block duration to
                // a sentinel and empties the scratch buffer, so header bytes from an earlier block
                // are never reused.
                if (info.blockState == 0) {
                    val varintReader = info.varintReader
                    info.blockTrackNumber = varintReader.readUnsignedVarint(go, false, true, 8).toInt()
                    info.blockTrackNumberLength = varintReader.length
                    info.blockDurationUs = -9223372036854775807L
                    info.blockState = 1
                    info.scratch.reset(0)
                }
                // Blocks for track numbers with no Track entry are skipped whole in the else
                // branch below.
                val track = tracks.get(info.blockTrackNumber) as Track?
                if (track != null) {
                    checkNotNull(track.output)
                    if (info.blockState == 1) {
                        var headerSize = 4
                        info.readScratch(go, 3)
                        // readScratch is called with a cumulative length, and the newest byte sits
                        // at index length-1. Bytes 0–1 are the relative timecode. Bits 1–2 of byte
                        // 2 select the lacing mode: 0 none, 1 Xiph, 2 fixed, 3 EBML.
                        val lacing = (info.scratch.data[2].toInt() and 0x06) shr 1
                        if (lacing == 0) {
                            info.blockSampleCount = 1
                            val current = info.blockSampleSizes
                            // The sizes array is reused when large enough. Otherwise it is
                            // replaced with one at least twice as long, so repeated blocks rarely
                            // reallocate.
                            val sizes = if (current == null) {
                                IntArray(1)
                            } else if (current.size < 1) {
                                IntArray(Math.max(current.size * 2, 1))
                            } else {
                                current
                            }
                            info.blockSampleSizes = sizes
                            // Without lacing the payload after the track number holds 2 timecode
                            // bytes and 1 flags byte before the sample. Example: why=100 and a
                            // 1-byte track number give a 96-byte sample.
                            sizes[0] = why - info.blockTrackNumberLength - 3
                        } else {
                            info.readScratch(go, 4)
                            // With lacing, byte 3 stores the frame count minus one, so the header
                            // grows to 4 bytes. Values 0–255 give 1–256 samples.
                            val sampleCount = (info.scratch.data[3].toInt() and 0xFF) + 1
                            info.blockSampleCount = sampleCount
                            val current = info.blockSampleSizes
                            val sizes = if (current == null) {
                                IntArray(sampleCount)
                            } else if (current.size < sampleCount) {
                                IntArray(Math.max(current.size * 2, sampleCount))
                            } else {
                                current
                            }
                            info.blockSampleSizes = sizes
                            // Fixed lacing splits the remaining bytes evenly. Example: why=105,
                            // 1-byte track number, 4 samples give (105-1-4)/4 = 25 bytes each.
                            if (lacing == 2) {
                                // Fixed-size lacing
                                Arrays.fill(sizes, 0, info.blockSampleCount,
                                        (why - info.blockTrackNumberLength - 4) / info.blockSampleCount)
                            } else if (lacing == 1) {
                                // Xiph lacing: each size is a run of 0xFF bytes ended by a smaller byte
                                var sampleIndex = 0
                                var totalSize = 0
                                // Only the first count-1 sizes are coded. The last is whatever
                                // remains of the block. Example: bytes 255 then 10 give a first
                                // size of 265.
                                while (sampleIndex < info.blockSampleCount - 1) {
                                    sizes[sampleIndex] = 0
                                    do {
                                        info.readScratch(go, ++headerSize)
                                        val sizeByte = info.scratch.data[headerSize - 1].toInt() and 0xFF
                                        sizes[sampleIndex] += sizeByte
                                    } while (sizeByte == 255)
                                    totalSize += sizes[sampleIndex]
                                    sampleIndex++
                                }
                                // headerSize has grown by one per lace byte read, so the
                                // subtraction removes the whole lace header as well as every coded
                                // size.
                                sizes[info.blockSampleCount - 1] =
                                        why - info.blockTrackNumberLength - headerSize - totalSize
                            } else if (lacing == 3) {
                                // EBML lacing: first size is a varint, the rest are signed differences
                                var sampleIndex = 0
                                var totalSize = 0
                                // Each coded size is a varint whose first set bit, counted from
                                // the top, gives its length. The first size is taken as-is, and
                                // each later one is a signed difference from the previous size.
                                while (sampleIndex < info.blockSampleCount - 1) {
                                    sizes[sampleIndex] = 0
                                    val bytesRead = headerSize + 1
                                    info.readScratch(go, bytesRead)
                                    // The byte is sign-extended by toInt, but only an all-zero
                                    // byte lacks a length marker, so that is the only value
                                    // rejected.
                                    val firstByte = info.scratch.data[headerSize].toInt()
                                    if (firstByte == 0) {
                                        throw ParserException.create(null, "No valid varint length mask found")
                                    }
                                    var readSize: Long = 0
                                    var nextHeaderSize = bytesRead
                                    // j is the count of extra bytes after the first. The marker
                                    // bit is masked off and the extra bytes are appended
                                    // big-endian. Example: 0x40 0x64 has j=1 and gives 0x0064 =
                                    // 100.
                                    for (j in 0..7) {
                                        val lengthMask = 1 shl (7 - j)
                                        if ((firstByte and lengthMask) != 0) {
                                            val readEnd = bytesRead + j
                                            info.readScratch(go, readEnd)
                                            readSize = (firstByte and 0xFF and lengthMask.inv()).toLong()
                                            var index = bytesRead
                                            while (index < readEnd) {
                                                readSize = readSize shl 8 or
                                                        (info.scratch.data[index].toLong() and 0xFFL)
                                                ++index
                                            }
                                            // Later sizes subtract a bias of 2^(7j+6)-1 to become
                                            // signed. Example: 0x9F has j=0 and raw 31, and 31-63
                                            // = -32. After a first size of 100, the next size is
                                            // 100-32 = 68.
                                            if (sampleIndex > 0) {
                                                readSize -= (1L shl (7 * j + 6)) - 1
                                            }
                                            nextHeaderSize = readEnd
                                            break
                                        }
                                    }
                                    headerSize = nextHeaderSize
                                    // The check runs before the narrowing to Int, so an
                                    // out-of-range difference throws instead of wrapping silently.
                                    if (readSize < Int.MIN_VALUE || readSize > Int.MAX_VALUE) {
                                        throw ParserException.create(null, "EBML lacing sample size out of " +
                                                "range.")
                                    }
                                    var lacingValue = readSize.toInt()
                                    if (sampleIndex != 0) {
                                        lacingValue += sizes[sampleIndex - 1]
                                    }
                                    sizes[sampleIndex] = lacingValue
                                    totalSize += lacingValue
                                    sampleIndex++
                                }
                                sizes[info.blockSampleCount - 1] =
                                        why - info.blockTrackNumberLength - headerSize - totalSize
                            } else {
                                throw ParserException.create(null, "Unexpected lacing value: $lacing")
                            }
                        }
                        // The high byte stays sign-extended, so the timecode is signed relative to
                        // the cluster. Example: 0xFF 0xFE gives -2, which is scaled and added to
                        // the cluster time.
                        val timecode = (info.scratch.data[0].toInt() shl 8) or
                                (info.scratch.data[1].toInt() and 0xFF)
                        info.blockTimeUs = info.clusterTimecodeUs + info.scaleTimecodeToUs(timecode.toLong())
                        // Every block of a type-2 track is flagged. For other tracks only id 163
                        // counts, and only when bit 7 of the flags byte is set.
                        val block = track.type == 2 || what == 163 && (info.scratch.data[2]
                                .toInt() and 0x80) == 0x80
                        info.blockFlags = if (block) 1 else 0
                        info.blockState = 2
                        info.blockSampleIndex = 0
                    }
                    // Id 163 writes and commits every sample right away, spacing the samples by
                    // the track's default duration converted from ns to µs. It then returns to
                    // state 0 so the next block starts fresh.
                    if (what == 163) {
                        while (info.blockSampleIndex < info.blockSampleCount) {
                            val size2 = info.writeSampleData(go, track, info.blockSampleSizes[info.blockSampleIndex])
                            info.commitSampleToOutput(track, info.blockTimeUs + info.blockSampleIndex * track
                                    .defaultSampleDurationNs / 1000, info.blockFlags, size2, 0)
                            info.blockSampleIndex++
                        }
                        info.blockState = 0
                    } else {
                        // For id 161 each stored size is replaced with what writeSampleData
                        // returned. Nothing is committed here, and the state stays 2, which the
                        // 165 case checks.
                        while (info.blockSampleIndex < info.blockSampleCount) {
                            info.blockSampleSizes[info.blockSampleIndex] =
                                    info.writeSampleData(go, track, info.blockSampleSizes[info.blockSampleIndex])
                            info.blockSampleIndex++
                        }
                    }
                } else {
                    // Skips the rest of a block for an unknown track; the track-number varint has
                    // already been consumed.
                    go.skipFully(why - info.blockTrackNumberLength)
                    info.blockState = 0
                }
            }
            // Extra block data is used only while a block is in state 2. It is stored only when
            // the id set by element 238 equals 4 and the track's codec is "V_VP9"; otherwise it is
            // skipped.
            165 -> if (info.blockState == 2) {
                val track = tracks.get(info.blockTrackNumber) as Track
                if (info.blockAdditionalId == 4 && "V_VP9" == track.codecId) {
                    info.blockAdditionalData.reset(why)
                    go.readFully(info.blockAdditionalData.data, 0, why, false)
                } else {
                    go.skipFully(why)
                }
            }
            16877 -> {
                info.assertInTrackEntry(what)
                val algorithm = info.currentTrack.blockAddIdType
                // The config bytes are kept only for these two blockAddIdType values, which
                // element 16871 sets. Any other type skips the payload.
                if (algorithm == 1685485123 || algorithm == 1685480259) {
                    info.currentTrack.dolbyVisionConfigBytes = ByteArray(why)
                    go.readFully(info.currentTrack.dolbyVisionConfigBytes, 0, why, false)
                } else {
                    go.skipFully(why)
                }
            }
            16981 -> {
                info.assertInTrackEntry(what)
                info.currentTrack.sampleStrippedBytes = ByteArray(why)
                go.readFully(info.currentTrack.sampleStrippedBytes, 0, why, false)
            }
            // The key bytes are read before assertInTrackEntry, so they are consumed even when
            // that check throws.
            18402 -> {
                val encryptionKey = ByteArray(why)
                go.readFully(encryptionKey, 0, why, false)
                info.assertInTrackEntry(what)
                info.currentTrack.cryptoData = Cipher2(1, encryptionKey, 0, 0)
            }
            // An ID of up to 4 bytes is accepted, and a size of 0 leaves the ID at zero.
            21419 -> {
                if (why < 0 || why > 4) {
                    throw ParserException.create(null, "Unexpected SeekID size: $why")
                }
                Arrays.fill(info.seekEntryIdBytes.data, 0.toByte())
                // The zero-filled 4-byte buffer receives the ID right-aligned, so a short ID reads
                // as the same number. Example: 2 bytes 0x12 0x34 land at offsets 2–3 and read as
                // 0x1234.
                go.readFully(info.seekEntryIdBytes.data, 4 - why, why, false)
                info.seekEntryIdBytes.setPosition(0)
                info.seekEntryId = info.seekEntryIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                info.assertInTrackEntry(what)
                info.currentTrack.codecPrivate = ByteArray(why)
                go.readFully(info.currentTrack.codecPrivate, 0, why, false)
            }
            30322 -> {
                info.assertInTrackEntry(what)
                info.currentTrack.projectionData = ByteArray(why)
                go.readFully(info.currentTrack.projectionData, 0, why, false)
            }
            else -> throw ParserException.create(null, "Unexpected id: $what")
        }
    }

    /**
     * Builds a 256-entry table of 128-bit values (index 1 the high word, index 0 the low word).
     * Entry i holds the key multiplied by the bits of i as a polynomial, with entry 0 left zero.
     * multiply relies on this table, so this must run first.
     */
    override fun initTables(values: LongArray) {
        // The table is created lazily. A rebuild is skipped when entry 1 already holds the same
        // key, and the combined XOR/OR is zero only if both words match.
        val current = value as Array<LongArray>?
        if (current == null) {
            value = Array(256) { LongArray(2) }
        } else {
            val check = current[1]
            if ((values[0] xor check[0] or (values[1] xor check[1])) == 0L) {
                return  // Already initialized
            }
        }
        (value as Array<LongArray>)[1][0] = values[0]
        (value as Array<LongArray>)[1][1] = values[1]
        // Entry 2j is entry j shifted up one bit, and entry 2j+1 is that plus the key. Since entry
        // j is filled before 2j, one ascending pass fills the whole table.
        var j = 2
        while (j < 256) {
            val value1 = (value as Array<LongArray>)[j shr 1]
            val value2 = (value as Array<LongArray>)[j]
            val x = value1[0]
            val y = value1[1]
            // The arithmetic shift turns the outgoing top bit into all ones or zero. The mask then
            // XORs 0x87 into the low word only when a bit leaves the 128-bit value, which applies
            // the reduction.
            value2[0] = (y shr 63 and 0x87L) xor (x shl 1)
            value2[1] = (x ushr 63) or (y shl 1)
            val out = (value as Array<LongArray>)[1]
            val value3 = (value as Array<LongArray>)[j + 1]
            value3[0] = out[0] xor value2[0]
            value3[1] = value2[1] xor out[1]
            j += 2
        }
    }

    override fun multiply(x: LongArray) {
        val z = LongArray(2)
        // Works through x's 16 bytes from the most significant (byte 15, the top of x[1]) down to
        // byte 0. Each step folds in one table lookup, Horner-style.
        val m = (value as Array<LongArray>)[x[1].ushr(56).toInt() and 0xff]
        z[0] = m[0]
        z[1] = m[1]
        // Byte i lives in word i/8 at bit offset (i mod 8)·8. Example: i=14 reads x[1] shifted by
        // 48.
        for (i in 14 downTo 0) {
            val z0 = z[0]
            val z1 = z[1]
            val c = z1.ushr(56)
            // Shifting z up 8 bits pushes out byte c. XORing c, c<<1, c<<2 and c<<7 into the low
            // word reduces those bits in one step, the same as repeating the 0x87 fold bit by bit.
            z[0] = z0 shl 8 xor c xor (c shl 1) xor (c shl 2) xor (c shl 7)
            z[1] = z0.ushr(56) or (z1 shl 8)
            val m1 = (value as Array<LongArray>)[x[i ushr 3].ushr(i and 7 shl 3).toInt() and 0xff]
            z[0] = z[0] xor m1[0]
            z[1] = z[1] xor m1[1]
        }
        // The product overwrites the caller's array, so x is both the input and the output.
        x[0] = z[0]
        x[1] = z[1]
    }

    /**
     * `value` must already be a SecureRandom, set by the two-argument constructor or by n(). Each
     * call makes a fresh private key and returns it paired with its derived public key.
     */
    override fun f(): j_2 {
        val params = AgreementPrivateKey(value as SecureRandom)
        val secretValue = params.generatePublicKey()
        return j_2(secretValue, params)
    }

    /**
     * reader.pendingInfo must be set before each image arrives. It is consumed and cleared here,
     * so the next image needs new pending info.
     */
    override fun onImageAvailable(image: ImageReaderProxy) {
        val imageProxy = image.acquireImage()
        val reader = value as ProcessingImageReader
        val size = Size(imageProxy.width, imageProxy.height)
        // Only the first key of the tag bundle is used as the output id. An empty bundle makes
        // next() throw NoSuchElementException, and a missing stage for that id fails checkNotNull.
        val outputId = reader.pendingInfo.getTagBundle().tags.keys.iterator().next() as String
        val stage = reader.pendingInfo.getTagBundle().getTag(outputId)
        checkNotNull(stage)
        val process = SettableImageProxy(imageProxy, size, reader.pendingInfo)
        reader.pendingInfo = null
        val request = ImageProxyBundle(Collections.singletonList(stage), outputId)
        request.addImage(process)
        reader.processor.process(request)
    }

    /**
     * `value` must be an ExtendedFloatingActionButton for these size methods. The values are
     * measured sizes, so they are meaningful only after layout has measured the button.
     */
    override fun getHeight(): Int {
        return (value as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(-2, -2)
    }

    /**
     * getPaddingEnd returns field C and getPaddingStart returns field B, the same two fields
     * getWidth adds back.
     */
    override fun getPaddingEnd(): Int {
        return (value as ExtendedFloatingActionButton).C
    }

    override fun getPaddingStart(): Int {
        return (value as ExtendedFloatingActionButton).B
    }

    @Throws(EndOfDataException::class)
    override fun getUInt16(): Int {
        // The first byte read becomes the high byte. Each getUInt8 call checks for data on its
        // own, so one remaining byte still throws.
        return getUInt8().toInt() shl 8 or getUInt8().toInt()
    }

    /**
     * Returns 0–255 as a Short. The mask prevents sign extension of bytes above 0x7F, and reading
     * advances the buffer position.
     */
    @Throws(EndOfDataException::class)
    override fun getUInt8(): Short {
        val inputBuffer = value as ByteBuffer
        if (inputBuffer.remaining() < 1) {
            throw EndOfDataException()
        }
        return (inputBuffer.get().toInt() and 0xff).toShort()
    }

    override fun getWidth(): Int {
        val mfab = value as ExtendedFloatingActionButton
        // Subtracts both collapsed paddings from the measured width and adds the start and end
        // fields back. Example: width 200, collapsedPadding 16, B 8, C 8 gives 200-32+16 = 184.
        return mfab.measuredWidth + -mfab.collapsedPadding * 2 + mfab.B +
                mfab.C
    }

    /**
     * Validates the options in `value`, writes INPUT_FORMAT into that same bundle, and then builds
     * the ImageCapture. Later checks can still throw after construction; the built object is then
     * discarded.
     */
    fun buildImageCapture(): ImageCapture {
        val options = value as MutableOptionsBundle
        val aspectRatio = try {
            options.retrieveOption(ImageOutputConfig.TARGET_ASPECT_RATIO)
        } catch (e: IllegalArgumentException) {
            null
        }
        // A target resolution is rejected only when an aspect ratio is also set. Either one alone
        // passes.
        if (aspectRatio != null) {
            val resolution = try {
                options.retrieveOption(ImageOutputConfig.TARGET_RESOLUTION)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (resolution != null) {
                throw IllegalArgumentException(
                        "Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
        }
        // An explicit buffer format becomes the input format and cannot be combined with a capture
        // processor. Without one, the input format is 35 if a processor is present and 256
        // otherwise.
        val bufferFormat = (try {
            options.retrieveOption(ImageCaptureConfig.BUFFER_FORMAT)
        } catch (e: IllegalArgumentException) {
            null
        }) as Int?
        if (bufferFormat != null) {
            val processor = try {
                options.retrieveOption(ImageCaptureConfig.CAPTURE_PROCESSOR)
            } catch (e: IllegalArgumentException) {
                null
            }
            Preconditions.checkArgument("Cannot set buffer format with CaptureProcessor defined.", processor == null)
            options.insertOption(ImageInputConfig.INPUT_FORMAT, bufferFormat)
        } else {
            val processor = try {
                options.retrieveOption(ImageCaptureConfig.CAPTURE_PROCESSOR)
            } catch (e: IllegalArgumentException) {
                null
            }
            if (processor != null) {
                options.insertOption(ImageInputConfig.INPUT_FORMAT, 35)
            } else {
                options.insertOption(ImageInputConfig.INPUT_FORMAT, 256)
            }
        }
        val config = ImageCapture(ImageCaptureConfig(OptionsBundle.from(options)))
        val size = (try {
            options.retrieveOption(ImageOutputConfig.TARGET_RESOLUTION)
        } catch (e: IllegalArgumentException) {
            null
        }) as Size?
        if (size != null) {
            // The crop ratio comes from the target resolution. Example: 1920×1080 gives
            // Rational(1920, 1080).
            config.cropAspectRatio = Rational(size.width, size.height)
        }
        // An absent option defaults to 2. A present value below 1 fails the check that follows.
        val maxImages = (try {
            options.retrieveOption(ImageCaptureConfig.MAX_OUTSTANDING_IMAGES)
        } catch (e: IllegalArgumentException) {
            2
        }) as Int
        Preconditions.checkArgument("Maximum outstanding image count must be at least 1", maxImages >= 1)
        // Starts from the shared camera IO executor and replaces it only when the option is
        // present. A stored null then fails checkNotNull.
        var ioExecutor: Any? = CameraExecutors.ioExecutor()
        try {
            ioExecutor = options.retrieveOption(IoConfig.IO_EXECUTOR)
        } catch (e: IllegalArgumentException) {
        }
        Preconditions.checkNotNull(ioExecutor as Executor?, "The IO executor can't be null")
        // Flash mode is checked only when present. Values 0, 1 and 2 pass, and anything else
        // throws.
        if (options.options.containsKey(ImageCaptureConfig.FLASH_MODE)) {
            val flashMode = options.retrieveOption(ImageCaptureConfig.FLASH_MODE) as Int
            if (flashMode != 0 && flashMode != 1 && flashMode != 2) {
                throw IllegalArgumentException(kotlin.jvm.internal.n_2.h(flashMode,
                        "The flash mode is not allowed to set: "))
            }
        }
        return config
    }

    /**
     * Locks on this wrapper. `value` must be the LinkedHashSet from the single-Int constructor,
     * and removing an absent route changes nothing.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (value as LinkedHashSet<Route>).remove(route)
    }

    /**
     * Returns the live bundle, not a copy made here. Edits through it show up in later
     * getUseCaseConfig and buildImageCapture calls.
     */
    override fun getMutableConfig(): MutableConfig {
        return value as MutableOptionsBundle
    }

    /**
     * Float-valued elements for the MatroskaExtractor in `value`. Ids 181 and 17545 are handled
     * first, and any id not listed falls through with no effect.
     */
    @Throws(ParserException::class)
    fun readFloatElement(elementId: Int, content: Double) {
        val extractor = value as MatroskaExtractor
        // Id 181 truncates the float to an Int sample rate, and id 17545 truncates the duration to
        // a Long.
        if (elementId != 181) {
            if (elementId != 17545) {
                // Each colour and projection field is written on the current track only after
                // assertInTrackEntry accepts the element id. Example: 21969 and 21970 store the
                // red primary's x and y.
                when (elementId) {
                    21969 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.primaryRChromaticityX = content.toFloat()
                    }
                    21970 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.primaryRChromaticityY = content.toFloat()
                    }
                    21971 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.primaryGChromaticityX = content.toFloat()
                    }
                    21972 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.primaryGChromaticityY = content.toFloat()
                    }
                    21973 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.primaryBChromaticityX = content.toFloat()
                    }
                    21974 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.primaryBChromaticityY = content.toFloat()
                    }
                    21975 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.whitePointChromaticityX = content.toFloat()
                    }
                    21976 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.whitePointChromaticityY = content.toFloat()
                    }
                    21977 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.maxMasteringLuminance = content.toFloat()
                    }
                    21978 -> {
                        extractor.assertInTrackEntry(elementId)
                        extractor.currentTrack.minMasteringLuminance = content.toFloat()
                    }
                    else -> when (elementId) {
                        30323 -> {
                            extractor.assertInTrackEntry(elementId)
                            extractor.currentTrack.projectionPoseYaw = content.toFloat()
                        }
                        30324 -> {
                            extractor.assertInTrackEntry(elementId)
                            extractor.currentTrack.projectionPosePitch = content.toFloat()
                        }
                        30325 -> {
                            extractor.assertInTrackEntry(elementId)
                            extractor.currentTrack.projectionPoseRoll = content.toFloat()
                        }
                    }
                }
            } else {
                extractor.durationTimecode = content.toLong()
            }
        } else {
            extractor.assertInTrackEntry(elementId)
            extractor.currentTrack.sampleRate = content.toInt()
        }
    }

    /**
     * Integer-valued elements for the MatroskaExtractor in `value`. Ids not listed are ignored,
     * while the version and algorithm ids throw ParserException for unsupported values.
     */
    @Throws(ParserException::class)
    fun readIntegerElement(elementId: Int, root: Long) {
        val extractor = value as MatroskaExtractor
        when (elementId) {
            131 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.type = root.toInt()
            }
            136 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.flagDefault = root == 1L
            }
            // Block durations and cluster and cue times go through scaleTimecodeToUs, while
            // track-level ns values (22186, 22203, 2352003) are stored raw.
            155 -> extractor.blockDurationUs = extractor.scaleTimecodeToUs(root)
            159 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.channelCount = root.toInt()
            }
            176 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.width = root.toInt()
            }
            179 -> {
                extractor.assertInCues(elementId)
                extractor.cueTimesUs.add(extractor.scaleTimecodeToUs(root))
            }
            186 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.height = root.toInt()
            }
            215 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.number = root.toInt()
            }
            231 -> extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(root)
            238 -> extractor.blockAdditionalId = root.toInt()
            // Only the first cluster position per cue point is recorded, and startMasterElement
            // clears this flag when id 187 opens.
            241 -> if (!extractor.seenClusterPositionForCurrentCuePoint) {
                extractor.assertInCues(elementId)
                extractor.cueClusterPositions.add(root)
                extractor.seenClusterPositionForCurrentCuePoint = true
            }
            // Marks that the current block group has a reference. startMasterElement resets it for
            // id 160.
            251 -> extractor.blockHasReferenceBlock = true
            16871 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.blockAddIdType = root.toInt()
            }
            // Each of the following checks accepts only fixed values. Compression algorithm must
            // be 3, DocTypeReadVersion 1–2, EBMLReadVersion 1, encryption algorithm 5, cipher mode
            // 1, encoding order 0 and scope 1.
            16980 -> if (root != 3L) {
                throw ParserException.create(null,
                        "ContentCompAlgo " +
                                root +
                                " not supported")
            }
            17029 -> if (root < 1 || root > 2) {
                throw ParserException.create(null,
                        "DocTypeReadVersion " +
                                root +
                                " not supported")
            }
            17143 -> if (root != 1L) {
                throw ParserException.create(null,
                        "EBMLReadVersion " +
                                root +
                                " not supported")
            }
            18401 -> if (root != 5L) {
                throw ParserException.create(null,
                        "ContentEncAlgo " +
                                root +
                                " not supported")
            }
            18408 -> if (root != 1L) {
                throw ParserException.create(null,
                        "AESSettingsCipherMode " + root + " not " +
                                "supported")
            }
            20529 -> if (root != 0L) {
                throw ParserException.create(null,
                        "ContentEncodingOrder " +
                                root +
                                " not supported")
            }
            20530 -> if (root != 1L) {
                throw ParserException.create(null,
                        "ContentEncodingScope " +
                                root +
                                " not supported")
            }
            // Stored seek positions are relative to the segment's content start, so this adds the
            // offset recorded by id 408125543. Example: root 4000 with content at 52 gives 4052.
            21420 -> extractor.seekEntryPosition = root + extractor.segmentContentPosition
            21432 -> {
                val code = root.toInt()
                extractor.assertInTrackEntry(elementId)
                // Codes 0, 1, 3 and 15 map to 0, 2, 1 and 3. Any other code leaves the -1 default
                // from startMasterElement.
                when (code) {
                    0 -> extractor.currentTrack.stereoMode = 0
                    1 -> extractor.currentTrack.stereoMode = 2
                    3 -> extractor.currentTrack.stereoMode = 1
                    15 -> extractor.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.displayWidth = root.toInt()
            }
            21682 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.displayUnit = root.toInt()
            }
            21690 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.displayHeight = root.toInt()
            }
            21930 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.flagForced = root == 1L
            }
            // Code 1 maps to colorRange 2 and code 2 to 1. Other codes leave the current value.
            21945 -> {
                val code = root.toInt()
                extractor.assertInTrackEntry(elementId)
                if (code == 1) {
                    extractor.currentTrack.colorRange = 2
                } else if (code == 2) {
                    extractor.currentTrack.colorRange = 1
                }
            }
            21946 -> {
                val code = root.toInt()
                var colorTransfer = -1
                extractor.assertInTrackEntry(elementId)
                // Codes 16 and 18 map to 6 and 7, and 1, 6 and 7 all map to 3. Any other code
                // keeps -1 and leaves the track's value unchanged.
                when (code) {
                    16 -> colorTransfer = 6
                    18 -> colorTransfer = 7
                    1, 6, 7 -> colorTransfer = 3
                }
                if (colorTransfer != -1) {
                    extractor.currentTrack.colorTransfer = colorTransfer
                }
            }
            21947 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.hasColorInfo = true
                // hasColorInfo is set even when fromPrimaries returns -1, and only the colour
                // space is left unchanged then.
                val colorSpace = ColorSpaces.fromPrimaries(root.toInt())
                if (colorSpace != -1) {
                    extractor.currentTrack.colorSpace = colorSpace
                }
            }
            21948 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.maxContentLuminance = root.toInt()
            }
            21949 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.maxFrameAverageLuminance = root.toInt()
            }
            21998 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.maxBlockAdditionId = root.toInt()
            }
            22186 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.codecDelayNs = root
            }
            22203 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.seekPreRollNs = root
            }
            25188 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.audioBitDepth = root.toInt()
            }
            2352003 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.defaultSampleDurationNs = root.toInt()
            }
            // Only stores the scale. Times already converted through scaleTimecodeToUs are not
            // redone here.
            2807729 -> extractor.timecodeScale = root
            30321 -> {
                extractor.assertInTrackEntry(elementId)
                val code = root.toInt()
                // Only 0–3 are stored. Other values leave projectionType at the -1 default.
                when (code) {
                    0 -> extractor.currentTrack.projectionType = 0
                    1 -> extractor.currentTrack.projectionType = 1
                    2 -> extractor.currentTrack.projectionType = 2
                    3 -> extractor.currentTrack.projectionType = 3
                }
            }
        }
    }

    fun scale(scaleFactor: Float, focusX: Float, focusY: Float) {
        // Zooming in is allowed only while the current scale is below the maximum, while a factor
        // below 1 always applies. After scaling the matrix, applyMatrix is called.
        if ((value as ZoomController).getScale() < (value as ZoomController).maximumScale || scaleFactor < 1.0f) {
            (value as ZoomController).scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
            (value as ZoomController).applyMatrix()
        }
    }

    /**
     * Sets the SecureRandom that f() will use. A payload of another type throws here, not later in
     * f().
     */
    override fun n(taggedHolder: TaggedHolder) {
        value = taggedHolder.payload as SecureRandom
    }

    /**
     * Creates a new fetcher for each asset path. AssetManager and path are passed through
     * unchanged.
     */
    override fun buildFetcher(am: AssetManager, path: String): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.k_2(am, path, 0)
    }

    /**
     * `value` must be a ResultListener. Its ad is stored in the cache keyed by the ad unit id; a
     * holder of the wrong ad class throws ClassCastException.
     */
    override fun onAdLoaded() {
        // Only kind 1 is treated as interstitial, and every other kind, including 0, as rewarded.
        when (kind) {
            1 -> {
                val holder = value as ResultListener
                (holder.cache as AdCache).loadedAds.put((holder.request as AdUnit).id,
                        holder.ad as InterstitialAdHolder)
                return
            }
            else -> {
                val holder = value as ResultListener
                (holder.cache as AdCache).loadedAds.put((holder.request as AdUnit).id,
                        holder.ad as RewardedAdHolder)
                return
            }
        }
    }

    /**
     * Both HTTP callbacks hand the CompletableFuture in `value` to a helper along with the failure
     * or response. The Call itself is ignored.
     */
    override fun onFailure(call: Call, t: Throwable) {
        org.bouncycastle.jce.provider.a_2.j((value as CompletableFuture<Any>), t)
    }

    override fun onResponse(call: Call, response: Response) {
        org.bouncycastle.jce.provider.a_2.i((value as CompletableFuture<Any>), response)
    }

    /**
     * The RewardItem is dropped, and the presenter's listener is called with no arguments.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (value as RewardedAdPresenter).rewardListener.onUserEarnedReward()
    }

    /**
     * `value` must be a non-empty keyframe list, since an empty list throws
     * IndexOutOfBoundsException. A static first keyframe gives a list animation and otherwise a
     * path animation.
     */
    override fun createAnimation(): KeyframeAnimation {
        val keyframes = value as List<Keyframe>
        return if (keyframes[0].isStatic()) {
            KeyframeListAnimation(keyframes, 1)
        } else {
            PathKeyframeAnimation(keyframes)
        }
    }

    /**
     * Opens master elements for the MatroskaExtractor in `value`. The extractor must already have
     * an output, and ids not listed are ignored.
     */
    @Throws(ParserException::class)
    fun startMasterElement(elementId: Int, contentPosition: Long, contentSize: Long) {
        val extractor = value as MatroskaExtractor
        Assertions.checkStateNotNull(extractor.extractorOutput)
        when (elementId) {
            160 -> extractor.blockHasReferenceBlock = false
            // Each track entry starts from a new Track with these defaults. Values from the
            // previous entry are not carried over, and -1 marks fields the file never set.
            174 -> {
                val track = Track()
                track.width = -1
                track.height = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0f
                track.projectionPosePitch = 0f
                track.projectionPoseRoll = 0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.flagDefault = true
                track.language = "eng"
                extractor.currentTrack = track
            }
            187 -> extractor.seenClusterPositionForCurrentCuePoint = false
            19899 -> {
                extractor.seekEntryId = -1
                extractor.seekEntryPosition = -1L
            }
            20533 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.hasColorInfo = true
            }
            // Opening the same segment position again is accepted. A second segment at a different
            // position throws.
            408125543 -> {
                val q: Long = extractor.segmentContentPosition
                if (q != -1L && q != contentPosition) {
                    throw ParserException.create(null,
                            "Multiple Segment elements not supported")
                }
                extractor.segmentContentPosition = contentPosition
                extractor.segmentContentSize = contentSize
            }
            475249515 -> {
                // Each new cue element replaces both lists, so cue times and positions from an
                // earlier cue element are dropped.
                extractor.cueTimesUs = TaggedHolder(0.toByte(), 21)
                extractor.cueClusterPositions = TaggedHolder(0.toByte(), 21)
            }
            // Runs at most once per seek map. When cue seeking is enabled and the cue position is
            // known, it only sets seekForCues. Otherwise it sends an unseekable map and marks it
            // sent.
            524531317 -> if (!extractor.sentSeekMap) {
                if (extractor.seekForCuesEnabled && extractor.cuesContentPosition != -1L) {
                    extractor.seekForCues = true
                } else {
                    extractor.extractorOutput.seekMap(UnseekableSeekMap(extractor.durationUs))
                    extractor.sentSeekMap = true
                }
            }
        }
    }

    /**
     * Returns `value` as a list. Null is passed through unchanged.
     */
    override fun getKeyframes(): List<*>? {
        return value as List<*>?
    }

    /**
     * Returns -1 both when the buffer is exhausted and when length is 0. Otherwise it copies up to
     * length bytes into b starting at index 0 and advances the buffer.
     */
    override fun read(b: ByteArray, length: Int): Int {
        val inputBuffer = value as ByteBuffer
        val bytesRead = Math.min(length, inputBuffer.remaining())
        if (bytesRead == 0) {
            return -1
        }
        inputBuffer.get(b, 0, bytesRead)
        return bytesRead
    }

    /**
     * String-valued elements for the MatroskaExtractor in `value`. Unlisted ids are ignored.
     */
    @Throws(ParserException::class)
    fun readStringElement(elementId: Int, content: String?) {
        val extractor = value as MatroskaExtractor
        when (elementId) {
            134 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.codecId = content
            }
            // Only "webm" and "matroska" pass, and a null DocType throws as well.
            17026 -> if (content != "webm" && content != "matroska") {
                throw ParserException.create(null, "DocType $content not supported")
            }
            21358 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.name = content
            }
            // Overwrites the "eng" default set when the track entry started.
            2274716 -> {
                extractor.assertInTrackEntry(elementId)
                extractor.currentTrack.language = content
            }
        }
    }

    override fun skip(length: Long): Long {
        val inputBuffer = value as ByteBuffer
        // Clamps the skip to the bytes remaining and returns the count actually skipped. Calling
        // position through Buffer uses the method Buffer itself declares.
        val su = Math.min(
                inputBuffer.remaining().toLong(), length).toInt()
        (inputBuffer as Buffer).position(inputBuffer.position() + su)
        return su.toLong()
    }

    /**
     * True only for a list of exactly one keyframe that is itself static.
     */
    override fun isStatic(): Boolean {
        return (value as List<*>).size == 1 && ((value as List<*>)[0] as Keyframe).isStatic()
    }

    /**
     * Identity covers two nulls and the same object, and equals covers equal non-null values. A
     * null argument matches only a null value.
     */
    override fun test(k: Any?): Boolean {
        return k === value || k != null && k == value
    }
}
