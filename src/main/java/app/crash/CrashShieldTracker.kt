package app.crash

import com.facebook.k0_2
import com.facebook.u_2
import reporting.CrashReporter
import errors.ErrorCategory
import viewutils.ViewFinder
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldTracker {
    var enabled = false

    /**
     * Weak keys: an object leaves the set once garbage-collected, so tracking never keeps it
     * alive.
     */
    val shieldedObjects: MutableSet<Any> =
        Collections.newSetFromMap(WeakHashMap())

    fun reportCrash(target: Any, e: Throwable?) {
        if (!enabled) {
            return
        }

        // Recorded even when the report below is skipped.
        shieldedObjects.add(target)
        // makes sure the SDK class is loaded
        u_2.a
        if (k0_2.c()) {
            ViewFinder.logError(e)
            CrashReporter.report(e, ErrorCategory.CrashShield)
                .send()
        }
    }

    fun isShielded(target: Any): Boolean {
        return target in shieldedObjects
    }
}
