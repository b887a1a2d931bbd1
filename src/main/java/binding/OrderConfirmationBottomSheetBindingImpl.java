/*
 * Keeps a confirmed order's bottom sheet in step with an OrderTrackingViewModel. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears the flags, and for each LiveData whose check passes it re-registers that LiveData and
 * writes its value to a view. A registered LiveData that changes comes back through onFieldChange,
 * which sets that field's bit so the next pass rebinds only its view. The plate input's text
 * watcher and the button's click listener are attached only on a full invalidation.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.binding.OrderConfirmationBottomSheetBinding;
import app.orderconfirmed.OrderTrackingViewModel;
import com.telterio.main.R;

/**
 * Bottom sheet of the order confirmed screen: order status and timer, car number entry for curbside orders, rating, details and call actions;
 * below them the order's store and addresses from viewModel (fields 0 to 2, dirty bits 0x4 to 0x10), as the first commit's ReorderFragmentBindingImpl reads them.
 * The car plate input is two-way with viewModel.carPlateNumber (field 3) and enabled by isCarNumberEnabled (field 5); the plate's
 * button shows carNumberButtonText (field 4) and calls onCarNumberButtonClicked.
 */
public class OrderConfirmationBottomSheetBindingImpl extends OrderConfirmationBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // call_button lands in slot 3, which the constructor passes to the base class as a Button.
        sViewsWithIds.put(R.id.call_button, 3);
    }

    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final Button mboundView13;
    // Two-way: the typed plate goes to viewModel.carPlateNumber.
    private final InverseBindingListener carNumberInputAttrChanged = () -> {
        OrderTrackingViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.carPlateNumber != null) {
            viewModel.carPlateNumber.setValue(TextViewBindingAdapter.getTextString(carNumberInput));
        }
    };
    private long mDirtyFlags = 0xffffffffffffffffL;

    public OrderConfirmationBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 is the root, 1 to 9 go to the base class, and 10 to 13 are the four
        // views this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OrderConfirmationBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed fields, one for each LiveData registered in executeBindings under ids 0 to
        // 5.
        super(bindingComponent, root, 6
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RatingBar) bindings[8]
            , (TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        this.arrowIcon.setTag(null);
        this.bottomSheet.setTag(null);
        this.carNumberError.setTag(null);
        this.carNumberInput.setTag(null);
        this.detailsButton.setTag(null);
        this.orderStatusText.setTag(null);
        this.ratingBar.setTag(null);
        this.timerText.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes every bindText check and the enabled check. It is also the
                // only bit that reattaches the text watcher and the click listener.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((OrderTrackingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderTrackingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 rebinds every view from the new model but leaves the listeners in place;
            // they read mViewModel when they fire, so they follow the new model anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
                // Each observed field owns bit id + 2. For example, a change to carPlateNumber
                // (field 3) sets 1L << 5 = 0x20, which only that field's bindText check tests.
                mDirtyFlags |= 1L << (localFieldId + 2);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderTrackingViewModel viewModel = mViewModel;
        // When viewModel is null, null LiveData is passed, which drops that field's registration
        // and leaves the view without text.
        bindText(dirtyFlags, 0, viewModel != null ? viewModel.brandNameText : null, this.mboundView10);
        bindText(dirtyFlags, 1, viewModel != null ? viewModel.pickupMallText : null, this.mboundView11);
        bindText(dirtyFlags, 2, viewModel != null ? viewModel.storeAddress : null, this.mboundView12);
        bindText(dirtyFlags, 3, viewModel != null ? viewModel.carPlateNumber : null, this.carNumberInput);
        bindText(dirtyFlags, 4, viewModel != null ? viewModel.carNumberButtonText : null, this.mboundView13);
        // 0x80 is field 5 shifted by 2. safeUnbox turns a missing or null Boolean into false, so
        // the input stays disabled until the value is true.
        if ((dirtyFlags & (0x3L | 0x80L)) != 0) {
            LiveData<Boolean> enabled = viewModel != null ? viewModel.isCarNumberEnabled : null;
            updateLiveDataRegistration(5, enabled);
            this.carNumberInput.setEnabled(safeUnbox(enabled != null ? enabled.getValue() : null));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The watcher reports each edit to carNumberInputAttrChanged, which writes the text
            // back to carPlateNumber. That change then returns as bit 0x20 and is bound to the
            // same input.
            TextViewBindingAdapter.setTextWatcher(this.carNumberInput, null, null, null, carNumberInputAttrChanged);
            this.mboundView13.setOnClickListener(v -> {
                OrderTrackingViewModel current = mViewModel;
                if (current != null) current.onCarNumberButtonClicked();
            });
        }
    }
    private void bindText(long dirtyFlags, int localFieldId, LiveData<String> text, TextView view) {
        // Returns early unless a new model (0x1), a full invalidation (0x2) or this field's own
        // bit is pending. For example, with only 0x20 set, the calls for fields 0 to 2 and 4 all
        // skip.
        if ((dirtyFlags & (0x3L | 1L << (localFieldId + 2))) == 0) return;
        // Registering under the same id replaces the LiveData observed before, so a new model's
        // values are watched in place of the old ones.
        updateLiveDataRegistration(localFieldId, text);
        TextViewBindingAdapter.setText(view, text != null ? text.getValue() : null);
    }
    // Flag mapping
    // flag 0 (0x1L): viewModel
    // flag 1 (0x2L): null
    // flags 2 to 4 (0x4L to 0x10L): viewModel's brandNameText, pickupMallText, storeAddress
    // flags 5 to 7 (0x20L to 0x80L): viewModel's carPlateNumber, carNumberButtonText, isCarNumberEnabled
    // flag mapping end
    //end
}
