/*
 * Click listener for the share screen that passes the fragment and its
 * FragmentBiorhytmShareBinding to one of four static share handlers on BiorhytmShareFragment. The
 * handler is chosen by the selector given at construction.
 */
package com.melvolio.app.ui.horoscope.biorhytm;

import android.view.View;

import com.melvolio.app.databinding.FragmentBiorhytmShareBinding;

public final class BiorhytmShareClickListener implements View.OnClickListener {
    public final int selector;
    /**
     * Held alongside the fragment and forwarded unchanged to every handler with the tapped view.
     */
    public final FragmentBiorhytmShareBinding binding;
    public final BiorhytmShareFragment fragment;

    public BiorhytmShareClickListener(BiorhytmShareFragment biorhytmShareFragment, FragmentBiorhytmShareBinding fragmentBiorhytmShareBinding, int selector) {
        this.selector = selector;
        this.fragment = biorhytmShareFragment;
        this.binding = fragmentBiorhytmShareBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int selector = this.selector;
        BiorhytmShareFragment biorhytmShareFragment = this.fragment;
        FragmentBiorhytmShareBinding fragmentBiorhytmShareBinding = this.binding;
        // 0 is Instagram, 1 Twitter and 2 Facebook; 3 and any other value run the download
        // handler.
        switch (selector) {
            case 0:
                BiorhytmShareFragment.onInstagramShareClick(biorhytmShareFragment, fragmentBiorhytmShareBinding, view);
                return;
            case 1:
                BiorhytmShareFragment.onTwitterShareClick(biorhytmShareFragment, fragmentBiorhytmShareBinding, view);
                return;
            case 2:
                BiorhytmShareFragment.onFacebookShareClick(biorhytmShareFragment, fragmentBiorhytmShareBinding, view);
                return;
            default:
                BiorhytmShareFragment.onDownloadClick(biorhytmShareFragment, fragmentBiorhytmShareBinding, view);
                return;
        }
    }
}
