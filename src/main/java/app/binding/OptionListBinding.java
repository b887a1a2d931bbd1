/*
 * Shows the variant name from an order-variant view model in the emptyText view. setViewModel
 * stores the model and sets bit 0x2. A change to the observed name field reaches onFieldChange and
 * sets bit 0x1. invalidateAll sets bit 0x4. executeBindings copies and clears these bits under the
 * lock. If any bit is set, it re-reads the name, registers its observable in local slot 0, and
 * writes the text.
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
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.order.product.customisable.presentation.viewmodel.OrderVariantViewModel;

public class OptionListBinding extends ProductListBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not listed here: that view is found by its tag, and it becomes emptyText,
        // whose tag the constructor clears.
        sViewsWithIds.put(ViewIds.optionHeader, 2);
        sViewsWithIds.put(ViewIds.optionIcon, 3);
        sViewsWithIds.put(ViewIds.dividerView, 4);
        sViewsWithIds.put(ViewIds.optionList, 5);
    }

    public OptionListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OptionListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root, 1,
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[5],
                (TextView) bindings[1],
                (View) bindings[4]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit. Together with 0x1 (name changed) and 0x2 (model
            // replaced) it makes up the 0x7 mask tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderVariantViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR-ing keeps other pending bits, so a name change that is still pending survives a
            // model swap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.variantViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one model.
        OrderVariantViewModel viewModel = this.viewModel;
        java.lang.String variantNameGet = null;
        ObservableField<String> variantName = null;

        if ((dirtyFlags & 0x7L) != 0) {
            variantName = viewModel != null ? viewModel.getVariantName() : null;
            // Registering again on each pass moves the listener from the old model's field to the
            // new one. A null field leaves slot 0 with nothing to observe.
            updateRegistration(0, variantName);
            if (variantName != null) {
                // read variantName.get()
                variantNameGet = variantName.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null field leaves variantNameGet null, which clears the text. For
            // example, after setViewModel the flags are 0x2, 0x2 & 0x7 is nonzero, and the current
            // name is shown.
            TextViewBindingAdapter.setText(emptyText, variantNameGet);
        }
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

    private boolean onChangeName(ObservableField<String> viewModelVariantName, int fieldId) {
        // Only a whole-object change (_all) marks the name dirty. Other field ids return false and
        // trigger nothing.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderVariantViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, and it holds the variant name.
                return onChangeName((ObservableField<String>) observable, fieldId);
        }
        return false;
    }
}
