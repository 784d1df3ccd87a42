/*
 * Pairs an optional index with an optional MlSituation, and toString prints both.
 */
package com.melvolio.app.ui.fortune.coffee

data class MLSituationData(
    var index: Int?,
    var situation: MlSituation?,
) {
    override fun toString(): String {
        return "MLSituationData(index=$index, situation=$situation)"
    }
}
