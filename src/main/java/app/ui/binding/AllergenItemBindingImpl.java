/*
 * Binds one allergen row. The constructor finds the row's views, clears their binding tags and
 * marks everything dirty, and executeBindings later copies the allergen's name into the name text.
 * A long bit mask, dirtyFlags, is read and written only while synchronized on this. invalidateAll
 * sets it and requests a rebind, hasPendingBindings reads it, and executeBindings takes a copy and
 * zeroes it before it touches any view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telterio.home.data.model.response.ProductAlergion;

public class AllergenItemBindingImpl extends AllergenItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    private long dirtyFlags;

    public AllergenItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a three-slot array: slot 0 is the root layout, slot
        // 1 the name text, and slot 2 the icon, found by the id put in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AllergenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        // All bits are set, so the mask is non-zero during construction; invalidateAll below
        // replaces the value.
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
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
            this.dirtyFlags = 2L;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ProductAlergion allergen = super.allergen;
        String name = null;
        // Only bits 1 and 2 matter here; invalidateAll stores 2, and 2 & 3 = 2, so the first pass
        // always rebinds the name.
        long dirtyFlagsLocal = dirtyFlags & 3L;
        // A null allergen leaves name null, and the text view is still set below, which empties
        // it.
        if (dirtyFlagsLocal != 0L && allergen != null) {
            name = allergen.getName();
        }

        if (dirtyFlagsLocal != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon is located by view id rather than by binding tag and stored in slot 2.
        sViewsWithIds.put(resources.ViewIds.itemIcon, 2);
    }
}
