package app.ads

import callbacks.Callback2
import com.revenuecat.purchases.c_2
import kotlin.jvm.internal.Lambda

class AdDataHandler(arity: Int) : Lambda<Any?>(arity), Callback2 {
    /**
     * Always throws, so callers never receive a result.
     */
    override fun invoke(p1: Any?): Any? {
        c_2.N(p1)
        // no ad data is ever available here
        throw NullPointerException("adData")
    }
}
