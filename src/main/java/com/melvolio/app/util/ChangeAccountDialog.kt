/*
 * Builds and shows a bottom-sheet dialog that lists device accounts and lets the user tap one.
 * When the select button is pressed, it passes the tapped account's login type to a
 * ChangeAccountClickEvent. openChangeAccountDialog binds the list to the adapter, inflates the
 * layout, applies text and analytics per dialog type, wires the button, and then marks the account
 * whose id matches the stored user id. The row binder and its tap handler share accountList,
 * activeAccountModel, selectedLoginType and isSelectedItem with the dialog, and each tap rebinds
 * every row so that selection marks and dimming stay in step.
 */
package com.melvolio.app.util

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.melvolio.app.R
import com.melvolio.app.databinding.ItemDeviceAccountListBinding
import com.melvolio.app.model.api.DeviceAccountModel
import com.melvolio.app.ui.main.MainViewModel
import com.melvolio.app.util.enums.Events

/**
 * Shows a dialog for switching between the accounts used on this device.
 */
class ChangeAccountDialog(
    val context: Context,
    val dialogType: ChangeAccountDialogType,
    val viewModel: MainViewModel
) {
    /**
     * Becomes true once any account is selected and is never reset, so from then on every
     * unselected row is drawn at 0.6 alpha.
     */
    private var isSelectedItem: Boolean = false
    private var materialDialog: MaterialDialog? = null
    private var eventButtonClick: Events? = null
    /**
     * Set by checkUserID to the account whose id equals the stored user id; tapping this account
     * yields no login type.
     */
    var activeAccountModel: DeviceAccountModel? = null

    internal var buttonSelect: AppCompatButton? = null
    internal var recycler: RecyclerView? = null
    var accountList: ArrayList<DeviceAccountModel>? = null
    /**
     * Stays null until a row is tapped, and becomes null again when the active account is tapped;
     * in that case the select button only closes the dialog.
     */
    internal var selectedLoginType: String? = null

    /**
     * Built on first use, which is the submitList call when the dialog opens.
     */
    private val deviceAccountAdapter: BindingListAdapter<DeviceAccountModel, ItemDeviceAccountListBinding> by lazy {
        BindingListAdapter<DeviceAccountModel, ItemDeviceAccountListBinding>(
            R.layout.item_device_account_list
        ) {
            onBind { viewModel ->
                val binding = dataBinding
                binding.setViewData(viewModel)
                val lastLoginParseDate: String =
                    changeAccountLoginDate(viewModel.last_login)
                binding.tvLastLoginInfo.setText(this@ChangeAccountDialog.context.getString(R.string.changeAccountPopupLastLogin) + " " + lastLoginParseDate)

                binding.tvAccountGoldCount.setText(viewModel.daily_gold.toString())

                checkPremium(viewModel, binding)

                setSelectedItem(viewModel, binding)

                setLoginTypeImage(viewModel, binding)

                // Applies the binding now, so the row shows its data in this bind pass rather than
                // on the next frame.
                binding.executePendingBindings()

                onClick {

                    buttonSelect?.isClickable = true

                    // Clears every account's flag first, so at most one row stays selected after
                    // the tap.
                    accountList?.forEach { it.isSelected = false }

                    viewModel.isSelected = !it.isSelected

                    selectedLoginType =
                        if (viewModel.id == activeAccountModel?.id) null else viewModel.login_type

                    // Rebinds all rows because several items' isSelected flags may have changed,
                    // so setSelectedItem refreshes every check mark and alpha.
                    recycler?.adapter?.notifyDataSetChanged()
                }
            }
        }
    }


    fun openChangeAccountDialog(
        viewLifecycleOwner: LifecycleOwner,
        list: ArrayList<DeviceAccountModel>,
        changeAccountClickEvent: ChangeAccountClickEvent
    ) {
        accountList = list

        val dialogDimension = BottomSheet(LayoutMode.WRAP_CONTENT)

        deviceAccountAdapter.submitList(accountList)

        materialDialog = MaterialDialog(context, dialogDimension).apply {
            cornerRadius(12f)
            customView(R.layout.layout_device_account, scrollable = false, noVerticalPadding = true)
            lifecycleOwner(viewLifecycleOwner)
            show()
        }

        val view = materialDialog?.getCustomView()

        // Must be found before setUIDialogType runs, because that method sets this button's text.
        buttonSelect = view?.findViewById(R.id.btnAccountSelect)

        setUIDialogType(view)

        recycler = view?.findViewById(R.id.rvDeviceAccount)
        recycler?.adapter = deviceAccountAdapter

        buttonSelect?.setOnClickListener {
            // eventButtonClick is null for the PROFILE type, so that type logs no click event.
            if (eventButtonClick != null) viewModel.firebaseAnalyticsHelper.logUiEventName(
                eventButtonClick!!.name,
                "ChangeAccountDialog",
                eventButtonClick!!.eventAdjustId
            )

            selectedLoginType?.also { changeAccountClickEvent.click(it) }

            materialDialog?.cancel()
        }

        // Changes isSelected on the same items the adapter already holds, so rows bound afterwards
        // show the active account as selected.
        checkUserID()

    }

    // Marks the first account matching the stored user id as the active one.
    private fun checkUserID() {
        // The id is turned into a string and compared case-sensitively, e.g. a stored "42" matches
        // id 42. Because return leaves the loop, only accounts up to the match are reset, and with
        // no match activeAccountModel keeps its prior value.
        accountList?.forEach { account ->
            account.isSelected = false
            if (viewModel.preferenceStorage.userID.equals(account.id.toString(), false)) {
                activeAccountModel = account
                account.isSelected = true
                isSelectedItem = true
                return
            }
        }
    }

    private fun setUIDialogType(view: View?) {
        val tvTitle = view?.findViewById<TextView>(R.id.tvChangeAccountTitle)
        val tvCheckbox = view?.findViewById<TextView>(R.id.tvChangeAccountCheckbox)
        var eventShowUp: Events? = null

        // Each type sets its own title and button text; PROFILE sets no analytics events, so
        // neither a show-up nor a click event is logged for it.
        when (dialogType) {
            ChangeAccountDialogType.LOGIN -> {
                tvTitle?.setText(context.getString(R.string.changeAccountPopupTitleLogin))
                buttonSelect?.setText(context.getString(R.string.changeAccountPopupLoginButtonText))

                eventShowUp = Events.ChangeAccountLoginShowUp
                eventButtonClick = Events.ChangeAccountLoginButtonClick
            }
            ChangeAccountDialogType.PROFILE -> {
                tvTitle?.setText(context.getString(R.string.changeAccountPopupTitleProfile))
                buttonSelect?.setText(context.getString(R.string.changeAccountProfileButtonText))
            }
            ChangeAccountDialogType.HOME -> {
                tvTitle?.setText(context.getString(R.string.changeAccountPopupTitleFreeUserDaily))
                buttonSelect?.setText(context.getString(R.string.changeAccountPopupFreeUserDailyButtonText))
                tvCheckbox?.visibility = View.VISIBLE
                // Each tap flips the checkbox's selected state and stores it in checkNotShow.
                tvCheckbox?.setOnClickListener { view ->
                    view.isSelected = !view.isSelected
                    viewModel.preferenceStorage.checkNotShow = view.isSelected
                }

                eventShowUp = Events.ChangeAccountFreeUserShowUp
                eventButtonClick = Events.ChangeAccountFreeUserButtonClick
            }
            ChangeAccountDialogType.PREMIUM -> {
                tvTitle?.setText(context.getString(R.string.changeAccountPopupTitlePremiumDaily))
                buttonSelect?.setText(context.getString(R.string.changeAccountPopupPremiumDailyButtonText))

                eventShowUp = Events.ChangeAccountToPremiumShowUp
                eventButtonClick = Events.ChangeAccountToPremiumButtonClick
            }
        }

        eventShowUp?.also { viewModel.firebaseAnalyticsHelper.logUiEventName(it.name, "ChangeAccountDialog", it.eventAdjustId) }
    }

    internal fun setSelectedItem(
        viewModel: DeviceAccountModel,
        binding: ItemDeviceAccountListBinding
    ) {
        // A selected row is fully opaque and shows the check mark; an unselected row loses the
        // check mark and is dimmed only after some row has been selected.
        if (viewModel.isSelected) {
            isSelectedItem = true
            binding.imgSelected.visibility = View.VISIBLE
            binding.clAccountListItem.alpha = 1f
        } else {
            binding.imgSelected.visibility = View.GONE
            if (isSelectedItem) {
                binding.clAccountListItem.alpha = .6f
            }
        }
    }

    internal fun checkPremium(viewModel: DeviceAccountModel, binding: ItemDeviceAccountListBinding) {
        if (viewModel.isPremium) {
            binding.imgPremiumAccount.visibility = View.VISIBLE
        } else {
            binding.imgPremiumAccount.visibility = View.GONE
        }
    }

    internal fun setLoginTypeImage(
        viewModel: DeviceAccountModel,
        binding: ItemDeviceAccountListBinding
    ) {
        // Any other login type leaves the logo as it was.
        if (viewModel.login_type == LoginType.GOOGLE.value) {
            binding.imgLoginTypeLogo.setImageResource(R.drawable.ic_google_login)
        } else if (viewModel.login_type == LoginType.FACEBOOK.value) {
            binding.imgLoginTypeLogo.setImageResource(R.drawable.facebook_logo_change_account)
        } else if (viewModel.login_type == LoginType.EMAIL.value) {
            binding.imgLoginTypeLogo.setImageResource(R.drawable.ic_email)
        }
    }
}
