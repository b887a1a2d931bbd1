/*
 * Binds eleven LiveData values of a ProfileEditViewModel to the text and visibility of views in a
 * profile layout. The layout also hosts a ShimmerFrameLayout and an included profile_shimmer
 * binding. Each LiveData is observed in its own local slot; onFieldChange turns a slot change into
 * one bit of mDirtyFlags, and invalidateAll sets the full-rebind bit 0x1000. executeBindings takes
 * and clears the flags and re-reads and re-registers only the LiveData whose group mask is hit. It
 * then writes the matching views, attaches the tvPhone click listener on a full rebind and runs
 * the included binding. A click on tvPhone comes back through onPositionClicked into the view
 * model.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.profile.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.core.resources.MiscIds;
import app.profile.ProfileEditViewModel;

/**
 * Extends ProfileLayoutBinding, which declares the view fields and the viewModel field read here.
 * It also acts as the listener for its single OnClickListener.
 */
public class ShimmerProfileBinding extends ProfileLayoutBinding implements OnClickListener.Listener{

    /**
     * One include: profile_shimmer inside parent index 2, bound at slot 13. Filled in the static
     * block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The twenty views found by id rather than by binding tag, mapped to slots 14 to 33.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;



    /**
     * Bits 0x1 to 0x400 mark LiveData slots 0 to 10 in order, and 0x1000 marks a full rebind.
     * Every access locks on this. It starts with every bit set, and the constructor's
     * invalidateAll() then replaces it with 0x1000.
     */
    private long mDirtyFlags = -1;

    /**
     * Source id 1. It is attached to tvPhone during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;



    /**
     * mapBindings fills a 34-slot array from binding tags, sIncludes and sViewsWithIds, and the
     * private constructor then casts it.
     */
    public ShimmerProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the view type the base constructor expects, in the order the base
     * constructor takes its parameters.
     */
    private ShimmerProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local fields matches slots 0 to 10 used in onFieldChange and executeBindings().
        super(bindingComponent, root, 11
                , (ImageView) bindings[25], (ImageView) bindings[28], (RelativeLayout) bindings[19], (ImageView) bindings[21], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[17], (LinearLayout) bindings[20], (RelativeLayout) bindings[18], (ProgressBar) bindings[11], (RecyclerView) bindings[32], (ConstraintLayout) bindings[23], (RelativeLayout) bindings[14], (TextView) bindings[31], (ScrollView) bindings[16], (ConstraintLayout) bindings[30], (ShimmerFrameLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[29], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[26], (TextView) bindings[24], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[15], (TextView) bindings[12], (TextView) bindings[33], (View) bindings[22], (View) bindings[27]
        );
        // Views captured by binding tag have the tag cleared. The id-mapped views in slots 14 to
        // 33 are not touched.
        this.layoutContent.setTag(null);
        // Slot 0 is the root, slot 2 is the content layout that holds the include, and slot 8 is
        // titleText, a field of this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.shimmerProfile = (ProfileBinding) bindings[13];
        // Registers the included layout at slot 13 as a child, so its pending work counts in
        // hasPendingBindings() and it runs at the end of executeBindings().
        setContainedBinding(this.shimmerProfile);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.progressBar.setTag(null);
        this.shimmerLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvValue.setTag(null);
        this.tvCaption.setTag(null);
        this.tvBadge.setTag(null);
        this.tvCount.setTag(null);
        this.tvDate.setTag(null);
        this.tvPhone.setTag(null);

        // Tags root with this binding so the binding can be retrieved from the view.
        setRootTag(root);
        // Created before invalidateAll() requests the first rebind, whose 0x1000 pass attaches it.
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings() reads every value and fills
        // every view.
        invalidateAll();
    }

