/*
 * Two click callbacks for the success view: express the fortune, or dismiss the view.
 */
package com.melvolio.app.ui.success

interface FortuneSuccessNewUserClick {
    fun buttonExpress()
    fun dissmissSuccessView()
}
