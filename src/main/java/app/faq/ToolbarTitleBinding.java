/*
 * Binds a layout whose root ConstraintLayout holds one text view found by id, exposed as titleText
 * through FaqShimmerItemBinding. It observes nothing and stores no variable. invalidateAll sets
 * the dirty flag, and executeBindings only clears it.
 */
package app.faq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import faqres.FaqIdentifiers;

public class ToolbarTitleBinding extends FaqShimmerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // shimmerText is stored at slot 1. Slot 0 is read as the root in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FaqIdentifiers.shimmerText, 1);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ToolbarTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and shimmerText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ToolbarTitleBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The shimmerText view from slot 1 becomes titleText. With a local field count of 0, no
        // source is ever observed.
        super(component, root, 0, (TextView) bindings[1]);
        // Replaced by invalidateAll at the end of the constructor, which sets the flag to 1 and
        // requests a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero flag means a rebind is pending. Only executeBindings resets it.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
        // Clears the flag without touching the view.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
