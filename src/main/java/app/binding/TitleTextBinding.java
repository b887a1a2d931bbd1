/*
 * Binds a single TextView, which is also the root at slot 0, to the jsonData
 * ObservableField<String> of a MenuItemViewModel. Bit 0x1 marks a field change, 0x2 a new view
 * model and 0x4 a full invalidation. Any of these makes the next pass re-register the field and
 * rewrite the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public class TitleTextBinding extends ProductOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No ids are mapped; the single view is found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so a pass stays pending until the constructor's invalidateAll sets 0x4.
     */
    private long dirtyFlags = -1;

    public TitleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sViewsWithIds));
    }

    /**
     * Called for slot 0. Only a whole-field change (_all) sets bit 0x1 and returns true; other
     * property ids are ignored.
     */
    private boolean onChangeTitleText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted; anything else returns false.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MenuItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x7 mask, so a new or null view model causes jsonData to be
            // re-read. With null, the text is set to null.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.menuItemViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> titleText = null;
        String titleTextGet = null;

        MenuItemViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

               if (ViewModel != null) {
                   titleText = ViewModel.jsonData;
               }
               // Registers slot 0 on the current field and replaces any earlier one. A null field
               // leaves the slot unobserved.
               updateRegistration(0, titleText);

               if (titleText != null) {
                   titleTextGet = titleText.get();
               }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleTextGet);
        }
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observable slot count, and slot 0 of the bindings array becomes titleView.
        super(bindingComponent, root, 1
            , (TextView) bindings[0]
            );
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets 0x4 and schedules the first pass, which shows jsonData's current value.
        invalidateAll();
    }

}
