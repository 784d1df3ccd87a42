/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores an integer type and two objects. onClick casts both objects to the classes that type
 * expects and hands them, with the clicked view, to a single static handler. Nothing is checked
 * when the listener is built, so a type paired with objects of the wrong classes fails only on the
 * first click, as a ClassCastException. The owning screen or adapter comes first in some cases and
 * second in others.
 */
package com.melvolio.app.ui.main;

import android.view.View;

import com.melvolio.app.databinding.FragmentOnboardingFocusBinding;
import com.melvolio.app.databinding.FragmentProfileBinding;
import com.melvolio.app.databinding.LayoutDailyProductNoGoldBinding;
import com.melvolio.app.model.api.KVVKModel;
import com.melvolio.app.ui.onboarding.OnboardingFocusFragment;
import com.melvolio.app.ui.popup.ProductGoldPopup;
import com.melvolio.app.ui.popup.adapter.NoLimitProductsAdapter;
import com.melvolio.app.ui.profile.EarnCreditsModel;
import com.melvolio.app.ui.profile.ProfileFragment;
import com.melvolio.app.ui.shareandwin.ShareAndWinAdapter;
import com.melvolio.app.ui.store.adapter.EarnCreditsAdapter;
import com.melvolio.app.ui.wheel.WheelNoPreReadingAdapter;
import com.melvolio.app.ui.wheel.WheelProductAngelFragment;
import com.melvolio.app.ui.wheel.WheelProductFortunesFragment;
import com.melvolio.app.ui.wheel.WheelProductGenieAnswerFragment;
import com.melvolio.app.util.BePremiumClickEvent;
import com.melvolio.app.util.ChangeAccountClickEvent;
import com.melvolio.app.util.ChangeAccountDialog;
import com.melvolio.app.util.GoldSpendingClickEvent;
import com.melvolio.app.util.GoldSpendingDialog;
import com.melvolio.app.util.ListAdapterViewHolder;
import com.melvolio.app.util.enums.ProductType;
import com.inmobi.media.N7;
import com.inmobi.media.m7;

import en.ClickCallback;

import hd.i_2;

import kotlin.jvm.functions.Function0;

public final class BoundClickListener implements View.OnClickListener {

    /**
     * Selects the handler in onClick. Values 0 to 18 have their own cases, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int type;

    /**
     * Meaning depends on type: for some types it is the owning fragment, popup, dialog or adapter,
     * and for others it is the clicked item's data, such as a String, ProductType or
     * EarnCreditsModel.
     */
    public final Object first;

    /**
     * Counterpart to first. For types 9 to 11 it is a separate View, handed on alongside the
     * clicked one.
     */
    public final Object second;

    public BoundClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainFragment.onIysPopupButtonClick((MainFragment) this.first, (KVVKModel) this.second, view);
                return;
            case 1:
                OnboardingFocusFragment.handleBePremiumClick((OnboardingFocusFragment) this.first, (FragmentOnboardingFocusBinding) this.second, view);
                return;
            case 2:
                ProductGoldPopup.onNoGoldClick((ProductGoldPopup) this.first, (LayoutDailyProductNoGoldBinding) this.second, view);
                return;
            case 3:
                // Here the payload comes first: type 3 needs a String as first and the popup as
                // second, the reverse of type 2.
                ProductGoldPopup.onProductGoldClick((String) this.first, (ProductGoldPopup) this.second, view);
                return;
            case 4:
                NoLimitProductsAdapter.ViewHolder.onProductClick((ProductType) this.first, (NoLimitProductsAdapter) this.second, view);
                return;
            case 5:
                ProfileFragment.onShareImageClick((FragmentProfileBinding) this.first, (ProfileFragment) this.second, view);
                return;
            case 6:
                ShareAndWinAdapter.onCardClick((EarnCreditsModel) this.first, (ShareAndWinAdapter) this.second, view);
                return;
            case 7:
                EarnCreditsAdapter.handleItemClick((EarnCreditsModel) this.first, (EarnCreditsAdapter) this.second, view);
                return;
            case 8:
                WheelNoPreReadingAdapter.ViewHolder.handleItemClick((WheelNoPreReadingAdapter) this.first, (WheelNoPreReadingAdapter.ViewHolder) this.second, view);
                return;
            case 9:
                WheelProductAngelFragment.onSharePreviewClicked((WheelProductAngelFragment) this.first, (View) this.second, view);
                return;
            case 10:
                WheelProductFortunesFragment.onShareClick((WheelProductFortunesFragment) this.first, (View) this.second, view);
                return;
            case 11:
                WheelProductGenieAnswerFragment.onShareClick((WheelProductGenieAnswerFragment) this.first, (View) this.second, view);
                return;
            case 12:
                ChangeAccountDialog.onConfirmClick((ChangeAccountDialog) this.first, (ChangeAccountClickEvent) this.second, view);
                return;
            case 13:
                GoldSpendingDialog.onGoldConvertClick((GoldSpendingDialog) this.first, (GoldSpendingClickEvent) this.second, view);
                return;
            case 14:
                GoldSpendingDialog.onBePremiumClick((BePremiumClickEvent) this.first, (GoldSpendingDialog) this.second, view);
                return;
            case 15:
                // The second object is a no-argument Kotlin Function0, so this handler receives a
                // function rather than a data object.
                GoldSpendingDialog.onUseOrBePremiumClick((GoldSpendingDialog) this.first, (Function0) this.second, view);
                return;
            case 16:
                GoldSpendingDialog.onUseOrBePremiumPackageClick((ClickCallback) this.first, (GoldSpendingDialog) this.second, view);
                return;
            case 17:
                ListAdapterViewHolder.dispatchClick((ClickCallback) this.first, (ListAdapterViewHolder) this.second, view);
                return;
            case 18:
                i_2 holder = (hd.k_2) this.first;
                // This call dereferences first, so a null first throws a NullPointerException
                // before the wrapped listener is reached.
                holder.getClass();
                ((View.OnClickListener) this.second).onClick(view);
                // Runs only after the wrapped listener returns, so an exception thrown by that
                // listener skips this call.
                holder.a(1);
                return;
            default:
                // Reached for type 19 and above or any negative type, with the two objects passed
                // to N7.a in this fixed order.
                N7.a((N7) this.first, (m7) this.second, view);
                return;
        }
    }
}
