/*
 * Binds a personal-details screen to a ProfileEditViewModel2. Fourteen LiveData values from the
 * view model set the text of ten views and the visibility of two labels, the scroll view and the
 * shimmer layout. State lives in the 16-bit mDirtyFlags mask: bits 0 to 13 stand for the observed
 * LiveData, bit 14 for a new view model and bit 15 for a full refresh. setViewModel, invalidateAll
 * and the onChangeViewModel handlers only set bits and ask for a rebind; executeBindings later
 * takes and clears the mask, re-reads the flagged LiveData and updates just the matching views.
 * The included binding in personalShimmer is invalidated, checked, bound and given the lifecycle
 * owner together with this one.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telterio.core.utils.common.HexagonImageView;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.core.resources.LayoutRes;
import app.core.resources.MiscIds;
import app.core.resources.ViewIds;
import app.profile.ProfileEditViewModel2;

/**
 * Extends DetailScreenBinding, which supplies the viewModel field and the shimmerLayout, label and
 * footerText views that this class reads and writes.
 */
public class PersonalInfoBinding extends DetailScreenBinding  {

    /**
     * Describes the single included layout: slot 16 receives the binding of the personal_shimmer
     * layout placed inside the view at slot 2. It is filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 17 to 38, for views reached by id rather than by tag;
     * mapBindings consults it while filling the 39-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the included layout from slot 16. Invalidation, the pending check, the lifecycle
     * owner and execution are all forwarded to it, so the constructor must assign it before
     * invalidateAll runs.
     */
    @Nullable
    private final PersonalInfoBindingBase personalShimmer;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final ScrollView scrollView;
    /**
     * Pending-change mask, read and written under this object's lock. Bit i for 0 to 13 marks
     * local LiveData field i, 16384 marks a new view model and 32768 a full refresh; zero means
     * nothing is left to bind.
     */
    private long mDirtyFlags;

