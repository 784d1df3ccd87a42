/*
 * Lets Hilt_SkinFragment inject SkinFragment by casting its component to this type.
 */
package com.melvolio.app.social.ui.home.match.kismet.selection.skin;

public interface SkinFragment_GeneratedInjector {
    void injectSkinFragment(SkinFragment fragment);
}
