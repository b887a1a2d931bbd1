/*
 * Binds the faq_text layout through a two-slot mapping: slot 0 yields the root ConstraintLayout,
 * kept in a private field. Slot 1 yields the TextView found by the text id, passed up as
 * FaqTextBinding.text. It registers nothing and binds no expressions, so invalidateAll sets the
 * flags to 1 and the scheduled pass only resets them to 0.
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

import faq.FaqIdentifiers;

public class FaqTextBindingImpl extends FaqTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Any nonzero value makes hasPendingBindings true; only executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout root;

    public FaqTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FaqTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the tag on the root container after mapping, then setRootTag marks the root view
        // as belonging to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L)
                return false;
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
            this.mDirtyFlags = 0L;
            return;
        }
    }

    static {
        sViewsWithIds.put(FaqIdentifiers.text, 1);
    }
}
