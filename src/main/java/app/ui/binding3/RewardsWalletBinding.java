/*
 * Binds a rewards wallet screen to a RewardsViewModel3, turning four of its LiveData values into
 * visibilities on the tier, card, shimmer, instructions and detail areas. The constructor maps 76
 * view slots from the root, passes most of them, including five included layouts, to
 * RewardsDetailBinding2, and keeps a few containers and two shimmer includes as fields.
 * setDetailModel and the LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the mask, re-reads only the dirty values, re-registers their
 * observers, applies them to the views and then executes all seven contained bindings.
 */
package app.ui.binding3;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.uiwidget.RPTimerText;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import app.ids2.BindingVariables;
import app.ids2.LayoutIds;
import app.ids2.ResourceIds;
import app.rewards.RewardsViewModel3;

public class RewardsWalletBinding  extends app.ui.binding3.RewardsDetailBinding2  {

    private static final  ViewDataBinding.IncludedLayouts sIncludes;
    private static final  SparseIntArray sViewsWithIds;
    static {
        // 76 is the length of the bindings array, and it matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(76);
        // The view at index 2, kept as instructionsLayout, includes five layouts at indices 9 to
        // 13. Those bindings reach the superclass as the ProgressItemBinding, SingleTextBinding,
        // SummaryBinding, ImageTextBinding3 and LotteryBannerBinding arguments.
        sIncludes.setIncludes(2, new String[] {"rewards_tier_layout", "rewards_wallet_layout", "rewards_instructions_layout", "create_wallet_item", "lottery_banner"},
                new int[] {9, 10, 11, 12, 13},
        new int[] {LayoutIds.rewardsTierLayout, LayoutIds.rewardsWalletLayout, LayoutIds.rewardsInstructionsLayout,
                LayoutIds.createWalletItem, LayoutIds.lotteryBanner});
        // The view at index 5, kept as rewardsLayout, includes the same shimmer layout twice, at
        // indices 14 and 15.
        sIncludes.setIncludes(5, new String[] {"gift_card_wallate_shimmer_layout", "gift_card_wallate_shimmer_layout"},
                new int[] {14, 15},
        new int[] {LayoutIds.giftCardWallateShimmerLayout, LayoutIds.giftCardWallateShimmerLayout});
        // Fixed slots for views found by resource id: index 8 and indices 16 to 75. The
        // constructor looks each of them up by that slot.
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put(ResourceIds.view8, 8);
        sViewsWithIds.put(ResourceIds.imageView16, 16);
        sViewsWithIds.put(ResourceIds.textView17, 17);
        sViewsWithIds.put(ResourceIds.constraintLayout18, 18);
        sViewsWithIds.put(ResourceIds.textView19, 19);
        sViewsWithIds.put(ResourceIds.textView20, 20);
        sViewsWithIds.put(ResourceIds.imageView21, 21);
        sViewsWithIds.put(ResourceIds.imageView22, 22);
        sViewsWithIds.put(ResourceIds.textView23, 23);
        sViewsWithIds.put(ResourceIds.textView24, 24);
        sViewsWithIds.put(ResourceIds.textView25, 25);
        sViewsWithIds.put(ResourceIds.textView26, 26);
        sViewsWithIds.put(ResourceIds.view27, 27);
        sViewsWithIds.put(ResourceIds.imageView28, 28);
        sViewsWithIds.put(ResourceIds.imageView29, 29);
        sViewsWithIds.put(ResourceIds.constraintLayout30, 30);
        sViewsWithIds.put(ResourceIds.timerText31, 31);
        sViewsWithIds.put(ResourceIds.view32, 32);
        sViewsWithIds.put(ResourceIds.textView33, 33);
        sViewsWithIds.put(ResourceIds.textView34, 34);
        sViewsWithIds.put(ResourceIds.textView35, 35);
        sViewsWithIds.put(ResourceIds.constraintLayout36, 36);
        sViewsWithIds.put(ResourceIds.guideline37, 37);
        sViewsWithIds.put(ResourceIds.textView38, 38);
        sViewsWithIds.put(ResourceIds.circularProgressBar39, 39);
        sViewsWithIds.put(ResourceIds.imageView40, 40);
        sViewsWithIds.put(ResourceIds.textView41, 41);
        sViewsWithIds.put(ResourceIds.textView42, 42);
        sViewsWithIds.put(ResourceIds.textView43, 43);
        sViewsWithIds.put(ResourceIds.textView44, 44);
        sViewsWithIds.put(ResourceIds.textView45, 45);
        sViewsWithIds.put(ResourceIds.textView46, 46);
        sViewsWithIds.put(ResourceIds.textView47, 47);
        sViewsWithIds.put(ResourceIds.relativeLayout48, 48);
        sViewsWithIds.put(ResourceIds.view49, 49);
        sViewsWithIds.put(ResourceIds.scrollView50, 50);
        sViewsWithIds.put(ResourceIds.relativeLayout51, 51);
        sViewsWithIds.put(ResourceIds.imageView52, 52);
        sViewsWithIds.put(ResourceIds.relativeLayout53, 53);
        sViewsWithIds.put(ResourceIds.textView54, 54);
        sViewsWithIds.put(ResourceIds.textView55, 55);
        sViewsWithIds.put(ResourceIds.constraintLayout56, 56);
        sViewsWithIds.put(ResourceIds.imageView57, 57);
        sViewsWithIds.put(ResourceIds.textView58, 58);
        sViewsWithIds.put(ResourceIds.constraintLayout59, 59);
        sViewsWithIds.put(ResourceIds.textView60, 60);
        sViewsWithIds.put(ResourceIds.textView61, 61);
        sViewsWithIds.put(ResourceIds.textView62, 62);
        sViewsWithIds.put(ResourceIds.imageView63, 63);
        sViewsWithIds.put(ResourceIds.textView64, 64);
        sViewsWithIds.put(ResourceIds.textView65, 65);
        sViewsWithIds.put(ResourceIds.textView66, 66);
        sViewsWithIds.put(ResourceIds.imageView67, 67);
        sViewsWithIds.put(ResourceIds.view68, 68);
        sViewsWithIds.put(ResourceIds.constraintLayout69, 69);
        sViewsWithIds.put(ResourceIds.textView70, 70);
        sViewsWithIds.put(ResourceIds.recyclerView71, 71);
        sViewsWithIds.put(ResourceIds.recyclerView72, 72);
        sViewsWithIds.put(ResourceIds.progressBar73, 73);
        sViewsWithIds.put(ResourceIds.recyclerView74, 74);
        sViewsWithIds.put(ResourceIds.recyclerView75, 75);
    }
    // views
    @NonNull
    private final ConstraintLayout walletRoot;
    /**
     * Slot 1. Its visibility follows getFooterVisible through dirty bit 0x2.
     */
    @NonNull
    private final ConstraintLayout tierLayout;
    /**
     * Slot 2, the parent of five includes. It shares the retry visibility with cardView through
     * dirty bit 0x20.
     */
    @NonNull
    private final ConstraintLayout instructionsLayout;
    /**
     * Slot 5, the parent of the two shimmer includes.
     */
    @NonNull
    private final LinearLayout rewardsLayout;
    /**
     * Included binding from slot 14. It is kept in sync with this binding as a contained binding.
     */
    @Nullable
    private final ImageOnlyBinding walletInclude;
    /**
     * Included binding from slot 15. It is handled like walletInclude in every loop over children.
     */
    @Nullable
    private final ImageOnlyBinding lotteryInclude;
    /**
     * Slot 7. Apart from clearing its tag, no binding step writes to this view.
     */
    @NonNull
    private final LinearLayout bannerLayout;

