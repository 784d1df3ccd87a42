/*
 * Runnable that, when run, passes the stored UserProfileFragment to one of three static methods
 * chosen by the id given at construction.
 */
package com.melvolio.app.social.ui.userProfile;

public final /* synthetic */ class UserProfileFragmentRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ UserProfileFragment f$0;

    public /* synthetic */ UserProfileFragmentRunnable(UserProfileFragment userProfileFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = userProfileFragment;
    }

    @Override
    public final void run() {
        // Id 0 calls the helper on UserProfileFragment$onResume$6, and id 1 calls
        // lambda20$lambda16. Every other id runs lambda20$lambda19.
        switch (this.$r8$classId) {
            case 0:
                UserProfileFragment$onResume$6.m2053onResume$lambda7$lambda5$lambda3(this.f$0);
                return;
            case 1:
                UserProfileFragment.m2139onViewCreated$lambda2$lambda0$lambda20$lambda16(this.f$0);
                return;
            default:
                UserProfileFragment.m2141onViewCreated$lambda2$lambda0$lambda20$lambda19(this.f$0);
                return;
        }
    }
}
