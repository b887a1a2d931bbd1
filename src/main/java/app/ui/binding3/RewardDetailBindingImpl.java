/*
 * Binds a reward-detail layout to a RewardDetailViewModel through seventeen LiveData values and
 * two included layout bindings, each with a local id from 0 to 18 and one bit of a long dirty
 * mask. The constructor maps 44 view slots, hands most of them to the superclass, and calls
 * invalidateAll. LiveData changes arrive through onFieldChange, which routes by local id to a
 * handler that ORs in that id's bit. setViewModel and invalidateAll set bits 0x80000 and 0x100000,
 * which every read mask in executeBindings contains. executeBindings snapshots and clears the mask
 * under the object lock, re-reads only the LiveData whose masks match, writes those values to
 * views under the same masks, then runs both included bindings.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.BindingVariables;
import app.ids2.LayoutIds;
import app.ids2.ResourceIds;
import app.rewards.RewardDetailViewModel;
import app.rewards.RewardsViewModel2;

import com.telterio.core.utils.circularseekbar.CircularSeekBar;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Extends ContentBinding, which receives the mapped views through its constructor. This class adds
 * the dirty mask and the two container views that the superclass constructor does not take.
 */
public class RewardDetailBindingImpl extends ContentBinding {

    /**
     * Tells mapBindings which slots host included layouts, so slots 22 and 23 of the bindings
     * array hold binding objects that the constructor casts to the included binding types.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 24 to 43 of the bindings array. Slots 22 and 23 come from
     * sIncludes, and mapBindings fills slots 0 to 21 without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 44 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor, because indices up to 43 are used.
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The view at index 1 hosts an included layout whose binding lands at index 22. It is
        // later passed to the superclass as itemBinding.
        sIncludes.setIncludes(
            1,
            new String[] {"reward_history_custom_tab"},
            new int[] {22},
            new int[] {LayoutIds.reward_history_custom_tab});
        // The view at index 21 hosts the included terms layout, whose binding lands at index 23
        // and becomes toolbarBinding.
        sIncludes.setIncludes(
            21,
            new String[] {"dialog_term_condtion"},
            new int[] {23},
            new int[] {LayoutIds.dialog_term_condtion});
        // Adding a view here needs a free slot number and both counts of 44 raised, and its cast
        // in the private constructor must name that same slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.headerImage, 24);
        sViewsWithIds.put(ResourceIds.bottomLabelFive, 25);
        sViewsWithIds.put(ResourceIds.contentLayout, 26);
        sViewsWithIds.put(ResourceIds.headerLayout, 27);
        sViewsWithIds.put(ResourceIds.guideline, 28);
        sViewsWithIds.put(ResourceIds.topLayout, 29);
        sViewsWithIds.put(ResourceIds.pointsLayout, 30);
        sViewsWithIds.put(ResourceIds.pointsLabel, 31);
        sViewsWithIds.put(ResourceIds.pointsValue, 32);
        sViewsWithIds.put(ResourceIds.divider, 33);
        sViewsWithIds.put(ResourceIds.detailLayout, 34);
        sViewsWithIds.put(ResourceIds.detailIcon, 35);
        sViewsWithIds.put(ResourceIds.detailLabel, 36);
        sViewsWithIds.put(ResourceIds.middleLayout, 37);
        sViewsWithIds.put(ResourceIds.middleImage, 38);
        sViewsWithIds.put(ResourceIds.bottomLayout, 39);
        sViewsWithIds.put(ResourceIds.innerLayout, 40);
        sViewsWithIds.put(ResourceIds.footerLayoutTwo, 41);
        sViewsWithIds.put(ResourceIds.footerLayoutThree, 42);
        sViewsWithIds.put(ResourceIds.footerText, 43);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the mask with 0x100000. Bits 0x1 to 0x40000 follow local ids 0 to 18,
     * 0x80000 marks a new view model, and 0x100000 marks a full invalidate.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 17, held here because the superclass constructor has no parameter for it; in this class
     * only its tag is touched.
     */
    @NonNull
    private final LinearLayout mContainerTop;
    /**
     * Slot 19, held here for the same reason as mContainerTop.
     */
    @NonNull
    private final LinearLayout mContainerBottom;

