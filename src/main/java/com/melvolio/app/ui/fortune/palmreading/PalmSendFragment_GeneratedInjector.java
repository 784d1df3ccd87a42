/*
 * The generated component implements this to inject a palm-send fragment.
 */
package com.melvolio.app.ui.fortune.palmreading;

public interface PalmSendFragment_GeneratedInjector {
    void injectPalmSendFragment(PalmSendFragment palmSendFragment);
}
