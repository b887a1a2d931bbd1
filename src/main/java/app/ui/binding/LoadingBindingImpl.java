/*
 * Connects a loading layout to LoadingBinding without binding data. The constructor maps eight
 * views, passes seven to the base class, keeps the root ConstraintLayout and then invalidates.
 * dirtyFlags, guarded by synchronizing on this, holds the pending state. executeBindings only
 * clears it, so a rebind updates no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class LoadingBindingImpl extends LoadingBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public LoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slot 0 is the root, and slots 1 to 7 are the views listed by id in the
        // static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 7, the shimmer, is
        // the third argument, and slot 1, the overlay, is the last.
        super(bindingComponent, root, 0, (View) bindings[2], (LottieAnimationView) bindings[3], (ShimmerFrameLayout) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[1]);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root tag removes the marker used while mapping, after which setRootTag
        // links the root view to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(resources.ViewIds.loadingBackground, 2);
        sViewsWithIds.put(resources.ViewIds.lottieAnimation, 3);
        sViewsWithIds.put(resources.ViewIds.loadingCaption, 4);
        sViewsWithIds.put(resources.ViewIds.loadingSubtitle, 5);
        sViewsWithIds.put(resources.ViewIds.loadingTitle, 6);
        sViewsWithIds.put(resources.ViewIds.loadingShimmer, 7);
        // The overlay is put last but maps to slot 1; SparseIntArray keys by view id, so put order
        // does not change the mapping.
        sViewsWithIds.put(resources.ViewIds.loadingOverlay, 1);
    }
}
