/*
 * Records objects passed to reportCrash while enabled is true and, when automatic app-event
 * logging is on, analyzes the exception and saves a CrashShield record; isShielded then answers
 * membership.
 */
package app.crash

import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldTracker {
    var enabled = false

    /**
     * Backed by a WeakHashMap, so an entry disappears once its object is garbage collected.
     */
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    fun reportCrash(target: Any, e: Throwable?) {
        if (!enabled) {
            return
        }

        shieldedObjects.add(target)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield)
                .save()
        }
    }

    fun isShielded(target: Any): Boolean {
        return target in shieldedObjects
    }
}
