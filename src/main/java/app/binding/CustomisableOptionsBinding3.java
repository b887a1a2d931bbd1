/*
 * Binds an options layout whose views are located once from the root and handed to the parent
 * binding, while the view model it accepts is only stored. A rebind is scheduled at construction,
 * but executeBindings only clears the dirty flags, so nothing is written to the views from the
 * view model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public class CustomisableOptionsBinding3 extends CustomisableOptionsBinding2 {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        // Three layout ids go to slots 1 to 3 of the array that mapBindings fills; slot 0 is not
        // in this map and comes from a view's binding tag.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(ViewIds.optionsLayout, 1);
        viewIdMap.put(ViewIds.optionsTitle, 2);
        viewIdMap.put(ViewIds.optionsList, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public CustomisableOptionsBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must be one more than the highest index used, so an id mapped to slot 4
        // would need it raised.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private CustomisableOptionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields is why onFieldChange has nothing to track and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.secondaryContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows the variable was not taken; a value that
        // is not a MenuItemViewModel throws ClassCastException on the cast.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((MenuItemViewModel) variable);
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

    @Override
    public void setViewModel(@Nullable MenuItemViewModel ViewModel) {
        // Only the reference is stored, with no dirty bit and no requestRebind, so a new view
        // model changes no view.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
