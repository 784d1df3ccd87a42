/*
 * One language entry: display title, numeric id and name.
 */
package com.melvolio.app.util

data class LanguagesListModel(var langTitle: String?, var langId: Int, var langName: String?)
