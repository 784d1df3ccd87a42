/*
 * Callback asking to watch an ad for the given pop-up kind.
 */
package com.melvolio.app.ui.custom;

public interface SubsPopUpViewClick {
    void watchAd(SubsPopUp subsPopUp);
}
