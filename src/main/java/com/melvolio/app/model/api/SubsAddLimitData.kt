/*
 * Holds a nullable list of FortuneModel entries under the name availability.
 */
package com.melvolio.app.model.api

import java.util.ArrayList

data class SubsAddLimitData (
    var availability: ArrayList<FortuneModel>?
)
