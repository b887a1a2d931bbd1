/*
 * Maps a profile card layout onto SocialMediaShimmerBinding without binding data. The constructor
 * collects five views, hands four to the base class and keeps the root ConstraintLayout. The
 * dirtyFlags mask, guarded by synchronizing on this, is set by invalidateAll and cleared by
 * executeBindings, which touches no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ProfileCardBindingImpl extends SocialMediaShimmerBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ProfileCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, and slots 1 to 4 are found by the ids put in the static
        // block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProfileCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the base constructor out of order (2, 4, 1, 3), so each position must match
        // what the base class expects; for instance the title text from slot 1 is the third
        // argument.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[1], (ImageView) bindings[3]);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // The constructor's -1 is replaced by 1, so the mask stays non-zero and
            // hasPendingBindings returns true until executeBindings runs.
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
        sViewsWithIds.put(resources.ViewIds.profileTitle, 1);
        sViewsWithIds.put(resources.ViewIds.leftIcon, 2);
        sViewsWithIds.put(resources.ViewIds.rightIcon, 3);
        sViewsWithIds.put(resources.ViewIds.centerIcon, 4);
    }
}
