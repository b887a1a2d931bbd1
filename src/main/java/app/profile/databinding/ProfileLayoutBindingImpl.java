/*
 * Keeps a profile screen's views in step with a view model that exposes twelve LiveData values:
 * nine texts and three integer visibilities. Each LiveData owns one bit of mDirtyFlags (0x1
 * through 0x800, matching local field ids 0 to 11), 0x1000 marks a newly set view model and 0x2000
 * a full invalidation. Observer callbacks and setViewModel only set bits and ask for a rebind.
 * executeBindings later takes and clears the flags under the lock, re-reads just the dirty values,
 * re-registers their observers and writes them to the views, then runs the included layout's
 * binding.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telterio.profile.generated.callback.OnClickListener;

import app.profile.ProfileEditViewModel2;
import app.core.resources.LayoutRes;
import app.core.resources.MiscIds;
import app.core.resources.ViewIds;

/**
 * Binding implementation that pushes the view model's LiveData values into the layout's
 * labels and visibilities, and forwards clicks on {@code statLabelFifteen} to the view model.
 */
public class ProfileLayoutBindingImpl extends ProgressResultBinding implements OnClickListener.Listener {

    /**
     * Describes the include tags in the layout; 38 is the size of the bindings array that
     * mapBindings fills, so valid slots run from 0 to 37.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 18 to 37 for views that have ids but no binding expressions,
     * so mapBindings still places them in the array the constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The three parallel arrays are read by position: include tag name, its bindings slot 17
        // and its layout resource, all for the single include inside the container at slot 3.
        sIncludes.setIncludes(3, 
            new String[] {"personal_shimmer"},
            new int[] {17},
            new int[] {LayoutRes.personalShimmer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.relativeLayoutOne, 18);
        sViewsWithIds.put(ViewIds.imageView, 19);
        sViewsWithIds.put(ViewIds.textViewOne, 20);
        sViewsWithIds.put(ViewIds.textViewTwo, 21);
        sViewsWithIds.put(ViewIds.circularProgressBar, 22);
        sViewsWithIds.put(ViewIds.textViewThree, 23);
        sViewsWithIds.put(ViewIds.textViewFour, 24);
        sViewsWithIds.put(ViewIds.textViewFive, 25);
        sViewsWithIds.put(ViewIds.relativeLayoutTwo, 26);
        sViewsWithIds.put(ViewIds.relativeLayoutThree, 27);
        sViewsWithIds.put(ViewIds.linearLayoutOne, 28);
        sViewsWithIds.put(ViewIds.linearLayoutTwo, 29);
        sViewsWithIds.put(ViewIds.linearLayoutThree, 30);
        sViewsWithIds.put(ViewIds.linearLayoutFour, 31);
        sViewsWithIds.put(ViewIds.linearLayoutFive, 32);
        sViewsWithIds.put(ViewIds.relativeLayoutFour, 33);
        sViewsWithIds.put(ViewIds.textViewSix, 34);
        sViewsWithIds.put(ViewIds.relativeLayoutFive, 35);
        sViewsWithIds.put(ViewIds.relativeLayoutSix, 36);
        sViewsWithIds.put(ViewIds.textViewSeven, 37);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Binding of the included layout; hasPendingBindings, invalidateAll and executeBindings all
     * consult it as well as this binding's own flags.
     */
    @Nullable
    private final PersonalInfoBindingBase mboundView17;
    /**
     * Container at slot 4 whose visibility follows the content visibility value.
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Created once in the constructor with this object as listener and source id 1, and attached
     * to statLabelFifteen in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and returns a 38-slot array of views and included
     * bindings, indexed as sIncludes and sViewsWithIds describe; the private constructor then
     * takes every view from that array by index.
     */
    public ProfileLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ProfileLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, one per LiveData id 0 to 11 used by
        // onFieldChange and updateLiveDataRegistration; the casts hand array slots to the
        // superclass constructor by position, so each index must hold the view type expected at
        // that position.
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[23]
            , (com.mikhaellopez.circularprogressbar.CircularProgressBar) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            );
        // Slot 0 is the root container; setTag(null) on each bound view drops the tag the layout
        // put on views with binding expressions, now that the view is held in a field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView17 = (PersonalInfoBindingBase) bindings[17];
        // Links the included binding to this one so its rebind requests go through this binding.
        setContainedBinding(this.mboundView17);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The same tag clearing applies to the superclass views that receive values in
        // executeBindings.
        this.itemCardOne.setTag(null);
        this.itemCardSix.setTag(null);
        this.shimmerLayout.setTag(null);
        this.statLabelOne.setTag(null);
        this.statLabelTwo.setTag(null);
        this.statLabelThree.setTag(null);
        this.statLabelFour.setTag(null);
        this.statLabelFive.setTag(null);
        this.statLabelEight.setTag(null);
        this.statLabelNine.setTag(null);
        this.statLabelTen.setTag(null);
        this.statLabelEleven.setTag(null);
        this.statLabelThirteen.setTag(null);
        this.statLabelFifteen.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after every field, mCallback1 included, is assigned, because it schedules a
        // rebind that reads them; it also replaces the all-ones starting value of mDirtyFlags with
        // 0x2000.
        invalidateAll();
    }

    /**
     * Reports pending work when any own dirty bit is set or when the included binding has work of
     * its own; the included check sits outside the lock because it reads that binding's state, not
     * this one's.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces a complete refresh of this layout and the included one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing: 0x2000 is part of every mask
                // executeBindings tests, so this one bit makes every value be re-read, every view
                // written and the click listener attached again.
                mDirtyFlags = 0x2000L;
        }
        // Invalidates the included layout too, so a full refresh reaches its views as well.
        mboundView17.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame cost a single pass.
        requestRebind();
    }

    /**
     * Accepts only the BR.viewModel id and returns false for any other id, telling the caller the
     * variable is not part of this layout; a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ProfileEditViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1000, the view-model bit that every branch in executeBindings tests with 0x2000.
     */
    public void setViewModel(@Nullable ProfileEditViewModel2 viewModel) {
        // The model is stored before the bit is set so the next pass reads it; 0x1000 alone does
        // not reach the 0x2000-only branch, so a new model does not attach the click listener
        // again.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // notifyPropertyChanged informs observers of this binding's viewModel property, and
        // requestRebind schedules the pass that re-reads all twelve LiveData values from the new
        // model.
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; localFieldId is the slot it was registered under
     * in executeBindings (0 to 11), and the switch casts the object to that slot's LiveData type
     * and delegates. Unknown ids return false, meaning nothing to rebind. Example: a new address
     * value arrives on slot 5, onChangeAddress sets 0x20, and the 0x3020 branches in
     * executeBindings read it and set statLabelOne.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfilePercentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGender((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDateOfBirth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeProfilePercentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeContentVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeCountryName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLoadingVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNationalityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler follows one rule: only a whole-object change, reported with fieldId
     * MiscIds.noneId, sets the slot's bit (here 0x1, which is 1 shifted left by slot 0) and
     * returns true; any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeProfilePercentText(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            // Locked because observer callbacks and executeBindings both change mDirtyFlags.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2; the value goes to statLabelNine.
     */
    private boolean onChangeGender(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4; the value goes to statLabelTen.
     */
    private boolean onChangeMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8; the value goes to statLabelFive.
     */
    private boolean onChangeDateOfBirth(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10; the value sets the visibility of itemCardOne.
     */
    private boolean onChangeProfilePercentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20; the value goes to statLabelOne.
     */
    private boolean onChangeAddress(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40; the value sets the visibility of the slot 4 container and itemCardSix.
     */
    private boolean onChangeContentVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80; the value goes to statLabelThirteen.
     */
    private boolean onChangeCountryName(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100; the value sets the visibility of shimmerLayout.
     */
    private boolean onChangeLoadingVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200; the value goes to statLabelEight.
     */
    private boolean onChangeEmail(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400; the value goes to statLabelTwo.
     */
    private boolean onChangeCityName(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800; the value goes to statLabelEleven.
     */
    private boolean onChangeNationalityName(androidx.lifecycle.MutableLiveData<java.lang.String> Observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * sourceId is not examined because mCallback1, with id 1, is the only callback created here;
     * the view model is read once into a local so the null check and the call use the same
     * reference, and a click with no view model set does nothing.
     */
    @Override
    public final void onPositionClicked(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ProfileEditViewModel2 viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.postRalnoLor();
        }
    }

    /**
     * Runs as the scheduled rebind pass in two phases: it first reads every dirty value, then
     * writes views, so all writes in one pass come from one snapshot of the flags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock: a change that arrives while this pass runs sets a fresh
        // bit and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a branch does not run or no view model is set: null
        // for texts and 0 for visibilities.
        java.lang.String viewModelProfilePercentTextGet = null;
        java.lang.String viewModelGenderGet = null;
        java.lang.String viewModelMobileNumberGet = null;
        java.lang.String viewModelDateOfBirthGet = null;
        int viewModelProfilePercentVisibilityGetValueInt = 0;
        java.lang.String viewModelAddressGet = null;
        int viewModelContentVisibilityGetValueInt = 0;
        java.lang.String viewModelCountryNameGet = null;
        int viewModelLoadingVisibilityGetValueInt = 0;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelCityNameGet = null;
        java.lang.String viewModelNationalityNameGet = null;
        androidx.lifecycle.LiveData viewModelProfilePercentText = null;
        androidx.lifecycle.LiveData viewModelGender = null;
        androidx.lifecycle.LiveData viewModelMobileNumber = null;
        androidx.lifecycle.LiveData viewModelDateOfBirth = null;
        androidx.lifecycle.LiveData viewModelProfilePercentVisibility = null;
        androidx.lifecycle.LiveData viewModelAddress = null;
        androidx.lifecycle.LiveData viewModelContentVisibility = null;
        androidx.lifecycle.LiveData viewModelCountryName = null;
        androidx.lifecycle.LiveData viewModelLoadingVisibility = null;
        androidx.lifecycle.LiveData viewModelEmail = null;
        androidx.lifecycle.LiveData viewModelCityName = null;
        androidx.lifecycle.LiveData viewModelNationalityName = null;
        // viewModel
        ProfileEditViewModel2 viewModel = this.viewModel;

        // 0x3fff covers all fourteen bits; each inner mask is one LiveData bit plus 0x1000 and
        // 0x2000, so a new model or a full invalidation re-reads everything while a single
        // LiveData change re-reads only its own value.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                // With no view model the LiveData stays null, and registering null for a slot
                // drops any observer held there.
                if (viewModel != null) {
                    // read viewModel.getProfilePercentText()
                    viewModelProfilePercentText = viewModel.getProfilePercentText();
                }
                // Registering again on each read keeps slot 0 observing the LiveData the current
                // model returns; if a new model hands back a different instance, the old one stops
                // reporting to this binding.
                updateLiveDataRegistration(0, viewModelProfilePercentText);
                // read viewModel.getProfilePercentText().getValue()
                viewModelProfilePercentTextGet = ((viewModelProfilePercentText != null) ? ((java.lang.String) viewModelProfilePercentText.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getGender()
                    viewModelGender = viewModel.getGender();
                }
                updateLiveDataRegistration(1, viewModelGender);
                // read viewModel.getGender().getValue()
                viewModelGenderGet = ((viewModelGender != null) ? ((java.lang.String) viewModelGender.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMobileNumber()
                    viewModelMobileNumber = viewModel.getMobileNumber();
                }
                updateLiveDataRegistration(2, viewModelMobileNumber);
                // read viewModel.getMobileNumber().getValue()
                viewModelMobileNumberGet = ((viewModelMobileNumber != null) ? ((java.lang.String) viewModelMobileNumber.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getDateOfBirth()
                    viewModelDateOfBirth = viewModel.getDateOfBirth();
                }
                updateLiveDataRegistration(3, viewModelDateOfBirth);
                // read viewModel.getDateOfBirth().getValue()
                viewModelDateOfBirthGet = ((viewModelDateOfBirth != null) ? ((java.lang.String) viewModelDateOfBirth.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getProfilePercentVisibility()
                    viewModelProfilePercentVisibility = viewModel.getProfilePercentVisibility();
                }
                updateLiveDataRegistration(4, viewModelProfilePercentVisibility);
                // read viewModel.getProfilePercentVisibility().getValue()
                viewModelProfilePercentVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelProfilePercentVisibility != null) ? ((java.lang.Integer) viewModelProfilePercentVisibility.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getAddress()
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(5, viewModelAddress);
                // read viewModel.getAddress().getValue()
                viewModelAddressGet = ((viewModelAddress != null) ? ((java.lang.String) viewModelAddress.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getContentVisibility()
                    viewModelContentVisibility = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(6, viewModelContentVisibility);
                // read viewModel.getContentVisibility().getValue()
                viewModelContentVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelContentVisibility != null) ? ((java.lang.Integer) viewModelContentVisibility.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCountryName()
                    viewModelCountryName = viewModel.getCountryName();
                }
                updateLiveDataRegistration(7, viewModelCountryName);
                // read viewModel.getCountryName().getValue()
                viewModelCountryNameGet = ((viewModelCountryName != null) ? ((java.lang.String) viewModelCountryName.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getLoadingVisibility()
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(8, viewModelLoadingVisibility);
                // read viewModel.getLoadingVisibility().getValue()
                viewModelLoadingVisibilityGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoadingVisibility != null) ? ((java.lang.Integer) viewModelLoadingVisibility.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getEmail()
                    viewModelEmail = viewModel.getEmail();
                }
                updateLiveDataRegistration(9, viewModelEmail);
                // read viewModel.getEmail().getValue()
                viewModelEmailGet = ((viewModelEmail != null) ? ((java.lang.String) viewModelEmail.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getCityName()
                    viewModelCityName = viewModel.getCityName();
                }
                updateLiveDataRegistration(10, viewModelCityName);
                // read viewModel.getCityName().getValue()
                viewModelCityNameGet = ((viewModelCityName != null) ? ((java.lang.String) viewModelCityName.getValue()) : (null));
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getNationalityName()
                    viewModelNationalityName = viewModel.getNationalityName();
                }
                updateLiveDataRegistration(11, viewModelNationalityName);
                // read viewModel.getNationalityName().getValue()
                viewModelNationalityNameGet = ((viewModelNationalityName != null) ? ((java.lang.String) viewModelNationalityName.getValue()) : (null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3040L) != 0) {
                // One content visibility value drives two views, the slot 4 container and
                // itemCardSix, so they always show or hide together.
                this.mboundView4.setVisibility(viewModelContentVisibilityGetValueInt);
                this.itemCardSix.setVisibility(viewModelContentVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
                this.itemCardOne.setVisibility(viewModelProfilePercentVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
                // Example: loadingVisibility set to View.GONE (8) sets bit 0x100, the 0x3100
                // branches read 8 and hide shimmerLayout, and every other view is untouched
                // because its mask lacks 0x100.
                this.shimmerLayout.setVisibility(viewModelLoadingVisibilityGetValueInt);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // read viewModel.getAddress().getValue()
            TextViewBindingAdapter.setText(this.statLabelOne, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            // read viewModel.getCityName().getValue()
            TextViewBindingAdapter.setText(this.statLabelTwo, viewModelCityNameGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // read viewModel.getProfilePercentText().getValue()
            TextViewBindingAdapter.setText(this.statLabelThree, viewModelProfilePercentTextGet);
            // The profile percent text fills two labels, so both change together.
            TextViewBindingAdapter.setText(this.statLabelFour, viewModelProfilePercentTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            // read viewModel.getDateOfBirth().getValue()
            TextViewBindingAdapter.setText(this.statLabelFive, viewModelDateOfBirthGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // read viewModel.getEmail().getValue()
            TextViewBindingAdapter.setText(this.statLabelEight, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // read viewModel.getGender().getValue()
            TextViewBindingAdapter.setText(this.statLabelNine, viewModelGenderGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // read viewModel.getMobileNumber().getValue()
            TextViewBindingAdapter.setText(this.statLabelTen, viewModelMobileNumberGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // read viewModel.getNationalityName().getValue()
            TextViewBindingAdapter.setText(this.statLabelEleven, viewModelNationalityNameGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // read viewModel.getCountryName().getValue()
            TextViewBindingAdapter.setText(this.statLabelThirteen, viewModelCountryNameGet);
        }
        // Only a full invalidation (0x2000) attaches the click listener; mCallback1 never changes,
        // so one attachment per invalidateAll is enough, and a view-model change alone does not
        // redo it.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.statLabelFifteen.setOnClickListener(mCallback1);
        }
        // Called on every pass, whatever bits were set, so the included layout's pending work is
        // flushed in the same pass, after this layout's own views.
        executeBindingsOn(mboundView17);
    }
}
