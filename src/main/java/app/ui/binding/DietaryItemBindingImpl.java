/*
 * Binds one dietary row by copying the entry's name into a text view. The constructor maps three
 * views, clears their tags and calls invalidateAll, which sets a dirty bit and requests a rebind.
 * hasPendingBindings reports that bit. executeBindings snapshots and zeroes dirtyFlags under a
 * lock on this, then sets the text only if one of its bits was set. The icon is passed to the base
 * class and left unbound.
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

import com.telterio.order.order_history.data.model.ReorderModel.ProductDieatry;

public class DietaryItemBindingImpl extends DietaryItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameText;
    private long dirtyFlags;

    public DietaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots result: slot 0 is the root ConstraintLayout, slot 1 the name TextView, and
        // slot 2 the icon, found by the id in sViewsWithIds.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DietaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2]);
        // The -1 mask keeps every bit set until invalidateAll narrows it to bit 2.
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

        ProductDieatry dietary = super.dietary;
        String name = null;
        // Masking with 3 keeps bits 1 and 2; after invalidateAll the value is 2, so 2 & 3 = 2 and
        // the name is written.
        long dirtyFlagsLocal = dirtyFlags & 3L;
        // With no dietary entry the name stays null, and setText below still runs, leaving the
        // text empty.
        if (dirtyFlagsLocal != 0L && dietary != null) {
            name = dietary.getName();
        }

        if (dirtyFlagsLocal != 0L) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon has an id but no binding tag, so it is looked up by id and stored in slot 2.
        sViewsWithIds.put(resources.ViewIds.itemIcon, 2);
    }
}
