/*
 * Captures a view binding, an item list, a content state and the fragment at construction. On run
 * it passes all four unchanged to MolybdomancyInteractionFragment.onUiAnimationEnd, so that call
 * can be deferred with the values captured now.
 */
package com.melvolio.app.ui.fortune.molybdomancy;

import com.melvolio.app.databinding.FragmentMolybdomancyInteractionBinding;

import java.util.ArrayList;
import java.util.List;

public final class MolybdomancyContentRunnable implements Runnable {
    public final FragmentMolybdomancyInteractionBinding binding;
    public final List items;
    public final MolybdomancyInteractionFragment.ContentState contentState;
    public final MolybdomancyInteractionFragment fragment;

    public MolybdomancyContentRunnable(FragmentMolybdomancyInteractionBinding fragmentMolybdomancyInteractionBinding, ArrayList arrayList, MolybdomancyInteractionFragment.ContentState contentState, MolybdomancyInteractionFragment molybdomancyInteractionFragment) {
        this.binding = fragmentMolybdomancyInteractionBinding;
        // The ArrayList is stored by reference, so items added or removed before run are what
        // onUiAnimationEnd sees.
        this.items = arrayList;
        this.contentState = contentState;
        this.fragment = molybdomancyInteractionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MolybdomancyInteractionFragment.onUiAnimationEnd(this.binding, this.items, this.contentState, this.fragment);
    }
}
