/*
 * Plays one of several roles, chosen by the constructor used and by kind. It forwards menu,
 * frame-stream, insets, value-visitor and JSON-adapter callbacks to the object held in delegate.
 * It also acts as a text writer, a boolean-index builder, a matcher wrapper, a billing logger and
 * a resource recycler. Most methods cast delegate to the type their role expects, so a method from
 * another role fails at that cast. The single failed flag is reused by each role: it gates
 * logging, stops forwarding after a stream ends, guards nested menu closes, selects buffered JSON,
 * marks the first visited value, seals the builder and defers recycling.
 */
package app.adapter

import android.content.BroadcastReceiver
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Handler
import android.os.Looper
import android.util.SparseBooleanArray
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.k0_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import appbar.ToolbarController
import callbacks.ScheduleCallback
import camera.CameraControl
import camera.CaptureResultListener
import cameracompat.CharacteristicsCompat
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.material.bottomsheet.BottomSheetBehavior
import escape.StringEscapes
import events.Event
import events.Priority
import executor.TaskExecutor
import graphql.ScalarAdapters
import graphql.ValueAdapter
import handler.MainThreadCallback
import insets.ViewInsets
import java.io.Closeable
import jsonio.JsonInput
import jsonio.JsonOutput
import jsonio.JsonTokens
import jsonio.MapJsonInput
import jsonio.MapJsonOutput
import layout.PaddingSpec
import menu.MenuCallback
import menu.MenuModel
import recycler.Recyclable
import stream.FrameListener
import stream.MessageSource
import stream.StreamUtils
import textio.TextSink
import transport.EventTransport
import util.Checks
import util.FlagSet
import values.ValueSource
import values.ValueVisitor
import viewutil.InsetsListener
import viewutil.ViewHelpers

open class TypedDelegate : MenuCallback, FrameListener, InsetsListener, ValueVisitor, ValueAdapter {
    /**
     * The kind-only constructor uses this to choose its delegate, and toString uses kind 6 to
     * format a LongArray delegate; other constructors set 1, 8 or 9 themselves.
     */
    var kind: Int = 0
    /**
     * Its runtime type must match the methods called: TextSink for the write methods,
     * StringBuilder for visit, SparseBooleanArray for addIndex and build, Handler for deferred
     * recycle.
     */
    var delegate: Any? = null

    // Shared flag; what it means depends on the role selected by [kind].
    var failed: Boolean = false

    constructor(kind: Int, delegate: Any?, failed: Boolean) {
        this.kind = kind
        this.delegate = delegate
        this.failed = failed
    }

    /**
     * Leaves delegate null, so until it is assigned only methods that don't cast it are usable,
     * such as isFailed, reset and matchesAt, which returns failed for a null matcher.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.failed = flag
    }

    constructor(delegate: Any?, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * kind 12 gets a fresh SparseBooleanArray for addIndex and build; any other kind gets a
     * Handler on the main looper, which recycle posts to.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            12 -> SparseBooleanArray()
            else -> Handler(Looper.getMainLooper(), MainThreadCallback(1))
        }
    }

    /**
     * Text-writer role; the write methods never read failed.
     */
    constructor(writer: TextSink) {
        kind = 1
        delegate = writer
        failed = true
    }

