/*
 * Holds one list entry: a name, prompt texts, negative text and id mapped by Gson, plus an image
 * resource int with no explicit JSON name.
 */
package com.melvolio.app.social.model.api.home

import com.google.gson.annotations.SerializedName

data class KismetListData(val imageResource:Int,
                          @SerializedName("name")
                          val name: String? = null,
                          @SerializedName("prompt")
                          val prompt: String? = null,

                          @SerializedName("promptAlt")
                          val promptAlt: String? = "",
                          @SerializedName("negative")
                          val negative: String? = null,
                          @SerializedName("id")
                          val id: Int? = null,)
