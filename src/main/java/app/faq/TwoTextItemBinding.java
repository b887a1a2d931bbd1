/*
 * Binds a layout whose root ConstraintLayout holds two text views found by id, and exposes them
 * through TwoTextBinding. It observes nothing and stores no variable, so invalidateAll only sets a
 * dirty flag. executeBindings then clears that flag without writing to either view.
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

public class TwoTextItemBinding extends TwoTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // itemText is stored at slot 1 and itemExtra at slot 2. Slot 0 is read as the root.
        sViewsWithIds.put(FaqIdentifiers.itemText, 1);
        sViewsWithIds.put(FaqIdentifiers.itemExtra, 2);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public TwoTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoTextItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // titleText takes slot 2 (itemExtra) and subtitleText takes slot 1 (itemText), matching
        // the title-first parameter order of TwoTextBinding.
        super(component, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        // Overwritten at once by invalidateAll, which sets the flag to 1 and schedules a rebind.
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
            // Stays non-zero until executeBindings clears it.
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
        // Clearing the flag completes the rebind, since no view depends on data.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
