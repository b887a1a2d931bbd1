/*
 * Shows a customisable product's quantity text in titleText, inside a linear layout that also
 * holds two id-only images. Two things are observed: the view model itself under registration id 0
 * and its quantity ObservableField under id 1, each mapped to a dirty bit, with bit 0x4 for
 * invalidateAll. Any of the three bits makes executeBindings re-read getQuantity(), re-register
 * its observer and set the text.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class ProductNameBinding extends ImageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The images take slots 2 and 3. Slot 1 is titleText, which carries an expression and so
        // has no entry in this id table, and slot 0 is the root.
        sViewsWithIds.put(app.res.ViewIds.productImageOne, 2);
        sViewsWithIds.put(app.res.ViewIds.productImageTwo, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProductNameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductNameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: the view model (id 0) and its quantity field (id 1). Slots 3,
        // 1 and 2 are passed in the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4; the single mask in executeBindings is 0x7, so this bit alone triggers a
     * full re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    /**
     * Registers the new model under id 0 before storing it, replacing any earlier registration, so
     * a notifyChange on the model reaches onChangeViewModel. Bit 0x1 then forces the quantity to
     * be re-read.
     */
    @Override
    public void setViewModel(@Nullable com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only the viewModel id is accepted; other ids return false, and a value of another type fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Ids 0 and 1 match the updateRegistration calls in setViewModel and executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel) object, fieldId);
            case 1 :
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object notifications (fieldId BindingVariables.all) set bit 0x1;
     * property-specific ones return false.
     */
    private boolean onChangeViewModel(com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel ViewModel, int fieldId) {
        if (fieldId == app.res.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Setting a new string on the quantity field notifies with BindingVariables.all and sets bit
     * 0x2.
     */
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == app.res.BindingVariables.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTextGet = null;
        com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> text = null;

        // Every dirty bit is in 0x7, so a quantity change also re-reads getQuantity() and
        // re-registers id 1. If the model now returns a different field, the old field stops being
        // observed.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getQuantity()
                    text = viewModel.getQuantity();
                }
                updateRegistration(1, text);


                // With no model or no quantity field, the string stays null, and null is what gets
                // passed to setText.
                if (text != null) {
                    // read viewModel.getQuantity().get()
                    androidxDatabindingViewDataBindingSafeUnboxTextGet = text.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getQuantity()
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
