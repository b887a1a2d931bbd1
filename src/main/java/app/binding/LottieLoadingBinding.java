/*
 * A concrete binding for a loading panel holding one Lottie animation view inside a
 * ConstraintLayout root. It binds no variables and observes no data. mapBindings finds the two
 * views, which AnimatedPanelBinding stores. invalidateAll and executeBindings only set and clear
 * one dirty flag, so the binding reports pending work until its first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ViewIds;

public class LottieLoadingBinding extends AnimatedPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts. animationView is mapped to slot 1, and the root is slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.animationView, 1);
    }

    public LottieLoadingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Two slots: the root layout and the animation view.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One flag value is enough because executeBindings clears the whole field without
            // testing bits.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything. There is no variable to hold.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every callback reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views. It only marks the binding as up to date.
            this.mDirtyFlags = 0L;
        }
    }

    private LottieLoadingBinding(DataBindingComponent component, View inflating, Object[] views) {
        // A local field count of 0. views[0] is cast to ConstraintLayout and views[1] to
        // LottieAnimationView, so a layout with different view types at these slots fails with
        // ClassCastException.
        super(component, inflating, 0, (ConstraintLayout) views[0], (LottieAnimationView) views[1]);
        this.contentLayout.setTag(null);
        setRootTag(inflating);
        // Marks the new binding pending so the framework schedules its first, empty pass.
        this.invalidateAll();
    }
}
