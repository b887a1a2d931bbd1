/*
 * Binds a three-view layout (a root ConstraintLayout, an image view and a text view) that has no
 * variables and observes nothing. The public constructor has mapBindings collect the views into a
 * three-slot array. The private constructor hands slots 0–2 to the superclass. Every rebind just
 * clears a single dirty bit.
 */
package app.ui.binding;

import app.databinding.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ImageLabelBinding extends ItemIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, and the two ids put the icon and label in slots 1 and 2,
        // which is where the private constructor's casts read them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iconId, 1);
        sViewsWithIds.put(ViewIds.labelId, 2);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ImageLabelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots means the root plus the two id-mapped views; the count must cover every
        // index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing, since no variable is read anywhere in this
        // binding.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; with no variables or observed fields there is nothing to push into
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private ImageLabelBinding(DataBindingComponent parent, View root,final Object[] bindings) {
        super(parent, root, 0
            , (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]);
        // Clears the root's tag after mapping, tags the root with this binding, and lets
        // invalidateAll schedule the first pass.
        this.mContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
