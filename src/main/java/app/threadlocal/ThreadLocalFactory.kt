/*
 * Returns a new, empty ThreadLocal on every call; PRIMARY and SECONDARY differ only in kind, and
 * both kinds build the same thing.
 */
package app.threadlocal

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ThreadLocalFactory(arity: Int, val kind: Int) : Lambda<ThreadLocal<*>>(arity), Function0<ThreadLocal<*>> {
    companion object {
        val PRIMARY = ThreadLocalFactory(0, 0)
        val SECONDARY = ThreadLocalFactory(0, 1)
    }

    override operator fun invoke(): ThreadLocal<*> {
        return when (kind) {
            0 -> ThreadLocal<Any>()
            else -> ThreadLocal<Any>()
        }
    }
}
