package com.melvolio.app.social.model.api.home

import kg.c_2

/**
 * imageResource is the only required argument; promptAlt alone defaults to an empty string, not
 * null.
 */
data class KismetListData(val imageResource:Int,
                          @c_2("name")
                          val name: String? = null,
                          @c_2("prompt")
                          val prompt: String? = null,

                          @c_2("promptAlt")
                          val promptAlt: String? = "",
                          @c_2("negative")
                          val negative: String? = null,
                          @c_2("id")
                          val id: Int? = null,)