    /**
     * mapBindings walks the root's view tree once and returns the 44-slot array that the private
     * constructor casts from.
     */
    public RewardDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the ContentBinding constructor's parameter order exactly. A slot
     * holding a different view type throws ClassCastException here at construction.
     */
    private RewardDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of local observable fields, matching onFieldChange's ids 0 to 18 and
        // the lowest nineteen bits of mDirtyFlags.
        super(bindingComponent, root, 19
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[21]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[37]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[40]
            , (AbstractThreeTextBinding) bindings[22]
            , (AbstractDetailBinding) bindings[23]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[43]
            , (ImageView) bindings[38]
            , (ImageView) bindings[9]
            , (CardView) bindings[2]
            , (ImageView) bindings[24]
            , (ImageView) bindings[10]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[34]
            , (Guideline) bindings[28]
            , (ConstraintLayout) bindings[26]
            , (ProgressBar) bindings[15]
            , (CircularSeekBar) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[41]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[31]
            , (TextView) bindings[4]
            , (ShimmerFrameLayout) bindings[18]
            , (ShimmerFrameLayout) bindings[16]
            , (LinearLayout) bindings[30]
            , (ImageView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[32]
            , (TextView) bindings[20]
            , (TextView) bindings[25]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[14]
            , (View) bindings[33]
            , (ConstraintLayout) bindings[39]
            );
        // Clears the tag on each bound view, which mapBindings used to place that view in its
        // slot.
        this.coordinatorRoot.setTag(null);
        this.bottomLabelFive.setTag(null);
        this.titleLayout.setTag(null);
        this.bottomLabelSix.setTag(null);
        // Links each included binding to this one. hasPendingBindings, invalidateAll,
        // setLifecycleOwner and executeBindings here all forward to them as well.
        setContainedBinding(this.itemBinding);
        setContainedBinding(this.toolbarBinding);
        this.itemList.setTag(null);
        this.iconTwo.setTag(null);
        this.cardView.setTag(null);
        this.iconFour.setTag(null);
        this.mContainerTop = (LinearLayout) bindings[17];
        this.mContainerTop.setTag(null);
        this.mContainerBottom = (LinearLayout) bindings[19];
        this.mContainerBottom.setTag(null);
        this.loadingProgress.setTag(null);
        this.seekBar.setTag(null);
        this.footerLayoutOne.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelOne.setTag(null);
        this.shimmerOne.setTag(null);
        this.shimmerTwo.setTag(null);
        this.bottomLabelThree.setTag(null);
        this.labelFour.setTag(null);
        this.labelTwo.setTag(null);
        this.secondaryList.setTag(null);
        // Stores this binding on the root view. invalidateAll then sets bit 0x100000, so the first
        // executeBindings reads every LiveData.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock and the two included bindings after the lock is
        // released; the result is true if any of the three has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x100000 alone is enough: every read and write
            // mask in executeBindings contains it, so any single-field bits would be redundant.
            mDirtyFlags = 0x100000L;
        }
        // The included bindings are invalidated too, because their flags are kept apart from this
        // mask.
        itemBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        // Schedules a pass rather than running executeBindings at once.
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. Under that id a non-null object of another type throws ClassCastException at
        // the cast, while null passes and clears the model.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((RewardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id is the index that executeBindings passes to updateLiveDataRegistration; ids
        // 2 and 6 are the two included bindings. Unknown ids fall through to false.
        switch (localFieldId) {
            case 0 :
                // Each handler is named by the getter read for the same id in executeBindings; the id
                // and bit are what link them.
                return onChangeViewModelContentVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRemainingText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeIncludeTab((AbstractThreeTextBinding) object, fieldId);
            case 3 :
                return onChangeViewModelProgressPercent((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelRewardImageUrlLive((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRewardCountVisibility((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeIncludeTerms((AbstractDetailBinding) object, fieldId);
            case 7 :
                return onChangeViewModelPageIndex((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelRuleNameText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelProgressDetailText((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelProgressVisibility((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelRewardRuleVisibility((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelLoadingVisibility((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelRewardQtyNameText((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeViewModelAccruedCountText((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeViewModelRewardQtyText((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelBrandLogoUrl((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelErrorVisibility((MutableLiveData<Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelBrandName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only when fieldId is _all, meaning the whole value changed; any other fieldId
     * returns false and leaves the mask alone. For example, id 0 sets 0x1, which executeBindings
     * tests with mask 0x180001.
     */
    private boolean onChangeViewModelContentVisibility(MutableLiveData<Integer> viewModelContentVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is picked up by the 0x180002 masks that refresh labelTwo.
     */
    private boolean onChangeViewModelRemainingText(MutableLiveData<String> viewModelRemainingText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is left out of the 0x1fffbb read gate and out of every write mask. Alone, it only
     * leads to the included tab binding being executed at the end of the pass.
     */
    private boolean onChangeIncludeTab(AbstractThreeTextBinding IncludeTab, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x180008 masks that set the seek bar's progress.
     */
    private boolean onChangeViewModelProgressPercent(MutableLiveData<Integer> viewModelProgressPercent, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x180010 masks that reload iconTwo.
     */
    private boolean onChangeViewModelRewardImageUrlLive(MutableLiveData<String> viewModelRewardImageUrlLive, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x180020 masks for secondaryList's visibility.
     */
    private boolean onChangeViewModelRewardCountVisibility(MutableLiveData<Integer> viewModelRewardCountVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handled like bit 0x4, but for the included terms binding held as toolbarBinding.
     */
    private boolean onChangeIncludeTerms(AbstractDetailBinding IncludeTerms, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds the 0x180080 masks for bottomLabelThree's visibility.
     */
    private boolean onChangeViewModelPageIndex(MutableLiveData<Integer> viewModelPageIndex, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 feeds the 0x180100 masks that set subtitleText.
     */
    private boolean onChangeViewModelRuleNameText(MutableLiveData<String> viewModelRuleNameText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the 0x180200 masks that set bottomLabelSix.
     */
    private boolean onChangeViewModelProgressDetailText(MutableLiveData<String> viewModelProgressDetailText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the 0x180400 masks for shimmerOne's visibility.
     */
    private boolean onChangeViewModelProgressVisibility(MutableLiveData<Integer> viewModelProgressVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 feeds the 0x180800 masks for itemList's visibility.
     */
    private boolean onChangeViewModelRewardRuleVisibility(MutableLiveData<Integer> viewModelRewardRuleVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the 0x181000 masks for loadingProgress's visibility.
     */
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> viewModelLoadingVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 feeds the 0x182000 masks that set labelFour.
     */
    private boolean onChangeViewModelRewardQtyNameText(MutableLiveData<String> viewModelRewardQtyNameText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds the 0x184000 masks that set labelOne.
     */
    private boolean onChangeViewModelAccruedCountText(MutableLiveData<String> viewModelAccruedCountText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 feeds the 0x188000 masks that set bottomLabelFive.
     */
    private boolean onChangeViewModelRewardQtyText(MutableLiveData<String> viewModelRewardQtyText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 feeds the 0x190000 masks that reload iconFour.
     */
    private boolean onChangeViewModelBrandLogoUrl(MutableLiveData<String> viewModelBrandLogoUrl, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 feeds the 0x1a0000 masks for shimmerTwo's visibility.
     */
    private boolean onChangeViewModelErrorVisibility(MutableLiveData<Integer> viewModelErrorVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 is the highest per-field bit and feeds the 0x1c0000 masks for titleText. The
     * next bit, 0x80000, belongs to setViewModel.
     */
    private boolean onChangeViewModelBrandName(MutableLiveData<String> viewModelBrandName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so LiveData bound inside them is observed
        // under the same owner as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable RewardDetailViewModel ViewModel) {
        // The model is stored before bit 0x80000 is raised, and every read mask contains that bit.
        // The next pass therefore reads all seventeen LiveData from the new model and registers
        // them in place of the old model's.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that the viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a change that arrives during the rest of
        // the pass sets a fresh bit and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so this whole pass works on one model even if setViewModel runs
        // meanwhile.
        RewardDetailViewModel viewModel = this.viewModel;
        // Each local below gets a value on every path, either a read value or a default of null or
        // 0. It is only used by a write whose mask is the same as its read's mask.
        int viewModelTabVisibilityGet;
        String viewModelDetailTextGet;
        String viewModelSummaryTextGet;
        int viewModelPrimaryListVisibilityGet;
        String viewModelIconTwoImageGet;
        String viewModelIconFourImageGet;
        int viewModelLoadingVisibilityGet;
        int viewModelProgressGet;
        String viewModelHeaderTextGet;
        String viewModelSubtitleTextGet;
        String viewModelLabelOneTextGet;
        int viewModelShimmerOneVisibilityGet;
        int viewModelShimmerTwoVisibilityGet;
        int viewModelBottomLabelThreeVisibilityGet;
        String viewModelLabelFourTextGet;
        String viewModelLabelTwoTextGet;
        int viewModelSecondaryListVisibilityGet;

        // the bits of the two included bindings (0x4, 0x40) need no view model reads
        if ((dirtyFlags & 0x1fffbbL) != 0) {
            // Each block re-reads one LiveData when its own bit, 0x80000 or 0x100000 is set. With
            // dirtyFlags 0x1, 0x1 & 0x180001 is non-zero, so getContentVisibility is read; with
            // dirtyFlags 0x2 this block is skipped and the local stays 0.
            if ((dirtyFlags & 0x180001L) != 0) {
                LiveData<Integer> viewModelTabVisibility;
                if (viewModel != null) {
                    viewModelTabVisibility = viewModel.getContentVisibility();
                } else {
                    viewModelTabVisibility = null;
                }
                // Ties local id 0 to this LiveData, so its later changes reach
                // onChangeViewModelContentVisibility. Passing null, as happens with no model,
                // drops the earlier registration.
                updateLiveDataRegistration(0, viewModelTabVisibility);
                // safeUnbox turns a null LiveData or null value into 0. setVisibility treats 0 as
                // View.VISIBLE, so without a model the tab root and the card are shown.
                viewModelTabVisibilityGet = ViewDataBinding.safeUnbox(viewModelTabVisibility != null ? viewModelTabVisibility.getValue() : null);
            } else {
                viewModelTabVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData<String> viewModelLabelTwoText;
                if (viewModel != null) {
                    viewModelLabelTwoText = viewModel.getRemainingText();
                } else {
                    viewModelLabelTwoText = null;
                }
                // Local id 1; the String is passed on as read, null included.
                updateLiveDataRegistration(1, viewModelLabelTwoText);
                if (viewModelLabelTwoText != null) {
                    viewModelLabelTwoTextGet = viewModelLabelTwoText.getValue();
                } else {
                    viewModelLabelTwoTextGet = null;
                }
            } else {
                viewModelLabelTwoTextGet = null;
            }

            if ((dirtyFlags & 0x180008L) != 0) {
                LiveData<Integer> viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgressPercent();
                } else {
                    viewModelProgress = null;
                }
                // Local id 3; a missing model or value gives progress 0.
                updateLiveDataRegistration(3, viewModelProgress);
                viewModelProgressGet = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            } else {
                viewModelProgressGet = 0;
            }

            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData<String> viewModelIconTwoImage;
                if (viewModel != null) {
                    viewModelIconTwoImage = viewModel.getRewardImageUrlLive();
                } else {
                    viewModelIconTwoImage = null;
                }
                // Local id 4 is the reward image URL that iconTwo loads.
                updateLiveDataRegistration(4, viewModelIconTwoImage);
                if (viewModelIconTwoImage != null) {
                    viewModelIconTwoImageGet = viewModelIconTwoImage.getValue();
                } else {
                    viewModelIconTwoImageGet = null;
                }
            } else {
                viewModelIconTwoImageGet = null;
            }

            if ((dirtyFlags & 0x180020L) != 0) {
                LiveData<Integer> viewModelSecondaryListVisibility;
                if (viewModel != null) {
                    viewModelSecondaryListVisibility = viewModel.getRewardCountVisibility();
                } else {
                    viewModelSecondaryListVisibility = null;
                }
                // Local id 5 supplies the visibility for secondaryList.
                updateLiveDataRegistration(5, viewModelSecondaryListVisibility);
                viewModelSecondaryListVisibilityGet = ViewDataBinding.safeUnbox(viewModelSecondaryListVisibility != null ? viewModelSecondaryListVisibility.getValue() : null);
            } else {
                viewModelSecondaryListVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x180080L) != 0) {
                LiveData<Integer> viewModelBottomLabelThreeVisibility;
                if (viewModel != null) {
                    // Unlike the other values, pageIndex is read as a field rather than through a
                    // getter. Its value goes straight to bottomLabelThree.setVisibility.
                    viewModelBottomLabelThreeVisibility = viewModel.pageIndex;
                } else {
                    viewModelBottomLabelThreeVisibility = null;
                }
                updateLiveDataRegistration(7, viewModelBottomLabelThreeVisibility);
                viewModelBottomLabelThreeVisibilityGet = ViewDataBinding.safeUnbox(viewModelBottomLabelThreeVisibility != null ? viewModelBottomLabelThreeVisibility.getValue() : null);
            } else {
                viewModelBottomLabelThreeVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData<String> viewModelSubtitleText;
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.getRuleNameText();
                } else {
                    viewModelSubtitleText = null;
                }
                // Local id 8; the rule name text becomes subtitleText.
                updateLiveDataRegistration(8, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    viewModelSubtitleTextGet = viewModelSubtitleText.getValue();
                } else {
                    viewModelSubtitleTextGet = null;
                }
            } else {
                viewModelSubtitleTextGet = null;
            }

            if ((dirtyFlags & 0x180200L) != 0) {
                LiveData<String> viewModelSummaryText;
                if (viewModel != null) {
                    viewModelSummaryText = viewModel.getProgressDetailText();
                } else {
                    viewModelSummaryText = null;
                }
                // Local id 9; the progress detail text becomes bottomLabelSix.
                updateLiveDataRegistration(9, viewModelSummaryText);
                if (viewModelSummaryText != null) {
                    viewModelSummaryTextGet = viewModelSummaryText.getValue();
                } else {
                    viewModelSummaryTextGet = null;
                }
            } else {
                viewModelSummaryTextGet = null;
            }

            if ((dirtyFlags & 0x180400L) != 0) {
                LiveData<Integer> viewModelShimmerOneVisibility;
                if (viewModel != null) {
                    viewModelShimmerOneVisibility = viewModel.getProgressVisibility();
                } else {
                    viewModelShimmerOneVisibility = null;
                }
                // Local id 10; getProgressVisibility drives shimmerOne.
                updateLiveDataRegistration(10, viewModelShimmerOneVisibility);
                viewModelShimmerOneVisibilityGet = ViewDataBinding.safeUnbox(viewModelShimmerOneVisibility != null ? viewModelShimmerOneVisibility.getValue() : null);
            } else {
                viewModelShimmerOneVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData<Integer> viewModelPrimaryListVisibility;
                if (viewModel != null) {
                    viewModelPrimaryListVisibility = viewModel.getRewardRuleVisibility();
                } else {
                    viewModelPrimaryListVisibility = null;
                }
                // Local id 11; getRewardRuleVisibility drives itemList.
                updateLiveDataRegistration(11, viewModelPrimaryListVisibility);
                viewModelPrimaryListVisibilityGet = ViewDataBinding.safeUnbox(viewModelPrimaryListVisibility != null ? viewModelPrimaryListVisibility.getValue() : null);
            } else {
                viewModelPrimaryListVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x181000L) != 0) {
                LiveData<Integer> viewModelLoadingVisibility;
                if (viewModel != null) {
                    viewModelLoadingVisibility = viewModel.getLoadingVisibility();
                } else {
                    viewModelLoadingVisibility = null;
                }
                // Local id 12; getLoadingVisibility drives loadingProgress.
                updateLiveDataRegistration(12, viewModelLoadingVisibility);
                viewModelLoadingVisibilityGet = ViewDataBinding.safeUnbox(viewModelLoadingVisibility != null ? viewModelLoadingVisibility.getValue() : null);
            } else {
                viewModelLoadingVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x182000L) != 0) {
                LiveData<String> viewModelLabelFourText;
                if (viewModel != null) {
                    viewModelLabelFourText = viewModel.getRewardQtyNameText();
                } else {
                    viewModelLabelFourText = null;
                }
                // Local id 13; the reward quantity name text becomes labelFour.
                updateLiveDataRegistration(13, viewModelLabelFourText);
                if (viewModelLabelFourText != null) {
                    viewModelLabelFourTextGet = viewModelLabelFourText.getValue();
                } else {
                    viewModelLabelFourTextGet = null;
                }
            } else {
                viewModelLabelFourTextGet = null;
            }

            if ((dirtyFlags & 0x184000L) != 0) {
                LiveData<String> viewModelLabelOneText;
                if (viewModel != null) {
                    viewModelLabelOneText = viewModel.getAccruedCountText();
                } else {
                    viewModelLabelOneText = null;
                }
                // Local id 14; the accrued count text becomes labelOne.
                updateLiveDataRegistration(14, viewModelLabelOneText);
                if (viewModelLabelOneText != null) {
                    viewModelLabelOneTextGet = viewModelLabelOneText.getValue();
                } else {
                    viewModelLabelOneTextGet = null;
                }
            } else {
                viewModelLabelOneTextGet = null;
            }

            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData<String> viewModelDetailText;
                if (viewModel != null) {
                    viewModelDetailText = viewModel.getRewardQtyText();
                } else {
                    viewModelDetailText = null;
                }
                // Local id 15; the reward quantity text becomes bottomLabelFive.
                updateLiveDataRegistration(15, viewModelDetailText);
                if (viewModelDetailText != null) {
                    viewModelDetailTextGet = viewModelDetailText.getValue();
                } else {
                    viewModelDetailTextGet = null;
                }
            } else {
                viewModelDetailTextGet = null;
            }

            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData<String> viewModelIconFourImage;
                if (viewModel != null) {
                    viewModelIconFourImage = viewModel.getBrandLogoUrl();
                } else {
                    viewModelIconFourImage = null;
                }
                // Local id 16; the brand logo URL is loaded into iconFour.
                updateLiveDataRegistration(16, viewModelIconFourImage);
                if (viewModelIconFourImage != null) {
                    viewModelIconFourImageGet = viewModelIconFourImage.getValue();
                } else {
                    viewModelIconFourImageGet = null;
                }
            } else {
                viewModelIconFourImageGet = null;
            }

            if ((dirtyFlags & 0x1a0000L) != 0) {
                LiveData<Integer> viewModelShimmerTwoVisibility;
                if (viewModel != null) {
                    viewModelShimmerTwoVisibility = viewModel.getErrorVisibility();
                } else {
                    viewModelShimmerTwoVisibility = null;
                }
                // Local id 17; getErrorVisibility drives shimmerTwo.
                updateLiveDataRegistration(17, viewModelShimmerTwoVisibility);
                viewModelShimmerTwoVisibilityGet = ViewDataBinding.safeUnbox(viewModelShimmerTwoVisibility != null ? viewModelShimmerTwoVisibility.getValue() : null);
            } else {
                viewModelShimmerTwoVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x1c0000L) != 0) {
                LiveData<String> viewModelHeaderText;
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.getBrandName();
                } else {
                    viewModelHeaderText = null;
                }
                // Local id 18; the brand name becomes titleText.
                updateLiveDataRegistration(18, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    viewModelHeaderTextGet = viewModelHeaderText.getValue();
                } else {
                    viewModelHeaderTextGet = null;
                }
            } else {
                viewModelHeaderTextGet = null;
            }
        } else {
            // Reached when no bit outside 0x4 and 0x40 is set. Every local gets its default, no
            // write mask below matches, and only the included bindings run.
            viewModelPrimaryListVisibilityGet = 0;
            viewModelShimmerTwoVisibilityGet = 0;
            viewModelLoadingVisibilityGet = 0;
            viewModelDetailTextGet = null;
            viewModelTabVisibilityGet = 0;
            viewModelProgressGet = 0;
            viewModelIconTwoImageGet = null;
            viewModelSubtitleTextGet = null;
            viewModelLabelOneTextGet = null;
            viewModelIconFourImageGet = null;
            viewModelSummaryTextGet = null;
            viewModelShimmerOneVisibilityGet = 0;
            viewModelHeaderTextGet = null;
            viewModelSecondaryListVisibilityGet = 0;
            viewModelBottomLabelThreeVisibilityGet = 0;
            viewModelLabelFourTextGet = null;
            viewModelLabelTwoTextGet = null;
        }
        // The writes come in a different order from the reads, but each uses its read's mask, so a
        // view is touched only when its value was read in this pass. A brand name change sets
        // 0x40000; of these masks only 0x1c0000 matches it, so titleText alone is updated.
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.bottomLabelFive, viewModelDetailTextGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            TextViewBindingAdapter.setText(this.bottomLabelSix, viewModelSummaryTextGet);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            // One LiveData drives two views: the included tab's root view and cardView get the
            // same visibility.
            this.itemBinding.getRoot().setVisibility(viewModelTabVisibilityGet);
            this.cardView.setVisibility(viewModelTabVisibilityGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.itemList.setVisibility(viewModelPrimaryListVisibilityGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // Image URLs go to RewardsViewModel2.BindingHelpers.loadImage as read, null included.
            RewardsViewModel2.BindingHelpers.loadImage(this.iconTwo, viewModelIconTwoImageGet);
        }
        if ((0x190000L & dirtyFlags) != 0) {
            RewardsViewModel2.BindingHelpers.loadImage(this.iconFour, viewModelIconFourImageGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            this.loadingProgress.setVisibility(viewModelLoadingVisibilityGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // The CircularSeekBar receives 0 when the model or the value is null.
            this.seekBar.setProgress(viewModelProgressGet);
        }
        if ((0x1c0000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHeaderTextGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleTextGet);
        }
        if ((0x184000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, viewModelLabelOneTextGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            this.shimmerOne.setVisibility(viewModelShimmerOneVisibilityGet);
        }
        if ((0x1a0000L & dirtyFlags) != 0) {
            this.shimmerTwo.setVisibility(viewModelShimmerTwoVisibilityGet);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.bottomLabelThree.setVisibility(viewModelBottomLabelThreeVisibilityGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            TextViewBindingAdapter.setText(this.labelFour, viewModelLabelFourTextGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, viewModelLabelTwoTextGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.secondaryList.setVisibility(viewModelSecondaryListVisibilityGet);
        }
        // Runs after this binding's own views are set, on every pass, whichever bits were dirty.
        ViewDataBinding.executeBindingsOn(itemBinding);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
