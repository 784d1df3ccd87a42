/*
 * Concrete share-win binding that finds the layout's views once, passes them to the parent
 * constructor by slot index, and tracks a dirty flag for the data binding runtime. mapBindings
 * fills a 12-slot array using sViewsWithIds. Slot 0 has no entry in that map; it is the root
 * ConstraintLayout and becomes mainlayout. Because no values are bound, executeBindings only
 * clears the flag.
 */
package com.melvolio.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentShareWinBindingImpl extends FragmentShareWinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Keys are view ids and values are slots. R.id.vpShareWin maps to 3, so bindings[3] is
        // cast to ViewPager2 and passed as vpShareWin.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackShare, 1);
        sViewsWithIds.put(R.id.tvShareWin, 2);
        sViewsWithIds.put(R.id.vpShareWin, 3);
        sViewsWithIds.put(R.id.indicatorShareWin, 4);
        sViewsWithIds.put(R.id.lnShareWin, 5);
        sViewsWithIds.put(R.id.imgInstagramShare, 6);
        sViewsWithIds.put(R.id.imgTwitterShare, 7);
        sViewsWithIds.put(R.id.imgFacebookShare, 8);
        sViewsWithIds.put(R.id.imgMoreShare, 9);
        sViewsWithIds.put(R.id.tvOptions, 10);
        sViewsWithIds.put(R.id.lottieCoinDropShareAndWin, 11);
    }

    public FragmentShareWinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 through 11, and the last one holds the Lottie view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentShareWinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (me.relex.circleindicator.CircleIndicator3) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // mainlayout is only assigned inside the super call, so clearing its tag has to wait until
        // super returns.
        this.mainlayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind. The first executeBindings pass therefore still
        // runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, including the all-bits-set value the field
            // starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
