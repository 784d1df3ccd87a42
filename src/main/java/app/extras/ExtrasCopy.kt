package app.extras

/**
 * Copies the map underlying the given [Extras]
 */
class ExtrasCopy : Extras {
    /**
     * With no argument, starts from a copy of ExtrasDefaults.DEFAULT.
     */
    constructor(): this(ExtrasDefaults.DEFAULT)

    constructor(initialExtras: Extras) : super() {
        map.putAll(initialExtras.map)
    }
}