    /**
     * Collects the 39 views and included bindings of the inflated root into one array, using the
     * include table and the id table, then hands it to the private constructor.
     */
    public PersonalInfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 39, sIncludes, sViewsWithIds));
    }

    private PersonalInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Passes 14 as the count of observable local fields, matching cases 0 to 13 of
        // onFieldChange. The casts are matched by position only, so their order must follow the
        // superclass constructor's parameters, or a view lands in the wrong field.
        super(component, root, 14, (ImageView) bindings[18], (TextView) bindings[20], (TextView) bindings[31], (HexagonImageView) bindings[22], (ConstraintLayout) bindings[17], (LinearLayout) bindings[28], (LinearLayout) bindings[26], (LinearLayout) bindings[25], (LinearLayout) bindings[27], (LinearLayout) bindings[38], (LinearLayout) bindings[29], (RelativeLayout) bindings[24], (RelativeLayout) bindings[36], (RelativeLayout) bindings[34], (RelativeLayout) bindings[23], (RelativeLayout) bindings[30], (RelativeLayout) bindings[32], (ShimmerFrameLayout) bindings[1], (TextView) bindings[19], (TextView) bindings[11], (TextView) bindings[33], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[37], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[35], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[15], (LinearLayout) bindings[21], (TextView) bindings[6], (TextView) bindings[8]);
        // -1 sets every bit until invalidateAll below narrows the mask to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Views located through their binding tag have that tag reset to null once they are
        // captured.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.personalShimmer = (PersonalInfoBindingBase) bindings[16];
        // Links the included binding to this one as its container, so its rebind requests are
        // routed through this binding.
        this.setContainedBinding(this.personalShimmer);
        this.scrollView = (ScrollView) bindings[3];
        this.scrollView.setTag(null);
        // shimmerLayout and the labels that follow are inherited fields that carry bound values;
        // their tags are cleared just like the local views.
        this.shimmerLayout.setTag(null);
        this.label11.setTag(null);
        this.label10.setTag(null);
        this.footerText1.setTag(null);
        this.label13.setTag(null);
        this.footerText2.setTag(null);
        this.label7.setTag(null);
        this.label4.setTag(null);
        this.label2.setTag(null);
        this.label12.setTag(null);
        this.label8.setTag(null);
        this.label5.setTag(null);
        this.label14.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, which registers all
        // fourteen LiveData observers.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.personalShimmer.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier mask with just the full-refresh bit. Every per-field mask in
            // executeBindings contains that bit, so all fourteen fields are re-read.
            this.mDirtyFlags = 32768L;
        }

        // The included binding keeps its own flags, so it must be invalidated separately.
        this.personalShimmer.invalidateAll();
        this.requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelTag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelBadge((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return this.onChangeViewModelDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return this.onChangeViewModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return this.onChangeViewModelAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return this.onChangeViewModelPhone((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return this.onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return this.onChangeViewModelHint((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return this.onChangeViewModelProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return this.onChangeViewModelCaption((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12:
                return this.onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13:
                return this.onChangeViewModelStatusText((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the included binding, so both observe their LiveData under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.personalShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ProfileEditViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 14 is part of every per-field mask (49152 plus the field bit). The next
            // executeBindings therefore re-reads all fourteen LiveData and moves each registration
            // from the old view model's LiveData to the new one's.
            this.mDirtyFlags |= 16384L;
        }
        // Tells property-change listeners of this binding that the viewModel property changed.
        notifyPropertyChanged(MiscIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag = 0L;
        // Locals default to null text and 0 visibility. Fields not flagged keep these defaults but
        // are never written, because the same mask guards both the read and the write.
        int boxInt1 = 0;
        int boxInt2 = 0;
        int boxInt4 = 0;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        int integer = 0;
        String string6 = null;
        String string7 = null;
        String string9 = null;
        String string10 = null;
        String string11 = null;
        String string12 = null;
        String string13 = null;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProfileEditViewModel2 viewModel = this.viewModel;
        // 65535 covers all sixteen bits, and each branch tests 49152 (new view model or full
        // refresh) plus its own field bit. For example, when only the gender LiveData changes,
        // dirtyFlag is 1: 1 & 49153 is nonzero but 1 & 49154 is zero, so only label4 is refreshed.
        if ((65535L & dirtyFlag) != 0L) {
            if ((dirtyFlag & 49153L) != 0L) {
                // With a null view model the LiveData is null, the observer for id 0 is dropped
                // and the text stays null.
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getGender() : null;
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    string3 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 49154L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getUserTitle() : null;
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    string10 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 49156L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getEmailVisibility() : null;
                this.updateLiveDataRegistration(2, liveData);
                // safeUnbox turns a missing LiveData or a null value into 0, which as a view
                // visibility equals View.VISIBLE.
                integer = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }

            if ((dirtyFlag & 49160L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getMobileVisibility() : null;
                this.updateLiveDataRegistration(3, liveData);
                // The same null-to-0 rule applies; the result drives label14's visibility.
                boxInt2 = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }

            if ((dirtyFlag & 49168L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getMobileNumber() : null;
                this.updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    string12 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 49184L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getDateOfBirth() : null;
                this.updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    string5 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 49216L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getAddress() : null;
                this.updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    string6 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 49280L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getLastName() : null;
                this.updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    string13 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 49408L) != 0L) {
                // Drives the scroll view's visibility; with no view model it unboxes to 0 and the
                // content is shown.
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getContentVisibility() : null;
                this.updateLiveDataRegistration(8, liveData);
                boxInt1 = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }

            if ((dirtyFlag & 49664L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getFirstName() : null;
                this.updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    string11 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 50176L) != 0L) {
                // Drives shimmerLayout's visibility, so the loading placeholder and the content
                // are switched by separate LiveData values.
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getLoadingVisibility() : null;
                this.updateLiveDataRegistration(10, liveData);
                boxInt4 = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            }

            if ((dirtyFlag & 51200L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getEmail() : null;
                this.updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    string9 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 53248L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getCityName() : null;
                this.updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    string4 = (String) liveData.getValue();
                }
            }

            if ((dirtyFlag & 57344L) != 0L) {
                androidx.lifecycle.LiveData liveData = viewModel != null ? viewModel.getAnniversaryDate() : null;
                this.updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    string7 = (String) liveData.getValue();
                }
            }
        }

        // Writes happen only after all reads and use the same masks, so each view is touched only
        // when its field, the view model or a full refresh is flagged.
        if ((dirtyFlag & 49408L) != 0L) {
            this.scrollView.setVisibility(boxInt1);
        }

        if ((dirtyFlag & 50176L) != 0L) {
            this.shimmerLayout.setVisibility(boxInt4);
        }

        if ((dirtyFlag & 49664L) != 0L) {
            // Text targets pair as follows: first name to label11, address to label10, anniversary
            // date to footerText1, city to label13, date of birth to footerText2, email to label7,
            // gender to label4, last name to label2, mobile number to label12 and user title to
            // label8.
            TextViewBindingAdapter.setText(this.label11, string11);
        }

        if ((dirtyFlag & 49216L) != 0L) {
            TextViewBindingAdapter.setText(this.label10, string6);
        }

        if ((dirtyFlag & 57344L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText1, string7);
        }

        if ((dirtyFlag & 53248L) != 0L) {
            TextViewBindingAdapter.setText(this.label13, string4);
        }

        if ((dirtyFlag & 49184L) != 0L) {
            TextViewBindingAdapter.setText(this.footerText2, string5);
        }

        if ((dirtyFlag & 51200L) != 0L) {
            TextViewBindingAdapter.setText(this.label7, string9);
        }

        if ((dirtyFlag & 49153L) != 0L) {
            TextViewBindingAdapter.setText(this.label4, string3);
        }

        if ((dirtyFlag & 49280L) != 0L) {
            TextViewBindingAdapter.setText(this.label2, string13);
        }

        if ((dirtyFlag & 49168L) != 0L) {
            TextViewBindingAdapter.setText(this.label12, string12);
        }

        if ((dirtyFlag & 49154L) != 0L) {
            TextViewBindingAdapter.setText(this.label8, string10);
        }

        // label5 and label14 take integers from the email and mobile visibility LiveData, not
        // text.
        if ((dirtyFlag & 49156L) != 0L) {
            this.label5.setVisibility(integer);
        }

        if ((dirtyFlag & 49160L) != 0L) {
            this.label14.setVisibility(boxInt2);
        }

        // The included binding runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(this.personalShimmer);
    }

    /**
     * Sets bit 0, which executeBindings uses for getGender, but only when fieldId equals
     * MiscIds.noneId. Any other fieldId is ignored, and false tells the caller no rebind is
     * needed.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 (2), tied to getUserTitle; the same noneId rule applies.
     */
    private boolean onChangeViewModelTag(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 (4), tied to getEmailVisibility and label5's visibility.
     */
    private boolean onChangeViewModelCount(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 3 (8), tied to getMobileVisibility and label14's visibility.
     */
    private boolean onChangeViewModelBadge(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 (16), tied to getMobileNumber.
     */
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 5 (32), tied to getDateOfBirth.
     */
    private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 6 (64), tied to getAddress.
     */
    private boolean onChangeViewModelAddress(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 7 (128), tied to getLastName.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 (256), tied to getContentVisibility and the scroll view.
     */
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 9 (512), tied to getFirstName.
     */
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 10 (1024), tied to getLoadingVisibility and the shimmer layout.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<Integer> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 11 (2048), tied to getEmail.
     */
    private boolean onChangeViewModelCaption(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 12 (4096), tied to getCityName.
     */
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 13 (8192), tied to getAnniversaryDate. It is the highest field bit, just below the
     * view-model bit 16384.
     */
    private boolean onChangeViewModelStatusText(androidx.lifecycle.MutableLiveData<String> observable, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        } else {
            return false;
        }
    }

    static {
        // 39 slots, matching the count given to mapBindings; only slot 2 holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);

        // The personal_shimmer layout inside the view at slot 2 is bound into slot 16, using
        // layout id LayoutRes.personalShimmer; the constructor reads that slot as personalShimmer.
        sIncludes.setIncludes(2, new String[]{"personal_shimmer"}, new int[]{16}, new int[]{LayoutRes.personalShimmer});
        sViewsWithIds = new SparseIntArray();

        // Slots 17 to 38 belong to views found by id. Each slot number must equal the bindings
        // index read in the private constructor; for example, headerImage at 18 is cast to
        // ImageView there.
        sViewsWithIds.put(ViewIds.headerLayout, 17);
        sViewsWithIds.put(ViewIds.headerImage, 18);
        sViewsWithIds.put(ViewIds.titleText, 19);
        sViewsWithIds.put(ViewIds.subtitleText, 20);
        sViewsWithIds.put(ViewIds.detailsLayout, 21);
        sViewsWithIds.put(ViewIds.profileImage, 22);
        sViewsWithIds.put(ViewIds.fifthItem, 23);
        sViewsWithIds.put(ViewIds.secondItem, 24);
        sViewsWithIds.put(ViewIds.thirdRow, 25);
        sViewsWithIds.put(ViewIds.secondRow, 26);
        sViewsWithIds.put(ViewIds.fourthRow, 27);
        sViewsWithIds.put(ViewIds.firstRow, 28);
        sViewsWithIds.put(ViewIds.fifthRow, 29);
        sViewsWithIds.put(ViewIds.seventhItem, 30);
        sViewsWithIds.put(ViewIds.thirteenthLabel, 31);
        sViewsWithIds.put(ViewIds.eighthItem, 32);
        sViewsWithIds.put(ViewIds.fourteenthLabel, 33);
        sViewsWithIds.put(ViewIds.fourthItem, 34);
        sViewsWithIds.put(ViewIds.seventhLabel, 35);
        sViewsWithIds.put(ViewIds.ninthItem, 36);
        sViewsWithIds.put(ViewIds.fifteenthLabel, 37);
        sViewsWithIds.put(ViewIds.ninthRow, 38);

    }
}
