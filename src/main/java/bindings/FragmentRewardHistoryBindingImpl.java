/*
 * Binds the reward history screen to one RewardsViewModel4, homeInfo, and to two included layouts.
 * setHomeInfo stores the model and sets a dirty bit. Each LiveData read in executeBindings is
 * registered as a local field, so its later changes arrive at onFieldChange, set that field's bit
 * and lead to another pass. executeBindings takes and clears the dirty bits under the lock,
 * applies five visibility values through bindVisibility, then runs both includes. Invalidation,
 * pending checks and the lifecycle owner are passed on to both includes too.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids2.BindingVariables;
import app.ids2.LayoutIds;
import app.rewards.RewardsViewModel4;
import app.ui.binding3.AbstractThreeTextBinding;
import app.ui.binding3.HomeScreenBinding;
import app.ui.binding3.TwoButtonBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding of fragment_reward_history: the views are mapped from their binding_N tags, the root
 * holds the country_tags and reward_history_custom_tab includes; homeInfo's visibilities drive the
 * views the first commit's RewardsBinding gives them (fields 2 to 6, dirty bits 0x10 to 0x100).
 */
public class FragmentRewardHistoryBindingImpl extends HomeScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 46 slots: views 0 to 43, plus the two include bindings at 44 and 45.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Both includes sit directly under the root view at index 0; names, slots and layout ids
        // pair up by position.
        sIncludes.setIncludes(0,
            new String[] {"country_tags", "reward_history_custom_tab"},
            new int[] {44, 45},
            new int[] {LayoutIds.COUNTRY_TAGS, LayoutIds.REWARD_HISTORY_CUSTOM_TAB});
        // No view is looked up by id; mapping relies on the views' tags alone.
        sViewsWithIds = null;
    }

    public FragmentRewardHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentRewardHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: 0 and 1 are the includes, and 2 to 6 are the visibility LiveData
        // fields bound in executeBindings.
        super(bindingComponent, root, 7
            , (TwoButtonBinding) bindings[44]
            , (ConstraintLayout) bindings[1]
            , (AbstractThreeTextBinding) bindings[45]
            , (View) bindings[2]
            , (RecyclerView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (CardView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[10]
            , (ProgressBar) bindings[11]
            , (RecyclerView) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ShimmerFrameLayout) bindings[14]
            , (ShimmerFrameLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (View) bindings[32]
            , (View) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (TextView) bindings[42]
            , (View) bindings[43]
            );
        // Each mapped view's tag is cleared once mapping has read it.
        this.contentLayout.setTag(null);
        this.divider.setTag(null);
        this.listRecyclerView.setTag(null);
        this.iconFirst.setTag(null);
        this.iconSecond.setTag(null);
        this.iconThird.setTag(null);
        this.iconFourth.setTag(null);
        this.iconFifth.setTag(null);
        this.gridCard.setTag(null);
        this.ctaRoot.setTag(null);
        this.progressBar.setTag(null);
        this.gridRecyclerView.setTag(null);
        this.histLayout.setTag(null);
        this.shimmerFrameLayout1.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sizeSixTextView.setTag(null);
        this.sizeSevenTextView.setTag(null);
        this.sizeEighteenTextView.setTag(null);
        this.sizeNineTextView.setTag(null);
        this.sizeZeroTextView.setTag(null);
        this.sizeOneTextView.setTag(null);
        this.sizeTwoTextView.setTag(null);
        this.sizeThreeTextView.setTag(null);
        this.sizeFourTextView.setTag(null);
        this.sizeFiveTextView.setTag(null);
        this.sizeTenTextView.setTag(null);
        this.view.setTag(null);
        this.view1.setTag(null);
        this.dateText.setTag(null);
        this.buttonText.setTag(null);
        this.hintText.setTag(null);
        this.statusText.setTag(null);
        this.codeText.setTag(null);
        this.nameText.setTag(null);
        this.labelText.setTag(null);
        this.pointsText.setTag(null);
        this.titleText.setTag(null);
        this.separatorTop.setTag(null);
        this.root.setTag(null);
        // Links each include binding to this one as its container.
        setContainedBinding(this.countryTagsInclude);
        setContainedBinding(this.historyTabsInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone suffices: bindVisibility treats it like a homeInfo change and
                // rebinds all five fields, while the includes invalidate themselves just below.
                mDirtyFlags = 0x8L;
        }
        countryTagsInclude.invalidateAll();
        historyTabsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include counts as pending here too.
        if (countryTagsInclude.hasPendingBindings()) {
            return true;
        }
        if (historyTabsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.homeInfo == variableId) {
            // A value of another type fails this cast with a ClassCastException; any other id
            // returns false.
            setHomeInfo((RewardsViewModel4) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeInfo(@Nullable RewardsViewModel4 homeInfo) {
        this.homeInfo = homeInfo;
        synchronized(this) {
            // 0x4 is homeInfo's bit; it makes every visibility binding rerun, so each one picks up
            // the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.homeInfo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes observe their own LiveData with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        countryTagsInclude.setLifecycleOwner(lifecycleOwner);
        historyTabsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountryTagsInclude((TwoButtonBinding) object, fieldId);
            case 1 :
                return onChangeHistoryTabsInclude((AbstractThreeTextBinding) object, fieldId);
            default :
                synchronized(this) {
                        // Fields 2 to 6 map to bits 4 to 8; for example, field 4 (contentVisible)
                        // sets 1L << 6 = 0x40. Any change to such a field returns true.
                        mDirtyFlags |= 1L << (localFieldId + 2);
                }
                return true;
        }
    }
    private boolean onChangeCountryTagsInclude(TwoButtonBinding countryTagsInclude, int fieldId) {
        // Only a change reported for all of the include's fields marks it; any other field id is
        // ignored and returns false.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHistoryTabsInclude(AbstractThreeTextBinding historyTabsInclude, int fieldId) {
        // Same rule as above, using bit 0x2 for the history tabs include.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a change that lands during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every binding below sees the same model; when it is null, each LiveData
        // handed on is null.
        RewardsViewModel4 model = this.homeInfo;
        // Each call names the LiveData's local field id; spinnerVisible is field 2 and drives the
        // shimmer layout.
        bindVisibility(dirtyFlags, 2, model != null ? model.spinnerVisible : null, this.shimmerFrameLayout);
        bindVisibility(dirtyFlags, 3, model != null ? model.getFirstRowVisible() : null, this.progressBar);
        // One LiveData, contentVisible, sets the visibility of three views at once.
        bindVisibility(dirtyFlags, 4, model != null ? model.contentVisible : null, this.contentLayout, this.gridCard, this.histLayout);
        bindVisibility(dirtyFlags, 5, model != null ? model.getBannerVisible() : null, this.listRecyclerView);
        bindVisibility(dirtyFlags, 6, model != null ? model.getSecondRowVisible() : null, this.shimmerFrameLayout1);
        // The includes run on every pass, whatever bits were set, after this binding's own views.
        executeBindingsOn(countryTagsInclude);
        executeBindingsOn(historyTabsInclude);
    }
    private void bindVisibility(long dirtyFlags, int localFieldId, androidx.lifecycle.LiveData<Integer> visible, View... views) {
        // Proceeds only if homeInfo (0x4), full invalidation (0x8) or the field's own bit is set;
        // for field 3 the mask is 0xc | 0x20 = 0x2c, so a lone 0x40 skips it.
        if ((dirtyFlags & (0xcL | 1L << (localFieldId + 2))) == 0) return;
        // Observes the LiveData under this field id so its changes reach onFieldChange; passing
        // null drops the earlier observation.
        updateLiveDataRegistration(localFieldId, visible);
        // A missing model or a LiveData with no value gives null, which safeUnbox turns into 0,
        // that is View.VISIBLE.
        for (View view : views) view.setVisibility(safeUnbox(visible != null ? visible.getValue() : null));
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryTagsInclude
        flag 1 (0x2L): historyTabsInclude
        flag 2 (0x4L): homeInfo
        flag 3 (0x8L): null
        flags 4 to 8 (0x10L to 0x100L): homeInfo's spinnerVisible, firstRowVisible, contentVisible,
            bannerVisible, secondRowVisible
    flag mapping end*/
    //end
}