    /**
     * Reports pending work when any own bit is set or the included shimmer binding has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4096 is 0x1000, the full-rebind bit. It matches every group mask in executeBindings() and is the
            // only bit that attaches the tvPhone click listener.
            mDirtyFlags = 4096;
        }
        // The included binding is invalidated as well, so it fully rebinds when executeBindings()
        // runs it at the end.
        shimmerProfile.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts any variable id and returns true without storing the value. executeBindings() and
     * onPositionClicked() read the inherited viewModel field instead.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings(). The slot number
        // decides which bit is set. The handler name does not, for example slot 0
        // (emailVisibility) sets 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeSubtitleText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeHeaderText((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeNameText((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeTitleText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangePhoneText((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeTextColor((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeEmailText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeFooterText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * All eleven handlers follow one rule: the slot's bit is ORed in only when fieldId is
     * MiscIds.noneId, and then the handler returns true. Any other fieldId returns false and
     * leaves the flags alone.
     */
    private boolean onChangeVisibility(MutableLiveData<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleText(MutableLiveData<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderText(MutableLiveData<String> ViewModelHeaderText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameText(MutableLiveData<String> ViewModelNameText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(MutableLiveData<String> ViewModelTitleText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneText(MutableLiveData<String> ViewModelPhoneText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(MutableLiveData<Integer> ViewModelTextColor, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisibility(MutableLiveData<Integer> ViewModelProgressVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingVisibility(MutableLiveData<Integer> ViewModelLoadingVisibility, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailText(MutableLiveData<String> ViewModelEmailText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterText(MutableLiveData<String> ViewModelFooterText, int fieldId) {
        if (fieldId == MiscIds.noneId) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * sourceId and the clicked view are not checked, since only mCallback1 reports here. With a
     * null view model the click is ignored.
     */
    @Override
    public final void onPositionClicked(int sourceId , View callbackArg_0) {

        // Copied into a local once, so the null check and the call use the same reference.
        ProfileEditViewModel viewModel = this.viewModel;

        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // ralnoLor() is the only view model call this binding makes in response to a click.
            viewModel.ralnoLor();
        }
    }


    /**
     * Worked case: a change in fullName arrives on slot 10 and sets 0x400. 0x400 & 0x1fff is
     * non-zero, and of the group masks only 0x1c00 contains 0x400, so only fullName is re-read and
     * only tvBadge gets new text. After invalidateAll(), 0x1000 is in every mask, so all eleven
     * values are read, all views are written and the tvPhone listener is attached.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that land during the bind set
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // May be null. Then every LiveData below stays null, each slot's old observer is dropped,
        // texts become null and visibilities become 0.
        ProfileEditViewModel viewModel = this.viewModel;
        java.lang.String viewModelPhoneTextGetValue = null;
        java.lang.String viewModelMessageTextGetValue = null;
        java.lang.String viewModelDateOfBirthGetValue = null;
        java.lang.String viewModelCountryCodeGetValue = null;
        java.lang.String viewModelEmailTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageText = null;
        java.lang.String viewModelErrorMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelErrorMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelContentVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEmailVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCountryCode = null;
        int viewModelContentVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLoadingVisibility = null;
        int viewModelLoadingVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelFullNameGetValue = null;
        int viewModelEmailVisibilityGetValue = 0;
        int viewModelErrorVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelErrorVisibility = null;

        // 0x1fff covers slot bits 0x1 to 0x400 plus 0x800 and 0x1000, and any of them leads into
        // the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {



            // Every group mask is one slot bit plus 0x1800. Of those two high bits, this class
            // itself sets only 0x1000, in invalidateAll().
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailVisibility
                        viewModelEmailVisibility = viewModel.getEmailVisibility();
                    }
                // Switches slot 0's observer to the current emailVisibility LiveData, so later
                // changes call onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelEmailVisibility);


                // safeUnbox maps a null Integer to 0, the value of View.VISIBLE.
                if (viewModelEmailVisibility != null) {
                    // read viewModel.emailVisibility.getValue()
                    viewModelEmailVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailVisibility.getValue());
                }
            }
            // Slot 1: phoneNumber, whose value ends up in tvCaption below.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhone = viewModel.getPhoneNumber();
                    }
                updateLiveDataRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneTextGetValue = viewModelPhone.getValue();
                }
            }
            // Slot 2: messageText, shown in tvCount.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageText
                        viewModelMessageText = viewModel.getMessageText();
                    }
                updateLiveDataRegistration(2, viewModelMessageText);


                if (viewModelMessageText != null) {
                    // read viewModel.messageText.getValue()
                    viewModelMessageTextGetValue = viewModelMessageText.getValue();
                }
            }
            // Slot 3: dateOfBirth, shown in titleText.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.getDateOfBirth();
                    }
                updateLiveDataRegistration(3, viewModelDateOfBirth);


                if (viewModelDateOfBirth != null) {
                    // read viewModel.dateOfBirth.getValue()
                    viewModelDateOfBirthGetValue = viewModelDateOfBirth.getValue();
                }
            }
            // Slot 4: countryCode, shown in tvValue.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                updateLiveDataRegistration(4, viewModelCountryCode);


                if (viewModelCountryCode != null) {
                    // read viewModel.countryCode.getValue()
                    viewModelCountryCodeGetValue = viewModelCountryCode.getValue();
                }
            }
            // Slot 5: errorMessage, shown in tvDate.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
                updateLiveDataRegistration(5, viewModelErrorMessage);


                if (viewModelErrorMessage != null) {
                    // read viewModel.errorMessage.getValue()
                    viewModelErrorMessageGetValue = viewModelErrorMessage.getValue();
                }
            }
            // Slot 6: loadingVisibility, applied to layoutContent.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingVisibility
                        viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                    }
                updateLiveDataRegistration(6, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.getValue()
                    viewModelLoadingVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingVisibility.getValue());
                }
            }
            // Slot 7: contentVisibility, applied to shimmerLayout.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentVisibility
                        viewModelContentVisibility = viewModel.getContentVisibility();
                    }
                updateLiveDataRegistration(7, viewModelContentVisibility);


                if (viewModelContentVisibility != null) {
                    // read viewModel.contentVisibility.getValue()
                    viewModelContentVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelContentVisibility.getValue());
                }
            }
            // Slot 8: errorVisibility, applied to progressBar.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorVisibility
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                updateLiveDataRegistration(8, viewModelErrorVisibility);


                if (viewModelErrorVisibility != null) {
                    // read viewModel.errorVisibility.getValue()
                    viewModelErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorVisibility.getValue());
                }
            }
            // Slot 9: email, shown in tvSubtitle.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                updateLiveDataRegistration(9, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailTextGetValue = viewModelEmail.getValue();
                }
            }
            // Slot 10: fullName, shown in tvBadge.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
                updateLiveDataRegistration(10, viewModelFullName);


                if (viewModelFullName != null) {
                    // read viewModel.fullName.getValue()
                    viewModelFullNameGetValue = viewModelFullName.getValue();
                }
            }
        }
        // Each view write uses the same mask as its read, so a view is written only in a pass
        // where its value was just read. Otherwise the local would still hold its default of null
        // or 0.
        if ((dirtyFlags & 0x1840L) != 0) {

            // setVisibility expects View.VISIBLE, INVISIBLE or GONE, so the visibility LiveData
            // values must be one of these.
            this.layoutContent.setVisibility(viewModelLoadingVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDateOfBirthGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            this.progressBar.setVisibility(viewModelErrorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.shimmerLayout.setVisibility(viewModelContentVisibilityGetValue);
        }
        // tvSubtitle takes its text from slot 9 and its visibility from slot 0, so the two are
        // refreshed independently of each other.
        if ((dirtyFlags & 0x1a00L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new contents match the current
            // ones, so repeating a value does not set the view again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelEmailTextGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.tvSubtitle.setVisibility(viewModelEmailVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, viewModelCountryCodeGetValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCaption, viewModelPhoneTextGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBadge, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelMessageTextGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelErrorMessageGetValue);
        }
        // Only a full rebind attaches the listener. Because mCallback1 is final, passes that skip
        // this block keep the same listener in place.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.tvPhone.setOnClickListener(this.mCallback1);
        }
        // The included shimmer binding runs after this binding's own views are written.
        androidx.databinding.ViewDataBinding.executeBindingsOn(shimmerProfile);
    }


    static {
        // 34 matches the array size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Parent index 2, contentLayout, holds the profile_shimmer include at slot 13.
        sIncludes.setIncludes(2,
                new String[]{"profile_shimmer"},
                new int[]{13},
                new int[]{res.LayoutIds.profileShimmer});
        // Each id maps to the slot given by the number at the end of its name, 14 through 33,
        // matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.core.resources.ViewIds.relativeLayout14, 14);
        sViewsWithIds.put(app.core.resources.ViewIds.textView15, 15);
        sViewsWithIds.put(app.core.resources.ViewIds.scrollView16, 16);
        sViewsWithIds.put(app.core.resources.ViewIds.constraintLayout17, 17);
        sViewsWithIds.put(app.core.resources.ViewIds.relativeLayout18, 18);
        sViewsWithIds.put(app.core.resources.ViewIds.relativeLayout19, 19);
        sViewsWithIds.put(app.core.resources.ViewIds.linearLayout20, 20);
        sViewsWithIds.put(app.core.resources.ViewIds.imageView21, 21);
        sViewsWithIds.put(app.core.resources.ViewIds.view22, 22);
        sViewsWithIds.put(app.core.resources.ViewIds.constraintLayout23, 23);
        sViewsWithIds.put(app.core.resources.ViewIds.textView24, 24);
        sViewsWithIds.put(app.core.resources.ViewIds.imageView25, 25);
        sViewsWithIds.put(app.core.resources.ViewIds.textView26, 26);
        sViewsWithIds.put(app.core.resources.ViewIds.view27, 27);
        sViewsWithIds.put(app.core.resources.ViewIds.imageView28, 28);
        sViewsWithIds.put(app.core.resources.ViewIds.textView29, 29);
        sViewsWithIds.put(app.core.resources.ViewIds.constraintLayout30, 30);
        sViewsWithIds.put(app.core.resources.ViewIds.textView31, 31);
        sViewsWithIds.put(app.core.resources.ViewIds.recyclerView32, 32);
        sViewsWithIds.put(app.core.resources.ViewIds.textView33, 33);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Parent of the shimmer include, captured by tag at slot 2.
     */
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Included binding from slot 13; hasPendingBindings, invalidateAll and executeBindings call it
     * directly.
     */
    @Nullable
    private final ProfileBinding shimmerProfile;
    /**
     * Slot 8, which shows the dateOfBirth value.
     */
    @NonNull
    private final TextView titleText;

}
