/*
 * Base for named entries with an enabled flag that print as their name.
 */
package app.util2

abstract class NamedEntry(val name: String, val enabled: Boolean) {
    var index: Long = -1
    var parent: EntryOwner? = null

    final override fun toString(): String {
        return name
    }

    abstract fun getOffset(): Long
}
