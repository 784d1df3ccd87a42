/*
 * Runnable holding an untyped target whose $r8$classId picks which static helper receives it when
 * run.
 */
package com.melvolio.app.social.ui.userProfile;

public final /* synthetic */ class UserProfileTaskRunnable implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ UserProfileTaskRunnable(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void run() {
        // With id 0 the target is cast to UserProfileEditFragment, and with any other id it is
        // cast to UserProfileActivity. A target of the wrong type throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                UserProfileEditFragment$onResume$6.m2056onResume$lambda7$lambda5$lambda4((UserProfileEditFragment) this.f$0);
                return;
            default:
                UserProfileActivity$fetchPhoto$1.m2046runLoadFailed$lambda1((UserProfileActivity) this.f$0);
                return;
        }
    }
}
