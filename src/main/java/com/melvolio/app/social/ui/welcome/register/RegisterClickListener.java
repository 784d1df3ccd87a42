/*
 * Lets one listener class serve several register screen views, each instance bound to a single
 * fragment handler.
 */
package com.melvolio.app.social.ui.welcome.register;

import android.view.View;

// Routes clicks to the fragment's handlers; id selects which handler runs.
public final class RegisterClickListener implements View.OnClickListener {
  public final int id;

  public final RegisterFragment fragment;

  public RegisterClickListener(RegisterFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View i) {
    // 0 submits and 1 closes. Any other value, negative ones included, toggles the policy; for
    // example, id 7 calls onPolicyToggled.
    switch (this.id) {
      case 0:
      fragment.onSubmitClicked(i);
      break;
      case 1:
      fragment.onCloseClicked(i);
      break;
      default:
      fragment.onPolicyToggled(i);
      break;
    }
  }
}
