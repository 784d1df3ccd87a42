/*
 * Callback contract through which FortuneSuccessView reports its button clicks.
 */
package com.melvolio.app.ui.success

interface FortuneSuccessViewClick {

    fun buttonExpress(type: Int)

    fun premiumClick()

    fun dissmissSuccessView()
}
