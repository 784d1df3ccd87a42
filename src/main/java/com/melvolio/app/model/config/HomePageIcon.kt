/*
 * Holds two nullable icon URLs, one for light mode and one for dark mode.
 */
package com.melvolio.app.model.config

data class HomePageIcon constructor(var lightModeUrl: String?, var darkModeUrl:String?)
