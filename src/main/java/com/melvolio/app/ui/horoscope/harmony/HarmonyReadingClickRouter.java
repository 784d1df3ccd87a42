/*
 * Routes clicks on the harmony reading screen, including its chatbot banner and social-share
 * sheet, to static handlers in HarmonyReadingFragment chosen by an integer code.
 */
package com.melvolio.app.ui.horoscope.harmony;

import android.view.View;

public final class HarmonyReadingClickRouter implements View.OnClickListener {
    public final int action;
    public final HarmonyReadingFragment fragment;

    public HarmonyReadingClickRouter(HarmonyReadingFragment harmonyReadingFragment, int i) {
        this.action = i;
        this.fragment = harmonyReadingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 reaches the navigate-up handler, 1 and 2 the banner's button and banner, 3 to 5 the
        // Instagram, social and Twitter share handlers; any other code, for example 6, reaches the
        // Facebook share handler.
        switch (this.action) {
            case 0:
                HarmonyReadingFragment.onViewCreatedNavigateUpClick(this.fragment, view);
                return;
            case 1:
                HarmonyReadingFragment.setChatBotBannerButtonClick(this.fragment, view);
                return;
            case 2:
                HarmonyReadingFragment.setChatBotBannerBannerClick(this.fragment, view);
                return;
            case 3:
                HarmonyReadingFragment.socialShareBottomSheetInstagramClick(this.fragment, view);
                return;
            case 4:
                HarmonyReadingFragment.socialShareBottomSheetSocialClick(this.fragment, view);
                return;
            case 5:
                HarmonyReadingFragment.socialShareBottomSheetTwitterClick(this.fragment, view);
                return;
            default:
                HarmonyReadingFragment.socialShareBottomSheetFacebookClick(this.fragment, view);
                return;
        }
    }
}
