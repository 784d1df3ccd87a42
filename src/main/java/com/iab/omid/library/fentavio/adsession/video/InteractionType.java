/*
 * Lists the video interaction kinds, each paired with a fixed string that toString returns instead
 * of the constant name.
 */
package com.iab.omid.library.fentavio.adsession.video;

public enum InteractionType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");
    
    String interactionType;

    private InteractionType(String interactionType) {
        this.interactionType = interactionType;
    }

    @Override
    public String toString() {
        return this.interactionType;
    }
}
