/*
 * Wires the profile screen's views into ProfileBinding and keeps the email line in step with the
 * view model's LiveData. The constructor maps views, creates the click listener and calls
 * invalidateAll. From then on, onFieldChange turns LiveData changes into dirty bits, and
 * executeBindings takes and clears those bits under the lock and updates only the views whose bits
 * are set. Registration ids 0 and 1 tie the visibility and email LiveData to bits 0x1 and 0x2,
 * while bit 0x8 from invalidateAll forces every update.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telterio.profile.generated.callback.OnClickListener;

import app.core.resources.BR;
import app.core.resources.ViewIds;
import app.profile.ProfileEditViewModel;

/**
 * Binds the email text and its visibility from the view model and routes clicks on ralnoLorText
 * to the view model. Implementing the Listener interface lets a single click listener object carry
 * a source id back into this class.
 */
public class ProfileBindingImpl extends ProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views with an id get an entry. Slots 1 and 2 (emailText and ralnoLorText) are
        // absent because they carry binding expressions and are found by tag. The second card's
        // four views use the same ids that CardBindingImpl maps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.profileToolbarLayout, 3);
        sViewsWithIds.put(ViewIds.profileTitleText, 4);
        sViewsWithIds.put(ViewIds.profileProgressBar, 5);
        sViewsWithIds.put(ViewIds.profileScrollView, 6);
        sViewsWithIds.put(ViewIds.profileHeaderLayout, 7);
        sViewsWithIds.put(ViewIds.profileContentLayout, 8);
        sViewsWithIds.put(ViewIds.profileLoadingLayout, 9);
        sViewsWithIds.put(ViewIds.profileInnerLayout, 10);
        sViewsWithIds.put(ViewIds.profileActionLayout, 11);
        sViewsWithIds.put(ViewIds.profileMainImage, 12);
        sViewsWithIds.put(ViewIds.profileFirstLabelText, 13);
        sViewsWithIds.put(ViewIds.profileSecondLabelText, 14);
        sViewsWithIds.put(ViewIds.profileFirstItemDivider, 15);
        sViewsWithIds.put(ViewIds.profileFirstItemIcon, 16);
        sViewsWithIds.put(ViewIds.profileFirstItemText, 17);
        sViewsWithIds.put(ViewIds.profileSecondItemDivider, 18);
        sViewsWithIds.put(ViewIds.profileSecondItemIcon, 19);
        sViewsWithIds.put(ViewIds.profileSecondItemText, 20);
        sViewsWithIds.put(ViewIds.profileCardsLayout, 21);
        sViewsWithIds.put(ViewIds.profileCardsTitleText, 22);
        sViewsWithIds.put(ViewIds.profileFirstCardLayout, 23);
        sViewsWithIds.put(ViewIds.profileFirstCardFirstText, 24);
        sViewsWithIds.put(ViewIds.profileFirstCardSecondText, 25);
        sViewsWithIds.put(ViewIds.profileFirstCardIcon, 26);
        sViewsWithIds.put(ViewIds.profileFirstCardThirdText, 27);
        sViewsWithIds.put(ViewIds.profileSecondCardLayout, 28);
        sViewsWithIds.put(ViewIds.cardFirstText, 29);
        sViewsWithIds.put(ViewIds.cardSecondText, 30);
        sViewsWithIds.put(ViewIds.cardIcon, 31);
        sViewsWithIds.put(ViewIds.cardThirdText, 32);
        sViewsWithIds.put(ViewIds.profileFooterText, 33);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 34 slots cover 0 for the root through 33 for the footer text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, includes, sViewsWithIds));
    }
    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves registration ids 0 (email visibility) and 1 (email),
        // which updateLiveDataRegistration and onFieldChange use. Each argument is the slot whose
        // id fits the field; for example, bindings[16] is profileFirstItemIcon.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The two expression-bound views have their lookup tags cleared once they have been
        // mapped.
        this.emailText.setTag(null);
        this.ralnoLorText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Must run after clickListener is created, because the 0x8 pass it schedules attaches that
        // listener.
        invalidateAll();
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 alone is enough to refresh everything: 0x8 & 0xd, 0x8 & 0xe and 0x8 & 0xf
                // are all non-zero. The next pass therefore re-reads both LiveData values and
                // reattaches the click listener.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for the visibility
        // LiveData and 1 for the email LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelVisibility, int fieldId) {
        // LiveData reports its changes with BR._all. Setting bit 0x1 and returning true makes the
        // base class schedule a rebind that touches only the visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Works like the visibility case but sets bit 0x2, so the next pass rewrites only the
        // email text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClicked(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        ProfileEditViewModel viewModel = this.viewModel;
        // Only one listener exists, so sourceId is not checked. The view model was copied into a
        // local first, so the null check and the call use the same reference even if the field
        // changes meanwhile. With no view model, the click does nothing.
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.ralnoLor();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ProfileEditViewModel viewModel = this.viewModel;
        // viewModel.emailVisibility
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelVisibility = null;
        // These are the defaults kept when the view model or its LiveData is null: visibility 0
        // (View.VISIBLE) and a null email string.
        int viewModelVisibilityViewModelVisibility = 0;
        // viewModel.email
        androidx.lifecycle.LiveData<java.lang.String> viewModelEmailLiveData = null;
        java.lang.String viewModelEmail = null;

        // 0xf is any of the four bits. With none set, no LiveData is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd covers visibility, view model and invalidateAll. For example, after only an
            // email change the flags are 0x2; 0x2 & 0xd is 0, so this block is skipped while the
            // 0xe block runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        viewModelVisibility = viewModel.getEmailVisibility();
                    }
                    // Runs even when viewModelVisibility is null, so an observer on an earlier
                    // view model's LiveData is dropped and only the current one, if any, is
                    // watched.
                    updateLiveDataRegistration(0, viewModelVisibility);
                    // read viewModel.emailVisibility.getValue()
                    viewModelVisibilityViewModelVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility!=null?viewModelVisibility.getValue():null);
            }
            // 0xe covers email, view model and invalidateAll, and this block mirrors the one above
            // for registration id 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelEmailLiveData = viewModel.getEmail();
                    }
                    updateLiveDataRegistration(1, viewModelEmailLiveData);
                    // read viewModel.email.getValue()
                    if (viewModelEmailLiveData != null) {
                        viewModelEmail = viewModelEmailLiveData.getValue();
                    }
            }
        }
        // View writes happen outside the lock, using the values read above. Each view is written
        // only when its own source or the whole binding changed.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.emailText, viewModelEmail);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.emailText.setVisibility(viewModelVisibilityViewModelVisibility);
        }
        // Only a pass carrying the invalidateAll bit attaches the listener. Since clickListener is
        // final, later passes need not repeat it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ralnoLorText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailVisibility
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
