/*
 * Concrete binding for the fortune input layout. It collects the layout's views into an array of
 * 36 slots, hands them to the FragmentFortuneInputBinding constructor, and then tracks whether a
 * rebind is pending. Static tables, set up once per class, say which slot each view id fills, and
 * the constructor casts each slot to its field's type. setVariable, onFieldChange and
 * executeBindings hold no binding logic, so the rebind cycle only sets and clears a dirty flag.
 */
package com.melvolio.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melvolio.app.R;

public class FragmentFortuneInputBindingImpl extends FragmentFortuneInputBinding {

    /**
     * No included layouts are registered here; the included horoscope layout is found through its
     * id in sViewsWithIds and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 the inner
     * LinearLayout; neither appears here, so the mapped slots run from 2 to 35. For example,
     * R.id.btnContinue maps to 35, so bindings[35] becomes btnContinue.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incFortuneInputHoroscope, 2);
        sViewsWithIds.put(R.id.imgBtnBack, 3);
        sViewsWithIds.put(R.id.layoutLine, 4);
        sViewsWithIds.put(R.id.viewLineFirst, 5);
        sViewsWithIds.put(R.id.viewLineSecond, 6);
        sViewsWithIds.put(R.id.viewLineThird, 7);
        sViewsWithIds.put(R.id.viewLineFourth, 8);
        sViewsWithIds.put(R.id.viewLineFifth, 9);
        sViewsWithIds.put(R.id.viewLineSixth, 10);
        sViewsWithIds.put(R.id.viewLineSeventh, 11);
        sViewsWithIds.put(R.id.imgOnboardingMelvolio, 12);
        sViewsWithIds.put(R.id.textViewTitleFortune, 13);
        sViewsWithIds.put(R.id.textViewSecondTitle, 14);
        sViewsWithIds.put(R.id.textInputLayoutNameSurname, 15);
        sViewsWithIds.put(R.id.editTextNameSurname, 16);
        sViewsWithIds.put(R.id.layoutGender, 17);
        sViewsWithIds.put(R.id.lnChooseGender, 18);
        sViewsWithIds.put(R.id.layoutWoman, 19);
        sViewsWithIds.put(R.id.imageViewFemale, 20);
        sViewsWithIds.put(R.id.textViewFemale, 21);
        sViewsWithIds.put(R.id.layoutMan, 22);
        sViewsWithIds.put(R.id.imageViewMale, 23);
        sViewsWithIds.put(R.id.textViewMale, 24);
        sViewsWithIds.put(R.id.textViewLgbt, 25);
        sViewsWithIds.put(R.id.textInputLayoutBirthday, 26);
        sViewsWithIds.put(R.id.editTextBirthday, 27);
        sViewsWithIds.put(R.id.layoutBirthTime, 28);
        sViewsWithIds.put(R.id.textInputLayoutBirthdayTime, 29);
        sViewsWithIds.put(R.id.editTextBirthdayTime, 30);
        sViewsWithIds.put(R.id.tvBirthtimeCheckboxInput, 31);
        sViewsWithIds.put(R.id.recyclerView, 32);
        sViewsWithIds.put(R.id.textInputLayoutPlace, 33);
        sViewsWithIds.put(R.id.editTextBirthdayPlace, 34);
        sViewsWithIds.put(R.id.btnContinue, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with all bits set, meaning everything needs binding; the constructor's invalidateAll
     * at once narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding from an inflated root. mapBindings walks the views under root into a
     * 36-slot array, which the private constructor then unpacks.
     */
    public FragmentFortuneInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentFortuneInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which matches onFieldChange never reacting to a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (android.widget.AutoCompleteTextView) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (bindings[2] != null) ? com.melvolio.app.databinding.LayoutHoroscopeCircleSecondBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.mainLayoutFortuneInput.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later binding lookups on the same view can
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock, so a rebind and a caller on
        // another thread see one value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after construction the flags hold 0x1 until
            // executeBindings resets them.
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
}
