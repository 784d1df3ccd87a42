/*
 * Routes a click on a RecyclerView item to the click handler of the adapter that built it, passing
 * on the item's position and the clicked view. Each listener holds only an adapter, a position and
 * a numeric kind, all fixed when it is created. onClick switches on kind to choose the handler. It
 * handles the describe list itself instead of delegating, toggling the tapped item in or out of a
 * selection capped at three.
 */
package com.melvolio.app.social.ui.home.match.kismet.describe;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.social.model.api.home.Describe;
import com.melvolio.app.social.ui.home.match.kismet.paywall.ChatBotPaywallAdapter;
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeColorAdapter;
import com.melvolio.app.social.ui.home.match.kismet.selection.eye.EyeStyleAdapter;
import com.melvolio.app.social.ui.home.match.kismet.selection.gender.GenderAdapter;
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairColorAdapter;
import com.melvolio.app.social.ui.home.match.kismet.selection.hair.HairStyleAdapter;
import com.melvolio.app.social.ui.home.match.kismet.selection.skin.SkinAdapter;
import com.melvolio.app.social.ui.home.people.filter.SelectionInterestAdapter;
import com.melvolio.app.social.ui.userProfile.edit.InterestAdapter;
import com.melvolio.app.ui.home.adapter.MotivationalCategoriesHomeAdapter;
import com.melvolio.app.ui.home.adapter.ProductDoubleLongTypeAdapter;
import com.melvolio.app.ui.horoscope.adapter.BiorhytmAdapter;
import com.melvolio.app.ui.inbox.adapter.InboxAdapter;
import com.melvolio.app.ui.login.magiclink.AutoEmailAdapter;
import com.melvolio.app.ui.motivational.adapter.MotivationSelectCategoryAdapter;

/**
 * A single listener type serves many adapters. kind selects both the handler and the
 * adapter cast, so an adapter whose class does not match its kind makes onClick throw
 * ClassCastException.
 */
public final class DescribeClickListener implements View.OnClickListener {
    /**
     * Index fixed at construction. onClick uses this stored value rather than looking it up again,
     * so it must still point at the intended item when the click happens.
     */
    public final int position;
    public final RecyclerView.Adapter<?> adapter;
    /**
     * Values 0 to 14 each name one adapter and handler below; all other values take the default
     * branch.
     */
    public final int kind;

    public DescribeClickListener(RecyclerView.Adapter<?> adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                DescribeAdapter describeAdapter = (DescribeAdapter) adapter;
                // The item is read by position from the view model's full describe list, not from
                // the selected list.
                Describe item = describeAdapter.getMatchViewModel().getDescribeList().get(position);
                // Selecting needs both fewer than three items already selected and an unselected
                // view. For example, with three items already selected, tapping an unselected view
                // matches neither branch and nothing changes.
                if (describeAdapter.getMatchViewModel().getSelectedDescribeList().size() < 3 && !v.isSelected()) {
                    // The view's selected flag is what later taps test, so it is flipped together
                    // with the matching addDescribe or removeDescribe call to keep the two in
                    // step.
                    v.setSelected(true);
                    describeAdapter.addDescribe(item);
                } else if (v.isSelected()) {
                    v.setSelected(false);
                    describeAdapter.removeDescribe(item);
                }
                break;
            }
            case 1:
                ChatBotPaywallAdapter.onPackageItemClick((ChatBotPaywallAdapter) adapter, position, v);
                break;
            case 2:
                EyeColorAdapter.handleEyeColorClick((EyeColorAdapter) adapter, position, v);
                break;
            case 3:
                EyeStyleAdapter.handleItemClick((EyeStyleAdapter) adapter, position, v);
                break;
            case 4:
                GenderAdapter.handleItemClick((GenderAdapter) adapter, position, v);
                break;
            case 5:
                HairColorAdapter.handleItemClick((HairColorAdapter) adapter, position, v);
                break;
            case 6:
                HairStyleAdapter.handleItemClick((HairStyleAdapter) adapter, position, v);
                break;
            case 7:
                SkinAdapter.handleItemClick((SkinAdapter) adapter, position, v);
                break;
            case 8:
                SelectionInterestAdapter.onInterestClick((SelectionInterestAdapter) adapter, position, v);
                break;
            case 9:
                InterestAdapter.onInterestClick((InterestAdapter) adapter, position, v);
                break;
            case 10:
                MotivationalCategoriesHomeAdapter.ViewHolder.onItemClick((MotivationalCategoriesHomeAdapter) adapter, position, v);
                break;
            case 11:
                ProductDoubleLongTypeAdapter.onProductClick((ProductDoubleLongTypeAdapter) adapter, position, v);
                break;
            case 12:
                BiorhytmAdapter.onItemClick((BiorhytmAdapter) adapter, position, v);
                break;
            case 13:
                AutoEmailAdapter.onItemClick((AutoEmailAdapter) adapter, position, v);
                break;
            case 14:
                MotivationSelectCategoryAdapter.ViewHolder.handleCardClick((MotivationSelectCategoryAdapter) adapter, position, v);
                break;
            // Every kind outside 0 to 14, negatives included, reaches this branch and casts the
            // adapter to InboxAdapter.
            default:
                InboxAdapter.express((InboxAdapter) adapter, position, v);
                break;
        }
    }
}
