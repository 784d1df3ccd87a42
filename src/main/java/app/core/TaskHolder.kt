/*
 * Bundles many unrelated roles into one class, where each constructor picks a role by setting
 * `kind` and filling the three untyped slots `holder`, `delegate` and `owner` with that role's
 * collaborators. Methods cast those slots back to the types the matching constructor stored, so a
 * method works only on an instance built by the constructor that prepared its slots; any other
 * instance fails with a ClassCastException or null. The roles cover RPC stream event relaying onto
 * executors, message deframing handoff, database access for SystemIdInfo rows, constraint-layout
 * measuring, subtitle cue lookup, reflective method calls, an HTTPS GET, crash report sending
 * after settings load, tensor labeling, an audio processor chain and install referrer reporting.
 * Several roles pair up: the kind 0 constructor builds a kind 1 instance as its deframer's
 * listener, and both share one TransportExecutor.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.net.URL
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.HttpsURLConnection
import animatable.AnimatableValue
import api.ContextElement
import api.ExecutionContext
import api.Operation
import app.core.Request
import attrs.Attributes
import audio.AudioFormat
import audio.AudioProcessor
import audio.AudioSink
import audio.SilenceSkippingProcessor
import audio.SonicProcessor
import audio.StreamEventCallback
import client.GraphClient
import codec.TextEncoding
import collect.Lists
import common.Preconditions
import common.StringUtils
import compare.IndexedComparator
import concurrent.TransportExecutor
import config.AppConfig
import constraints.DimensionBehaviour
import constraints.Widget
import constraints.WidgetContainer
import crash.CrashHandler
import crash.ReportTasks
import database.Database
import database.Query
import database.SharedStatement
import dispatch.ListenerRegistry
import events.ExecutionListener
import executors.TaskExecutor
import flow.ResponseFlow
import helpers.ReleaseAction
import helpers.ValueStore
import http.HttpResponse
import insight.InsightBuilder
import interceptor.Interceptor
import interceptor.InterceptorChain
import masks.Mask
import measure.Measure
import mediautil.Assertions
import mediautil.SearchUtils
import model.FlatTable
import pipeline.Stage
import pipeline.StageCallback
import referrer.InstallReferrerReporter
import resource.ResourceKey
import rpc.Deadline
import rpc.Decompressor
import rpc.Metadata
import rpc.MethodType
import rpc.ScheduledRunnable
import rpc.Status
import rpc.StatusCode
import rpc.StatusListener
import serial.SerialExecutor
import settings.AppSettings
import store.ChangeNotifier
import support.HandlerExecutor
import support.SupportPreconditions
import tasks.IntTask
import tensor.TensorBuffer
import text.Subtitle
import tracing.Tag
import tracing.Tracing
import transport.FrameBuffer
import transport.TransportState
import values.Defaults
import webvtt.CueInfo
import work.DeleteStatement
import work.EntityInserter
import work.SystemIdInfo

/**
 * Implements every interface of every role at once, so most overrides only make sense for one or
 * two kinds; the others would cast a slot to the wrong type.
 */
