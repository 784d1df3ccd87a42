/*
 * Exposes a single navigation action, register_to_social, as NavDirections with no arguments; the
 * class cannot be instantiated.
 */
package com.melvolio.app.social.ui.welcome.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.melvolio.app.R

class RegisterFragmentDirections private constructor() {
    companion object {
        fun registerToSocial(): NavDirections = ActionOnlyNavDirections(R.id.register_to_social)
    }
}
