/*
 * Implements the emoji dialog binding. It takes the root LinearLayout and four Buttons from
 * mapBindings, then fills the buttons' text from the first four entries of the view model's emoji
 * list. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object's lock and, if either bit
 * was set, reads the list and pushes each string to a button. No observable fields are tracked, so
 * a change inside the list shows only after setViewModel or invalidateAll runs again.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.social.model.api.chat.Emoji;
import com.melvolio.app.social.ui.chat.ChatViewModel;

import java.util.List;

public class DialogSocialChatEmojiBindingImpl extends DialogSocialChatEmojiBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views that are
     * looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogSocialChatEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of five: slot 0 is the root LinearLayout and slots 1 to 4 are
        // the emoji buttons in order, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogSocialChatEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            );
        // Clears the tags the layout carried, now that each view is held in a field.
        this.emoji1.setTag(null);
        this.emoji2.setTag(null);
        this.emoji3.setTag(null);
        this.emoji4.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so ViewDataBinding can find it from that view
        // later.
        setRootTag(root);
        // This runs after the field initializer, so the starting all-ones value of mDirtyFlags is
        // replaced by 0x2 before any binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit is dropped, which loses
                // nothing because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setViewModel and executeBindings use to change the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is recognised. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell it was not accepted.
        if (27 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a full-rebind bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id that setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no local fields observed, no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel that lands while the views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelEmojiList0GetEmoji = null;
        ChatViewModel viewModel = mViewModel;
        String viewModelEmojiList1GetEmoji = null;
        String viewModelEmojiList2GetEmoji = null;
        String viewModelEmojiList3GetEmoji = null;
        Emoji viewModelEmojiList0 = null;
        Emoji viewModelEmojiList1 = null;
        Emoji viewModelEmojiList2 = null;
        Emoji viewModelEmojiList3 = null;
        List<Emoji> viewModelGetEmojiList = null;

        // Either bit forces a full re-read; with neither set, the method changes no view.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emojiList
                    viewModelGetEmojiList = viewModel.getEmojiList();
                }

                if (viewModelGetEmojiList != null) {
                    // read viewModel.emojiList[0..3], null when out of range
                    viewModelEmojiList0 = getFromList(viewModelGetEmojiList, 0);
                    viewModelEmojiList2 = getFromList(viewModelGetEmojiList, 2);
                    viewModelEmojiList1 = getFromList(viewModelGetEmojiList, 1);
                    viewModelEmojiList3 = getFromList(viewModelGetEmojiList, 3);
                }

                // An entry is null when its index is out of range or the list itself holds null;
                // either way its button gets null text.
                if (viewModelEmojiList0 != null) {
                    viewModelEmojiList0GetEmoji = viewModelEmojiList0.getEmoji();
                }
                if (viewModelEmojiList2 != null) {
                    viewModelEmojiList2GetEmoji = viewModelEmojiList2.getEmoji();
                }
                if (viewModelEmojiList1 != null) {
                    viewModelEmojiList1GetEmoji = viewModelEmojiList1.getEmoji();
                }
                if (viewModelEmojiList3 != null) {
                    viewModelEmojiList3GetEmoji = viewModelEmojiList3.getEmoji();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a list of two emojis gives emoji1 and emoji2 their strings and sets emoji3
            // and emoji4 to null. A null view model or null list clears all four.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emoji1, viewModelEmojiList0GetEmoji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emoji2, viewModelEmojiList1GetEmoji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emoji3, viewModelEmojiList2GetEmoji);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emoji4, viewModelEmojiList3GetEmoji);
        }
    }
    // bit 0x1: viewModel changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
