/*
 * Binds a ProfileEditViewModel's LiveData values to the profile layout's views, and rebinds only
 * the views whose sources changed. Each LiveData slot n, from 1 to 15, owns dirty bit 1<<n; the
 * included personal-details binding owns bit 0, setViewModel sets bit 16 and invalidateAll sets
 * bit 17. onFieldChange sets the matching bit when an observed source changes. A later
 * executeBindings call snapshots and clears the bits, re-reads and re-registers only the marked
 * LiveData, and writes the results to the views. A click on joinedText goes through clickCallback
 * into onPositionClicked, which forwards it to the view model.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.resources.LayoutRes;
import app.core.resources.MiscIds;
import app.core.resources.ViewIds;
import app.profile.ProfileEditViewModel;

import com.telterio.core.utils.common.HexagonImageView;
import com.telterio.profile.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * Implementing OnClickListener.Listener lets the click callback built in the constructor report
 * back here, tagged with its id.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements OnClickListener.Listener {

    /**
     * Describes the single include: the view in slot 14 hosts personal_details_item, whose binding
     * is placed in slot 21 of the binding array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        // 36 equals the array size passed to mapBindings and covers the highest slot index used
        // here, 35.
        INCLUDES = new ViewDataBinding.IncludedLayouts(36);
        INCLUDES.setIncludes(14, new String[] {"personal_details_item"}, new int[] {21}, new int[] {LayoutRes.personalDetailsItem});
        // Fills slots 19, 20 and 22 to 35 by looking up these view ids. Slot 21 is left to the
        // include above, and slots 0 to 18 are not listed in this table.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(ViewIds.dividerTop, 19);
        SPARSE_VIEW_IDS.put(ViewIds.dividerBottom, 20);
        SPARSE_VIEW_IDS.put(ViewIds.actionsLayout, 22);
        SPARSE_VIEW_IDS.put(ViewIds.coverImage, 23);
        SPARSE_VIEW_IDS.put(ViewIds.followingText, 24);
        SPARSE_VIEW_IDS.put(ViewIds.avatarImage, 25);
        SPARSE_VIEW_IDS.put(ViewIds.hexAvatar, 26);
        SPARSE_VIEW_IDS.put(ViewIds.scrollView, 27);
        SPARSE_VIEW_IDS.put(ViewIds.phoneText, 28);
        SPARSE_VIEW_IDS.put(ViewIds.emailText, 29);
        SPARSE_VIEW_IDS.put(ViewIds.badgeImage, 30);
        SPARSE_VIEW_IDS.put(ViewIds.statsLayout, 31);
        SPARSE_VIEW_IDS.put(ViewIds.editIcon, 32);
        SPARSE_VIEW_IDS.put(ViewIds.nameText, 33);
        SPARSE_VIEW_IDS.put(ViewIds.headerLayout, 34);
        SPARSE_VIEW_IDS.put(ViewIds.lastSeenText, 35);
    }

    /**
     * rootLayout, bannerImage and contactLayout are not exposed by the base class. Of the three,
     * only bannerImage is written afterwards, when executeBindings sets its visibility.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView bannerImage;
    @NonNull
    private final LinearLayout contactLayout;
    /**
     * Created once in the constructor with id 1. It is attached to joinedText only on a pass that
     * follows invalidateAll.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 17. Every
     * read and write is synchronized on this, so a bit ORed in by a callback cannot be lost
     * between executeBindings' read and its clear.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree once and fills a 36-slot array, which the private
     * constructor then unpacks into fields.
     */
    public ProfileFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 36, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ProfileFragmentBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // 16 is the local field count: slot 0 for personalDetails and slots 1 to 15 for the
        // LiveData registrations made in executeBindings. Each cast assumes the layout holds the
        // expected view type at that slot; a mismatch throws ClassCastException here, during
        // construction.
        super(component, view, 16, (ImageView) bindings[23], (ConstraintLayout) bindings[34], (CircularProgressBar) bindings[12], (TextView) bindings[11], (LinearLayout) bindings[14], (BaseSummaryBinding) bindings[21], (ConstraintLayout) bindings[6], (ImageView) bindings[25], (TextView) bindings[29], (TextView) bindings[28], (HexagonImageView) bindings[26], (View) bindings[19], (ProgressBar) bindings[17], (TextView) bindings[33], (ConstraintLayout) bindings[31], (TextView) bindings[15], (AppCompatImageView) bindings[32], (NestedScrollView) bindings[27], (View) bindings[20], (TextView) bindings[16], (ShimmerFrameLayout) bindings[2], (ImageView) bindings[30], (TextView) bindings[7], (TextView) bindings[24], (ConstraintLayout) bindings[22], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[18], (TextView) bindings[35], (LinearLayout) bindings[1], (View) bindings[8]);
        // Once a bound view's slot is resolved, the tag it carried for mapping is cleared to null.
        this.progressCircle.setTag(null);
        this.titleText.setTag(null);
        this.detailsLayout.setTag(null);
        // Marks the included binding as contained in this one, so that it is run through
        // executeBindingsOn at the end of this binding's own pass.
        setContainedBinding(this.personalDetails);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerImage = (ImageView) bindings[10];
        this.bannerImage.setTag(null);
        this.contactLayout = (LinearLayout) bindings[3];
        this.contactLayout.setTag(null);
        this.loadingBar.setTag(null);
        this.bioText.setTag(null);
        this.locationText.setTag(null);
        this.shimmerLayout.setTag(null);
        this.followersText.setTag(null);
        this.ageText.setTag(null);
        this.genderText.setTag(null);
        this.heightText.setTag(null);
        this.weightText.setTag(null);
        this.joinedText.setTag(null);
        this.tagsLayout.setTag(null);
        this.dividerSide.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view later.
        setRootTag(view);
        // Id 1 arrives as the position argument of onPositionClicked. Only one callback exists, so
        // the handler ignores the value.
        this.clickCallback = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with bit 17 and requests the first rebind. That
        // pass applies every view-model value and attaches the click listener.
        invalidateAll();
    }

    /**
     * Reports pending work if any of this binding's own bits are set, or if the included binding
     * has pending work of its own. The lock covers only the read of this binding's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.personalDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x20000 (131072) is bit 17, and every mask tested in executeBindings contains it. The next
     * pass therefore re-reads all fifteen LiveData sources and re-attaches the listener. Plain
     * assignment is enough here because the bits it discards are covered by bit 17.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 131072L;
        }
        // Invalidates the included binding too, so that executeBindingsOn at the end of the next
        // pass rebinds it in full.
        this.personalDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts only the viewModel id. Any other id returns false and changes nothing, and a value
     * of a different type for that id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The local field id equals the slot passed to updateLiveDataRegistration and selects bit
     * 1<<id. For example, id 9 (messageText) reaches onChangeLocationText, which sets 0x200 = 512
     * = 1<<9. Returning true lets ViewDataBinding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalDetails((BaseSummaryBinding) object, fieldId);
            case 1 :
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeGenderText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeNameVisibility((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeBioText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeAgeText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeNameText((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeBadgeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeLocationText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeStatsVisibility((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeShimmerVisibility((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeRingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeHeightText((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeFollowersText((MutableLiveData<String>) object, fieldId);
        }
        // Unknown ids fall through and return false, so no rebind is requested.
        return false;
    }
    /**
     * Each helper below ORs in its bit only when fieldId equals MiscIds.noneId. Any other field id
     * leaves the flags untouched and returns false.
     */
    private boolean onChangePersonalDetails(BaseSummaryBinding PersonalDetails, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(MutableLiveData<String> TitleText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderText(MutableLiveData<String> GenderText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Source order here differs from slot order: this handles slot 6 (completionLabel, the text of
     * titleText), so its bit is 0x40 = 1<<6. Each bit must equal 1<<slot, or executeBindings would
     * re-read the wrong source.
     */
    private boolean onChangeNameText(MutableLiveData<String> NameText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameVisibility(MutableLiveData<Integer> NameVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBioText(MutableLiveData<String> BioText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAgeText(MutableLiveData<String> AgeText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBadgeVisibility(MutableLiveData<Integer> BadgeVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(MutableLiveData<Integer> Progress, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLocationText(MutableLiveData<String> LocationText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsVisibility(MutableLiveData<Integer> StatsVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerVisibility(MutableLiveData<Integer> ShimmerVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisibility(MutableLiveData<Integer> LoadingVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRingVisibility(MutableLiveData<Integer> RingVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeightText(MutableLiveData<String> HeightText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowersText(MutableLiveData<String> FollowersText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included binding receives the same owner, so that its own LiveData-backed values are
     * observed under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.personalDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The field is read once into a local, so the null check and the call see the same model. The
     * position and view arguments are ignored, and with no model set the click does nothing.
     */
    @Override
    public final void onPositionClicked(int position, View view) {
        ProfileEditViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.ralnoLor();
        }
    }

    /**
     * The model is stored before the bit is set, so the next pass reads the new model. Bit 0x10000
     * is in every LiveData mask, so all fifteen sources are re-read and re-registered against the
     * new model's LiveData. The click listener is not re-attached, because it reads the model only
     * at click time.
     */
    @Override
    public void setViewModel(@Nullable ProfileEditViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies this binding's property callbacks under MiscIds.code87Id, then schedules
        // executeBindings.
        notifyPropertyChanged(MiscIds.code87Id);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot-and-clear under the lock: bits that callbacks set while this pass runs survive
        // into the next pass instead of being erased.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null and 0. With a null model each LiveData stays null,
        // updateLiveDataRegistration drops any earlier observer on that slot, text views get null,
        // and safeUnbox turns a missing Integer into 0, which is View.VISIBLE. A LiveData that
        // holds no value yet gives the same defaults.
        ProfileEditViewModel viewModel = this.viewModel;
        String weightValue = null;
        String genderValue = null;
        int titleVisibility = 0;
        String bioValue = null;
        String ageValue = null;
        String titleValue = null;
        int ageVisibility = 0;
        int progressValue = 0;
        String locationValue = null;
        int statsVisibility = 0;
        int shimmerVisibility = 0;
        int loadingVisibility = 0;
        int ringVisibility = 0;
        String followersValue = null;
        String heightValue = null;

        // 0x3fffe covers bits 1 to 17, every bit except bit 0. A change reported only by the
        // included binding (bit 0x1) skips all reads and goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x3fffeL) != 0) {
            // Each mask is the source's own bit plus 0x30000, the setViewModel and invalidateAll
            // bits. For example, after setViewModel dirtyFlags is 0x10000, and 0x10000 & 0x30002
            // is nonzero, so completionText is re-read even though its own bit is clear.
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData weight = null;
                if (viewModel != null) {
                    // read viewModel.completionText
                    weight = viewModel.getCompletionText();
                }
                // Registers slot 1 on the current LiveData object, or drops it when that object is
                // null. Later changes to it arrive as onFieldChange(1) and set 0x2.
                updateLiveDataRegistration(1, weight);
                if (weight != null) {
                    weightValue = (String) weight.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                LiveData gender = null;
                if (viewModel != null) {
                    // read viewModel.fullName
                    gender = viewModel.getFullName();
                }
                updateLiveDataRegistration(2, gender);
                if (gender != null) {
                    genderValue = (String) gender.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData titleVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.completionProgress
                    titleVisibilityData = viewModel.getCompletionProgress();
                }
                updateLiveDataRegistration(3, titleVisibilityData);
                // The Integer held by completionProgress becomes titleText's visibility further
                // down; a null value gives 0.
                titleVisibility = safeUnbox(titleVisibilityData != null ? (Integer) titleVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData bio = null;
                if (viewModel != null) {
                    // read viewModel.email
                    bio = viewModel.getEmail();
                }
                updateLiveDataRegistration(4, bio);
                if (bio != null) {
                    bioValue = (String) bio.getValue();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData age = null;
                if (viewModel != null) {
                    // read viewModel.dateOfBirth
                    age = viewModel.getDateOfBirth();
                }
                updateLiveDataRegistration(5, age);
                if (age != null) {
                    ageValue = (String) age.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData title = null;
                if (viewModel != null) {
                    // read viewModel.completionLabel
                    title = viewModel.getCompletionLabel();
                }
                updateLiveDataRegistration(6, title);
                if (title != null) {
                    titleValue = (String) title.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData ageVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.dobVisibility
                    ageVisibilityData = viewModel.getDobVisibility();
                }
                updateLiveDataRegistration(7, ageVisibilityData);
                ageVisibility = safeUnbox(ageVisibilityData != null ? (Integer) ageVisibilityData.getValue() : null);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                LiveData progress = null;
                if (viewModel != null) {
                    // read viewModel.completionPercent
                    progress = viewModel.getCompletionPercent();
                }
                updateLiveDataRegistration(8, progress);
                // completionPercent becomes progressCircle's progress; a missing value gives 0.
                progressValue = safeUnbox(progress != null ? (Integer) progress.getValue() : null);
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData location = null;
                if (viewModel != null) {
                    // read viewModel.messageText
                    location = viewModel.getMessageText();
                }
                updateLiveDataRegistration(9, location);
                if (location != null) {
                    locationValue = (String) location.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                LiveData stats = null;
                if (viewModel != null) {
                    // read viewModel.emailVisibility
                    stats = viewModel.getEmailVisibility();
                }
                updateLiveDataRegistration(10, stats);
                statsVisibility = safeUnbox(stats != null ? (Integer) stats.getValue() : null);
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                LiveData shimmer = null;
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    shimmer = viewModel.getContentVisibility();
                }
                updateLiveDataRegistration(11, shimmer);
                shimmerVisibility = safeUnbox(shimmer != null ? (Integer) shimmer.getValue() : null);
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData loading = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    loading = viewModel.getLoadingVisibility();
                }
                updateLiveDataRegistration(12, loading);
                loadingVisibility = safeUnbox(loading != null ? (Integer) loading.getValue() : null);
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                LiveData ring = null;
                if (viewModel != null) {
                    // read viewModel.completionBarVisibility
                    ring = viewModel.getCompletionBarVisibility();
                }
                updateLiveDataRegistration(13, ring);
                ringVisibility = safeUnbox(ring != null ? (Integer) ring.getValue() : null);
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                LiveData followers = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    followers = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(14, followers);
                if (followers != null) {
                    followersValue = (String) followers.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                LiveData height = null;
                if (viewModel != null) {
                    // read viewModel.customerTier
                    height = viewModel.getCustomerTier();
                }
                updateLiveDataRegistration(15, height);
                if (height != null) {
                    heightValue = (String) height.getValue();
                }
            }
        }

        // Each view write uses the same mask as its read, so a view is touched only when its
        // source was read in this pass. For example, a change to emailVisibility alone gives
        // dirtyFlags 0x400, which reads only statsVisibility and updates only the four views in
        // the 0x30400 block.
        if ((dirtyFlags & 0x30100L) != 0) {
            this.progressCircle.setProgress(progressValue);
        }
        // One completionBarVisibility value drives both progressCircle and weightText.
        // weightText's text comes separately, from completionText in the 0x30002 block.
        if ((dirtyFlags & 0x32000L) != 0) {
            this.progressCircle.setVisibility(ringVisibility);
            this.weightText.setVisibility(ringVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        // The emailVisibility value applies to four views. genderText and heightText also get
        // their text from fullName and customerTier in later blocks.
        if ((dirtyFlags & 0x30400L) != 0) {
            this.contentLayout.setVisibility(statsVisibility);
            this.genderText.setVisibility(statsVisibility);
            this.heightText.setVisibility(statsVisibility);
            this.tagsLayout.setVisibility(statsVisibility);
        }
        // The dobVisibility value drives bannerImage, ageText and dividerSide; ageText's text
        // comes from dateOfBirth in the 0x30020 block.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.bannerImage.setVisibility(ageVisibility);
            this.ageText.setVisibility(ageVisibility);
            this.dividerSide.setVisibility(ageVisibility);
        }
        if ((0x31000L & dirtyFlags) != 0) {
            this.loadingBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.bioText, bioValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, locationValue);
        }
        if ((0x30800L & dirtyFlags) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((0x34000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.followersText, followersValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, ageValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.genderText, genderValue);
        }
        if ((0x38000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.heightText, heightValue);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            TextViewBindingAdapter.setText(this.weightText, weightValue);
        }
        // Bit 0x20000 is set only by invalidateAll, so the listener is attached on the first pass
        // and after each full invalidation, never on ordinary value changes.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.joinedText.setOnClickListener(clickCallback);
        }
        // Runs the included binding's pending work last, on every pass, including passes where
        // only bit 0x1 was set.
        executeBindingsOn(personalDetails);
    }
}
