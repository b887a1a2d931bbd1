/*
 * Pushes the observable fields of a RewardsViewModel2 into the views of a scrolling screen and
 * keeps them current. The constructor resolves the layout's views into 47 slots, hands most of
 * them to DetailFragmentBinding, clears their tags and calls invalidateAll. Later, setViewModel,
 * or a whole-value change on any of the model's twenty observables, only sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock, rereads
 * just the affected observables, moves its listeners onto them and writes text, visibility, images
 * and progress to the views. Bits 0 to 19 follow local field ids 0 to 19, bit 20 marks a new model
 * and bit 21 a full invalidation, and either of the last two refreshes every view.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ids2.BindingVariables;
import app.ids2.ResourceIds;
import app.rewards.RewardsViewModel2;

/**
 * The view fields written below, such as statusText and relatedList, come from
 * DetailFragmentBinding through the super constructor. This class adds only the dirty-bit
 * bookkeeping and the copying of model values into those views.
 */
public class ScreenContentBindingImpl extends DetailFragmentBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its fixed slot, 21 through 46, in the array that mapBindings fills.
        // The constructor casts slots by number, so moving an id to another slot here means
        // changing the matching cast as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.headerLayout, 21);
        sViewsWithIds.put(ResourceIds.headerImage, 22);
        sViewsWithIds.put(ResourceIds.headerLabel, 23);
        sViewsWithIds.put(ResourceIds.cardLayout, 24);
        sViewsWithIds.put(ResourceIds.cardContent, 25);
        sViewsWithIds.put(ResourceIds.centerGuideline, 26);
        sViewsWithIds.put(ResourceIds.progressLayout, 27);
        sViewsWithIds.put(ResourceIds.stampsRow, 28);
        sViewsWithIds.put(ResourceIds.stampsLabel, 29);
        sViewsWithIds.put(ResourceIds.rewardLabel, 30);
        sViewsWithIds.put(ResourceIds.dividerLine, 31);
        sViewsWithIds.put(ResourceIds.rewardLayout, 32);
        sViewsWithIds.put(ResourceIds.rewardIcon, 33);
        sViewsWithIds.put(ResourceIds.rewardTitle, 34);
        sViewsWithIds.put(ResourceIds.stampsList, 35);
        sViewsWithIds.put(ResourceIds.retryButton, 36);
        sViewsWithIds.put(ResourceIds.emptyIcon, 37);
        sViewsWithIds.put(ResourceIds.errorLayout, 38);
        sViewsWithIds.put(ResourceIds.errorIcon, 39);
        sViewsWithIds.put(ResourceIds.emptyLayout, 40);
        sViewsWithIds.put(ResourceIds.termsLayout, 41);
        sViewsWithIds.put(ResourceIds.footerContainer, 42);
        sViewsWithIds.put(ResourceIds.expiryLayout, 43);
        sViewsWithIds.put(ResourceIds.errorTitle, 44);
        sViewsWithIds.put(ResourceIds.actionButton, 45);
        sViewsWithIds.put(ResourceIds.footerLabel, 46);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds one bit per source of change and is read or written only under this object's lock. It
     * starts as all ones (-1L), but the constructor's invalidateAll replaces that at once with
     * 0x200000L.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of 47 slots, which covers every index from 0 to
     * 46 used below; the highest, 46, holds footerLabel.
     */
    public ScreenContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ScreenContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 20 is the count of local observable fields and matches cases 0 to 19 in
        // onFieldChange and the ids passed to updateRegistration. Each slot is cast to the type
        // the superclass parameter expects, so the order of this list must follow that
        // constructor's parameter order.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[44]
            , (android.widget.Button) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (com.telterio.core.utils.circularseekbar.CircularSeekBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            );
        // Clears the tag each bound view carried, so the markers that let mapBindings find the
        // views do not remain on them afterward.
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.infoCard.setTag(null);
        this.iconRight.setTag(null);
        this.badgeImage.setTag(null);
        // Slot 2, a LinearLayout, is kept only in this class and is not passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.scrollContainer.setTag(null);
        this.shareIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.loadingBar.setTag(null);
        this.progressDial.setTag(null);
        this.dateText.setTag(null);
        this.captionText.setTag(null);
        this.totalText.setTag(null);
        this.shimmerContainer.setTag(null);
        this.headerTitle.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        this.relatedList.setTag(null);
        // Links root to this binding so that the binding can later be found from the view.
        setRootTag(root);
        // Forces the first executeBindings to read every observable and fill every view, even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment rather than OR is enough here, because every mask in executeBindings
        // includes 0x200000L. Any per-field bits it overwrites would be covered by the full
        // refresh anyway.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is pending, including right after construction, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RewardsViewModel2 viewModel) {
        // The model is stored before the bit is set. Bit 20 (0x100000L) appears in every per-field
        // mask, so the next pass rereads all twenty observables from this model and moves each
        // listener over to them. With null, every registration is dropped and views get default
        // values.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding that the viewModel variable changed, then queues the
        // pass that applies it.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so a caller can tell that the variable
        // does not belong to this layout. A non-RewardsViewModel2 value for viewModel fails the
        // cast with ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RewardsViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case n handles
        // observable n and sets bit 1<<n. An unknown id returns false, which means there is
        // nothing to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStampsContainerVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStampsEarned((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFilledDots((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBrandLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRetryVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLoadingVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelProgressLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelFooterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelStampsRemaining((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelTerms((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelEmptyVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelTermsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelEmptyTextVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelRewardImageId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelEmptyIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelErrorVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelExpiryDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 sets bit 0x1, which later rereads stampsContainerVisibility and applies it to
     * infoCard's visibility. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelStampsContainerVisibility(androidx.databinding.ObservableInt viewModelStampsContainerVisibility, int fieldId) {
        // ObservableInt and ObservableField report value changes with the _all field id, so any
        // other id is ignored and returns false.
        if (fieldId == BindingVariables._all) {
            // The lock keeps this OR from interleaving with executeBindings taking and clearing
            // the flags, since set may be called on any thread.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 sets bit 0x2, which rereads stampsEarned and writes it as extraText's text.
     */
    private boolean onChangeViewModelStampsEarned(androidx.databinding.ObservableField<java.lang.String> viewModelStampsEarned, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 sets bit 0x4, which rereads filledDots and sets progressDial's progress from it.
     */
    private boolean onChangeViewModelFilledDots(androidx.databinding.ObservableField<java.lang.Integer> viewModelFilledDots, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 3 sets bit 0x8, which rereads brandLogo and passes it to loadImage for avatarImage.
     */
    private boolean onChangeViewModelBrandLogo(androidx.databinding.ObservableField<java.lang.String> viewModelBrandLogo, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 4 on a whole-value change of contentVisibility.
     */
    private boolean onChangeViewModelContentVisibility(androidx.databinding.ObservableInt viewModelContentVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 5 sets bit 0x20, which applies retryVisibility to badgeImage.
     */
    private boolean onChangeViewModelRetryVisibility(androidx.databinding.ObservableInt viewModelRetryVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 6 sets bit 0x40, which writes errorMessage as headerTitle's text.
     */
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 7 sets bit 0x80, which applies loadingVisibility to shareIcon.
     */
    private boolean onChangeViewModelLoadingVisibility(androidx.databinding.ObservableInt viewModelLoadingVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 sets bit 0x100, which writes progressLabel into captionText.
     */
    private boolean onChangeViewModelProgressLabel(androidx.databinding.ObservableField<java.lang.String> viewModelProgressLabel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 sets bit 0x200, which writes description into subtitleText.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> viewModelDescription, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 sets bit 0x400, which applies footerVisibility to loadingBar.
     */
    private boolean onChangeViewModelFooterVisibility(androidx.databinding.ObservableInt viewModelFooterVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 11 sets bit 0x800, which writes stampsRemaining into valueText.
     */
    private boolean onChangeViewModelStampsRemaining(androidx.databinding.ObservableField<java.lang.String> viewModelStampsRemaining, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 12 sets bit 0x1000, which writes terms into totalText.
     */
    private boolean onChangeViewModelTerms(androidx.databinding.ObservableField<java.lang.String> viewModelTerms, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 13 sets bit 0x2000, which applies emptyVisibility to headerTitle and leaves that view's
     * text alone.
     */
    private boolean onChangeViewModelEmptyVisibility(androidx.databinding.ObservableInt viewModelEmptyVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 sets bit 0x4000, which writes termsText into statusText.
     */
    private boolean onChangeViewModelTermsText(androidx.databinding.ObservableField<java.lang.String> viewModelTermsText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 15 sets bit 0x8000, which applies emptyTextVisibility to favoriteIcon.
     */
    private boolean onChangeViewModelEmptyTextVisibility(androidx.databinding.ObservableInt viewModelEmptyTextVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 16 sets bit 0x10000, which passes rewardImageId to loadImage for iconRight.
     */
    private boolean onChangeViewModelRewardImageId(androidx.databinding.ObservableField<java.lang.String> viewModelRewardImageId, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 17 sets bit 0x20000, which applies emptyIconVisibility to footerLayout.
     */
    private boolean onChangeViewModelEmptyIconVisibility(androidx.databinding.ObservableInt viewModelEmptyIconVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 18 sets bit 0x40000, which applies errorVisibility to shimmerContainer.
     */
    private boolean onChangeViewModelErrorVisibility(androidx.databinding.ObservableInt viewModelErrorVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 19, the last, sets bit 0x80000, which writes expiryDate into dateText.
     */
    private boolean onChangeViewModelExpiryDate(androidx.databinding.ObservableField<java.lang.String> viewModelExpiryDate, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change arriving while views are being
        // written then sets a fresh bit and triggers another pass, instead of being erased by a
        // reset after the work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the model once into a local means every read in this pass comes from the same
        // model, even if setViewModel runs meanwhile.
        RewardsViewModel2 viewModel = this.viewModel;
        // These defaults apply when the model or an observable is null. Null reaches setText and
        // loadImage, and 0 reaches setVisibility (View.VISIBLE) and setProgress.
        androidx.databinding.ObservableInt Field0 = null;
        int Field0Get = 0;
        androidx.databinding.ObservableField<java.lang.String> Field1 = null;
        java.lang.String Field1Get = null;
        androidx.databinding.ObservableField<java.lang.Integer> Field2 = null;
        java.lang.Integer Field2Get = null;
        int Field2GetUnboxed = 0;
        androidx.databinding.ObservableField<java.lang.String> Field3 = null;
        java.lang.String Field3Get = null;
        androidx.databinding.ObservableInt Field4 = null;
        int Field4Get = 0;
        androidx.databinding.ObservableInt Field5 = null;
        int Field5Get = 0;
        androidx.databinding.ObservableField<java.lang.String> Field6 = null;
        java.lang.String Field6Get = null;
        androidx.databinding.ObservableInt Field7 = null;
        int Field7Get = 0;
        androidx.databinding.ObservableField<java.lang.String> Field8 = null;
        java.lang.String Field8Get = null;
        androidx.databinding.ObservableField<java.lang.String> Field9 = null;
        java.lang.String Field9Get = null;
        androidx.databinding.ObservableInt Field10 = null;
        int Field10Get = 0;
        androidx.databinding.ObservableField<java.lang.String> Field11 = null;
        java.lang.String Field11Get = null;
        androidx.databinding.ObservableField<java.lang.String> Field12 = null;
        java.lang.String Field12Get = null;
        androidx.databinding.ObservableInt Field13 = null;
        int Field13Get = 0;
        androidx.databinding.ObservableField<java.lang.String> Field14 = null;
        java.lang.String Field14Get = null;
        androidx.databinding.ObservableInt Field15 = null;
        int Field15Get = 0;
        androidx.databinding.ObservableField<java.lang.String> Field16 = null;
        java.lang.String Field16Get = null;
        androidx.databinding.ObservableInt Field17 = null;
        int Field17Get = 0;
        androidx.databinding.ObservableInt Field18 = null;
        int Field18Get = 0;
        androidx.databinding.ObservableField<java.lang.String> Field19 = null;
        java.lang.String Field19Get = null;

        // 0x3fffffL covers bits 0 to 21, which are all the bits this class sets, so a pass with
        // nothing pending skips every read.
        if (((dirtyFlags & 0x3fffffL) != 0)) {

            // For example, after setViewModel dirtyFlags is 0x100000L, and 0x100000L & 0x300001L
            // is nonzero, so this block runs. After only stampsEarned fires, dirtyFlags is 0x2L,
            // and 0x2L & 0x300001L is 0, so the block is skipped.
            if ((dirtyFlags & 0x300001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stampsContainerVisibility
                    Field0 = viewModel.stampsContainerVisibility;
                }
                // This runs even when Field0 is null, so a missing model or observable also
                // unregisters the old listener. The id must stay 0 to match case 0 in
                // onFieldChange and bit 0x1.
                updateRegistration(0, Field0);
                if (Field0 != null) {
                    // read viewModel.stampsContainerVisibility.get()
                    Field0Get = Field0.get();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stampsEarned
                    Field1 = viewModel.stampsEarned;
                }
                updateRegistration(1, Field1);
                if (Field1 != null) {
                    // read viewModel.stampsEarned.get()
                    Field1Get = Field1.get();
                }
            }
            // filledDots holds an Integer rather than an int, so its value may be null and needs
            // unboxing.
            if ((dirtyFlags & 0x300004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.filledDots
                    Field2 = viewModel.filledDots;
                }
                updateRegistration(2, Field2);
                if (Field2 != null) {
                    // read viewModel.filledDots.get()
                    Field2Get = Field2.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing value sets progress 0 rather
                // than throwing a NullPointerException on unboxing.
                Field2GetUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(Field2Get);
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.brandLogo
                    Field3 = viewModel.brandLogo;
                }
                updateRegistration(3, Field3);
                if (Field3 != null) {
                    // read viewModel.brandLogo.get()
                    Field3Get = Field3.get();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    Field4 = viewModel.contentVisibility;
                }
                updateRegistration(4, Field4);
                if (Field4 != null) {
                    // read viewModel.contentVisibility.get()
                    Field4Get = Field4.get();
                }
            }
            if ((dirtyFlags & 0x300020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.retryVisibility
                    Field5 = viewModel.retryVisibility;
                }
                updateRegistration(5, Field5);
                if (Field5 != null) {
                    // read viewModel.retryVisibility.get()
                    Field5Get = Field5.get();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorMessage
                    Field6 = viewModel.errorMessage;
                }
                updateRegistration(6, Field6);
                if (Field6 != null) {
                    // read viewModel.errorMessage.get()
                    Field6Get = Field6.get();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    Field7 = viewModel.loadingVisibility;
                }
                updateRegistration(7, Field7);
                if (Field7 != null) {
                    // read viewModel.loadingVisibility.get()
                    Field7Get = Field7.get();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressLabel
                    Field8 = viewModel.progressLabel;
                }
                updateRegistration(8, Field8);
                if (Field8 != null) {
                    // read viewModel.progressLabel.get()
                    Field8Get = Field8.get();
                }
            }
            if ((dirtyFlags & 0x300200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    Field9 = viewModel.description;
                }
                updateRegistration(9, Field9);
                if (Field9 != null) {
                    // read viewModel.description.get()
                    Field9Get = Field9.get();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.footerVisibility
                    Field10 = viewModel.footerVisibility;
                }
                updateRegistration(10, Field10);
                if (Field10 != null) {
                    // read viewModel.footerVisibility.get()
                    Field10Get = Field10.get();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stampsRemaining
                    Field11 = viewModel.stampsRemaining;
                }
                updateRegistration(11, Field11);
                if (Field11 != null) {
                    // read viewModel.stampsRemaining.get()
                    Field11Get = Field11.get();
                }
            }
            // From here the masks move into the second hex digit of the upper half. For example,
            // 0x301000L pairs bit 12 (terms) with the model and invalidation bits.
            if ((dirtyFlags & 0x301000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.terms
                    Field12 = viewModel.terms;
                }
                updateRegistration(12, Field12);
                if (Field12 != null) {
                    // read viewModel.terms.get()
                    Field12Get = Field12.get();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyVisibility
                    Field13 = viewModel.emptyVisibility;
                }
                updateRegistration(13, Field13);
                if (Field13 != null) {
                    // read viewModel.emptyVisibility.get()
                    Field13Get = Field13.get();
                }
            }
            if ((dirtyFlags & 0x304000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.termsText
                    Field14 = viewModel.termsText;
                }
                updateRegistration(14, Field14);
                if (Field14 != null) {
                    // read viewModel.termsText.get()
                    Field14Get = Field14.get();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyTextVisibility
                    Field15 = viewModel.emptyTextVisibility;
                }
                updateRegistration(15, Field15);
                if (Field15 != null) {
                    // read viewModel.emptyTextVisibility.get()
                    Field15Get = Field15.get();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rewardImageId
                    Field16 = viewModel.rewardImageId;
                }
                updateRegistration(16, Field16);
                if (Field16 != null) {
                    // read viewModel.rewardImageId.get()
                    Field16Get = Field16.get();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.emptyIconVisibility
                    Field17 = viewModel.emptyIconVisibility;
                }
                updateRegistration(17, Field17);
                if (Field17 != null) {
                    // read viewModel.emptyIconVisibility.get()
                    Field17Get = Field17.get();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorVisibility
                    Field18 = viewModel.errorVisibility;
                }
                updateRegistration(18, Field18);
                if (Field18 != null) {
                    // read viewModel.errorVisibility.get()
                    Field18Get = Field18.get();
                }
            }
            // 0x380000L is the last mask: bit 19 for expiryDate, plus bits 20 and 21.
            if ((dirtyFlags & 0x380000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.expiryDate
                    Field19 = viewModel.expiryDate;
                }
                updateRegistration(19, Field19);
                if (Field19 != null) {
                    // read viewModel.expiryDate.get()
                    Field19Get = Field19.get();
                }
            }
        }
        // Each view write repeats the mask of the read that feeds it. Without that, a view whose
        // source was not reread this pass would be overwritten with the local's default value.
        if ((dirtyFlags & 0x304000L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, Field14Get);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, Field9Get);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            this.footerLayout.setVisibility(Field17Get);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            // The brandLogo string is passed as-is, and is null when the model or the field is
            // missing.
            RewardsViewModel2.BindingHelpers.loadImage(this.avatarImage, Field3Get);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            this.infoCard.setVisibility(Field0Get);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            RewardsViewModel2.BindingHelpers.loadImage(this.iconRight, Field16Get);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.badgeImage.setVisibility(Field5Get);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            this.shareIcon.setVisibility(Field7Get);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            this.favoriteIcon.setVisibility(Field15Get);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            this.loadingBar.setVisibility(Field10Get);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            // Takes the unboxed int, never the possibly null Integer.
            this.progressDial.setProgress(Field2GetUnboxed);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, Field19Get);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(this.captionText, Field8Get);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, Field12Get);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            this.shimmerContainer.setVisibility(Field18Get);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // headerTitle gets its text from errorMessage here and its visibility from
            // emptyVisibility just below. Each write has its own mask, so a change to one source
            // leaves the other property as it was.
            TextViewBindingAdapter.setText(this.headerTitle, Field6Get);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.headerTitle.setVisibility(Field13Get);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, Field11Get);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, Field1Get);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // The last write applies contentVisibility to relatedList when bit 0x10, 20 or 21 is
            // set.
            this.relatedList.setVisibility(Field4Get);
        }
    }
}
