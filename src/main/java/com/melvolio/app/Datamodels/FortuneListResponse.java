/*
 * Carries the fortune list from the server; calculateCounts tallies it by status code, picks the
 * first fortune eligible for speeding up, and copies the tallies into static FalApp fields.
 */
package com.melvolio.app.Datamodels;

import com.melvolio.app.FalApp;
import com.melvolio.app.Utils.DefaultPref;

public class FortuneListResponse extends MasterResponseObject {
    public Fortune[] fortunes;
    public String last_change;
    public int rejected;
    public boolean showSpeedBtn = false;
    public int notReaded = 0;
    public int waiting = 0;
    public int expressable = 0;
    public String falId;

    public void calculateCounts() {
        // falId is cleared here, but the counters are only ever incremented, never reset, so each
        // call adds onto their current values.
        falId = null;
        if (fortunes != null) {
            for (Fortune item : fortunes) {
                // Status 1 counts as unread only while okundu is not 1; a read one falls through
                // to the last else and hides the button.
                if (item.okundu != 1 && (item.genel_durum == 1)) {
                    notReaded++;
                } else if (item.genel_durum == 2) {
                    rejected++;
                } else if (item.genel_durum == 0) {
                    waiting++;
                    if (item.hizli == 0) {
                        if (FalApp.getInstance().config != null && FalApp.getInstance().config.hizli_fal) {
                            expressable++;
                            if (item.sbso != 1) {
                                showSpeedBtn = true;
                            }
                            // Only the first eligible fortune sets falId, using its falId or, if
                            // that is null, its kid.
                            if (expressable == 1) {
                                if (item.falId != null) {
                                    falId = item.falId;
                                } else {
                                    falId = item.kid;
                                }
                            }
                            // Stores the falId chosen above, which may belong to an earlier
                            // fortune in the list.
                            if (item.durum == 2) {
                                DefaultPref.setPreferenceValue("removeSpeedId", falId);
                                showSpeedBtn = false;
                            }
                        } else {
                            showSpeedBtn = false;
                        }
                    } else {
                        showSpeedBtn = false;
                    }
                } else {
                    showSpeedBtn = false;
                }
            }
            FalApp.notReadedNot = FalApp.notCount = notReaded;
            FalApp.waitingNot = waiting;
            FalApp.expressable = expressable;
        }
    }
}
