/*
 * Binds a list-row layout to a MenuItemViewModel and shows the string held in its jsonData
 * ObservableField as the title text. setViewModel() and changes to jsonData each set their own
 * dirty bit and request a rebind. executeBindings() takes and clears the flags under the lock,
 * re-registers the observer on the current view model's field and writes that field's value to
 * titleText. Replacing the view model therefore also moves the observation from the old field to
 * the new one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.R;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public class MenuItemTitleBinding extends RecyclerListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill slots 2 to 6 of the bindings array; slots 0 and 1, the root and
        // titleText, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.separator2, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    public void setViewModel(@Nullable MenuItemViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x2 is inside the 0x7 mask in executeBindings(), so the next pass re-reads jsonData
        // from the new view model.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Handles local field 0. A set() on the ObservableField notifies with BR._all, which marks bit
     * 0x1; any other field id is ignored and returns false.
     */
    private boolean onJsonDataChanged(ObservableField<String> viewModelJsonData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException when the value is not a MenuItemViewModel. Null
            // is accepted, and the next pass then hands a null title to the text adapter.
            setViewModel((MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 must stay equal to the index passed to updateRegistration in
                // executeBindings().
                return onJsonDataChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }


    public MenuItemTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuItemTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single jsonData registration at index 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    // bit 0: jsonData, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags = -1L;
    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 0x4 alone matches the 0x7 mask in executeBindings(), so the full rebind re-reads the title.
            mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String jsonDataString = null;
        MenuItemViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelJsonData = null;

        synchronized (this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    viewModelJsonData = viewModel.jsonData;
                }
                // Passing null drops whatever field was observed before, so an old or absent view
                // model no longer triggers rebinds.
                updateRegistration(0, viewModelJsonData);


                if (viewModelJsonData != null) {
                    jsonDataString = viewModelJsonData.get();
                }
        }
        // For example, a jsonData change leaves 0x1, and 0x1 & 0x7 is non-zero, so the freshly
        // read string is written. With no view model the string stays null.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, jsonDataString);
        }
    }
}
