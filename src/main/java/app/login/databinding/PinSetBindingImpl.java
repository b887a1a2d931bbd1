/*
 * Binds the PIN-verify sheet: mapBindings gathers seven views by id plus the included digit row,
 * which the constructor hands to BaseShimmerInfoBinding and adopts as a contained binding. A new
 * view model, an invalidate or a whole-row change sets a dirty bit and schedules a rebind;
 * executeBindings clears the bits and runs the row's pending bindings.
 */
package app.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.di6.PinVerifyViewModel;

/**
 * Binding of layout_enter_pin_fragment, the PIN-verify sheet. Its views are found by id, the PIN
 * digit row is the included layout_set_pin, and the view model is its one variable.
 */
public class PinSetBindingImpl extends BaseShimmerInfoBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included digit row, slots 2 to 8 the views with ids.
        sIncludes = new IncludedLayouts(9);
        // The include sits under the root, index 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_set_pin"}
                , new int[]{1}
                , new int[]{com.telterio.login.R.layout.layout_set_pin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.telterio.login.R.id.title_text, 2);
        sViewsWithIds.put(com.telterio.login.R.id.subtitle_text, 3);
        sViewsWithIds.put(com.telterio.login.R.id.detail_text, 4);
        sViewsWithIds.put(com.telterio.login.R.id.message_text, 5);
        sViewsWithIds.put(com.telterio.login.R.id.count_text, 6);
        sViewsWithIds.put(com.telterio.login.R.id.shimmer_layout, 7);
        sViewsWithIds.put(com.telterio.login.R.id.forgot_pin, 8);
    }

    /**
     * Bit 0x1 is the included digit row, 0x2 the view model and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1;

    public PinSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PinSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the included digit row is observed as local field 0, which
        // onFieldChange routes to onChangeIncludeLayout.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (PinFieldsBinding) bindings[1]
                , (ShimmerFrameLayout) bindings[7]
                , (TextView) bindings[8]
        );
        ((View) bindings[0]).setTag(null);
        // Sets this binding as the digit row's container, so the row's rebind requests go through
        // this binding.
        setContainedBinding(this.includeLayout);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates the digit row too, so both are rebound together.
        includeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the row alone still counts as work for this binding.
        if (includeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to say this layout has no such
        // variable.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((PinVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PinVerifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Example: before the first bind, flags are 0x4 from invalidateAll; setting the view
            // model makes them 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The digit row gets the same owner, so both bindings share one lifecycle.
        includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLayout((PinFieldsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeLayout(PinFieldsBinding IncludeLayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks the row dirty; a change to any single field
        // of it returns false and is ignored.
        if (fieldId == com.telterio.main.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the digit row's pending bindings inside this pass, since as a contained binding it
        // is rebound from here.
        ViewDataBinding.executeBindingsOn(includeLayout);
    }
}
