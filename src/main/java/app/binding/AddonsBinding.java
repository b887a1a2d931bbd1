package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.telterio.order.product.customisable.presentation.viewmodel.CartItemViewModel;

/**
 * Add-on binding
 */
public class AddonsBinding extends CustomisableContentBinding {
    /**
     * 10 is the size of the bindings array, and slot 5 holds an included layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bit flags of the pending bindings
    private long mDirtyFlags = -1L;

    /**
     * Creates the binding for the given root view.
     *
     * @param bindingComponent Data binding component
     * @param rootView         Root view of layout
     */
    public AddonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The mapped array has 10 slots: 0 to 6 come from the layout and the include, and 7 to 9
        // come from sViewsWithIds.
        this(bindingComponent, rootView,
            ViewDataBinding.mapBindings(bindingComponent, rootView, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Flag bits: 1 label, 2 subtitle, 4 title, 8 icon visibility, 16 add button, 32 view model, 64
     * everything.
     */
    private boolean onChangeAddButtonBinding(ProductBindingBase binding, int fieldId) {
        // Only a whole-object change marks the binding dirty. Changes to a single field are
        // ignored and return false.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleText(ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelText(ObservableField<String> observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableInt observable, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the included add button both count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (productBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 takes part in every mask used in executeBindings, so each bound view is
            // refreshed.
            mDirtyFlags = 64L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        productBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable. The case
        // numbers must stay in step with executeBindings.
        switch (localFieldId) {
        case 0:
            return onChangeLabelText((ObservableField<String>) object, fieldId);
        case 1:
            return onChangeSubtitleText((ObservableField<String>) object, fieldId);
        case 2:
            return onChangeTitleText((ObservableField<String>) object, fieldId);
        case 3:
            return onChangeVisibility((ObservableInt) object, fieldId);
        case 4:
            return onChangeAddButtonBinding((ProductBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartItemViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            // Bit 32 takes part in every mask, so a new view model rebinds all the views.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear the flags under the lock, so a change arriving during the bind sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartItemViewModel viewModel = this.viewModel;
        // View model passed on to the add button
        CartItemViewModel addButton = null;
        // Text
        String labelText = null;
        String subtitleText = null;
        String titleText = null;
        // Visibility
        int iconVisibility = 0;
        ObservableField<String> labelTextObservable = null;
        ObservableField<String> subtitleTextObservable = null;
        ObservableField<String> titleTextObservable = null;
        ObservableInt visibilityObservable = null;
        // 111 = 64|32|8|4|2|1, which is any bit that needs a value from the view model.
        if (((dirtyFlags & 111) != 0)) {
            // Label
            if (((dirtyFlags & 97) != 0)) {
                // If the view model is null, the observable stays null. updateRegistration then
                // drops the old listener and the text is set to null.
                if (viewModel != null) {
                    labelTextObservable = viewModel.currency;
                }
                // Registering under id 0 routes later changes to onChangeLabelText through
                // onFieldChange.
                updateRegistration(0, labelTextObservable);
                if (labelTextObservable != null) {
                    labelText = labelTextObservable.get();
                }
            }
            // Add button
            if (((dirtyFlags & 96) != 0) && viewModel != null) {
                addButton = viewModel;
            }
            // Subtitle
            if (((dirtyFlags & 98) != 0)) {
                if (viewModel != null) {
                    subtitleTextObservable = viewModel.variantText;
                }
                updateRegistration(1, subtitleTextObservable);
                if (subtitleTextObservable != null) {
                    subtitleText = subtitleTextObservable.get();
                }
            }
            // Title
            if (((dirtyFlags & 100) != 0)) {
                if (viewModel != null) {
                    titleTextObservable = viewModel.price;
                }
                updateRegistration(2, titleTextObservable);
                if (titleTextObservable != null) {
                    titleText = titleTextObservable.get();
                }
            }
            // Icon visibility
            if (((dirtyFlags & 104) != 0)) {
                if (viewModel != null) {
                    visibilityObservable = viewModel.selectionVisibility;
                }
                updateRegistration(3, visibilityObservable);
                // If the observable is missing, the visibility keeps its default of 0.
                iconVisibility = visibilityObservable != null ? visibilityObservable.get() : iconVisibility;
            }
        }
        // Update add button detail.
        if ((dirtyFlags & 96) != 0) {
            // addButton is null when the view model is null, so the included binding is cleared
            // too.
            this.productBinding.setViewModel(addButton);
        }
        // Update icon.
        if ((dirtyFlags & 104) != 0) {
            this.iconImage.setVisibility(iconVisibility);
        }
        // Update texts.
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subtitleText);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, labelText);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.priceText, titleText);
        }
        // Runs any pending bindings of the included layout right after this one.
        ViewDataBinding.executeBindingsOn(this.productBinding);
    }

    /**
     * Binds the mapped views to the fields.
     *
     * @param bindingComponent  Data binding component
     * @param rootView          Root view of layout
     * @param bindings          Views mapped by binding index
     */
    private AddonsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // 5 is the number of observed fields, matching local ids 0 to 4 in onFieldChange.
        super(bindingComponent, rootView, 5, (LinearLayout) bindings[9], (CardView) bindings[0],
                (ProductBindingBase) bindings[6], (LinearLayout) bindings[5], (ImageView) bindings[1],
                (ConstraintLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[2], (ImageView) bindings[8]);
        // Root layout
        this.cardView.setTag(null);
        // Included layout
        setContainedBinding(this.productBinding);
        // Views bound by the layout's expressions
        this.contentContainer.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(rootView);
        // Mark all bindings as pending.
        invalidateAll();
    }

    static {
        // Included layouts
        sIncludes.setIncludes(5, new String[] { "addons_add_item_button_layout" }, new int[] { 6 },
            new int[] { LayoutIds.addons_add_item_button_layout });
        // View ids mapped to their binding indices
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.header_layout, 7);
        sViewsWithIds.put(ViewIds.corner_image, 8);
        sViewsWithIds.put(ViewIds.actions_layout, 9);
    }
}
