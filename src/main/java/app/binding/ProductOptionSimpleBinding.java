/*
 * Binds an option row layout to an OrderItemViewModel: two integer observables set the visibility
 * of leftPanel and rightPanel, and an observable string fills valueView. setViewModel and the
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under lock, re-registers the observables it reads and updates only the views
 * whose bits were set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.order.product.customisable.presentation.viewmodel.OrderItemViewModel;

public class ProductOptionSimpleBinding extends ProductOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // There are no included layouts; viewIds places three untagged views into slots 4 to 6 of
        // the 7-slot array built by mapBindings.
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.optionTitleText, 4);
        viewIds.put(ViewIds.optionActionIcon, 5);
        viewIds.put(ViewIds.optionIcon, 6);
    }

    /**
     * Bits: 0x1 is local field 0 (secondary visibility), 0x2 is field 1 (primary visibility), 0x4
     * is field 2 (quantity text), 0x8 is a new view model and 0x10 is a full invalidate. Every bit
     * is set at first, until the constructor's invalidateAll replaces the value.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProductOptionSimpleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    /**
     * Like the other two handlers, this one reacts only to the whole-object _all notification,
     * sets its bit under lock and returns true to request a rebind. It serves field 1 with bit
     * 0x2, which updates leftPanel.
     */
    private boolean onChangeFirstItem(ObservableInt FirstItem, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves field 0 with bit 0x1, which updates rightPanel's visibility.
     */
    private boolean onChangeSecondItem(ObservableInt SecondItem, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Serves field 2 with bit 0x4, which updates valueView's text.
     */
    private boolean onChangeLabelText(ObservableField<String> LabelText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x10, which all three refresh masks include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    /**
     * Accepts only BindingVariables.VIEW_MODEL; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderItemViewModel) variable);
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
                return onChangeSecondItem((ObservableInt) object, fieldId);
            case 1:
                return onChangeFirstItem((ObservableInt) object, fieldId);
            case 2:
                return onChangeLabelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x8 is in every refresh mask, so the next pass re-reads all three observables from the
     * new model and moves the registrations off the old one.
     */
    @Override
    public void setViewModel(@Nullable OrderItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the bits under one lock, so changes made during the update
        // start another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int leftPanelVisibleValueInvisibleValueGone = 0;
        int rightPanelVisibleValueInvisibleValueGone = 0;
        OrderItemViewModel viewModel1 = viewModel;
        int leftPanelVisibleInvisibleGone = 0;
        int rightPanelVisibleInvisibleGone = 0;
        String valueViewQuantityText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a change in secondary visibility gives 0x1. 0x1 & 0x19 is non-zero, while
            // 0x1 & 0x1a and 0x1 & 0x1c are zero, so only rightPanel is updated.
            if ((dirtyFlags & 0x19L) != 0) {
                {
                    // read viewModel.secondaryVisibility
                    ObservableInt viewModelSecondaryVisibility = null;
                    if (viewModel1 != null) {
                        viewModelSecondaryVisibility = viewModel1.getSecondaryVisibility();
                    }
                    updateRegistration(0, viewModelSecondaryVisibility);


                    // With no model or no observable the value stays 0, which is View.VISIBLE.
                    if (viewModelSecondaryVisibility != null) {
                        rightPanelVisibleValueInvisibleValueGone = viewModelSecondaryVisibility.get();
                    }

                    rightPanelVisibleInvisibleGone = rightPanelVisibleValueInvisibleValueGone;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                {
                    // read viewModel.primaryVisibility
                    ObservableInt viewModelPrimaryVisibility = null;
                    if (viewModel1 != null) {
                        viewModelPrimaryVisibility = viewModel1.getPrimaryVisibility();
                    }
                    updateRegistration(1, viewModelPrimaryVisibility);


                    if (viewModelPrimaryVisibility != null) {
                        leftPanelVisibleValueInvisibleValueGone = viewModelPrimaryVisibility.get();
                    }

                    leftPanelVisibleInvisibleGone = leftPanelVisibleValueInvisibleValueGone;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                {
                    // read viewModel.quantityText
                    ObservableField<String> viewModelQuantityText = null;
                    if (viewModel1 != null) {
                        viewModelQuantityText = viewModel1.quantityText;
                    }
                    updateRegistration(2, viewModelQuantityText);


                    // A missing observable leaves the text null, which clears valueView.
                    if (viewModelQuantityText != null) {
                        valueViewQuantityText = viewModelQuantityText.get();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.leftPanel.setVisibility(leftPanelVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.rightPanel.setVisibility(rightPanelVisibleInvisibleGone);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, valueViewQuantityText);
        }
    }

    /**
     * Slots 1 to 3 are tagged views, slots 4 to 6 come from viewIds and slot 0 is the root
     * ConstraintLayout. The 3 is the number of observable slots that onFieldChange dispatches on.
     */
    private ProductOptionSimpleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[5]
        );


        // Clears the tags that mapBindings used to locate these views.
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.valueView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root with this binding and then requests the first full bind.
        setRootTag(root);
        // invalidate all flags -> will trigger re-binding
        invalidateAll();
    }
}
