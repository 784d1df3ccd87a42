/*
 * Shows a bottom-sheet list of seven app languages and reports which one the user taps. openDialog
 * first fills the lazily built adapter through setLanguageList, then creates the dialog and keeps
 * it in materialDialog. The row click handler reads that field at tap time, so it can close
 * whichever dialog is currently open. Each row also gets a content description chosen from its
 * title.
 */
package com.melvolio.app.util

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemChooseTitleBinding
import com.melvolio.app.ui.custom.BottomDialog
import com.melvolio.app.util.enums.Language

class ChangeLanguageDialog(
    val context: Context,
    val viewLifecycleOwner: LifecycleOwner,
    val changeLanguageClickEvent: ChangeLanguageClickEvent,
) {

    /**
     * Stays null until openDialog succeeds, and also when showDialog returns null, so a dismiss
     * through it is skipped in either case.
     */
    private var materialDialog: MaterialDialog? = null
    /**
     * Built on first use, which is normally the setLanguageList call inside openDialog; the same
     * adapter is then reused for every later opening.
     */
    private val chooseLanguage by lazy {
        BindingListAdapter<LanguagesListModel, ItemChooseTitleBinding>(R.layout.item_choose_title) {
            onBind { langModel ->
                val binding = dataBinding as ItemChooseTitleBinding
                binding.setViewData(langModel.langTitle)
                // Gives each row a fixed description based on its title instead of the localized
                // text.
                binding.root.contentDescription = getViewContentDescription(langModel.langTitle)
                dataBinding.executePendingBindings()
                // The tapped item is passed to changeLanguageClickEvent before the dialog is
                // dismissed, so the listener receives it even though the sheet then closes.
                onClick { item ->
                    changeLanguageClickEvent.click(item)
                    materialDialog?.dismiss()
                }
            }
        }
    }

    /**
     * A null title, or any title that matches none of the seven listed languages, falls back to
     * "LangEN".
     */
    private fun getViewContentDescription(langTitle: String?) =
        when (langTitle) {
            Language.EN.title -> "LangEN"
            Language.TR.title -> "LangTR"
            Language.AR.title -> "LangAR"
            Language.ES.title -> "LangES"
            Language.IN.title -> "LangID"
            Language.HI.title -> "LangHI"
            Language.PT.title -> "LangPT_BR"
            else -> "LangEN"
        }

    fun openDialog() {
        // The list must be submitted before the adapter is attached to the dialog below.
        setLanguageList()
        materialDialog = BottomDialog(context).showDialog()?.apply {
            customListAdapter(chooseLanguage)
            lifecycleOwner(viewLifecycleOwner)
            cornerRadius(12f)
            show()
        }
        // Set after show so the description lands on the view of the dialog that was just created.
        materialDialog?.view?.contentDescription = "CountryList"
    }

    fun setLanguageList() {
        // A fresh list is built on each call; the order of the adds is the order shown on screen,
        // TR first and PT last.
        val list = arrayListOf<LanguagesListModel>()
        list.add(LanguagesListModel(context.getString(R.string.settingsLanguageTR), Language.TR.codeId, Language.TR.value))
        list.add(LanguagesListModel(context.getString(R.string.settingsLanguageEN), Language.EN.codeId, Language.EN.value))
        list.add(LanguagesListModel(context.getString(R.string.settingsLanguageAR), Language.AR.codeId, Language.AR.value))
        list.add(LanguagesListModel(context.getString(R.string.settingsLanguageES), Language.ES.codeId, Language.ES.value))
        list.add(LanguagesListModel(context.getString(R.string.settingsLanguageIN), Language.IN.codeId, Language.IN.value))
        list.add(LanguagesListModel(context.getString(R.string.settingsLanguageHI), Language.HI.codeId, Language.HI.value))
        list.add(LanguagesListModel(context.getString(R.string.settingsLanguagePT), Language.PT.codeId, Language.PT.value))
        chooseLanguage.submitList(list)
    }

}
