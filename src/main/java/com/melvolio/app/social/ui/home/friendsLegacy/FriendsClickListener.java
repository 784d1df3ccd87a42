/*
 * Click handler that calls getContact on its FriendsFragment; the stored id is switched on, but
 * every value, 0 included, takes that same branch.
 */
package com.melvolio.app.social.ui.home.friendsLegacy;

import android.view.View;

public final class FriendsClickListener implements View.OnClickListener {
	public final int id;
	public final FriendsFragment friendsFragment;

	public FriendsClickListener(FriendsFragment friendsFragment, int i) {
		id = i;
		this.friendsFragment = friendsFragment;
	}

	@Override
	public final void onClick(View view) {
		switch (id) {
			case 0:
			default:
				this.friendsFragment.getContact();
				break;
		}
	}
}
