/*
 * Binds a StoreMenuViewModel's LiveData values to the visibility of several views and to two text
 * views, and carries five included layout bindings plus a shimmer container. Observer callbacks
 * and setViewModel OR bits into mDirtyFlags under a lock, then request a rebind. executeBindings
 * takes and clears those bits. It re-reads only the LiveData whose own bit, the view-model bit or
 * the full-rebind bit is set, re-registers its observer and writes the unboxed value to the
 * matching view. Included bindings are registered as contained bindings, so lifecycle owner,
 * invalidation, pending checks and execution are forwarded to them after this binding's own views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.StoreMenuViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import app.res.BindingVariables;
import app.res.Layouts;
import app.res.ViewIds;

/**
 * Local field slots 0–14 each pair one observed object with the dirty bit of the same index. For
 * example, slot 4 is priceText's LiveData and sets bit 0x10.
 */
public class CustomisableProductBinding9 extends ShimmerTabsBinding {

    /**
     * Shared by all instances; it tells mapBindings which of the 25 slots hold included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding of the category_shimmer include at slot 13. It is declared in this class, so this
     * class forwards lifecycle, invalidation, pending checks and execution to it itself.
     */
    @Nullable
    private final ShimmerBinding3 includedShimmer;
    /**
     * The slot-6 LinearLayout that contains the shimmer include.
     */
    @NonNull
    private final LinearLayout shimmerContainer;
    // One bit per observed field; 0x8000 marks the view model, 0x10000 forces a full rebind.
    private long mDirtyFlags = -1L;

    static {
        // 25 slots, one more than the highest index used (24, tabLayout). mapBindings returns an
        // Object[] of this length.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Root slot 0 contains four includes whose bindings land in slots 9–12. The names, slot
        // indexes and layout ids are parallel arrays, so their orders must stay aligned.
        sIncludes.setIncludes(0, new String[]{"pickup_header", "no_store_found_new_layout", "no_menu_layout", "no_store_found_layout"}, new int[]{9, 10, 11, 12}, new int[]{Layouts.pickup_header, Layouts.no_store_found_new_layout, Layouts.no_menu_layout, Layouts.no_store_found_layout});
        // Slot 6 contains one include, the shimmer binding placed in slot 13.
        sIncludes.setIncludes(6, new String[]{"category_shimmer"}, new int[]{13}, new int[]{Layouts.category_shimmer});
        // Maps layout view ids to the slots where mapBindings stores those views, e.g. tabLayout
        // goes to slot 24 and dividerView to slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dividerView, 8);
        sViewsWithIds.put(ViewIds.contentLayoutView, 14);
        sViewsWithIds.put(ViewIds.pickupLayout, 15);
        sViewsWithIds.put(ViewIds.headerTitleView, 16);
        sViewsWithIds.put(ViewIds.productListView, 17);
        sViewsWithIds.put(ViewIds.priceView, 18);
        sViewsWithIds.put(ViewIds.discountView, 19);
        sViewsWithIds.put(ViewIds.stockView, 20);
        sViewsWithIds.put(ViewIds.thumbnailView, 21);
        sViewsWithIds.put(ViewIds.menuCardView, 22);
        sViewsWithIds.put(ViewIds.badgeView, 23);
        sViewsWithIds.put(ViewIds.tabLayout, 24);
    }

