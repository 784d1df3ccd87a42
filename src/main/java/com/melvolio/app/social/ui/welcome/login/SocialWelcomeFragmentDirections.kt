/*
 * Builds argument-free navigation directions for the welcome screen's register and social actions;
 * the private constructor leaves the companion's factories as the only way to get them.
 */
package com.melvolio.app.social.ui.welcome.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.R

class SocialWelcomeFragmentDirections private constructor() {
    companion object {
        fun welcomeToRegister(): NavDirections = ActionOnlyNavDirections(R.id.welcome_to_register)
        fun welcomeToSocial(): NavDirections = ActionOnlyNavDirections(R.id.welcome_to_social)
    }
}
