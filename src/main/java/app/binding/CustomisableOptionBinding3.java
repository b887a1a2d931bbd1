/*
 * Binds a row layout to a CartItemViewModel by pushing five observable values from it onto a start
 * image's alpha and clickability, two visibilities and a subtitle text. Each observable is
 * registered under a slot from 0 to 4. A change callback goes through onFieldChange to a handler
 * that sets that slot's dirty bit, while setting the model or invalidating sets a higher bit.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * observables whose mask matches, and then writes only the views those masks cover.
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

import com.telterio.order.product.customisable.presentation.viewmodel.CartItemViewModel;

public class CustomisableOptionBinding3 extends ProductBindingBase {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only endImage is located by its id, and it lands in slot 5 of the bindings array.
     * mapBindings fills the other slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * The dirty bits are 0x1 for the alpha source, 0x2 for the clickable source, 0x4 for secondary
     * visibility, 0x8 for primary visibility, 0x10 for the quantity text, 0x20 for a new view
     * model and 0x40 for a full invalidation. Every read and write happens under
     * synchronized(this).
     */
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.endImage, 5);
    }

    public CustomisableOptionBinding3(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings fills six slots: 0 is the root ConstraintLayout, 1 the title text, 2 the
        // linear layout, 3 the subtitle text, 4 the start image and 5 the end image.
        this(component, root, mapBindings(component, root, 6, includes, viewsWithIds));
    }

    private CustomisableOptionBinding3(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 is the count of observable slots (0 to 4) that updateRegistration uses. The order
        // of the views must match ProductBindingBase's constructor.
        super(component, root, 5,
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (ImageView) bindings[5]);
        // The value -1 sets every bit, but invalidateAll below overwrites it with 0x40, which is
        // in every mask, so the first executeBindings refreshes all the views.
        this.dirtyFlags = -1L;
        this.imageStart.setTag(null);
        this.titleText.setTag(null);
        this.linearLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true only for a whole-object change (_all), which lets the base class schedule a
     * rebind; it ignores any other field id. It sets bit 0x1, which drives the start image's
     * alpha.
     */
    private boolean onChangePriceAmount(ObservableField<Float> field, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, the checked observable. Its bit 0x2 drives whether the start image can be
     * clicked.
     */
    private boolean onChangeEnabledFlag(ObservableField<Boolean> field, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, the getPrimaryVisibility observable. Its bit 0x8 drives the title's
     * visibility.
     */
    private boolean onChangeTaxValue(ObservableInt field, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, the getSecondaryVisibility observable. Its bit 0x4 drives the linear
     * layout's visibility.
     */
    private boolean onChangeQuantity(ObservableInt field, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, the quantity text observable. Its bit 0x10 drives the subtitle text.
     */
    private boolean onChangeLabelText(ObservableField<String> field, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed. Because 0x40 is in all five masks, all five
            // values are re-read and every bound view is written.
            this.dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the view-model id is accepted. Any other id returns false, which tells the caller
        // that nothing was set.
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
    protected boolean onFieldChange(int index, Object value, int fieldId) {
        // index is the slot given to updateRegistration in executeBindings, so these cases must
        // stay in step with those slots.
        switch (index) {
            case 0:
                return onChangePriceAmount((ObservableField<Float>) value, fieldId);
            case 1:
                return onChangeEnabledFlag((ObservableField<Boolean>) value, fieldId);
            case 2:
                return onChangeQuantity((ObservableInt) value, fieldId);
            case 3:
                return onChangeTaxValue((ObservableInt) value, fieldId);
            case 4:
                return onChangeLabelText((ObservableField<String>) value, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable CartItemViewModel viewModel) {
        // The model is assigned before the bit is set so that the rebind reads it. Bit 0x20 is in
        // every mask, so a new model re-registers all five slots and the listeners move off the
        // old model's observables.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        float amount;
        boolean enabled;
        int secondaryVisibility;
        int primaryVisibility;
        String quantityText;
        // The flags are taken and reset under the lock, so bits that callbacks set during this
        // pass survive for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartItemViewModel viewModel = this.viewModel;
        // These defaults apply when the model or an observable is null: alpha 0, not clickable,
        // visibility 0 (View.VISIBLE) and null text.
        amount = 0.0f;
        enabled = false;
        secondaryVisibility = 0;
        primaryVisibility = 0;
        quantityText = null;
        // 0x7f covers every bit. For example, after only the checked flag changes the flags are
        // 0x2, so only the 0x62 block re-reads and only setClickable runs.
        if ((0x7fL & flags) != 0L) {
            if ((flags & 0x61L) != 0) {
                ObservableField<Float> amountField = viewModel != null ? viewModel.discountAlpha : null;
                // Registering a null field when there is no model drops the listener on slot 0.
                updateRegistration(0, amountField);
                // safeUnbox turns a null Float into 0.0f.
                amount = safeUnbox(amountField != null ? amountField.get() : null);
            }
            if ((flags & 0x62L) != 0) {
                ObservableField<Boolean> flag = viewModel != null ? viewModel.checked : null;
                updateRegistration(1, flag);
                enabled = safeUnbox(flag != null ? flag.get() : null);
            }
            if ((flags & 0x64L) != 0) {
                ObservableInt visibilityField = viewModel != null ? viewModel.getSecondaryVisibility() : null;
                updateRegistration(2, visibilityField);
                secondaryVisibility = visibilityField != null ? visibilityField.get() : 0;
            }
            if ((flags & 0x68L) != 0) {
                ObservableInt visibilityField = viewModel != null ? viewModel.getPrimaryVisibility() : null;
                updateRegistration(3, visibilityField);
                primaryVisibility = visibilityField != null ? visibilityField.get() : 0;
            }
            if ((flags & 0x70L) != 0) {
                ObservableField<String> quantityField = viewModel != null ? viewModel.getQuantityText() : null;
                updateRegistration(4, quantityField);
                quantityText = quantityField != null ? quantityField.get() : null;
            }
        }
        // View.setAlpha requires API 11, which is why the SDK level is checked.
        if ((flags & 0x61L) != 0 && getBuildSdkInt() >= 11) {
            this.imageStart.setAlpha(amount);
        }
        if ((flags & 0x62L) != 0) {
            this.imageStart.setClickable(enabled);
        }
        if ((flags & 0x68L) != 0) {
            this.titleText.setVisibility(primaryVisibility);
        }
        if ((flags & 0x64L) != 0) {
            this.linearLayout.setVisibility(secondaryVisibility);
        }
        if ((flags & 0x70L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, which
            // avoids needless relayouts.
            TextViewBindingAdapter.setText(this.subtitleText, quantityText);
        }
    }
}