    /**
     * mapBindings walks the root view once and fills the 76-slot array that the private
     * constructor unpacks by index.
     */
    public RewardsWalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    private RewardsWalletBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots. It matches cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (TextView) bindings[19]
            , (ConstraintLayout) bindings[56]
            , (View) bindings[68]
            , (CardView) bindings[3]
            , (CircularProgressBar) bindings[39]
            , (app.ui.binding3.ImageTextBinding3) bindings[12]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[69]
            , (RecyclerView) bindings[71]
            , (TextView) bindings[70]
            , (RelativeLayout) bindings[51]
            , (RecyclerView) bindings[74]
            , (databinding.LotteryBannerBinding) bindings[13]
            , (RecyclerView) bindings[75]
            , (ShimmerFrameLayout) bindings[4]
            , (Guideline) bindings[37]
            , (ImageView) bindings[28]
            , (ImageView) bindings[63]
            , (ImageView) bindings[29]
            , (ImageView) bindings[40]
            , (ImageView) bindings[57]
            , (ImageView) bindings[67]
            , (TextView) bindings[38]
            , (ConstraintLayout) bindings[18]
            , (app.ui.binding3.SummaryBinding) bindings[11]
            , (ConstraintLayout) bindings[59]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[36]
            , (TextView) bindings[54]
            , (ProgressBar) bindings[73]
            , (ConstraintLayout) bindings[30]
            , (TextView) bindings[33]
            , (ScrollView) bindings[50]
            , (ImageView) bindings[52]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (RelativeLayout) bindings[53]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (app.ui.binding3.ProgressItemBinding) bindings[9]
            , (RelativeLayout) bindings[48]
            , (View) bindings[49]
            , (TextView) bindings[24]
            , (TextView) bindings[44]
            , (TextView) bindings[17]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[42]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[43]
            , (TextView) bindings[23]
            , (TextView) bindings[34]
            , (TextView) bindings[20]
            , (TextView) bindings[41]
            , (RPTimerText) bindings[31]
            , (TextView) bindings[47]
            , (TextView) bindings[35]
            , (TextView) bindings[55]
            , (TextView) bindings[60]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[64]
            , (TextView) bindings[58]
            , (View) bindings[27]
            , (View) bindings[32]
            , (app.ui.binding3.SingleTextBinding) bindings[10]
            , (RecyclerView) bindings[72]
            );
        // Views inherited from the superclass have their tags cleared, and its included bindings
        // are registered as contained, before this class's own fields are assigned.
        this.cardView.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.tabsBinding);
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.pointsBinding);
        // Each view kept by reference has its tag cleared once it has been captured from the
        // mapped array.
        this.walletRoot = (ConstraintLayout) bindings[0];
        this.walletRoot.setTag(null);
        this.tierLayout = (ConstraintLayout) bindings[1];
        this.tierLayout.setTag(null);
        this.instructionsLayout = (ConstraintLayout) bindings[2];
        this.instructionsLayout.setTag(null);
        this.rewardsLayout = (LinearLayout) bindings[5];
        this.rewardsLayout.setTag(null);
        this.walletInclude = (ImageOnlyBinding) bindings[14];
        setContainedBinding(this.walletInclude);
        this.lotteryInclude = (ImageOnlyBinding) bindings[15];
        setContainedBinding(this.lotteryInclude);
        this.bannerLayout = (LinearLayout) bindings[7];
        this.bannerLayout.setTag(null);
        this.detailLayout.setTag(null);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.bottomBinding);
        // Stores this binding on the root view. invalidateAll runs only after every field exists,
        // because it touches all seven children.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The binding's own mask is checked under the lock, then the seven contained bindings in a
     * fixed order. The first pending one returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (bottomBinding.hasPendingBindings()) {
            return true;
        }
        if (pointsBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (tabsBinding.hasPendingBindings()) {
            return true;
        }
        if (walletInclude.hasPendingBindings()) {
            return true;
        }
        if (lotteryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. It replaces the all-ones starting value with 0x400, the
                // full-refresh bit that appears in every branch mask of executeBindings.
                mDirtyFlags = 0x400L;
        }
        footerBinding.invalidateAll();
        bottomBinding.invalidateAll();
        pointsBinding.invalidateAll();
        headerBinding.invalidateAll();
        tabsBinding.invalidateAll();
        walletInclude.invalidateAll();
        lotteryInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Only the detailModel id is handled, and any other id returns false. A value of the wrong
     * type fails the cast to RewardsViewModel3.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.detailModel == variableId) {
            setDetailModel((RewardsViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Slots 1, 3, 4 and 5 hold the LiveData registered in executeBindings: footer, progress,
     * loading and retry. Slots 0, 2, 6, 7 and 8 are typed as included bindings. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTierLayout((app.ui.binding3.SummaryBinding) object, fieldId);
            case 1 :
                return onChangeDetailModelFooterVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeInstructions((app.ui.binding3.ProgressItemBinding) object, fieldId);
            case 3 :
                return onChangeDetailModelProgressVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeDetailModelLoadingVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeDetailModelRetryVisible((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeGiftCard((app.ui.binding3.ImageTextBinding3) object, fieldId);
            case 7 :
                return onChangeShimmer((databinding.LotteryBannerBinding) object, fieldId);
            case 8 :
                return onChangeLottery((app.ui.binding3.SingleTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 shl slot, here 0x1, only for BindingVariables.all. Other field ids return false
     * and trigger nothing.
     */
    private boolean onChangeTierLayout(app.ui.binding3.SummaryBinding Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is the live value registered from getFooterVisible. Its bit 0x2 drives
     * tierLayout visibility.
     */
    private boolean onChangeDetailModelFooterVisible(androidx.lifecycle.MutableLiveData<Integer> Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for slot 2 under the same rule.
     */
    private boolean onChangeInstructions(app.ui.binding3.ProgressItemBinding Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the 0x608 branch, which sets detailLayout's visibility.
     */
    private boolean onChangeDetailModelProgressVisible(androidx.lifecycle.MutableLiveData<Integer> Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the 0x610 branch, which sets shimmerLayout's visibility.
     */
    private boolean onChangeDetailModelLoadingVisible(androidx.lifecycle.MutableLiveData<Integer> Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the 0x620 branch, which drives both cardView and instructionsLayout.
     */
    private boolean onChangeDetailModelRetryVisible(androidx.lifecycle.MutableLiveData<Integer> Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for slot 6. No branch mask in executeBindings includes that bit.
     */
    private boolean onChangeGiftCard(app.ui.binding3.ImageTextBinding3 Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x80 for slot 7 under the same rule.
     */
    private boolean onChangeShimmer(databinding.LotteryBannerBinding Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x100 for slot 8 under the same rule.
     */
    private boolean onChangeLottery(app.ui.binding3.SingleTextBinding Data, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * All seven contained bindings get the same owner as this binding, so their observers follow
     * one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        bottomBinding.setLifecycleOwner(lifecycleOwner);
        pointsBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        tabsBinding.setLifecycleOwner(lifecycleOwner);
        walletInclude.setLifecycleOwner(lifecycleOwner);
        lotteryInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setDetailModel(@Nullable RewardsViewModel3 detailModel) {
        // The model is stored in the inherited viewModel field. Bit 0x200 is part of all four
        // branch masks, so a new or null model makes each LiveData registration be redone.
        this.viewModel = detailModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.detailModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is taken and cleared under the lock, so bits raised by callbacks during the
        // pass are left for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tierLayoutVisibleInt = 0;
        java.lang.Integer detailModelTierVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelMProgressVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelMLoadingVisibleInt = null;
        int cardViewVisibleInt = 0;
        // The model is read once, so all four lookups in this pass come from the same instance.
        app.rewards.RewardsViewModel3 detailModel = this.viewModel;
        int detailModelMProgressVisibleGetValueInt = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelTierVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> detailModelRetryVisible = null;
        java.lang.Integer detailModelMLoadingVisibleGetValueInt = null;
        int detailModelRetryVisibleInt = 0;

        // 0x63a is 0x400 | 0x200 | 0x20 | 0x10 | 0x8 | 0x2. The read phase is skipped when only
        // the include bits 0x1, 0x4, 0x40, 0x80 or 0x100 are dirty.
        if ((dirtyFlags & 0x63aL) != 0) {



                // Example: a footer callback sets only 0x2. 0x2 & 0x602 is non-zero, while the
                // 0x608, 0x610 and 0x620 tests give zero, so only tierLayout is updated.
                if ((dirtyFlags & 0x602L) != 0) {
                    detailModelTierVisible = detailModel != null ? detailModel.getFooterVisible() : null;
                    // Registering null when there is no model removes the observer from the
                    // LiveData held before.
                    updateLiveDataRegistration(1, detailModelTierVisible);


                    detailModelTierVisibleGetValue = detailModelTierVisible != null ? detailModelTierVisible.getValue() : null;
                    // safeUnbox maps a null value to 0, which is View.VISIBLE when applied below.
                    tierLayoutVisibleInt = ViewDataBinding.safeUnbox(detailModelTierVisibleGetValue);
                }
                if ((dirtyFlags & 0x608L) != 0) {


                        // progressVisible is read as a field. Its value later sets detailLayout's
                        // visibility.
                        if (detailModel != null) {
                            detailModelMProgressVisible = detailModel.progressVisible;
                        }
                    updateLiveDataRegistration(3, detailModelMProgressVisible);


                    detailModelMProgressVisibleGetValueInt = ViewDataBinding.safeUnbox(detailModelMProgressVisible != null ? detailModelMProgressVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x610L) != 0) {


                        if (detailModel != null) {
                            // The LiveData from getLoadingVisible is held in
                            // detailModelMLoadingVisibleInt. Its unboxed value,
                            // cardViewVisibleInt, goes to shimmerLayout.
                            detailModelMLoadingVisibleInt = detailModel.getLoadingVisible();
                        }
                    updateLiveDataRegistration(4, detailModelMLoadingVisibleInt);


                    detailModelMLoadingVisibleGetValueInt = detailModelMLoadingVisibleInt != null ? detailModelMLoadingVisibleInt.getValue() : null;
                    cardViewVisibleInt = ViewDataBinding.safeUnbox(detailModelMLoadingVisibleGetValueInt);
                }
                if ((dirtyFlags & 0x620L) != 0) {


                        if (detailModel != null) {
                            detailModelRetryVisible = detailModel.retryVisible;
                        }
                    updateLiveDataRegistration(5, detailModelRetryVisible);


                    // Example: the retry LiveData holds 8, which is View.GONE. A callback sets
                    // 0x20, only this branch reads a value, and both cardView and
                    // instructionsLayout are hidden.
                    detailModelRetryVisibleInt = ViewDataBinding.safeUnbox(detailModelRetryVisible != null ? detailModelRetryVisible.getValue() : null);
                }
        }
        // The write phase repeats the read masks, so only views whose value was recomputed in this
        // pass are changed.
        if ((dirtyFlags & 0x620L) != 0) {

            this.cardView.setVisibility(detailModelRetryVisibleInt);
            this.instructionsLayout.setVisibility(detailModelRetryVisibleInt);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.shimmerLayout.setVisibility(cardViewVisibleInt);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.tierLayout.setVisibility(tierLayoutVisibleInt);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.detailLayout.setVisibility(detailModelMProgressVisibleGetValueInt);
        }
        // Contained bindings run after this binding's own views, in the same order used by
        // hasPendingBindings.
        ViewDataBinding.executeBindingsOn(footerBinding);
        ViewDataBinding.executeBindingsOn(bottomBinding);
        ViewDataBinding.executeBindingsOn(pointsBinding);
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(tabsBinding);
        ViewDataBinding.executeBindingsOn(walletInclude);
        ViewDataBinding.executeBindingsOn(lotteryInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
