/*
 * Adapts MenuItem clicks to one of three MainFragment static handlers, picked by the type given at
 * construction. It returns that handler's boolean, which tells the menu whether the click was
 * consumed.
 */
package com.melvolio.app.ui.main;

import android.view.MenuItem;

public final class MainFragmentMenuItemListener implements MenuItem.OnMenuItemClickListener {

    public final int type;

    public final MainFragment fragment;

    public MainFragmentMenuItemListener(MainFragment mainFragment, int type) {
        this.type = type;
        this.fragment = mainFragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.type) {
            case 0:
                return MainFragment.onSocialMenuItemClick(this.fragment, menuItem);
            case 1:
                return MainFragment.onNavigationMenuItemClick(this.fragment, menuItem);
            // Any type other than 0 or 1 goes to the bottom navigation handler.
            default:
                return MainFragment.onBottomNavigationItemSelected(this.fragment, menuItem);
        }
    }
}
