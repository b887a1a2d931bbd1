/*
 * Binds the four LiveData fields of an AddressViewModel (full address, distance text, icon
 * resource and label text) to the views of this layout. Changes arrive through onFieldChange or
 * setModel, which only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and refreshes only the views whose bits were set. Each
 * pass also re-registers the LiveData it reads, so replacing the model moves observation to the
 * new model's LiveData.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.address.ui.AddressViewModel;

import ids.BindingIds;
import ids.IdRes2;

public class PaymentSummaryBinding extends SavedLocationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    // one bit per observed field (0x1..0x8) plus the model variable (0x10)
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The views listed here go into slots 5 to 9 of the 10-entry array that mapBindings
        // builds; the constructor reads slots by index, so any change here must match the casts
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.label, 5);
        sViewsWithIds.put(IdRes2.destination_address, 6);
        sViewsWithIds.put(IdRes2.distance, 7);
        sViewsWithIds.put(IdRes2.icon, 8);
        sViewsWithIds.put(IdRes2.guid_info, 9);
    }

    public PaymentSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private PaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids, 0 to 3, used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (TextView) bindings[1], (TextView) bindings[4], (ConstraintLayout) bindings[8], (TextView) bindings[2],
                (ImageView) bindings[3], (ProgressBar) bindings[6], (LinearLayout) bindings[5],
                (TableLayout) bindings[9],
                (View) bindings[7]);
        labelView.setTag(null);
        fullAddressView.setTag(null);
        distanceView.setTag(null);
        iconView.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no model set yet, that pass writes null texts and passes
        // icon 0 to loadImage.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x20 from invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and because every branch mask in executeBindings contains
            // 0x20, a single pass refreshes all four views.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable id is accepted; any other id leaves state untouched and returns
        // false.
        if (com.telterio.main.BR.model == variableId) {
            setModel((AddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the slots passed to updateLiveDataRegistration in executeBindings; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeModelFullAddress((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeModelDistanceText((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeModelIconRes((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onChangeModelLabelText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelFullAddress(MutableLiveData<String> modelFullAddress, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks the field dirty; returning true tells
        // the base class that the change needs a rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelDistanceText(MutableLiveData<String> modelDistanceText, int fieldId) {
        if (fieldId == BindingIds._all) {
            // Bit 0x2 selects only the distance branch of executeBindings.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIconRes(MutableLiveData<Integer> modelIconRes, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x4 selects only the icon branch, so only loadImage runs.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelLabelText(MutableLiveData<String> modelLabelText, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                // Bit 0x8 selects only the label branch of executeBindings.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(@Nullable AddressViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x10 falls inside every branch mask (0x31, 0x32, 0x34, 0x38), so a new model causes
            // all four LiveData fields to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String labelTextGet = null;
        String fullAddressTextGet = null;
        String distanceTextGet = null;
        AddressViewModel model = this.model;
        int iconResToInt = 0;

        // 0x3f covers all six bits; with none of them set, the method returns before touching any
        // view.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a change to distanceText alone sets 0x2, so only the 0x32 branch runs and
            // only distanceView is updated, whereas 0x10 or 0x20 runs all four branches.
            if (((dirtyFlags & 0x31L) != 0)) {
                LiveData modelFullAddress = null;
                if (model != null) {
                    // read model.fullAddress
                    modelFullAddress = model.fullAddress;
                }
                // Registering even a null LiveData matters: with no model, it drops the observer
                // left on the previous model's field.
                updateLiveDataRegistration(0, modelFullAddress);

                if (modelFullAddress != null) {
                    fullAddressTextGet = (String) modelFullAddress.getValue();
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {
                LiveData modelDistanceText = null;
                if (model != null) {
                    // read model.distanceText
                    modelDistanceText = model.distanceText;
                }
                updateLiveDataRegistration(1, modelDistanceText);

                if (modelDistanceText != null) {
                    distanceTextGet = (String) modelDistanceText.getValue();
                }
            }
            if (((dirtyFlags & 0x34L) != 0)) {
                LiveData modelIconRes = null;
                if (model != null) {
                    // read model.iconRes
                    modelIconRes = model.iconRes;
                }
                updateLiveDataRegistration(2, modelIconRes);

                Integer iconResGet = null;
                if (modelIconRes != null) {
                    iconResGet = (Integer) modelIconRes.getValue();
                }

                // safeUnbox turns a null Integer into 0, so loadImage gets 0 when either the model
                // or its icon value is null.
                iconResToInt = ViewDataBinding.safeUnbox(iconResGet);
            }
            if (((dirtyFlags & 0x38L) != 0)) {
                LiveData modelLabelText = null;
                if (model != null) {
                    // read model.labelText
                    modelLabelText = model.labelText;
                }
                updateLiveDataRegistration(3, modelLabelText);

                if (modelLabelText != null) {
                    labelTextGet = (String) modelLabelText.getValue();
                }
            }
        } else {
            return;
        }
        // View writes use the same masks as the reads above, so a view is set only when its value
        // was just re-read; a local whose read was skipped stays null or 0 and is not written.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(labelView, labelTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(fullAddressView, fullAddressTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(distanceView, distanceTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The icon is set through the static AddressViewModel.loadImage with the unboxed int
            // rather than through a binding adapter.
            AddressViewModel.loadImage(iconView, iconResToInt);
        }
    }
}
