package media

import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.SeekPoint
import com.google.android.exoplayer2.util.Util

/**
 * An index containing information about the chunks (ex. PES packets, cluster) in a media stream.
 */
class ChunkIndex(
    /** The size of each chunk in bytes. */
    @JvmField val sizes: IntArray,
    /** The byte offset of each chunk. */
    @JvmField val offsets: LongArray,
    /** The duration of each chunk in microseconds. */
    @JvmField val durationsUs: LongArray,
    /** The time at which each chunk begins in microseconds. */
    @JvmField val timesUs: LongArray,
) : SeekMap {

    @JvmField
    val length: Int = sizes.size

    @JvmField
    val durationUs: Long = if (length > 0) durationsUs[length - 1] + timesUs[length - 1] else 0L

    override fun isSeekable(): Boolean = true

    override fun getDurationUs(): Long = durationUs

    override fun toString() = "ChunkIndex(length=$length, sizes=${sizes.contentToString()}, " +
            "offsets=${offsets.contentToString()}, timeUs=${timesUs.contentToString()}, " +
            "durationsUs=${durationsUs.contentToString()})"

    override fun getSeekPoints(timeUs: Long): SeekMap.SeekPoints {
        val targetSampleIndex = Util.binarySearchFloor(timesUs, timeUs, true, true)
        val seekPoint = SeekPoint(timesUs[targetSampleIndex], offsets[targetSampleIndex])

        // One point is enough when the found chunk starts at or after timeUs, or when no chunk
        // follows it. Otherwise the next chunk brackets the target.
        return if (timesUs[targetSampleIndex] >= timeUs || targetSampleIndex == length - 1) {
            SeekMap.SeekPoints(seekPoint, seekPoint)
        } else {
            val secondSeekPoint = SeekPoint(timesUs[targetSampleIndex + 1], offsets[targetSampleIndex + 1])
            SeekMap.SeekPoints(seekPoint, secondSeekPoint)
        }
    }

}
