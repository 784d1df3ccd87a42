/*
 * Holds one object in `target` and implements many unrelated interfaces, each method casting
 * `target` to the type it needs and working on it, so a method called on a wrapper holding another
 * type throws ClassCastException. The constructors pick what is stored: the int constructor
 * chooses by kind, while the others build from clip data or a dialog URI. The methods cover menu
 * callbacks, content-info builder steps, camera zoom, reading ID3 tags, an HTTPS POST with an
 * optionally gzipped reply, window insets, no-argument reflective construction and JSON
 * serialization. The request path needs a certain order: openPostConnection writes the body, then
 * postRequest connects and reads the reply. Key generation in f needs n to have stored a
 * SecureRandom first.
 */
package app.events

import android.content.ClipData
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.TotalCaptureResult
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.LongSparseArray
import android.util.SparseArray
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.widget.k4_2
import com.melvolio.app.util.onItemReselected
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.material.appbar.CollapsingToolbarLayout
import f1.e2_2
import java.io.BufferedReader
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.InterruptedIOException
import java.io.OutputStreamWriter
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.security.SecureRandom
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.GZIPInputStream
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

class ObjectWrapper(@JvmField var target: Any?) 
  : m.i_2, k0.k_2, com.google.gson.internal.p_2, f1.c_2, m.w, f1.v_2,
    org.bouncycastle.crypto.c0_2, mj.b_2, k7.a_2, org.bouncycastle.crypto.b_2, s.w0_2 {

    // The kind selects which object gets wrapped.
    constructor(i: Int) : this(null) {
        // Kinds 5, 8, 10, 12, 18 and 24 each store their own object. Any other value builds the
        // logger that postRequest and openPostConnection cast `target` to, tagged with this
        // class's simple name. Kind 24 stores the object that parseId3Metadata reads its headers
        // into. Kind 12 passes `this` and picks between two types by API level, with Android O and
        // above taking the first.
        when (i) {
            5 -> {
               // The store is opened in private mode under a fixed name, so every wrapper of kind
               // 5 shares the same preferences.
               val sp: SharedPreferences = com.facebook.u_2.a().getSharedPreferences(
                   "com.facebook.AuthenticationTokenManager.SharedPreferences",
                   android.content.Context.MODE_PRIVATE
               )
               target = sp
            }
            10 -> {
               target = c9.b_2.h(Looper.getMainLooper())
            }
            12 -> {
               target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) g1.k_2(this) else g1.j_2(this)
            }
            24 -> {
               target = j7.b_2(10)
            }
            18 -> {
               target = AtomicLong()
            }
            8 -> {
               target = LongSparseArray<Any>()
            }
            else -> {
               target = com.google.gson.internal.g_2(ObjectWrapper::class.java.simpleName, 1)
            }
        }
    }
    constructor(data: ClipData, source: Int) : this(null) {
        target = dj.b_2.c(data, source)
    }
    constructor(action: String, bundle: Bundle?) : this(null) {
        // A null bundle becomes an empty one, so the URI is always built with parameters.
        val params = bundle ?: Bundle()
        // The action is matched against `b` of every entry of b0_2. For example, a matching action
        // gets the fixed host and path "/dialog/<action>", while an unknown one gets the host from
        // q() and a path prefixed by f().
        val uri: Uri = if (com.facebook.internal.b0_2.values().map { it.b }.contains(action)) {
             com.facebook.internal.l0_2.b(String.format("%s", "fb.gg"), "/dialog/$action", params)
        } else {
             com.facebook.internal.l0_2.b(com.facebook.internal.l0_2.q(), com.facebook.u_2.f() + "/dialog/$action", params)
        }
        target = uri
    }
    constructor() : this(null)


    override fun c(): Any {
        // The holder's seven fields are cast in turn, and any field of another type throws before
        // the object is built.
        val holder = target as k4_2
        return q6.p_2(
            holder.b as t6.d_2, holder.c as t6.d_2, holder.d as t6.d_2, holder.f as t6.d_2,
            holder.g as q6.q_2, holder.h as q6.s_2, holder.i as pf.d_2
        )
    }

    override fun n(config: ab.z_2) {
        target = config.d as SecureRandom
    }

    override fun j(completer: k0.j_2): Any {
        val future = target as c0.i_2
        // The check requires `h` to still be null, so a second call fails with this message
        // instead of replacing the first completer.
        q8.f_2.i("The result can only set once!", future.h == null)
        future.h = completer
        return "ListFuture[$this]"
    }
    
    override fun l(parameters: yq.b_2) {
       com.revenuecat.purchases.c_2.N(parameters)
    }

    override fun r(parameters: yq.b_2, bArr: ByteArray) {
        com.revenuecat.purchases.c_2.N(parameters)
        throw NullPointerException()
    }

    /**
     * The generator is seeded with the random that n stored, and its first result is returned
     * together with the generator that made it.
     */
    override fun f(): org.bouncycastle.crypto.j_2 {
        val secRandom = target as SecureRandom
        val fixedKeyGenerator = yq.b0_2(secRandom)
        val gen = fixedKeyGenerator.a()
        return org.bouncycastle.crypto.j_2(gen, fixedKeyGenerator)
    }

    override fun i(value: po.c_2) {}

    override fun b(k: m.k_2, pauseWrappedClientConnections: Boolean) {
        var menu = k
        // When k() returns a different menu, the closing menu is a submenu and the search uses its
        // root.
        val rootMenu = menu.k()
        // A closing submenu is handled through its root menu.
        val isSubMenu = rootMenu !== menu
        if (isSubMenu) {
            menu = rootMenu
        }
        val delegate = target as g.c0_2
        var panel: g.b0_2? = null
        // Scans the delegate's panel list in order for the one whose `h` is the menu; a null list
        // counts as empty, and when nothing matches nothing else happens.
        for (index in 0 until (delegate.N?.size ?: 0)) {
            val candidate = delegate.N?.get(index)
            if (candidate != null && candidate.h === menu) {
                panel = candidate
                break
            }
        }
        panel?.let { found ->
            if (isSubMenu) {
                // A submenu first calls r with the panel's `a`, the panel and the root menu, then
                // u with true; a top-level menu passes the caller's flag to u instead.
                delegate.r(found.a, found, rootMenu)
                delegate.u(found, true)
            } else {
                delegate.u(found, pauseWrappedClientConnections)
            }
        }
    }

    override fun s(k: m.k_2, menuItem: MenuItem): Boolean {
        val navigationView = target as com.google.android.material.navigation.d_2
        val listener = navigationView.reselectedListener
        // The reselect path runs only when a reselect listener exists and the item is already
        // selected. Otherwise the result is true only when a selected listener exists and its d
        // rejects the item.
        if (listener == null || menuItem.getItemId() != navigationView.selectedItemId) {
            return navigationView.selectedListener != null && !navigationView.selectedListener.d(menuItem)
        }
        val reselectHandler = navigationView.reselectedListener as androidx.camera.view.t_2
        // The reselect handler's `c` and `d` fields are passed on unchanged with the item, and the
        // event counts as handled.
        onItemReselected(reselectHandler.c as SparseArray<String>, reselectHandler.d as androidx.fragment.app.w0_2, menuItem)
        return true
    }
    
    override fun e(k: m.k_2): Boolean {
        // Only the root menu goes on; a submenu reports true at once.
        if (k !== k.k()) {
            return true
        }
        val delegate = target as g.c0_2
        if (delegate.H) {
            val callback: Window.Callback? = delegate.n.callback
            // The window callback is told only when H is set, a callback exists and S is clear;
            // the method returns true in every case.
            if (callback != null && !delegate.S) {
                callback.onMenuOpened(108, k)
            }
        }
        return true
    }
    override fun m() {}

    override fun d(k: m.k_2) {}

    override fun build(): f1.f_2 {
        val builder = target as ContentInfo.Builder
        return f1.f_2(c1.b_2(builder.build()))
    }
    override fun g(uri: Uri) {
        dj.b_2.k(target as ContentInfo.Builder, uri)
    }

    override fun p(i: Int) {
        val builder = target as ContentInfo.Builder
        dj.b_2.j(builder, i)
    }

    override fun setExtras(bundle: Bundle?) {
        val builder = target as ContentInfo.Builder
        dj.b_2.l(builder, bundle)
    }

    override fun w(): Int {
       // Doubles the wrapped object's own w(); for example, an inner 32 gives 64.
       return (target as org.bouncycastle.crypto.c0_2).w() * 2
    }

    override fun o(): Float {
        val characteristics = target as t.j_2
        // A missing value, or one below 1.0, is reported as 1.0; for example, null gives 1.0, 0.5
        // gives 1.0 and 4.0 gives 4.0.
        val maxZoom = characteristics.a(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM) as Float?
        return if (maxZoom == null || maxZoom < 1.0f) {
            1.0f
        } else {
            maxZoom.toFloat()
        }
    }

    override fun a(result: TotalCaptureResult) {

    }

    override fun h(): Float {
        return 1.0f
    }

    @Throws(
        EOFException::class, InterruptedIOException::class, xb.a0_2::class, xb.b_2::class, xb.d0_2::class,
        xb.h::class, xb.n0_2::class
    )
    fun parseId3Metadata(input: pa.i_2, frameFilter: gb.a_2): Metadata? {
        val scratch = target as j7.b_2
        var metadata: Metadata? = null
        var offset = 0
        // Walks back-to-back tags at the start of the input, peeking one 10-byte header each time;
        // EOF or a header without the marker ends the walk.
        while (true) {
            try {
                input.peekFully(scratch.a, 0, 10, false)
            } catch (e: EOFException) {
                break
            }
            scratch.B(0)
            // 4801587 is the "ID3" tag marker
            if (scratch.t() != 4801587) {
                break
            }
            // Three more header bytes are skipped before q() reads the body size, and the 10
            // header bytes are added to it. For example, a body of 1000 gives 1010.
            scratch.C(3)
            val tagSize = scratch.q()
            val totalSize = tagSize + 10
            // Only the first tag is copied whole, header included, and decoded; later tags are
            // only passed over with b, so the result reflects the first tag alone.
            if (metadata == null) {
                val bArr = ByteArray(totalSize)
                System.arraycopy(scratch.a, 0, bArr, 0, 10)
                input.peekFully(bArr, 10, tagSize, false)
                metadata = gb.c_2(frameFilter).P(totalSize, bArr)
            } else {
                input.b(tagSize, false)
            }
            offset += totalSize
        }
        // Sets `h` to 0, then calls b with the summed size of every tag seen; for example, tags of
        // 1010 and 510 bytes give 1520.
        input.h = 0
        input.b(offset, false)
        return metadata
    }

    fun postRequest(path: String?, params: Map<*, *>?, body: Map<*, *>?, callback: e0_2) {
        val logger = target as com.google.gson.internal.g_2
        // Each parameter is added as "&key=value" with both parts URI-encoded. This loop is
        // outside the try, so a non-string key or value throws to the caller instead of reaching
        // the callback.
        var query = "?a=" + s0_2.q.d.a
        
        if (params != null) {
            for ((key, value) in params) {
                query = "$query&${Uri.encode(key as String?)}=${Uri.encode(value as String?)}"
            }
        }
        
        // The value after "&h=" is computed from the query built so far and a second value, so any
        // change to the parameters or their order changes it.
        val constructedUrl = org.bouncycastle.jcajce.provider.asymmetric.a_2.e(
            "https://sdk-api-v1.singular.net/api/v1",
            path,
            a0.b_2.k(query, "&h=", y0_2.m(query, s0_2.q.d.b))
        )
        
        var connection: HttpsURLConnection? = null
        try {
            connection = openPostConnection(constructedUrl, body)
            
            // A failed open reaches the callback and the log, and nothing is thrown.
            if (connection == null) {
                callback.onFailure("Error sending request: connection is null")
                logger.d("Error sending request: connection is null")
                return
            }
            
            connection.connect()
            val responseCode = connection.responseCode
            
            val stringBuffer = StringBuffer()
            var inputStream: InputStream = connection.inputStream
            
            // The reply is unzipped only when the server reports gzip, which matches the
            // Accept-Encoding header sent in openPostConnection.
            val bufferedReader = if (connection.contentEncoding != null && connection.contentEncoding == "gzip") {
                BufferedReader(InputStreamReader(GZIPInputStream(inputStream)))
            } else {
                BufferedReader(InputStreamReader(inputStream))
            }
            
            var readLine: String?
            while (true) {
                readLine = bufferedReader.readLine()
                if (readLine == null) break
                stringBuffer.append(readLine)
            }
            
            // The callback gets the status and body here. For statuses of 400 and above, reading
            // inputStream throws, so those replies go to onFailure instead.
            callback.d(responseCode, stringBuffer.toString())
            
        } catch (th: Throwable) {
            callback.onFailure("Error sending request: message - ${th.message}")
            logger.d(y0_2.b(th))
        } finally {
            // Runs on success, on failure and on the early return alike.
            connection?.disconnect()
        }
    }

    fun openPostConnection(url: String?, body: Map<*, *>?): HttpsURLConnection? {
        val logger = target as com.google.gson.internal.g_2
        
        return try {
            val connSingular = URL(url).openConnection() as HttpsURLConnection
            // Both the connect and read timeouts are 10 seconds.
            connSingular.connectTimeout = 10000
            connSingular.readTimeout = 10000
            connSingular.requestMethod = "POST"
            connSingular.doInput = true
            connSingular.doOutput = true
            connSingular.useCaches = false
            connSingular.setRequestProperty("User-Agent", w.c)
            connSingular.setRequestProperty("Content-Type", "application/json")
            connSingular.setRequestProperty("Accept-Encoding", "gzip")
            
            try {
                // A null body is sent as an empty JSON object.
                val jSONObject = if (body != null) JSONObject(body) else JSONObject()
                
                // Writing the body opens the connection here, before postRequest calls connect. If
                // serialization fails, the connection is dropped and null is returned, which the
                // caller reports as a failure.
                val outputStream = OutputStreamWriter(connSingular.outputStream, "UTF-8")
                outputStream.write(jSONObject.toString())
                outputStream.close()
            } catch (th: Throwable) {
                logger.e("Error in JSON Serialization ", th)
                logger.d(y0_2.b(th))
                connSingular.disconnect()
                return null
            }
            
            connSingular
        } catch (th: Throwable) {
            logger.d(y0_2.b(th))
            null
        }
    }

    override fun k(view: View, windowInsets: e2_2): e2_2 {
        val collapsingToolbarLayout = target as CollapsingToolbarLayout
        // Insets are kept only when the layout fits system windows; otherwise null is stored.
        var appliedInsets: e2_2? = if (collapsingToolbarLayout.fitsSystemWindows) windowInsets else null

        // A new layout is requested only when the stored insets change, so repeated equal insets
        // cost nothing.
        if (!Objects.equals(collapsingToolbarLayout.C, appliedInsets)) {
            collapsingToolbarLayout.C = appliedInsets
            collapsingToolbarLayout.requestLayout()
        }
        
        // Returns what windowInsets.a.c() gives instead of the insets passed in.
        return windowInsets.a.c()
    }

    override fun onAdLoaded() {
         // Puts the holder's `c` into map `b` of its `f`, keyed by `a` of its `d`.
         val holder = target as c1.k_2
         (holder.f as oj.a_2).b.put((holder.d as mj.c_2).a, holder.c as pj.f_2)
    }

    fun findSlot(i: Int): g1.i_2? {
       return null
    }

    fun resolveIndex(i: Int): g1.i_2? {
       return null
    }

    fun executeWith(executor: Executor, listener: jl.e_2) {
        // The listener is wrapped together with the executor, and the wrapper is passed to this
        // same method on the ObjectWrapper stored in `target`.
        val wrapped = jl.h(executor, listener, jl.n_2.b())
        (target as ObjectWrapper).executeWith(executor, wrapped)
    }

    override fun construct(): Any? {
        val constructor = target as Constructor<*>
        try {
            // Only no-argument construction is tried. Each reflective failure becomes a
            // RuntimeException; for InvocationTargetException the constructor's own exception is
            // attached as the cause.
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + mg.c_2.b(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + mg.c_2.b(constructor) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    fun execSql(sql: String) {
        val db = target as SQLiteDatabase
        db.execSQL(sql)
    }

    fun onAudioSinkError(exception: Exception?) {
         // The error is always logged. It is passed on only when the renderer's event dispatcher
         // has a handler, and the handler runs it on that handler's thread.
         yb.a_2.m("MediaCodecAudioRenderer", "Audio sink error", exception)
         val renderer = target as ma.a0_2
         val eventDispatcher: db.b_2 = renderer.H0
         val handler = eventDispatcher.c as Handler?
         if (handler != null)  {
                handler.post(ma.i_2(eventDispatcher, exception, 1))
         }
    }

    fun serializeToString(value: Any?): String {
       val stringWriter = StringWriter()
       try {
          val jsonAdapterFactory = target as cf.d_2
          // The encoder writes into the string writer using the factory's four settings; a encodes
          // the value and c finishes it before the flush.
          val encoder = cf.e_2(
                     stringWriter,
                     jsonAdapterFactory.a,
                     jsonAdapterFactory.b,
                     jsonAdapterFactory.c,
                     jsonAdapterFactory.d
                )
          encoder.a(value)
          encoder.c()
          encoder.b.flush()
       } catch (e: IOException) {
             // ignored
       }
       // After an IOException, whatever text was written before it is returned, which may be
       // empty.
       return stringWriter.toString()
    }

    fun onCommand(id: Int, command: Int, bundle: Bundle?): Boolean {
       return false
    }
}