    /**
     * mapBindings walks the inflated root once and returns the 25-slot array that the private
     * constructor unpacks.
     */
    public CustomisableProductBinding9(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 2 handler. A matching field id sets bit 4L and returns true, which tells
     * ViewDataBinding a rebind is needed. Any other id returns false and the event is ignored.
     */
    private boolean onChangePickupModel(LottieStatusBinding binding, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same pattern for slot 6 (bit 0x40). The include bits 2, 6, 9 and 13 lie outside the 0x1ddbb
     * gate in executeBindings, so they mark this binding pending without re-reading any LiveData.
     */
    private boolean onIncludedTotalChanged(ImageTextBinding binding, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x40L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onIncludedSummaryChanged(databinding.NoStoreFoundNewLayoutBinding binding, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x200L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onIncludedActionsChanged(IncludedActionsBinding binding, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2000L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * LiveData handlers follow one rule: slot n sets bit 1<<n. Here slot 4 sets 0x10, which
     * executeBindings tests with 0x18010 to refresh only priceView's text.
     */
    private boolean onPriceTextChanged(androidx.lifecycle.MutableLiveData<String> priceText, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x10L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onDiscountVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> discountVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x4000L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onIconStartVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> iconStartVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x20L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onDividerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> dividerVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x80L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 12 sets 0x1000, which is tested with the mask 0x19000.
     */
    private boolean onIncludedPriceVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> includedPriceVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1000L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onIncludedTotalVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> includedTotalVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onIncludedSummaryVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> includedSummaryVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x100L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onContentLayoutVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> contentLayoutVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onPriceVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> priceVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onShimmerVisibilityChanged(androidx.lifecycle.MutableLiveData<Integer> shimmerVisibility, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x400L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onSubtitleTextChanged(androidx.lifecycle.MutableLiveData<String> subtitleText, int fieldId) {
        if (fieldId == BindingVariables.viewModelVariable) {
            synchronized(this) {
                this.mDirtyFlags |= 0x800L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Checks its own flags under the lock first, then each contained binding in turn. A pending
     * change in any included layout therefore also counts, and the first hit short-circuits the
     * rest.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedActions.hasPendingBindings()) {
            return true;
        } else if (this.includedSummary.hasPendingBindings()) {
            return true;
        } else if (this.includedPrice.hasPendingBindings()) {
            return true;
        } else if (this.includedTotal.hasPendingBindings()) {
            return true;
        } else if (this.includedShimmer.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Marks this binding and every contained binding for a full rebind, then schedules a single
     * pass. The children are executed from executeBindings through executeBindingsOn.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 65536L;
        }

        this.includedActions.invalidateAll();
        this.includedSummary.invalidateAll();
        this.includedPrice.invalidateAll();
        this.includedTotal.invalidateAll();
        this.includedShimmer.invalidateAll();
        this.requestRebind();
    }

    /**
     * Accepts only VIEW_MODEL. The cast throws ClassCastException for an object that is not a
     * StoreMenuViewModel, while null passes through. Any other id returns false, so the caller
     * knows nothing was applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((StoreMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dispatches by the slot number given to updateLiveDataRegistration. For example,
     * executeBindings registers getQuantity()'s LiveData in slot 0, so its changes route to
     * onPriceVisibilityChanged. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onPriceVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onIncludedTotalVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return this.onChangePickupModel((LottieStatusBinding) object, fieldId);
            case 3:
                return this.onContentLayoutVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return this.onPriceTextChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return this.onIconStartVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return this.onIncludedTotalChanged((ImageTextBinding) object, fieldId);
            case 7:
                return this.onDividerVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return this.onIncludedSummaryVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return this.onIncludedSummaryChanged((databinding.NoStoreFoundNewLayoutBinding) object, fieldId);
            case 10:
                return this.onShimmerVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return this.onSubtitleTextChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12:
                return this.onIncludedPriceVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13:
                return this.onIncludedActionsChanged((IncludedActionsBinding) object, fieldId);
            case 14:
                return this.onDiscountVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Forwards the owner to every contained binding so their LiveData observers follow the same
     * lifecycle. Data binding does not observe LiveData without a lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedActions.setLifecycleOwner(lifecycleOwner);
        this.includedSummary.setLifecycleOwner(lifecycleOwner);
        this.includedPrice.setLifecycleOwner(lifecycleOwner);
        this.includedTotal.setLifecycleOwner(lifecycleOwner);
        this.includedShimmer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model and sets 0x8000, which every LiveData mask includes, so the next pass
     * re-reads all values from the new model. It then notifies property listeners and schedules
     * the pass.
     */
    @Override
    public void setViewModel(@Nullable StoreMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 0x8000L;
        }

        this.notifyPropertyChanged(BindingVariables.viewModelProperty);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step. Changes arriving while binding runs
        // set fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Read once so the whole pass works against one model even if setViewModel is called
        // meanwhile.
        StoreMenuViewModel viewModel = this.viewModel;
        // These defaults stay 0 or null when their block is skipped. Each one is written to a view
        // only under the same mask, so a skipped value never reaches a view.
        int priceVisibility = 0;
        int contentLayoutVisibility = 0;
        int includedTotalVisibility = 0;
        String priceText = null;
        int iconStartVisibility = 0;
        LiveData priceTextData = null;
        int dividerVisibility = 0;
        int includedSummaryVisibility = 0;
        int shimmerVisibility = 0;
        String subtitleText = null;
        int includedPriceVisibility = 0;
        int discountVisibility = 0;
        // Outer gate covering the eleven LiveData bits plus 0x8000 and 0x10000. When only include
        // bits are dirty, no value is read.
        if ((0x1ddbbL & dirtyFlags) != 0L) {
            // 0x18001 is the slot-0 bit plus the view-model and full-rebind bits. After
            // setViewModel, 0x18001 & 0x8000 ≠ 0, so getQuantity() is read again. A later change
            // to only that LiveData sets 0x1 and enters this block alone.
            if ((0x18001L & dirtyFlags) != 0L) {
                LiveData priceVisibilityData = null;
                if(viewModel != null) {
                    priceVisibilityData = viewModel.getQuantity();
                }

                // Points slot 0's observer at the current LiveData, or at none when the model is
                // null, so a replaced model's old LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, priceVisibilityData);
                Integer priceVisibilityValue = null;
                if(priceVisibilityData != null) {
                    priceVisibilityValue = (Integer)priceVisibilityData.getValue();
                }

                // safeUnbox maps a null Integer to 0. A null model or an unset LiveData therefore
                // yields 0, which setVisibility treats as View.VISIBLE.
                priceVisibility = ViewDataBinding.safeUnbox(priceVisibilityValue);
            }

            if ((0x18002L & dirtyFlags) != 0L) {
                LiveData includedTotalVisibilityData = null;
                if(viewModel != null) {
                    includedTotalVisibilityData = viewModel.getPointsCount();
                }

                updateLiveDataRegistration(1, includedTotalVisibilityData);
                Integer includedTotalVisibilityValue = null;
                if(includedTotalVisibilityData != null) {
                    includedTotalVisibilityValue = (Integer)includedTotalVisibilityData.getValue();
                }

                includedTotalVisibility = ViewDataBinding.safeUnbox(includedTotalVisibilityValue);
            }

            if ((0x18008L & dirtyFlags) != 0L) {
                LiveData contentLayoutVisibilityData = null;
                if(viewModel != null) {
                    contentLayoutVisibilityData = viewModel.getSpacing();
                }

                updateLiveDataRegistration(3, contentLayoutVisibilityData);
                Integer contentLayoutVisibilityValue = null;
                if(contentLayoutVisibilityData != null) {
                    contentLayoutVisibilityValue = (Integer)contentLayoutVisibilityData.getValue();
                }

                contentLayoutVisibility = ViewDataBinding.safeUnbox(contentLayoutVisibilityValue);
            }

            // The text blocks store the String directly. A null value stays null and is passed on
            // unchanged to TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x18010L) != 0L) {
                if(viewModel != null) {
                    priceTextData = viewModel.getTitleText();
                }

                updateLiveDataRegistration(4, priceTextData);
                if(priceTextData != null) {
                    priceText = (String)priceTextData.getValue();
                }
            }

            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData iconStartVisibilityData = null;
                if(viewModel != null) {
                    iconStartVisibilityData = viewModel.getSortOrder();
                }

                updateLiveDataRegistration(5, iconStartVisibilityData);
                Integer iconStartVisibilityValue = null;
                if(iconStartVisibilityData != null) {
                    iconStartVisibilityValue = (Integer)iconStartVisibilityData.getValue();
                }

                iconStartVisibility = ViewDataBinding.safeUnbox(iconStartVisibilityValue);
            }

            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData dividerVisibilityData = null;
                if(viewModel != null) {
                    dividerVisibilityData = viewModel.getDividerMargin();
                }

                updateLiveDataRegistration(7, dividerVisibilityData);
                Integer dividerVisibilityValue = null;
                if(dividerVisibilityData != null) {
                    dividerVisibilityValue = (Integer)dividerVisibilityData.getValue();
                }

                dividerVisibility = ViewDataBinding.safeUnbox(dividerVisibilityValue);
            }

            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData includedSummaryVisibilityData = null;
                if(viewModel != null) {
                    includedSummaryVisibilityData = viewModel.getColumnCount();
                }

                updateLiveDataRegistration(8, includedSummaryVisibilityData);
                Integer includedSummaryVisibilityValue = null;
                if(includedSummaryVisibilityData != null) {
                    includedSummaryVisibilityValue = (Integer)includedSummaryVisibilityData.getValue();
                }

                includedSummaryVisibility = ViewDataBinding.safeUnbox(includedSummaryVisibilityValue);
            }

            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData shimmerVisibilityData = null;
                if(viewModel != null) {
                    shimmerVisibilityData = viewModel.getLoadingCount();
                }

                updateLiveDataRegistration(10, shimmerVisibilityData);
                Integer shimmerVisibilityValue = null;
                if(shimmerVisibilityData != null) {
                    shimmerVisibilityValue = (Integer)shimmerVisibilityData.getValue();
                }

                shimmerVisibility = ViewDataBinding.safeUnbox(shimmerVisibilityValue);
            }

            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData subtitleTextData = null;
                if(viewModel != null) {
                    subtitleTextData = viewModel.getSubtitleText();
                }

                updateLiveDataRegistration(11, subtitleTextData);
                if(subtitleTextData != null) {
                    subtitleText = (String)subtitleTextData.getValue();
                }
            }

            // Slot 12's bit is 0x1000, so its mask is 0x19000.
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData includedPriceVisibilityData = null;
                if(viewModel != null) {
                    includedPriceVisibilityData = viewModel.getMaxQuantity();
                }

                updateLiveDataRegistration(12, includedPriceVisibilityData);
                Integer includedPriceVisibilityValue = null;
                if(includedPriceVisibilityData != null) {
                    includedPriceVisibilityValue = (Integer)includedPriceVisibilityData.getValue();
                }

                includedPriceVisibility = ViewDataBinding.safeUnbox(includedPriceVisibilityValue);
            }

            // Slot 14's bit 0x4000 plus 0x18000 gives 0x1c000.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                LiveData discountVisibilityData = null;
                if(viewModel != null) {
                    discountVisibilityData = viewModel.getBadgeCount();
                }

                updateLiveDataRegistration(14, discountVisibilityData);
                Integer discountVisibilityValue = null;
                if(discountVisibilityData != null) {
                    discountVisibilityValue = (Integer)discountVisibilityData.getValue();
                }

                discountVisibility = ViewDataBinding.safeUnbox(discountVisibilityValue);
            }
        }

