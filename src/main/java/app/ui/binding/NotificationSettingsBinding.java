/*
 * Keeps five switches of a settings screen in step with five Boolean LiveData values of a
 * ProfileSettingsViewModel. Setting the model, a LiveData change, or invalidateAll each ORs a bit
 * into dirtyFlags and requests a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads only the sources whose bits are set, re-registers their observers, and pushes the
 * values into the switches through CheckBindingAdapter. Observer slots 0 to 4 in onFieldChange and
 * updateLiveDataRegistration must stay matched to the per-source bits.
 */
package app.ui.binding;

import app.notification.ProfileSettingsViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databinding4.CheckBindingAdapter;
import app.ui.binding.ids.BindingVariables;
import app.ui.binding.ids.ViewIds;

public class NotificationSettingsBinding extends SettingsBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_VIEWS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    // Bits 0x01-0x10 mark the five live data sources, 0x20 the model itself, 0x40 a full rebind.
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // The ids below fill slots 6 to 13, with slot 0 the root, for 14 slots in all. Slots 1 to
        // 5 hold the five switches, which are found without this map.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.settingsHeader, 6);
        VIEW_ID_MAP.put(ViewIds.switchGroup, 7);
        VIEW_ID_MAP.put(ViewIds.separatorOne, 8);
        VIEW_ID_MAP.put(ViewIds.separatorTwo, 9);
        VIEW_ID_MAP.put(ViewIds.settingsLabel, 10);
        VIEW_ID_MAP.put(ViewIds.separatorThree, 11);
        VIEW_ID_MAP.put(ViewIds.separatorFour, 12);
        VIEW_ID_MAP.put(ViewIds.separatorFive, 13);
    }

    public NotificationSettingsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 14, INCLUDED_VIEWS, VIEW_ID_MAP));
    }

    private NotificationSettingsBinding(DataBindingComponent component, View view, Object[] objs) {
        // 5 sizes the observer slots that updateLiveDataRegistration uses with ids 0 to 4, one per
        // LiveData source. The remaining slots go to SettingsBinding in its parameter order.
        super(component, view, 5, (SwitchCompat) objs[2], (SwitchCompat) objs[3], (Group) objs[7], (SwitchCompat) objs[1], (SwitchCompat) objs[5], (SwitchCompat) objs[4], (TextView) objs[6], (TextView) objs[10], (View) objs[8], (View) objs[9], (View) objs[11], (View) objs[12], (View) objs[13]);
        // -1 leaves every bit set until invalidateAll at the end replaces it with the full-rebind
        // bit.
        this.dirtyFlags = -1;
        // The tags on the five switches and the root are cleared so the markers used to find them
        // during mapBindings are not left behind.
        this.pushSwitch.setTag(null);
        this.emailSwitch.setTag(null);
        this.smsSwitch.setTag(null);
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.darkModeSwitch.setTag(null);
        this.newsSwitch.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough, because every mask tested in executeBindings includes it:
            // all five sources are re-read and all five switches written.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only settingsModel is accepted; any other id returns false, reporting that the variable
        // is not part of this layout.
        if (BindingVariables.settingsModel == variableId) {
            // A value of another type fails here with ClassCastException.
            setSettingsModel((ProfileSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the source was registered under in executeBindings, so each
        // case must match that slot; the unchecked casts depend on this pairing.
        switch (localFieldId) {
            case 0:
                return onChangeSettingsModelButtonEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeSettingsModelOtpVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeSettingsModelEmailVisible((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeSettingsModelContactVisible((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeSettingsModelMobileVisible((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSettingsModelButtonEnabled(MutableLiveData<Boolean> liveData, int fieldId) {
        // Only a change reported as _all sets the bit; any other field id is ignored, and false
        // means no rebind is requested.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // ORing keeps bits already set by other sources pending until the next pass.
            this.dirtyFlags = 1 | this.dirtyFlags;
        }
        return true;
    }

    /**
     * Same rule as the handler above, with slot 1 mapped to bit 2.
     */
    private boolean onChangeSettingsModelOtpVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 2 | this.dirtyFlags;
        }
        return true;
    }

    /**
     * Slot 2 maps to bit 4.
     */
    private boolean onChangeSettingsModelEmailVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 4 | this.dirtyFlags;
        }
        return true;
    }

    /**
     * Slot 3 maps to bit 8.
     */
    private boolean onChangeSettingsModelContactVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 8 | this.dirtyFlags;
        }
        return true;
    }

    /**
     * Slot 4 maps to bit 16.
     */
    private boolean onChangeSettingsModelMobileVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags = 16 | this.dirtyFlags;
        }
        return true;
    }

    @Override
    public void setSettingsModel(@Nullable ProfileSettingsViewModel settingsModel) {
        // The field is written first, then bit 32 forces all five sources to be re-read from the
        // new model. The observers move to the new LiveData objects on that pass.
        this.settingsModel = settingsModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        // notifyPropertyChanged informs listeners of this binding about the new variable;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BindingVariables.settingsModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean darkEnabled;
        boolean pushEnabled;
        boolean emailEnabled;
        boolean smsEnabled;
        boolean newsEnabled;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileSettingsViewModel settingsModel = this.settingsModel;
        // 127 covers bits 1 to 64, so this branch runs whenever anything is dirty.
        if ((dirtyFlags & 127) != 0) {
            // 97 is 64 | 32 | 1: a full rebind, a new model, or a buttonEnabled change. Example:
            // with dirtyFlags = 2 this block is skipped and darkEnabled stays false, but the
            // darkModeSwitch is not written either, because the same mask 97 guards it below.
            if ((dirtyFlags & 97) != 0) {
                LiveData buttonEnabled;
                if (settingsModel != null) {
                    buttonEnabled = settingsModel.getButtonEnabled();
                } else {
                    buttonEnabled = null;
                }
                // Registering in slot 0 replaces any observer on an earlier model's LiveData;
                // passing null drops it, as after setSettingsModel(null).
                updateLiveDataRegistration(0, buttonEnabled);
                // safeUnbox turns a missing model or a null value into false, so the switch shows
                // unchecked instead of throwing.
                darkEnabled = safeUnbox(buttonEnabled != null ? (Boolean) buttonEnabled.getValue() : null);
            } else {
                darkEnabled = false;
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData otpVisible;
                if (settingsModel != null) {
                    otpVisible = settingsModel.getOtpVisible();
                } else {
                    otpVisible = null;
                }
                updateLiveDataRegistration(1, otpVisible);
                pushEnabled = safeUnbox(otpVisible != null ? (Boolean) otpVisible.getValue() : null);
            } else {
                pushEnabled = false;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData emailVisible;
                if (settingsModel != null) {
                    emailVisible = settingsModel.getEmailVisible();
                } else {
                    emailVisible = null;
                }
                updateLiveDataRegistration(2, emailVisible);
                emailEnabled = safeUnbox(emailVisible != null ? (Boolean) emailVisible.getValue() : null);
            } else {
                emailEnabled = false;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData contactVisible;
                if (settingsModel != null) {
                    contactVisible = settingsModel.getContactVisible();
                } else {
                    contactVisible = null;
                }
                updateLiveDataRegistration(3, contactVisible);
                smsEnabled = safeUnbox(contactVisible != null ? (Boolean) contactVisible.getValue() : null);
            } else {
                smsEnabled = false;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData mobileVisible;
                if (settingsModel != null) {
                    mobileVisible = settingsModel.getMobileVisible();
                } else {
                    mobileVisible = null;
                }
                updateLiveDataRegistration(4, mobileVisible);
                newsEnabled = safeUnbox(mobileVisible != null ? (Boolean) mobileVisible.getValue() : null);
            } else {
                newsEnabled = false;
            }
        } else {
            darkEnabled = false;
            pushEnabled = false;
            emailEnabled = false;
            smsEnabled = false;
            newsEnabled = false;
        }
        // Each switch is written only when the mask used to compute its value matches. pushSwitch
        // follows mask 100 (getEmailVisible), emailSwitch mask 98 (getOtpVisible), smsSwitch mask
        // 104 (getContactVisible), darkModeSwitch mask 97 (getButtonEnabled), and newsSwitch mask
        // 112 (getMobileVisible).
        if ((dirtyFlags & 100) != 0) {
            CheckBindingAdapter.setCheckedIfChanged(this.pushSwitch, emailEnabled);
        }
        if ((dirtyFlags & 98) != 0) {
            CheckBindingAdapter.setCheckedIfChanged(this.emailSwitch, pushEnabled);
        }
        if ((dirtyFlags & 104) != 0) {
            CheckBindingAdapter.setCheckedIfChanged(this.smsSwitch, smsEnabled);
        }
        if ((dirtyFlags & 97) != 0) {
            CheckBindingAdapter.setCheckedIfChanged(this.darkModeSwitch, darkEnabled);
        }
        if ((dirtyFlags & 112) != 0) {
            CheckBindingAdapter.setCheckedIfChanged(this.newsSwitch, newsEnabled);
        }
    }
}
