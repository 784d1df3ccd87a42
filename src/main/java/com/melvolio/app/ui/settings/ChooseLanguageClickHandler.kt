/*
 * On a language pick, shows the chosen title in the settings header, dismisses the choice dialog
 * if one is open, then calls updateLanguage with the model.
 */
package com.melvolio.app.ui.settings

import com.melvolio.app.util.LanguagesListModel

class ChooseLanguageClickHandler(private val settingsFragment: SettingsFragment) : Function1<LanguagesListModel, Unit> {
    override fun invoke(langModel: LanguagesListModel) {
        langModel.apply {
            settingsFragment.binding.incHeader.tvChooseLanguage.text = this.langTitle
            settingsFragment.materialDialog?.dismiss()
            settingsFragment.updateLanguage(this)
        }
    }
}
