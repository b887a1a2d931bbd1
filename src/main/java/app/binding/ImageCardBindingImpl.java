/*
 * Binding for a card layout with no variables and no observed fields: it only locates the root
 * card and four child views and passes the children to the DetailRowBinding base. Its single dirty
 * bit 0x1 exists so hasPendingBindings stays true until the first executeBindings, which just
 * clears it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class ImageCardBindingImpl extends DetailRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are found by these ids; slot 0 is the root card, located by its tag.
        sViewsWithIds.put(ViewIds.productImage, 1);
        sViewsWithIds.put(ViewIds.cardTitleText, 2);
        sViewsWithIds.put(ViewIds.quantityText, 3);
        sViewsWithIds.put(ViewIds.actionButton, 4);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView cardRoot;

    public ImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, because nothing here is observed.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations exist, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flag makes hasPendingBindings
            // report false.
            mDirtyFlags = 0;
        }
    }
}
