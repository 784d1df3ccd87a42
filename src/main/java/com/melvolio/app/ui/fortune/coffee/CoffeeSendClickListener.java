/*
 * Sends clicks on the coffee photo screen to one of twelve static CoffeeSendFragment handlers,
 * covering photo deletion and selection, camera and gallery modes, the shutter, flash, continue
 * and back, chosen by the case index set at construction.
 */
package com.melvolio.app.ui.fortune.coffee;

import android.view.View;

public final class CoffeeSendClickListener implements View.OnClickListener {
    /**
     * Fixed by whoever builds the listener, so each instance is tied to one handler for its whole
     * life.
     */
    public final int caseIndex;
    public final CoffeeSendFragment fragment;

    public CoffeeSendClickListener(CoffeeSendFragment coffeeSendFragment, int i) {
        this.caseIndex = i;
        this.fragment = coffeeSendFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        CoffeeSendFragment coffeeSendFragment = this.fragment;
        // Indices 0 to 10 map one to one onto the cases below; deleteFirstImage has no number of
        // its own and runs for 11 or any unmatched value, negatives included.
        switch (i) {
            case 0:
                CoffeeSendFragment.deleteSecondImage(coffeeSendFragment, view);
                return;
            case 1:
                CoffeeSendFragment.deleteThirdImage(coffeeSendFragment, view);
                return;
            case 2:
                CoffeeSendFragment.onGalleryModeClick(coffeeSendFragment, view);
                return;
            case 3:
                CoffeeSendFragment.onTakePhotoClick(coffeeSendFragment, view);
                return;
            case 4:
                CoffeeSendFragment.onCameraModeClick(coffeeSendFragment, view);
                return;
            case 5:
                CoffeeSendFragment.onBtnContinueClick(coffeeSendFragment, view);
                return;
            case 6:
                CoffeeSendFragment.onBackClick(coffeeSendFragment, view);
                return;
            case 7:
                CoffeeSendFragment.selectPhotonOne(coffeeSendFragment, view);
                return;
            case 8:
                CoffeeSendFragment.selectPhotonTwo(coffeeSendFragment, view);
                return;
            case 9:
                CoffeeSendFragment.selectPhotonThree(coffeeSendFragment, view);
                return;
            case 10:
                CoffeeSendFragment.toggleFlash(coffeeSendFragment, view);
                return;
            default:
                CoffeeSendFragment.deleteFirstImage(coffeeSendFragment, view);
                return;
        }
    }
}