        // Apply phase: each view is written only under the mask that computed its value, so views
        // whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x18020L) != 0L) {
            this.iconStart.setVisibility(iconStartVisibility);
        }

        if ((dirtyFlags & 0x18080L) != 0L) {
            this.divider.setVisibility(dividerVisibility);
        }

        if ((dirtyFlags & 0x18008L) != 0L) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }

        // For the includes, visibility is set on the root view of each included binding.
        if ((0x19000L & dirtyFlags) != 0L) {
            this.includedPrice.getRoot().setVisibility(includedPriceVisibility);
        }

        if ((dirtyFlags & 0x18002L) != 0L) {
            this.includedTotal.getRoot().setVisibility(includedTotalVisibility);
        }

        if ((0x18100L & dirtyFlags) != 0L) {
            this.includedSummary.getRoot().setVisibility(includedSummaryVisibility);
        }

        if ((0x18400L & dirtyFlags) != 0L) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }

        if ((0x18800L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleText);
        }

        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }

        if ((dirtyFlags & 0x18001L) != 0L) {
            this.priceView.setVisibility(priceVisibility);
        }

        if ((dirtyFlags & 0x1c000L) != 0L) {
            this.discountView.setVisibility(discountVisibility);
        }

        // After this binding's own views are updated, each contained binding executes its pending
        // bindings within the same pass.
        ViewDataBinding.executeBindingsOn(this.includedActions);
        ViewDataBinding.executeBindingsOn(this.includedSummary);
        ViewDataBinding.executeBindingsOn(this.includedPrice);
        ViewDataBinding.executeBindingsOn(this.includedTotal);
        ViewDataBinding.executeBindingsOn(this.includedShimmer);
    }

    /**
     * Passes 15 as the local field count, one per observed slot 0–14. The mapped views go to the
     * superclass in its parameter order, and the array index, not the view type, decides which
     * field receives which view.
     */
    private CustomisableProductBinding9(DataBindingComponent component, View inflating, Object[] views) {
        super(component, inflating, 15, (ConstraintLayout) views[21], (CardView) views[22], (LinearLayout) views[14], (ImageView) views[3], (ImageView) views[23], (View) views[8], (LinearLayout) views[18], (RecyclerView) views[20], (ConstraintLayout) views[1], (ConstraintLayout) views[0], (LottieStatusBinding) views[11], (ImageTextBinding) views[12], (databinding.NoStoreFoundNewLayoutBinding) views[10], (IncludedActionsBinding) views[9], (ShimmerFrameLayout) views[5], (RecyclerView) views[17], (LinearLayout) views[15], (TextView) views[16], (TextView) views[4], (TabLayout) views[24], (TextView) views[2], (TextView) views[7], (TextView) views[19]);
        // Resets the tag of each bound view to null once mapBindings has used it to locate that
        // view.
        this.iconStart.setTag(null);
        this.shimmerContainer = (LinearLayout) views[6];
        this.shimmerContainer.setTag(null);
        this.includedShimmer = (ShimmerBinding3) views[13];
        // Registering the include as a contained binding links it to this binding's rebind cycle.
        setContainedBinding(this.includedShimmer);
        this.contentLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.setContainedBinding(this.includedPrice);
        this.setContainedBinding(this.includedTotal);
        this.setContainedBinding(this.includedSummary);
        this.setContainedBinding(this.includedActions);
        this.shimmerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.discountView.setTag(null);
        this.setRootTag(inflating);
        // Requests a full rebind so the first pass fills every view and registers every observer.
        this.invalidateAll();
    }
}