    /**
     * Keeps the executor as delegate and adds a CaptureResultListener bound to this object to the
     * control's session-callback listener set.
     */
    constructor(cameraControl: CameraControl, characteristics: CharacteristicsCompat, executor: TaskExecutor) {
        kind = 9
        val listener = CaptureResultListener(this, 0)
        delegate = executor
        // The characteristic may be absent, so the lookup is nullable and null counts as no flash.
        val flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) as Boolean?
        val hasFlashUnit = flashAvailable != null && flashAvailable
        k0_2(Integer.valueOf(0))
        (cameraControl.sessionCallback.listeners as HashSet<Any>).add(listener)
    }

    /**
     * In this role failed is the fallback answer matchesAt gives when the matcher returns neither
     * 0 nor 1, or is null.
     */
    constructor(matcher: SequenceMatcher, c: Boolean) : this(matcher, 0) {
        failed = c
    }

    /**
     * failed starts true so visit writes the first value without a leading separator.
     */
    constructor(builder: StringBuilder) {
        kind = 8
        delegate = builder
        failed = true
    }

    /**
     * When failed is set, events are dropped with a log line. Otherwise the event goes to the
     * EventTransport delegate at default priority, and any Throwable, including a failed cast of
     * delegate, is caught and logged instead of reaching the caller.
     */
    fun logBillingEvent(event: zzhe) {
        if (failed) {
            zzb.zzk("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (delegate as EventTransport).schedule(Event(event, Priority.DEFAULT), ScheduleCallback(7))
        } catch (e: Throwable) {
            zzb.zzk("BillingLogger", "logging failed.")
        }
    }

    /**
     * After onFailed or onClosed has set failed, new sources are not forwarded; a Closeable one is
     * closed quietly so it is not left open, other sources are just ignored.
     */
    override fun onMessages(source: MessageSource) {
        if (failed) {
            if (source is Closeable) {
                StreamUtils.closeQuietly(source)
            }
            return
        }
        (delegate as FrameListener).onMessages(source)
    }

    /**
     * failed serves as a re-entrancy guard here: a nested close made while this one runs returns
     * at once, and the flag is cleared at the end so later closes proceed.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (failed) {
            return
        }
        failed = true
        val actionBar = delegate as ToolbarController
        val menuView = actionBar.decorToolbar.a.b
        // Each link may be missing; the popup is dismissed only when it exists and is showing.
        if (menuView != null) {
            val presenter = menuView.g
            if (presenter != null) {
                presenter.l()
                val popup = presenter.w
                if (popup != null && popup.isShowing()) {
                    popup.window.dismiss()
                }
            }
        }
        // 108: the support action bar panel
        actionBar.windowCallback.onPanelClosed(108, menu)
        failed = false
    }

    /**
     * Wraps the delegate adapter's output in an enclosing object. With failed set and a writer
     * that is not a MapJsonOutput, the object is built in memory first and its root is handed with
     * the real writer to d_2.B; otherwise it is written straight out.
     */
    override fun toJson(writer: JsonOutput, customScalarAdapters: ScalarAdapters, value: Any?) {
        val buffered = failed
        val adapter = delegate as ValueAdapter
        if (buffered && writer !is MapJsonOutput) {
            val mapWriter = MapJsonOutput()
            mapWriter.beginObject()
            adapter.toJson(mapWriter, customScalarAdapters, value)
            mapWriter.endObject()
            val root = mapWriter.root()!!
            com.bumptech.glide.d_2.B(writer, root)
        } else {
            writer.beginObject()
            adapter.toJson(writer, customScalarAdapters, value)
            writer.endObject()
        }
    }

    /**
     * Joins visited ints into the StringBuilder delegate. Example: starting with failed true,
     * visiting 3 then 5 yields "3, 5".
     */
    override fun visit(source: ValueSource, value: Int) {
        val first = failed
        val builder = delegate as StringBuilder
        if (first) {
            failed = false
        } else {
            builder.append(", ")
        }
        builder.append(value)
    }

    /**
     * Always reports the submenu as handled, using the same panel id as onCloseMenu.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        (delegate as ToolbarController).windowCallback.onMenuOpened(108, menu)
        return true
    }

    override fun onBytesRead(count: Int) {
        (delegate as FrameListener).onBytesRead(count)
    }

    /**
     * failed is set before forwarding so any later onMessages closes its source instead of passing
     * it on.
     */
    override fun onFailed(cause: Throwable) {
        failed = true
        (delegate as FrameListener).onFailed(cause)
    }

    /**
     * Stores the system-bar top inset on the behavior. When its boolean fields o, p, q are true,
     * the bottom, left and right padding take insets; when s, t, u are true, the left, right and
     * top margins copy them. The insets are returned unchanged.
     */
    override fun onApplyInsets(view: View, insets: ViewInsets, initialPadding: PaddingSpec): ViewInsets {
        val impl = insets.impl
        val systemBars = impl.getInsets(7)
        val gestures = impl.getInsets(32)
        val top = systemBars.top
        val behavior = delegate as BottomSheetBehavior<*>
        behavior.w = top
        val rtl = ViewHelpers.isRtl(view)
        // Sides left alone keep the view's current padding, while adjusted sides start from
        // initialPadding, so applying insets again does not stack them.
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        if (behavior.o) {
            behavior.v = insets.systemBottomInset()
            paddingBottom = behavior.v + initialPadding.bottom
        }
        val left = systemBars.left
        if (behavior.p) {
            // In RTL the initial end padding is used: end 16 plus a left inset of 24 gives left
            // padding 40.
            paddingLeft = (if (rtl) initialPadding.end else initialPadding.start) + left
        }
        val right = systemBars.right
        if (behavior.q) {
            paddingRight = (if (rtl) initialPadding.start else initialPadding.end) + right
        }
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // layoutParams is reassigned only when a margin really changed, avoiding a layout request
        // on every insets pass.
        var changed = false
        if (behavior.s && layoutParams.leftMargin != left) {
            layoutParams.leftMargin = left
            changed = true
        }
        if (behavior.t && layoutParams.rightMargin != right) {
            layoutParams.rightMargin = right
            changed = true
        }
        if (behavior.u && layoutParams.topMargin != systemBars.top) {
            layoutParams.topMargin = systemBars.top
            changed = true
        }
        if (changed) {
            view.layoutParams = layoutParams
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        // In this role failed decides whether the gesture bottom inset is stored; behavior.P()
        // runs if either bottom inset was taken.
        val applyGestures = failed
        if (applyGestures) {
            behavior.m = gestures.bottom
        }
        if (behavior.o || applyGestures) {
            behavior.P()
        }
        return insets
    }

    /**
     * With failed set and a streaming reader, the next token must be 3, reported as BEGIN_OBJECT.
     * The whole object is read through c_2.u into a map and replaced by a MapJsonInput given the
     * original path.
     */
    override fun fromJson(reader: JsonInput, customScalarAdapters: ScalarAdapters): Any? {
        var input = reader
        if (failed) {
            if (input !is MapJsonInput) {
                val peek = input.peek()
                if (peek != 3) {
                    throw IllegalStateException(
                        "Failed to buffer json reader, expected `BEGIN_OBJECT` but found `" +
                            JsonTokens.nameOf(peek) + "` json token"
                    )
                }
                val path = input.getPath()
                val data = com.bumptech.glide.c_2.u(input) as Map<String, Any?>
                input = MapJsonInput(data, path)
            }
        }
        // Both paths consume the enclosing object around the delegate's fromJson, matching what
        // toJson writes.
        input.beginObject()
        val result = (delegate as ValueAdapter).fromJson(input, customScalarAdapters)
        input.endObject()
        return result
    }

    override fun onClosed(hasPartialMessage: Boolean) {
        failed = true
        (delegate as FrameListener).onClosed(hasPartialMessage)
    }

    /**
     * Checks.checkState(!failed) rejects additions once build() has set failed.
     */
    fun addIndex(i: Int) {
        Checks.checkState(!failed)
        (delegate as SparseBooleanArray).append(i, true)
    }

    /**
     * Single use: setting failed makes a second build or a later addIndex fail the same check.
     */
    fun build(): FlagSet {
        Checks.checkState(!failed)
        failed = true
        return FlagSet(delegate as SparseBooleanArray)
    }

    fun isFailed(): Boolean = failed

    fun markFailed() {
        failed = true
    }

    /**
     * i may equal the length: with length 5, i = 5 passes and i = 6 throws. Result 0 means a
     * match, 1 no match; anything else, or a null matcher, falls back to failed.
     */
    fun matchesAt(charSequence: CharSequence?, i: Int): Boolean {
        if (charSequence == null || i < 0 || charSequence.length - i < 0) {
            throw IllegalArgumentException()
        }
        val matcher = delegate as SequenceMatcher? ?: return isFailed()
        return when (matcher.match(charSequence, i)) {
            0 -> true
            1 -> false
            else -> isFailed()
        }
    }

    fun reset() {
        failed = false
    }

    /**
     * Integral values go through Long.toString, so a Byte of -5 is written as "-5".
     */
    fun writeByte(b: Byte) {
        (delegate as TextSink).append(b.toLong().toString())
    }

    /**
     * Stores directly into the sink's backing CharArray after ensuring room for one more char at
     * the current size.
     */
    fun writeChar(c: Char) {
        val sink = delegate as TextSink
        sink.ensureCapacity(sink.size, 1)
        (sink.data as CharArray)[sink.size++] = c
    }

    fun writeInt(i: Int) {
        (delegate as TextSink).append(i.toLong().toString())
    }

    fun writeLong(l: Long) {
        (delegate as TextSink).append(l.toString())
    }

    /**
     * For kind 6 it reads element 1 of the LongArray: bits 56 to 61 as a number, bit 62 as first,
     * bit 63 as final. Example: 0xC500000000000000 gives "5 first: true, final: true".
     */
    override fun toString(): String {
        return when (kind) {
            6 -> StringBuilder()
                .append((((delegate as LongArray)[1] ushr 56) and 0x3fL).toInt())
                .append(" first: ")
                .append(((delegate as LongArray)[1] and 0x4000000000000000L) != 0L)
                .append(", final: ")
                .append((Long.MIN_VALUE and (delegate as LongArray)[1]) != 0L)
                .toString()
            else -> super.toString()
        }
    }

    fun writeString(v: String) {
        (delegate as TextSink).append(v)
    }

    fun writeShort(s: Short) {
        (delegate as TextSink).append(s.toLong().toString())
    }

    // Writes the value quoted, escaping characters flagged in the escape table.
    fun writeJsonString(value: String) {
        // Fast path: room is reserved for the value plus two quotes, the value is copied after an
        // opening quote and scanned.
        val sink = delegate as TextSink
        sink.ensureCapacity(sink.size, value.length + 2)
        val chars = sink.data as CharArray
        val start = sink.size
        val first = start + 1
        chars[start] = '"'
        val length = value.length
        value.toCharArray(chars, first, 0, length)
        val end = length + first
        var pos = first
        while (pos < end) {
            val ch = chars[pos]
            val markers = StringEscapes.markers
            if (ch.code >= markers.size || markers[ch.code].toInt() == 0) {
                pos++
                continue
            }
            // Escapes can lengthen output, so from the first flagged char the rest is rewritten
            // from the original string. With a flagged char at index 1, index 0 stays from the
            // fast copy and the rewrite starts at pos first + 1.
            for (index in pos - first until value.length) {
                sink.ensureCapacity(pos, 2)
                val current = value[index]
                val table = StringEscapes.markers
                if (current.code < table.size) {
                    val marker = table[current.code]
                    if (marker.toInt() != 0) {
                        // Marker 1 takes the replacement string; any other non-zero marker is
                        // written as a backslash followed by the marker's own char.
                        if (marker.toInt() == 1) {
                            val escape = StringEscapes.replacements[current.code]!!
                            sink.ensureCapacity(pos, escape.length)
                            escape.toCharArray(sink.data as CharArray, pos, 0, escape.length)
                            pos = escape.length + pos
                            sink.size = pos
                            continue
                        }
                        val buffer = sink.data as CharArray
                        buffer[pos] = '\\'
                        buffer[pos + 1] = marker.toInt().toChar()
                        pos += 2
                        sink.size = pos
                        continue
                    }
                    (sink.data as CharArray)[pos] = current
                    pos++
                } else {
                    (sink.data as CharArray)[pos] = current
                    pos++
                }
            }
            // Closes the quote after the escaped text; the return skips the fast-path ending
            // below.
            sink.ensureCapacity(pos, 1)
            (sink.data as CharArray)[pos] = '"'
            sink.size = pos + 1
            return
        }
        // No escapes were needed, so size grows by the value's length plus 2.
        chars[end] = '"'
        sink.size = end + 1
    }

    /**
     * Synchronized locks are re-entrant, so a nested recycle from the same thread gets here while
     * failed is set. That call, like any forced one, is posted to the Handler as message 1 with
     * the resource instead of running inline.
     */
    @Synchronized
    fun recycle(resource: Recyclable, forceNextFrame: Boolean) {
        if (!failed && !forceNextFrame) {
            failed = true
            resource.recycle()
            failed = false
        } else {
            (delegate as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    fun onStart() {}

    fun onStop() {}

    companion object {
        @JvmField
        var instance: TypedDelegate? = null

        /**
         * instance must be set first or the !! throws. failed is cleared, a BroadcastReceiver
         * delegate is unregistered from the context's LocalBroadcastManager, and delegate is then
         * dropped.
         */
        @JvmStatic
        fun unregisterLocalReceiver(context: Context) {
            val current = instance!!
            current.failed = false
            if (current.delegate as BroadcastReceiver? != null) {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(instance!!.delegate as BroadcastReceiver)
            }
            instance!!.delegate = null
        }
    }
}
