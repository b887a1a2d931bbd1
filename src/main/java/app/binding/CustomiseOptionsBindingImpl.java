/*
 * Binds a MenuItemViewModel to an option row: the value of its itemCountLabel field goes to
 * subtitleText and the value of its details field to titleText. setViewModel stores the model and
 * sets a dirty bit, a change in either ObservableField sets its own bit through onFieldChange, and
 * executeBindings later reads the bits to refresh only the affected TextView. Bits 0x1 and 0x2 are
 * the two observed fields, 0x4 the view model variable and 0x8 a full invalidation, and every
 * access to them holds the instance lock.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public class CustomiseOptionsBindingImpl extends ProductOptionBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids with no binding expression to their slots in the array built by
        // mapBindings; slots 3 to 6 come from these ids, and the lower slots are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.detailDescription, 3);
        sViewsWithIds.put(ViewIds.titleText, 4);
        sViewsWithIds.put(ViewIds.subtitleText, 5);
        sViewsWithIds.put(ViewIds.optionDetails, 6);
    }

    /**
     * Starts with every bit set, so nothing reads as clean before the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CustomiseOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a seven-slot array, one entry per
        // view this binding keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private CustomiseOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: slot 0 holds the itemCountLabel field and slot 1 the details
        // field, as registered in executeBindings.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[6]
                , (View) bindings[3]
        );
        this.footer.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; without it both texts keep their inflated values until a
        // variable is set.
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
            // Replaces the bits instead of ORing them, since 0x8 alone passes both the 0xd and the
            // 0xe mask and so rebinds both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the VIEW_MODEL id is handled; any other id returns false, telling the caller this
        // binding does not use that variable.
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
        // localFieldId is the slot given to updateRegistration: 0 for itemCountLabel, 1 for
        // details.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelSubtitle((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only a whole-object change marks bit 0x1; returning true lets the base class request a
        // rebind, while any other id returns false and triggers nothing.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MenuItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 belongs to both 0xd and 0xe, so a new view model refreshes both texts and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MenuItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelItemCountLabelGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemCountLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetails = null;
        java.lang.String viewModelDetailsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8: this runs when itemCountLabel fired, the view model changed or
            // everything was invalidated; for example dirtyFlags 0x2 skips this block and leaves
            // subtitleText alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read MenuItemViewModel.itemCountLabel
                        viewModelItemCountLabel = viewModel.itemCountLabel;
                    }
                    // With a null view model the field stays null, so slot 0 is left with nothing
                    // to observe and the subtitle text becomes null.
                    updateRegistration(0, viewModelItemCountLabel);


                    if (viewModelItemCountLabel != null) {
                        // read MenuItemViewModel.itemCountLabel.get()
                        viewModelItemCountLabelGetValue = viewModelItemCountLabel.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the details counterpart of the check above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read MenuItemViewModel.details
                        viewModelDetails = viewModel.details;
                    }
                    updateRegistration(1, viewModelDetails);


                    if (viewModelDetails != null) {
                        // read MenuItemViewModel.details.get()
                        viewModelDetailsGetValue = viewModelDetails.get();
                    }
            }
        }
        // Views are written only after all values are read, each under the same mask that gated
        // its read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelItemCountLabelGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDetailsGetValue);
        }
    }
}
