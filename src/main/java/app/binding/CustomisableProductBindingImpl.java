/*
 * Binds a product layout inside a ConstraintLayout: two text views, an image, a separator and a
 * list, each mapped by id into the base class. One dirty-flag word tracks whether a rebind is
 * pending. The only variable it accepts is the view model, and executeBindings applies nothing
 * from it to the views, so a rebind only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.ProductLabelViewModel;

import app.res.ViewIds;

public class CustomisableProductBindingImpl extends ProductViewBindingBase {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; invalidateAll sets it to 2 and executeBindings resets it
     * to 0 under the same lock that hasPendingBindings reads it with.
     */
    private long dirtyFlags;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout does not take that
        // variable.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ProductLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Each number is a slot in the array that mapBindings fills; slot 0 is the root view,
        // which has no id entry here.
        sparseIntArray.put(ViewIds.product_primary_text, 1);
        sViewsWithIds.put(ViewIds.product_secondary_text, 2);
        sViewsWithIds.put(ViewIds.product_image, 3);
        sViewsWithIds.put(ViewIds.product_separator, 4);
        sViewsWithIds.put(ViewIds.product_option_list, 5);
    }

    public CustomisableProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus the five id-mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CustomisableProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments reorder the slots: root 0, image 3, list 5, the two texts 1 and 2,
        // then the separator 4, matching the ids put into sViewsWithIds above.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[4]);
        // -1 marks every bit pending until invalidateAll, called at the end of this constructor,
        // replaces it with 2.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ProductLabelViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
