/*
 * Click listener that routes a click on a UserProfileFragment view to one of seven static handlers
 * on UserProfileFragment, chosen by the id given at construction. Each handler receives the stored
 * fragment and the clicked view.
 */
package com.melvolio.app.social.ui.userProfile;

import android.view.View;

public final /* synthetic */ class UserProfileFragmentClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ UserProfileFragment f$0;

    /**
     * The caller's i is stored unchanged as $r8$classId and decides the handler on every click.
     */
    public /* synthetic */ UserProfileFragmentClickListener(UserProfileFragment userProfileFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = userProfileFragment;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 5 each pick their own handler. Any other id, such as 6 or -1, falls to the
        // default and runs m2134onViewCreated$lambda2$lambda0$lambda20.
        switch (this.$r8$classId) {
            case 0:
                UserProfileFragment.m2128onViewCreated$lambda2$lambda0$lambda10(this.f$0, view);
                return;
            case 1:
                UserProfileFragment.m2129onViewCreated$lambda2$lambda0$lambda11(this.f$0, view);
                return;
            case 2:
                UserProfileFragment.m2130onViewCreated$lambda2$lambda0$lambda13(this.f$0, view);
                return;
            case 3:
                UserProfileFragment.m2131onViewCreated$lambda2$lambda0$lambda14(this.f$0, view);
                return;
            case 4:
                UserProfileFragment.m2132onViewCreated$lambda2$lambda0$lambda16(this.f$0, view);
                return;
            case 5:
                UserProfileFragment.m2133onViewCreated$lambda2$lambda0$lambda18(this.f$0, view);
                return;
            default:
                UserProfileFragment.m2134onViewCreated$lambda2$lambda0$lambda20(this.f$0, view);
                return;
        }
    }
}
