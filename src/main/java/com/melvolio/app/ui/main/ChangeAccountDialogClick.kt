/*
 * Saves the chosen login type, starts a logout, and observes the logout response once per fragment
 * view lifecycle. A non-null response clears stored user info, sets the account flag and posts
 * "login" to deeplinkTitle.
 */
package com.melvolio.app.ui.main

import androidx.lifecycle.LifecycleOwner
import com.melvolio.app.util.ChangeAccountClickEvent
import com.melvolio.app.util.LogoutProcess

/**
 * 계정변경 버튼 클릭 리스너입니다.
 * @property fragment MainFragment
 */
class ChangeAccountDialogClick(private val fragment: MainFragment) : ChangeAccountClickEvent {
    private var observedOwner: LifecycleOwner? = null
    override fun click(loginType: String) {
        fragment.viewModel.preferenceStorage.setSetAccountLoginType(loginType)
        fragment.settingsViewModel.logout()
        // Without this check, repeated clicks on the same view would stack observers and run the
        // reset several times. A recreated view has a new owner and registers again.
        if (observedOwner === fragment.viewLifecycleOwner) return
        observedOwner = fragment.viewLifecycleOwner
        fragment.settingsViewModel.logoutResponse.observe(
            fragment.viewLifecycleOwner
        ) { apiResponse ->
            if (apiResponse != null) {
                LogoutProcess.userInfoReset(
                    fragment.requireContext(),
                    fragment.viewModel.preferenceStorage
                )
                fragment.viewModel.preferenceStorage.setSetAccount(true)
                fragment.viewModel.deeplinkTitle.postValue("login")
            }
        }
    }
}
