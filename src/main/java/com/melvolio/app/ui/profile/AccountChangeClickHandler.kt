/*
 * Handles an account-change click by saving the chosen login type to preference storage, then
 * logging out through the settings view model.
 */
package com.melvolio.app.ui.profile

import com.melvolio.app.util.ChangeAccountClickEvent

class AccountChangeClickHandler(private val fragment: ProfileFragment) : ChangeAccountClickEvent {
    override fun click(loginType: String) {
        fragment.viewModel.preferenceStorage.setSetAccountLoginType(loginType)
        fragment.settingsViewModel.logout()
    }
}
