/*
 * Empty abstract base type that serves as the parent type of named entries.
 */
package app.util2

abstract class EntryOwner
