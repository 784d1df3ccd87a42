/*
 * Routes view clicks to one of several handlers, chosen by an integer kind, with the receiving
 * object passed in as an untyped target. Each branch casts target, and sometimes the clicked view,
 * to the type it needs, so a wrong kind and target pair fails with ClassCastException on click.
 * The handlers select a menu item, toggle a picker mode, dismiss or cancel dialogs, send dialog
 * button messages, size and show a popup, and update track selection state. Any other kind
 * debounces the click before forwarding it to a callback.
 */
package app.ui.listeners

import android.os.Message
import android.view.View
import android.widget.CursorAdapter

import alerts.AlertHolder

import androidx.appcompat.widget.m2_2

import clicks.ClickGuard

import com.melvolio.app.R
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.google.android.material.datepicker.n_2

import dialogs.DialogController

import formatting.ToStringFormatter

import functions.Callback2

import posting.ClickReset

import sheets.SheetDialog

/**
 * Upper bound on the rows used to size the popup height in kind 5.
 */
private const val MAX_ALBUM_COUNT_TO_SHOW = 6

/**
 * Click listener that performs one of several actions on [target], chosen by [kind].
 */
class ListenerAdapter(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val itemView = view as MenuItemView
                val navigationBarView = target as MenuBarView
                val itemData = itemView.itemData
                // When performItemAction reports that the item was not handled, the item is
                // checked directly.
                if (!navigationBarView.menu.performItemAction(itemData, navigationBarView.presenter, 0)) {
                    itemData.setChecked(true)
                }
            }

            1 -> {
                val datePickerViewPager = target as n_2
                val selectorMode = datePickerViewPager.g
                // Mode 2 switches to 1 and mode 1 switches to 2; any other value is left
                // unchanged.
                if (selectorMode == 2) {
                    datePickerViewPager.g(1)
                } else if (selectorMode == 1) {
                    datePickerViewPager.g(2)
                }
            }

            2 -> {
                val alertHolder = target as AlertHolder
                val preAlertDialog = alertHolder.dialog
                preAlertDialog?.dismiss()
            }

            3 -> {
                val controller = target as DialogController
                // Send a copy of the clicked button's message.
                val message: Message? =
                    if (view === controller.firstButton && controller.firstButtonMessage != null) {
                        Message.obtain(controller.firstButtonMessage)
                    } else if (view === controller.secondButton && controller.secondButtonMessage != null) {
                        Message.obtain(controller.secondButtonMessage)
                    } else if (view === controller.thirdButton && controller.thirdButtonMessage != null) {
                        Message.obtain(controller.thirdButtonMessage)
                    } else {
                        null
                    }
                // Buttons are matched by identity, in order. A matched button with no message
                // yields null, so nothing extra is sent.
                message?.sendToTarget()
                // Always sent, even if no button message was set.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget()
            }

            4 -> {
                val sheetDialog = target as SheetDialog
                if (sheetDialog.cancelable && sheetDialog.isShowing) {
                    // The close-on-touch-outside attribute is read from the theme only once,
                    // defaulting to true, and is then cached behind closeOnTouchOutsideSet.
                    if (!sheetDialog.closeOnTouchOutsideSet) {
                        //noinspection ResourceType
                        val array = sheetDialog.context
                            .obtainStyledAttributes(
                                intArrayOf(
                                    android.R.attr.windowCloseOnTouchOutside
                                )
                            )
                        sheetDialog.closeOnTouchOutside = array.getBoolean(0, true)
                        // The TypedArray is recycled right after its single read.
                        array.recycle()
                        sheetDialog.closeOnTouchOutsideSet = true
                    }
                    if (sheetDialog.closeOnTouchOutside) {
                        sheetDialog.cancel()
                    }
                }
            }

            5 -> {
                val itemHeight =
                    view.getResources().getDimensionPixelSize(R.dimen.album_item_height)
                val selectionController = target as com.google.firebase.messaging.n_2
                val dateSelector = selectionController.d as m2_2
                val cursorAdapter = selectionController.b as CursorAdapter
                // The height covers at most six rows: with a 100px item and 10 albums it is 600,
                // with 3 albums it is 300, and with none it is 0.
                val popupHeight =
                    if (cursorAdapter.count > MAX_ALBUM_COUNT_TO_SHOW) itemHeight * MAX_ALBUM_COUNT_TO_SHOW
                    else itemHeight * cursorAdapter.count
                // Accepts zero or more, plus -1 and -2, which are MATCH_PARENT and WRAP_CONTENT in
                // Android layout params.
                if (popupHeight >= 0 || -2 == popupHeight || -1 == popupHeight) {
                    // The height is stored on the popup before show is called.
                    dateSelector.f_4 = popupHeight
                    (selectionController.d as m2_2).show()
                } else {
                    throw IllegalArgumentException("Invalid height. Must be a positive value, MATCH_PARENT, or WRAP_CONTENT.")
                }
            }

            6 -> {
                val trackSelectionView = target as TrackSelectionView
                val disableButton = trackSelectionView.b
                val trackGroups = trackSelectionView.d
                val editButton = trackSelectionView.c
                // Views are compared with equals against the two buttons. The disable button sets
                // h and the edit button clears it, and both empty trackGroups.
                when (view) {
                    disableButton -> {
                        trackSelectionView.h = true
                        trackGroups.clear()
                    }

                    editButton -> {
                        trackSelectionView.h = false
                        trackGroups.clear()
                    }

                    else -> {
                        trackSelectionView.h = false
                        val tag = view.tag
                        ToStringFormatter.format(tag)
                        throw NullPointerException()
                    }
                }
                // Both check states are refreshed from h. After the disable button, h is true, so
                // b is checked and editButton is not. After editButton, h is false and the groups
                // are empty, so editButton is checked.
                trackSelectionView.b.isChecked = trackSelectionView.h
                editButton.isChecked =
                    !trackSelectionView.h && trackGroups.size() == 0
            }

            else -> {
                // ClickGuard.clickable is shared state: the first click clears it, posts
                // ClickReset.task to the view's queue, then calls the callback. Clicks that arrive
                // while it stays false are dropped.
                if (ClickGuard.clickable) {
                    ClickGuard.clickable = false
                    view.post(ClickReset.task)
                    (target as Callback2).invoke(view)
                }
            }
        }
    }
}
