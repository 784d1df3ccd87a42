/*
 * Bridges Android click events to a shared Listener: each instance carries a source id and passes
 * it with the clicked view, letting one listener serve many click sources.
 */
package com.melvolio.app.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;
  final int mSourceId;
  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }
  @Override
  public void onClick(android.view.View arg0) {
    this.mListener._internalCallbackOnClick(this.mSourceId, arg0);
  }
  public interface Listener {
    void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
  }
}
