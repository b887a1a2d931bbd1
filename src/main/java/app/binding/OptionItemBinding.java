/*
 * Binds a CustomisableProductViewModel to a row with an icon and a label. The model's alpha and
 * enabled fields set the icon's alpha and clickability, and its quantity string fills the label.
 * Each observed source owns one bit in dirtyFlags, and invalidateAll owns 0x10. setViewModel and
 * the field callbacks only set bits and request a rebind; executeBindings later takes and clears
 * the bits under the lock and refreshes only the views whose mask matches. Listener slots 0 to 3
 * in onFieldChange match the registrations made for the view model and its three fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel;

public class OptionItemBinding extends ItemImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    
    static {
        // The trailing icon has no binding expression, so it is found by id and placed at index 3
        // of the bindings array that the constructor unpacks.
        VIEW_IDS.put(ViewIds.trailingIcon, 3);
    }
    
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    
    public OptionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    
    private OptionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 comes from VIEW_IDS, indexes 1 and 2 are the bound label and icon, and index 0
        // is the root, kept below as rootLayout. The 4 is the number of listener slots handled in
        // onFieldChange.
        super(bindingComponent, root, 4, (ImageView) bindings[2], (TextView) bindings[1], (ImageView) bindings[3]);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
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
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // 0x10 is part of every mask in executeBindings, so a full invalidation refreshes alpha,
        // clickability and label together.
        requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CustomisableProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CustomisableProductViewModel) object, fieldId);
            case 1:
                return onChangeFloatData((ObservableField<Float>) object, fieldId);
            case 2:
                return onChangeBooleanData((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeStringData((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    
    private boolean onChangeViewModel(CustomisableProductViewModel viewModel, int fieldId) {
        // Only a whole-object change (_all) marks the bit; a change reported for a single property
        // id is ignored and returns false. The three handlers below follow the same rule.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeFloatData(ObservableField<Float> floatData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeBooleanData(ObservableField<Boolean> booleanData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeStringData(ObservableField<String> stringData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(@Nullable CustomisableProductViewModel viewModel) {
        // Moves listener slot 0 to the new model. The 0x1 bit set below is in all three masks, so
        // every view is recomputed from the new model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.productViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomisableProductViewModel viewModel = this.viewModel;
        float dataFloatAlpha = 0f;
        boolean dataBooleanEnabled = false;
        ObservableField<Boolean> dataBoolean = null;
        String dataStringQuantity = null;
        ObservableField<Float> dataFloat = null;
        ObservableField<String> dataString = null;

        // 0x1f is the union of all five bits. Example: a change to alpha alone sets 0x2, so only
        // the 0x13 block runs, and enabled and quantity are neither read nor re-registered.
        if ((dirtyFlags & 0x1fL) != 0) {
            
            if(((dirtyFlags & 0x13L) != 0)) {
                    if (viewModel != null) {
                        dataFloat = viewModel.getAlpha();
                    }
                    // Re-points slot 1 at the current alpha field, so after a model swap the new
                    // field is observed. With a null model it is passed null, and dataFloatAlpha
                    // stays 0f; safeUnbox likewise gives 0f for a null value.
                    updateRegistration(1, dataFloat);
                    if (dataFloat != null) {
                        dataFloatAlpha = safeUnbox(dataFloat.get());
                    }
            }
            if(((dirtyFlags & 0x15L) != 0)) {
                    if (viewModel != null) {
                        dataBoolean = viewModel.getEnabled();
                    }
                    updateRegistration(2, dataBoolean);
                    if (dataBoolean != null) {
                        dataBooleanEnabled = safeUnbox(dataBoolean.get());
                    }
            }
            if(((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        dataString = viewModel.getQuantity();
                    }
                    updateRegistration(3, dataString);
                    if (dataString != null) {
                        dataStringQuantity = dataString.get();
                    }
            }
        }
        // Each write reuses the mask of the block that computed its value, so the defaults of
        // skipped blocks are never written to the views.
        if ((dirtyFlags & 0x13L) != 0) {
            // View.setAlpha(float) exists only from API level 11, so builds below that skip the
            // call.
            if(getBuildSdkInt() >= 11) {
                    this.icon.setAlpha(dataFloatAlpha);
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A null model or enabled field leaves dataBooleanEnabled false, which makes the icon
            // not clickable.
            this.icon.setClickable(dataBooleanEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.label, dataStringQuantity);
        }
    }
}