class TaskHolder : Deframer,
    DeframerListener,
    ClientStreamListener,
    InstallReferrerStateListener,
    SuccessContinuation<Any?, Any?>,
    TaskExecutor,
    Subtitle {

    /**
     * Set once by each constructor; messagesAvailable branches on it (1 queues streams, anything
     * else relays to a ClientCall), and the single-argument constructor uses 27 to choose its
     * array layout.
     */
    val kind: Int

    /**
     * Its type depends on the constructor, e.g. the Database for kind 14, the TransportExecutor
     * for kind 0 and the cue list for kind 25.
     */
    var holder: Any? = null

    var delegate: Any? = null

    var owner: Any? = null

    /**
     * Stores only the kind; all three slots stay null until a caller assigns them.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(holder: Any?, delegate: Any?, owner: Any?, kind: Int) {
        this.kind = kind
        this.holder = holder
        this.delegate = delegate
        this.owner = owner
    }

    /**
     * Kind 4 role used by handleResolutionError and onError: the channel goes in owner, the helper
     * in holder (compared later with the channel's current lbHelper) and the resolver listener in
     * delegate.
     */
    constructor(channel: ManagedChannel, helper: com.bumptech.glide.manager.v_2, resolver: StatusListener) {
        this.kind = 4
        this.owner = channel
        this.holder = helper
        com.facebook.appevents.j_2.p(resolver, "resolver")
        this.delegate = resolver
    }

    /**
     * Builds two parallel lists in the same order as the masks, path animations in holder and
     * opacity animations in delegate, so index i in both belongs to mask i; e.g. three masks give
     * two lists of three.
     */
    constructor(masks: List<*>) {
        this.kind = 28
        this.owner = masks
        this.holder = ArrayList<Any?>(masks.size)
        this.delegate = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            (this.holder as ArrayList<Any?>).add((masks[i] as Mask).maskPath.createAnimation())
            val opacity: AnimatableValue = (masks[i] as Mask).opacity
            (this.delegate as ArrayList<Any?>).add(opacity.createAnimation())
        }
    }

    /**
     * owner starts as the empty context and is merged last in toFlow, so it has the final say over
     * the client's contexts.
     */
    constructor(client: GraphClient, operation: Operation) {
        this.kind = 29
        this.holder = client
        this.delegate = operation
        this.owner = ExecutionContext.EMPTY
    }

    /**
     * Prepares an inserter and a delete statement over the same database, used by
     * insertSystemIdInfo and removeSystemIdInfo.
     */
    constructor(database: Database) {
        this.kind = 14
        this.holder = database
        this.delegate = EntityInserter(database, 2)
        this.owner = DeleteStatement(database, 0)
    }

    /**
     * delegate interleaves times per cue, start at 2i and end at 2i+1; owner is a sorted copy for
     * the event-time queries. E.g. cues (0,5) and (2,3) give delegate [0,5,2,3] and owner
     * [0,2,3,5]. The cue list is copied, so later changes to the argument don't reach holder.
     */
    constructor(cueInfos: ArrayList<*>) {
        this.kind = 25
        this.holder = Collections.unmodifiableList(ArrayList<Any?>(cueInfos))
        this.delegate = LongArray(cueInfos.size * 2)
        for (index in 0 until cueInfos.size) {
            val cue = cueInfos[index] as CueInfo
            val timeIndex = index * 2
            val times = this.delegate as LongArray
            times[timeIndex] = cue.startTimeUs
            times[timeIndex + 1] = cue.endTimeUs
        }
        val times = this.delegate as LongArray
        val sortedTimes = Arrays.copyOf(times, times.size)
        // owner points at the same array that is sorted on the next line, so it ends up holding
        // the sorted times.
        this.owner = sortedTimes
        Arrays.sort(sortedTimes)
    }

    /**
     * owner is the header map that executeGet adds to the request; it starts empty here.
     */
    constructor(url: String, queryParams: HashMap<*, *>) {
        this.kind = 24
        this.holder = url
        this.delegate = queryParams
        this.owner = HashMap<Any?, Any?>()
    }

    /**
     * executeOnTaskThread runs work through the SerialExecutor in holder; delegate posts to the
     * main thread, and the HandlerExecutor in owner is built around this instance.
     */
    constructor(service: ExecutorService) {
        this.kind = 19
        this.delegate = Handler(Looper.getMainLooper())
        this.owner = HandlerExecutor(this, 2)
        this.holder = SerialExecutor(service)
    }

    /**
     * The ArrayDeque in owner collects the InputStreams that messagesAvailable drains from a
     * producer.
     */
    constructor(executor: TransportExecutor, listener: TransportListener) {
        this.kind = 1
        this.owner = ArrayDeque<Any?>()
        this.delegate = executor
        this.holder = listener
    }

    /**
     * Creates one TransportExecutor, shares it with an inner kind 1 instance and makes that inner
     * instance the deframer's listener, so deframer output lands in the inner instance's queue
     * while request, close and deframe here post their work to the same executor.
     */
    constructor(listener: TransportListener, appListener: TransportListener, deframer: MessageDeframer) {
        this.kind = 0
        val executor = TransportExecutor(listener, 4)
        this.holder = executor
        val threadListener = TaskHolder(executor, appListener)
        this.delegate = threadListener
        deframer.listener = threadListener
        this.owner = deframer
    }

    /**
     * Reads a flatbuffer model: holder becomes the root table, delegate an unmodifiable list of
     * the first subgraph's input tensors and owner its output tensors. A null buffer throws
     * NullPointerException, and an invalid identifier or zero subgraphs throws from checkArgument.
     */
    constructor(buffer: MappedByteBuffer?) {
        this.kind = 12
        if (buffer == null) {
            throw NullPointerException("Model flatbuffer cannot be null.")
        }
        SupportPreconditions.checkArgument(
            "The identifier of the model is invalid. The buffer may not be a valid TFLite model flatbuffer.",
            FlatTable.hasIdentifier(buffer, "")
        )
        val model = FlatTable()
        // Flatbuffers are little-endian, so the byte order must be set before the root offset is
        // read.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // The root table sits at the current position plus the offset stored there, e.g. position
        // 0 and stored 28 put it at byte 28.
        val rootOffset = buffer.getInt(buffer.position())
        model.init(buffer.position() + rootOffset, buffer)
        this.holder = model
        val subgraphsOffset = model.offset(8)
        SupportPreconditions.checkArgument(
            "The model does not contain any subgraph.",
            (if (subgraphsOffset != 0) model.vectorLength(subgraphsOffset) else 0) > 0
        )
        val inputSubgraph = model.subgraph()
        val inputsOffset = inputSubgraph.offset(6)
        val inputCount: Int
        if (inputsOffset != 0) {
            inputCount = inputSubgraph.vectorLength(inputsOffset)
        } else {
            inputCount = 0
        }
        val inputs = ArrayList<Any?>(inputCount)
        for (i in 0 until inputCount) {
            val offset = inputSubgraph.offset(6)
            // Each entry is a 4-byte tensor index read from the vector start plus i*4 and resolved
            // through tensorAt; an absent vector yields an empty list because the count is 0.
            inputs.add(inputSubgraph.tensorAt(if (offset != 0) inputSubgraph.byteBuffer.getInt(i * 4 + inputSubgraph.vector(offset)) else 0))
        }
        this.delegate = Collections.unmodifiableList(inputs)
        val outputSubgraph = (this.holder as FlatTable).subgraph()
        val outputsOffset = outputSubgraph.offset(8)
        val outputCount: Int
        if (outputsOffset != 0) {
            outputCount = outputSubgraph.vectorLength(outputsOffset)
        } else {
            outputCount = 0
        }
        val outputs = ArrayList<Any?>(outputCount)
        for (i in 0 until outputCount) {
            val offset = outputSubgraph.offset(8)
            outputs.add(outputSubgraph.tensorAt(if (offset != 0) outputSubgraph.byteBuffer.getInt(i * 4 + outputSubgraph.vector(offset)) else 0))
        }
        this.owner = Collections.unmodifiableList(outputs)
    }

    /**
     * holder collects match-constraint children for updateMatchConstraintWidgets, delegate is the
     * one Measure reused by every measureWidget call, and owner is the container that
     * solveWithSize lays out.
     */
    constructor(container: WidgetContainer) {
        this.kind = 16
        this.holder = ArrayList<Any?>()
        this.delegate = Measure()
        this.owner = container
    }

    /**
     * Stores only the registry; requestManager is not kept, and holder and delegate stay null, so
     * registerListener does nothing until they are set.
     */
    constructor(registry: ListenerRegistry, requestManager: com.bumptech.glide.l_2?) {
        this.kind = 9
        this.owner = registry
    }

    /**
     * The chain is the caller's processors followed by a silence skipper and then a sonic
     * processor, e.g. two processors give an array of four with those two at indices 2 and 3;
     * delegate and owner give direct access to the last two.
     */
    constructor(processors: Array<AudioProcessor>) {
        this.kind = 7
        val silenceProcessor = SilenceSkippingProcessor()
        val sonicProcessor = SonicProcessor()
        // The sonic processor starts at unit speed and pitch with unset formats, empty buffers and
        // a pending output rate of -1, so it passes audio through until configured.
        sonicProcessor.speed = 1.0f
        sonicProcessor.pitch = 1.0f
        val notSet = AudioFormat.NOT_SET
        sonicProcessor.pendingInputFormat = notSet
        sonicProcessor.pendingOutputFormat = notSet
        sonicProcessor.inputFormat = notSet
        sonicProcessor.outputFormat = notSet
        val emptyBuffer = AudioProcessor.EMPTY_BUFFER
        sonicProcessor.buffer = emptyBuffer
        sonicProcessor.shortBuffer = emptyBuffer.asShortBuffer()
        sonicProcessor.outputBuffer = emptyBuffer
        sonicProcessor.pendingOutputSampleRate = -1
        val chain = arrayOfNulls<AudioProcessor>(processors.size + 2)
        this.holder = chain
        System.arraycopy(processors, 0, chain, 0, processors.size)
        this.delegate = silenceProcessor
        this.owner = sonicProcessor
        chain[processors.size] = silenceProcessor
        chain[processors.size + 1] = sonicProcessor
    }

    /**
     * Labels the first axis whose size exceeds 1; e.g. shape [1,3] labels axis 1, so labels must
     * have exactly 3 entries. A shape without such an axis throws IllegalArgumentException.
     */
    constructor(labels: List<*>, tensorBuffer: TensorBuffer) {
        this.kind = 6
        val shape = tensorBuffer.getShape()
        for (axis in shape.indices) {
            if (shape[axis] > 1) {
                val map = LinkedHashMap<Any?, Any?>()
                map.put(axis, labels)
                this.holder = map
                this.delegate = tensorBuffer
                this.owner = tensorBuffer.getShape()
                // The map holds only the one axis just added, so this loop checks that the axis id
                // is in range, the label list is non-null and its size equals that axis's size.
                for (entry in map.entries) {
                    val axisId = entry.key as Int
                    val validAxis = axisId >= 0 && axisId < (this.owner as IntArray).size
                    Preconditions.checkArgument("Invalid axis id: " + axisId, validAxis)
                    Preconditions.checkNotNull(entry.value as List<*>?, "Label list is null on axis " + axisId)
                    val sizeMatches = (this.owner as IntArray)[axisId] == (entry.value as List<*>).size
                    Preconditions.checkArgument(
                        "Label number " + (entry.value as List<*>).size + " mismatch the shape on axis " + axisId,
                        sizeMatches
                    )
                }
                return
            }
        }
        throw IllegalArgumentException("Cannot find an axis to label. A valid axis to label should have size larger than 1.")
    }

    /**
     * Used by then(): owner supplies the report controller, holder the executor for sending and
     * delegate the session id.
     */
    constructor(handler: CrashHandler, executor: Executor, sessionId: String?) {
        this.kind = 18
        this.owner = handler
        this.holder = executor
        this.delegate = sessionId
    }

    /**
     * Kind 27 gets three int arrays of 16 elements; every other kind gets a tag created from the
     * id, the empty default and an empty list.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            27 -> {
                this.holder = IntArray(16)
                this.delegate = IntArray(16)
                this.owner = IntArray(16)
            }

            else -> {
                val id = com.bykv.vk.openvk.preload.geckox.d.j_2.m("randomUUID().toString()")
                val encoding = TextEncoding.DEFAULT
                this.holder = Tag.create(id)
                this.delegate = Defaults.EMPTY
                this.owner = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 22 only stores the stage, key and callback; no method shown reads them.
     */
    constructor(stage: Stage, key: ResourceKey, callback: StageCallback) {
        this.kind = 22
        this.owner = stage
        this.delegate = key
        this.holder = callback
    }

    /**
     * Kind 2 relays stream events for the ClientCall in owner; messagesAvailable, headersRead,
     * closed and onReady all use it.
     */
    constructor(call: ClientCall, observer: StatusListener) {
        this.kind = 2
        this.owner = call
        com.facebook.appevents.j_2.p(observer, "observer")
        this.holder = observer
    }

    constructor(sink: AudioSink) {
        this.kind = 8
        this.owner = sink
        // The no-argument Handler binds to the calling thread's Looper, so this constructor must
        // run on a thread that has one.
        this.holder = Handler()
        this.delegate = StreamEventCallback(this)
    }

    /**
     * Must run off the main thread; the transaction is marked successful only if insert returns,
     * so if it throws, endTransaction in finally leaves the insert uncommitted.
     */
    fun insertSystemIdInfo(info: SystemIdInfo) {
        val database = this.holder as Database
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (this.delegate as EntityInserter).insert(info)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Uses the return type in holder, the method name in delegate and the parameter types in
     * owner; a missing method raises AssertionError, IllegalAccessException is wrapped in one, and
     * InvocationTargetException passes through to invokeUnchecked.
     */
    fun invoke(target: Any, vararg args: Any?): Any? {
        val method = findMethod(target.javaClass)
            ?: throw AssertionError("Method " + (this.delegate as String?) + " not supported for object " + target)
        try {
            return method.invoke(target, *args)
        } catch (e: IllegalAccessException) {
            val error = AssertionError("Unexpectedly could not call: " + method)
            error.initCause(e)
            throw error
        }
    }

    /**
     * A missing or inaccessible method is a silent no-op; when the method itself throws, a
     * RuntimeException is rethrown unwrapped and any other throwable is wrapped in AssertionError.
     */
    fun invokeIfPresent(target: Any, vararg args: Any?) {
        try {
            val method = findMethod(target.javaClass)
            if (method != null) {
                try {
                    method.invoke(target, *args)
                } catch (e: IllegalAccessException) {
                    // an inaccessible method is skipped
                }
            }
            return
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }

    /**
     * Same unwrapping of the target's exception as invokeIfPresent, but a missing method still
     * raises AssertionError from invoke.
     */
    fun invokeUnchecked(target: Any, vararg args: Any?): Any? {
        try {
            return invoke(target, *args)
        } catch (e: InvocationTargetException) {
            val targetException = e.targetException
            if (targetException is RuntimeException) {
                throw targetException
            }
            val error = AssertionError("Unexpected exception")
            error.initCause(targetException)
            throw error
        }
    }

    /**
     * Loads the widget's behaviours and current size into the shared Measure, calls measurer.b,
     * copies the measured size and baseline back onto the widget and returns whether another
     * solver pass is needed.
     */
    fun measureWidget(measurer: androidx.constraintlayout.widget.f_2, widget: Widget, strategy: Int): Boolean {
        val behaviors = widget.listDimensionBehaviors
        val measure = this.delegate as Measure
        measure.horizontalBehavior = behaviors[0]
        measure.verticalBehavior = behaviors[1]
        measure.horizontalDimension = widget.getWidth()
        measure.verticalDimension = widget.getHeight()
        measure.measuredNeedsSolverPass = false
        measure.measureStrategy = strategy
        val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
        val horizontalMatch = measure.horizontalBehavior == matchConstraint
        val verticalMatch = measure.verticalBehavior == matchConstraint
        val horizontalRatio = horizontalMatch && widget.dimensionRatio > 0.0f
        val verticalRatio = verticalMatch && widget.dimensionRatio > 0.0f
        val fixed = DimensionBehaviour.FIXED
        val defaults = widget.matchConstraintDefaults
        // 4 marks a ratio-driven match constraint; such sides are measured as fixed
        if (horizontalRatio && defaults[0] == 4) {
            measure.horizontalBehavior = fixed
        }
        if (verticalRatio && defaults[1] == 4) {
            measure.verticalBehavior = fixed
        }
        measurer.b(widget, measure)
        widget.setWidth(measure.measuredWidth)
        widget.setHeight(measure.measuredHeight)
        widget.hasBaseline = measure.measuredHasBaseline
        widget.setBaselineDistance(measure.measuredBaseline)
        // The strategy is cleared after each measurement so a stale value is not left in the
        // shared Measure.
        measure.measureStrategy = 0
        return measure.measuredNeedsSolverPass
    }

    /**
     * Only non-OK statuses are accepted; handling is queued on the channel's syncContext instead
     * of running on the caller's thread.
     */
    fun onError(status: Status) {
        com.facebook.appevents.j_2.i("the error status must not be OK", !status.isOk())
        (this.owner as ManagedChannel).syncContext.execute(TaskRunnable(20, this, status))
    }

    /**
     * The string form goes into the attributes and the raw value into the optional store;
     * notifyChanged runs after both writes, so listeners see the new values.
     */
    fun putAttribute(key: String, value: String, rawValue: Any?) {
        (this.owner as Attributes).values.put(key, value)
        val store = this.delegate as ValueStore?
        if (store != null) {
            (store.values as ConcurrentHashMap<Any?, Any?>).put(key, rawValue)
        }
        (this.holder as ChangeNotifier).notifyChanged()
    }

    /**
     * Must run off the main thread; a null id binds SQL NULL. The shared statement is released in
     * finally after the transaction ends, so it is returned even when the delete throws.
     */
    fun removeSystemIdInfo(workSpecId: String?) {
        val database = this.holder as Database
        database.assertNotMainThread()
        val statement: SharedStatement = this.owner as DeleteStatement
        val sqlStatement = statement.acquire()
        if (workSpecId == null) {
            sqlStatement.bindNull(1)
        } else {
            sqlStatement.bindString(1, workSpecId)
        }
        database.beginTransaction()
        try {
            sqlStatement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            statement.release(sqlStatement)
        }
    }

    /**
     * The minimum sizes are zeroed while the new size is set, then restored with negatives raised
     * to 0 (e.g. -5 becomes 0, 40 stays 40) before the root container lays out.
     */
    fun solveWithSize(container: WidgetContainer, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        (this.owner as WidgetContainer).layout()
    }

    /**
     * Merges the client's custom, default and execution contexts with the request context in
     * owner, wraps the operation in a Request with a fresh UUID and starts the interceptor chain:
     * the first interceptor receives the request and a chain positioned at index 1.
     */
    fun toFlow(): ResponseFlow {
        val operation = this.delegate as Operation
        UUID.randomUUID()
        val requestContext = this.owner as ExecutionContext
        val client = this.holder as GraphClient
        val clientContext = client.executionContext
        val customContext = client.customContext
        val empty = ExecutionContext.EMPTY
        val mergedContext = (if (customContext === empty) clientContext else customContext.merge(clientContext) as ContextElement)
            .plus(client.defaultContext)
            .plus(requestContext)
        val uuid = UUID.randomUUID()
        empty.plus(clientContext)
        val combinedContext = clientContext.plus(customContext)
        val withMergedContext = combinedContext.plus(mergedContext)
        val finalContext = withMergedContext.plus(requestContext)
        val request = Request(operation, uuid, finalContext, 0, null, null, null, null, null)
        // The network interceptor is appended after the client's interceptors, so it runs last.
        val interceptors = Lists.plus(client.interceptors as Collection<*>, client.networkInterceptor)
        check(interceptors.size > 0)
        return (interceptors.get(0) as Interceptor).intercept(request, InterceptorChain(interceptors, 1))
    }

    /**
     * Rebuilds the list from scratch each call, keeping children that match constraints on either
     * axis, then marks the dependency graph dirty.
     */
    fun updateMatchConstraintWidgets(container: WidgetContainer) {
        val widgets = this.holder as ArrayList<Any?>
        widgets.clear()
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children.get(i) as Widget
            val behaviors = widget.listDimensionBehaviors
            val horizontal = behaviors[0]
            val matchConstraint = DimensionBehaviour.MATCH_CONSTRAINT
            if (horizontal == matchConstraint || behaviors[1] == matchConstraint) {
                widgets.add(widget)
            }
        }
        container.dependencyGraph.dirty = true
    }

    override fun messagesAvailable(producer: MessageProducer) {
        when (this.kind) {
            1 -> {
                // Kind 1 drains the producer until next() returns null and queues every stream in
                // order.
                while (true) {
                    val stream = producer.next() ?: return
                    (this.owner as ArrayDeque<InputStream>).add(stream)
                }
            }

            else -> {
                val call = this.owner as ClientCall
                val tag = call.tag
                Tracing.beginTask()
                Tracing.linkIn()
                try {
                    // Other kinds hand the producer to the call's executor inside a tracing task;
                    // endTask runs in finally even if execute throws.
                    call.callExecutor.execute(StreamEventTask(this, producer))
                } finally {
                    Tracing.endTask()
                }
                return
            }
        }
    }

    /**
     * Queues the request for numMessages on the TransportExecutor in holder instead of touching
     * the deframer on the caller's thread.
     */
    override fun request(numMessages: Int) {
        val task = com.bumptech.glide.manager.v_2(6, this, IntTask(this, numMessages, 6))
        (this.holder as TransportExecutor).post(task)
    }

    /**
     * Applied to the deframer directly, unlike request and close, which are queued.
     */
    override fun setDecompressor(decompressor: Decompressor) {
        (this.owner as MessageDeframer).setDecompressor(decompressor)
    }

    /**
     * The closing flag is set right away on the caller's thread, while the close work itself is
     * queued behind earlier tasks.
     */
    override fun close() {
        (this.owner as MessageDeframer).closing = true
        (this.holder as TransportExecutor).post(com.bumptech.glide.manager.v_2(6, this, DeframerTask(this, 1)))
    }

    override fun setMaxMessageSize(size: Int) {
        (this.owner as MessageDeframer).maxMessageSize = size
    }

    /**
     * Both this and deframeFailed forward to the transport thread through holder.
     */
    override fun bytesRead(numBytes: Int) {
        val task = IntTask(this, numBytes, 7)
        (this.holder as TransportState).runOnTransportThread(task)
    }

    override fun deframeFailed(cause: Throwable) {
        val task = TaskRunnable(1, this, cause)
        (this.holder as TransportState).runOnTransportThread(task)
    }

    /**
     * A cue is active when start <= timeUs < end, e.g. a cue [100,200) is returned at 100 and 199
     * but not at 200. Cues with a set line come first in scan order; cues with an unset line
     * follow after sorting.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        val cues = ArrayList<Any?>()
        val cuesWithUnsetLine = ArrayList<Any?>()
        var i = 0
        var index = 0
        while (true) {
            val cueInfos = this.holder as List<*>
            if (index >= cueInfos.size) {
                break
            }
            var timeIndex = index * 2
            val times = this.delegate as LongArray
            if (times[timeIndex] <= timeUs) {
                timeIndex++
                if (timeUs < times[timeIndex]) {
                    val info = cueInfos.get(index) as CueInfo
                    val cue = info.cue
                    // -Float.MAX_VALUE marks an unset line position
                    if (cue.line == -3.4028235E38f) {
                        cuesWithUnsetLine.add(info)
                    } else {
                        cues.add(cue)
                    }
                }
            }
            index++
        }
        Collections.sort(cuesWithUnsetLine, IndexedComparator(7))
        // Cues with an unset line get lines -1, -2, ... in sorted order with line type 1, so they
        // stack without sharing a line.
        while (i < cuesWithUnsetLine.size) {
            val builder = (cuesWithUnsetLine.get(i) as CueInfo).cue.buildUpon()
            builder.line = (-1 - i).toFloat()
            builder.lineType = 1
            cues.add(builder.build())
            i++
        }
        return cues
    }

    /**
     * Reads the sorted times in owner; the index must lie in [0, count), or checkArgument fails.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index >= 0)
        val times = this.owner as LongArray
        Assertions.checkArgument(index < times.size)
        return times[index]
    }

    /**
     * Counts both start and end times, so n cues always give 2n, duplicates included.
     */
    override fun getEventTimeCount(): Int {
        return (this.owner as LongArray).size
    }

    override fun getNextEventTimeIndex(timeUs: Long): Int {
        val times = this.owner as LongArray
        val index = SearchUtils.binarySearchCeil(times, timeUs, false)
        // An index past the last time means no later event, reported as -1.
        return if (index >= times.size) -1 else index
    }

    /**
     * Handles the response on a new single-thread executor; shutdown lets the queued task finish
     * and then lets the thread exit.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        InstallReferrerReporter.logger.log("google onInstallReferrerSetupFinished: responseCode=" + responseCode)
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(IntTask(this, responseCode, 9))
        executor.shutdown()
    }

    override fun onInstallReferrerServiceDisconnected() {
        (this.holder as InstallReferrerClient).a()
    }

    /**
     * Like bytesRead, the close notification runs on the transport thread through holder.
     */
    override fun deframerClosed(hasPartialMessage: Boolean) {
        val task = com.bumptech.glide.manager.r_2(2, this, hasPartialMessage)
        (this.holder as TransportState).runOnTransportThread(task)
    }

    /**
     * Same relay as the producer branch of messagesAvailable: headers go to the call's executor
     * inside a tracing task.
     */
    override fun headersRead(headers: Metadata) {
        val call = this.owner as ClientCall
        val tag = call.tag
        Tracing.beginTask()
        Tracing.linkIn()
        try {
            call.callExecutor.execute(StreamEventTask(this, headers))
        } finally {
            Tracing.endTask()
        }
    }

    /**
     * Needs a listener in holder and a non-empty key in delegate; otherwise it returns without
     * registering. The map is locked while its set is looked up or created, and the set keeps one
     * copy of each listener.
     */
    fun registerListener() {
        if ((this.holder as ExecutionListener?) != null && !TextUtils.isEmpty(this.delegate as String?)) {
            val registry = this.owner as ListenerRegistry
            synchronized(registry.listenersByKey) {
                val listeners: MutableSet<Any?>
                if (registry.listenersByKey.containsKey(this.delegate as String)) {
                    listeners = registry.listenersByKey.get(this.delegate as String) as MutableSet<Any?>
                } else {
                    listeners = HashSet<Any?>()
                    registry.listenersByKey.put(this.delegate as String, listeners)
                }
                if (!listeners.contains(this.holder as ExecutionListener)) {
                    listeners.add(this.holder as ExecutionListener)
                }
            }
            return
        }
    }

    /**
     * progress is not used; the close is handled inside a tracing task so endTask runs even if
     * closeInternal throws.
     */
    override fun closed(status: Status, progress: RpcProgress, trailers: Metadata) {
        val tag = (this.owner as ClientCall).tag
        Tracing.beginTask()
        try {
            closeInternal(status, trailers)
        } finally {
            Tracing.endTask()
        }
    }

    /**
     * Queues the same kind of deframer task as close, with mode 0 instead of 1, and does not set
     * the closing flag.
     */
    override fun closeWhenComplete() {
        val task = com.bumptech.glide.manager.v_2(6, this, DeframerTask(this, 0))
        (this.holder as TransportExecutor).post(task)
    }

    fun closeInternal(status: Status, trailers: Metadata) {
        var closeStatus = status
        var closeTrailers = trailers
        val call = this.owner as ClientCall
        var deadline: Deadline? = call.callOptions.deadline
        if (deadline == null) {
            deadline = null
        }
        // A cancellation at or after an expired deadline is reported as DEADLINE_EXCEEDED, with
        // the stream's timeout insight in the description and fresh empty trailers replacing the
        // received ones.
        if (closeStatus.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
            val insight = InsightBuilder(2)
            call.stream.appendTimeoutInsight(insight)
            closeStatus = Status.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + insight)
            closeTrailers = Metadata()
        }
        Tracing.linkIn()
        val task = StreamClosedTask(this, closeStatus, closeTrailers)
        call.callExecutor.execute(task)
    }

    /**
     * Readiness is relayed only for call types other than UNARY and SERVER_STREAMING; for those
     * two it is dropped.
     */
    override fun onReady() {
        val call = this.owner as ClientCall
        val type = call.methodDescriptor.type
        if (type != MethodType.UNARY && type != MethodType.SERVER_STREAMING) {
            Tracing.beginTask()
            Tracing.linkIn()
            try {
                call.callExecutor.execute(StreamReadyTask(this))
            } finally {
                Tracing.endTask()
            }
            return
        }
    }

    override fun deframe(data: ReadableBuffer) {
        val buffer = data as FrameBuffer
        // Pairs the deframe runnable with a release action for the same buffer and queues both on
        // the TransportExecutor.
        val task = CloseableTask(this, TaskRunnable(0, this, buffer), ReleaseAction(buffer, 1))
        (this.holder as TransportExecutor).post(task)
    }

    /**
     * With null settings it logs a warning and returns a task already completed with null.
     * Otherwise it waits for both the controller's submitted task and the report send, passing the
     * session id only when the handler includes sessions.
     */
    override fun then(result: Any?): Task<Any?> {
        val settings = result as AppSettings?
        val noSession: String? = null
        val task: Task<Any?>
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            task = Tasks.forResult<Any?>(null)
        } else {
            val handler = this.owner as CrashHandler
            task = Tasks.whenAll(
                ReportTasks.submit(handler.controller),
                handler.controller.reportManager.sendReports(
                    if (handler.includeSession) this.delegate as String? else noSession,
                    this.holder as Executor
                )
            ) as Task<Any?>
        }
        return task
    }

    /**
     * Connects to the URL built from holder and delegate with 10-second timeouts and the headers
     * in owner, reads the body as UTF-8 in 8192-char chunks and returns the status code with the
     * body, which stays null when there is no stream.
     */
    @Throws(IOException::class)
    fun executeGet(): HttpResponse {
        var body: String? = null
        var stream: InputStream? = null
        var connection: HttpsURLConnection? = null
        var responseCode = 0
        try {
            val url = appendQueryParameters(this.holder as String, this.delegate as Map<*, *>)
            val message = "GET Request URL: " + url
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
            // The cast requires an https URL; any other scheme fails here with ClassCastException.
            connection = URL(url).openConnection() as HttpsURLConnection
            connection.readTimeout = 10000
            connection.connectTimeout = 10000
            connection.requestMethod = "GET"
            for (entry in (this.owner as HashMap<*, *>).entries) {
                connection.addRequestProperty(entry.key as String, entry.value as String)
            }
            connection.connect()
            responseCode = connection.responseCode
            // HttpURLConnection throws IOException from inputStream for error status codes, so
            // such responses come out of the catch below as exceptions, not as an HttpResponse.
            stream = connection.inputStream
            if (stream != null) {
                val reader: Reader = BufferedReader(InputStreamReader(stream, "UTF-8"))
                val chars = CharArray(8192)
                val builder = StringBuilder()
                while (true) {
                    val read = reader.read(chars)
                    if (read == -1) {
                        break
                    }
                    builder.append(chars, 0, read)
                }
                body = builder.toString()
            }
        } catch (e: Throwable) {
            stream?.close()
            connection?.disconnect()
            throw e
        }
        stream?.close()
        // Reaching this line means openConnection succeeded, so connection is non-null.
        connection!!.disconnect()
        val response = HttpResponse()
        response.code = responseCode
        response.body = body
        return response
    }

    fun executeOnTaskThread(runnable: Runnable) {
        (this.holder as SerialExecutor).execute(runnable)
    }

    /**
     * Maps labels to the flattened float values, valid only when the first axis larger than 1 is
     * the last axis; e.g. shape [1,3] with labels a,b,c and values [0.1,0.2,0.7] gives {a=0.1,
     * b=0.2, c=0.7} in label order, while shape [3,2] throws IllegalStateException.
     */
    fun getMapWithFloatValue(): LinkedHashMap<Any?, Any?> {
        val buffer = this.delegate as TensorBuffer
        val shape = buffer.getShape()
        var valueIndex = 0
        for (axis in shape.indices) {
            if (shape[axis] > 1) {
                if (axis != (this.owner as IntArray).size - 1) {
                    throw IllegalStateException("get a <String, Scalar> map is only valid when the only labeled axis is the last one.")
                }
                val labels = (this.holder as Map<*, *>).get(axis) as List<*>
                val values = buffer.getFloatArray()
                // The label count must equal the total number of floats; otherwise it throws
                // IllegalStateException.
                if (labels.size != values.size) {
                    throw IllegalStateException()
                }
                val map = LinkedHashMap<Any?, Any?>()
                for (label in labels as List<String>) {
                    map.put(label, values[valueIndex])
                    valueIndex++
                }
                return map
            }
        }
        throw IllegalArgumentException("Cannot find an axis to label. A valid axis to label should have size larger than 1.")
    }

    /**
     * Returns null when no name is set or no public method matches; a method whose return type
     * can't be assigned to the expected type in holder also yields null, while a null holder
     * accepts any return type.
     */
    fun findMethod(type: Class<*>): Method? {
        var method: Method? = null
        val name = this.delegate as String?
        if (name != null) {
            val candidate = findPublicMethod(type, name, this.owner as Array<Class<*>>?)
            if (candidate != null) {
                val returnType = this.holder as Class<*>?
                if (returnType != null && !returnType.isAssignableFrom(candidate.returnType)) {
                    return method
                }
            }
            method = candidate
        }
        return method
    }

    /**
     * Must run off the main thread; only the first matching row is read, and a query with no rows
     * returns null. The cursor and query are released in finally even if reading throws.
     */
    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val query = Query.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, workSpecId)
        }
        val database = this.holder as Database
        database.assertNotMainThread()
        val cursor: Cursor = database.query(query)
        val info: SystemIdInfo?
        try {
            val workSpecIdColumn = com.facebook.appevents.h.x(cursor, "work_spec_id")
            val systemIdColumn = com.facebook.appevents.h.x(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val id = cursor.getString(workSpecIdColumn)
                val systemId = cursor.getInt(systemIdColumn)
                info = SystemIdInfo(id, systemId)
            } else {
                info = null
            }
        } finally {
            cursor.close()
            query.release()
        }
        return info
    }

    companion object {

        /**
         * Reports the referrer and its click and install-begin times with source "service"; the
         * install version and server-side times are sent only when the details class has
         * getInstallVersion, and otherwise they go as null and -1.
         */
        @JvmStatic
        @Throws(RemoteException::class)
        fun reportReferrerDetails(holder: TaskHolder, client: InstallReferrerClient) {
            val details: ReferrerDetails = client.b()
            val bundle: BaseBundle = details.a
            val installVersion: String?
            val clickServerSeconds: Long
            val beginServerSeconds: Long
            var hasInstallVersion: Boolean
            try {
                // getMethod throws NoSuchMethodException rather than returning null, so the catch
                // is what sets the flag to false.
                hasInstallVersion = details.javaClass.getMethod("getInstallVersion") != null
            } catch (e: Throwable) {
                hasInstallVersion = false
            }
            // the server-side fields are read only when the details expose getInstallVersion
            if (hasInstallVersion) {
                installVersion = bundle.getString("install_version")
                clickServerSeconds = bundle.getLong("referrer_click_timestamp_server_seconds")
                beginServerSeconds = bundle.getLong("install_begin_timestamp_server_seconds")
            } else {
                installVersion = null
                clickServerSeconds = -1L
                beginServerSeconds = -1L
            }
            InstallReferrerReporter.report(
                bundle.getString("install_referrer"), "service", bundle.getLong("referrer_click_timestamp_seconds"),
                bundle.getLong("install_begin_timestamp_seconds"), installVersion, clickServerSeconds, beginServerSeconds
            )
        }

        /**
         * Reports the openUri saved in the "install-openUri" preferences with source "intent" and
         * -1 for every time; nothing is reported when none is stored.
         */
        @JvmStatic
        fun reportOpenUri(holder: TaskHolder, context: Context) {
            val store: com.google.gson.internal.g_2 = AppConfig.store
            val openUri = context.getSharedPreferences("install-openUri", Context.MODE_PRIVATE).getString("openUri", null)
            if (openUri != null) {
                InstallReferrerReporter.report(openUri, "intent", -1L, -1L, null, -1L, -1L)
            }
        }

        /**
         * Logs the failure and clears a still-initial config selector. Resolution state 3 is
         * logged only on the first failure in a row. Further handling runs only if this instance's
         * helper is still the channel's lbHelper, so a replaced helper's late error stops here.
         */
        @JvmStatic
        fun handleResolutionError(holder: TaskHolder, status: Status) {
            val logger: Logger = ManagedChannel.LOGGER
            val level = Level.WARNING
            val channel = holder.owner as ManagedChannel
            logger.log(level, "[{0}] Failed to resolve name. status={1}", arrayOf<Any?>(channel.logId, status))
            val realChannel = channel.realChannel
            if (realChannel.configSelector.get() === ManagedChannel.INITIAL_PENDING_SELECTOR) {
                realChannel.updateConfigSelector(null)
            }
            val lastState = channel.lastResolutionState
            val channelLogger = channel.channelLogger
            if (lastState != 3) {
                channelLogger.log(3, "Failed to resolve name: {0}", status)
                channel.lastResolutionState = 3
            }
            val lbHelper = channel.lbHelper
            val helper = holder.holder as com.bumptech.glide.manager.v_2
            if (helper === lbHelper) {
                ((helper.d as com.google.firebase.messaging.n_2).c as StatusListener).onError(status)
                // If a scheduled retry has neither started nor been cancelled, no second retry is
                // scheduled.
                val handle = channel.scheduledHandle
                if (handle != null) {
                    val runnable = handle.runnable as ScheduledRunnable
                    // a retry is already pending
                    if (!runnable.started && !runnable.cancelled) {
                        return
                    }
                }
                // The backoff policy is created lazily on the first failure and then reused, so
                // each later failure asks the same policy for its next delay.
                if (channel.backoffPolicy == null) {
                    channel.backoffPolicy = BackoffPolicyFactory.create()
                }
                val delayNanos = channel.backoffPolicy!!.nextBackoffNanos()
                channelLogger.log(1, "Scheduling DNS resolution backoff for {0} ns", delayNanos)
                val task = ChannelTask(channel, 0)
                val unit = TimeUnit.NANOSECONDS
                val service: ScheduledExecutorService = channel.transportFactory.delegate.getScheduledExecutorService()
                // The new handle replaces the old one, so the pending-retry check above sees this
                // retry on the next failure.
                channel.scheduledHandle = channel.syncContext.schedule(task, delayNanos, unit, service)
            }
        }

        /**
         * Joins entries as key=value with '&' in the map's iteration order; null values become
         * empty, and nothing is URL-encoded. E.g. url "u" with {q=1, r=null} gives "u?q=1&r=". An
         * empty map returns the url unchanged.
         */
        @JvmStatic
        fun appendQueryParameters(url: String, params: Map<*, *>): String {
            val builder = StringBuilder()
            val iterator = params.entries.iterator()
            if (!iterator.hasNext()) {
                return url
            }
            val first = iterator.next()
            builder.append(
                StringBuilder().append(first.key as String).append("=")
                    .append(if (first.value != null) first.value as String else "").toString()
            )
            while (iterator.hasNext()) {
                val entry = iterator.next()
                builder.append(
                    StringBuilder("&").append(entry.key as String).append("=")
                        .append(if (entry.value != null) entry.value as String else "").toString()
                )
            }
            val query = builder.toString()
            if (query.isEmpty()) {
                return url
            }
            if (url.contains("?")) {
                // When the url already has a query, the new pairs are joined with '&' unless the
                // url already ends with '&'.
                return com.revenuecat.purchases.c_2.R(url, if (!url.endsWith("&")) "&" + query else query)
            }
            return StringUtils.concat(url, "?", query)
        }

        /**
         * Walks up the superclasses until it reaches a public class and looks the method up there;
         * a null parameter array means no parameters. It returns null when it runs out of
         * superclasses, the method is missing or the method is not public.
         */
        @JvmStatic
        fun findPublicMethod(type: Class<*>?, name: String, parameterTypes: Array<Class<*>>?): Method? {
            if (type == null) {
                return null
            }
            val candidate: Method
            try {
                // 1 is the public modifier bit; non-public classes defer to their superclass
                if ((type.modifiers and 1) == 0) {
                    return findPublicMethod(type.superclass, name, parameterTypes)
                }
                candidate = type.getMethod(name, *(parameterTypes ?: arrayOf()))
            } catch (e: NoSuchMethodException) {
                return null
            }
            if ((candidate.modifiers and 1) == 0) {
                return null
            }
            return candidate
        }
    }
}
