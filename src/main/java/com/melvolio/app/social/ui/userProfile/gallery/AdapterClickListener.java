/*
 * One click listener shared by several RecyclerView adapters. The index picks the handler, and
 * payload, target and position are cast to whatever types that handler expects. Index 0 deletes a
 * gallery image, 1 selects a daily-moon day, 2 opens a slider, 3 opens a favourite card, and any
 * other value opens an inbox item.
 */
package com.melvolio.app.social.ui.userProfile.gallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvolio.app.databinding.LayoutItemDailyMoonBinding;
import com.melvolio.app.model.api.SliderElement;
import com.melvolio.app.model.coreApi.UserFortuneModel;
import com.melvolio.app.social.model.api.user.SocialUser;
import com.melvolio.app.ui.fortune.dailymoon.adapter.DailyMoonAdapter;
import com.melvolio.app.ui.home.adapter.FortuneStatusAdapter;
import com.melvolio.app.ui.inbox.adapter.FavoriteAdapter;
import com.melvolio.app.ui.inbox.adapter.InboxAdapter;

import timber.log.Timber;

public final class AdapterClickListener implements View.OnClickListener {
    // Selects which adapter handler this listener dispatches to.
    public final int index;
    public final Object payload;
    public final int position;
    public final Object target;

    /**
     * Fixes the index at 1, so this form always reaches the daily-moon handler, with the adapter
     * as payload and the binding as target.
     */
    public AdapterClickListener(int position, DailyMoonAdapter adapter, LayoutItemDailyMoonBinding binding) {
        this.index = 1;
        this.position = position;
        this.payload = adapter;
        this.target = binding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // A null image id is logged as is but passed to onDeleteClicked as an empty
                // string.
                String imageId = ((SocialUser.SocialUserGallery) this.payload).getImageId();
                Timber.tag("GalleryAdapter").d("%s", imageId);
                ((GalleryAdapter) this.target).getGalleryViewModel().onDeleteClicked(imageId != null ? imageId : "", this.position);
                return;
            case 1:
                DailyMoonAdapter.onDayItemClick(this.position, (DailyMoonAdapter) this.payload, (LayoutItemDailyMoonBinding) this.target, view);
                return;
            case 2:
                FortuneStatusAdapter.ViewHolder.onSliderClick((SliderElement) this.payload, (FortuneStatusAdapter) this.target, this.position, view);
                return;
            case 3:
                FavoriteAdapter.onCardClick((UserFortuneModel) this.payload, (FavoriteAdapter) this.target, this.position, view);
                return;
            default:
                InboxAdapter.onItemClick((UserFortuneModel) this.payload, (InboxAdapter) this.target, this.position, view);
                return;
        }
    }

    /**
     * The general form, where the caller supplies the index and must pair it with a payload and
     * adapter of matching types. For example, index 3 needs a UserFortuneModel and a
     * FavoriteAdapter, or onClick throws ClassCastException.
     */
    public AdapterClickListener(Object obj, RecyclerView.Adapter<?> adapter, int i, int i2) {
        this.index = i2;
        this.payload = obj;
        this.target = adapter;
        this.position = i;
    }
}
