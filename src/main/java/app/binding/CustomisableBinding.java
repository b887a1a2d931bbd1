/*
 * Binds a StoreLocationViewModel's LiveData values to the visibility of seven views and the text
 * of two TextViews, in a screen that also embeds two included layouts. The constructor maps the
 * inflated tree into a 35-slot array, passes most views to the superclass and then invalidates
 * everything. Each LiveData change or view-model swap sets a bit in mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later snapshots and clears those bits, reads only
 * the LiveData whose bits are set, updates the matching views and then runs both included
 * bindings. Lifecycle owner, invalidation and pending checks are forwarded to the included
 * bindings too.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.telterio.order.product.customisable.presentation.viewmodel.StoreLocationViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import app.res.BindingVariables;
import app.res.ResourceIdBlockJ;
import app.res.ViewIds;

public class CustomisableBinding extends ProductDetailBinding4 {

    /**
     * Captured from slot 4, which is also the parent that INCLUDES names for the
     * "category_shimmer" include.
     */
    @NonNull
    private final LinearLayout mMainContainer;
    /**
     * Binding of the included layout in slot 11; this class drives its pending check,
     * invalidation, lifecycle owner and execution.
     */
    @Nullable
    private final ShimmerBinding3 mCategoryShimmer;

    /**
     * Two includes: slot 4 holds layout "category_shimmer", whose binding lands in slot 11
     * (resource ResourceIdBlockJ.resourceUpperH); slot 8 holds "no_store_found_layout", whose
     * binding lands in slot 12 (ResourceIdBlockJ.resourceUpperD1).
     */
    private static final @Nullable
    IncludedLayouts INCLUDES ;
    /**
     * Maps view ids to array slots 13 to 34; slots 0 to 12 are filled by the root, the included
     * layouts or other views that mapBindings finds without this table.
     */
    private static final @Nullable
    SparseIntArray VIEWS_WITH_IDS ;
    /**
     * Bits 1, 2, 4 and 16 to 512 track observed fields, where field n sets bit 1<<n; 1024 marks a
     * new view model and 2048 a full invalidation. It starts at -1, but the constructor's
     * invalidateAll replaces that with 2048.
     */
    private long mDirtyFlags = -1;

    public CustomisableBinding(@Nullable DataBindingComponent component, @NonNull View root) {
                    // The count 35 must cover the highest slot read in the private constructor,
                    // which is 34.
                    this(component, root, mapBindings(component, root, 35, INCLUDES, VIEWS_WITH_IDS));
                }
    static {
        INCLUDES = new IncludedLayouts(35);
        // The name, slot and layout arrays are parallel, so entry 0 of each describes the one
        // include at that parent.
        INCLUDES.setIncludes(4,
                new String[]{"category_shimmer"},
                new int[]{11},
                new int[]{ResourceIdBlockJ.resourceUpperH});
        INCLUDES.setIncludes(8,
                new String[]{"no_store_found_layout"},
                new int[]{12},
                new int[]{ResourceIdBlockJ.resourceUpperD1});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.headerLayout, 13);
        VIEWS_WITH_IDS.put(ViewIds.headerStartIcon, 14);
        VIEWS_WITH_IDS.put(ViewIds.headerEndIcon, 15);
        VIEWS_WITH_IDS.put(ViewIds.headerTitle, 16);
        VIEWS_WITH_IDS.put(ViewIds.storeLayout, 17);
        VIEWS_WITH_IDS.put(ViewIds.storeLabel, 18);
        VIEWS_WITH_IDS.put(ViewIds.storeDivider, 19);
        VIEWS_WITH_IDS.put(ViewIds.storeIcon, 20);
        VIEWS_WITH_IDS.put(ViewIds.storeTitle, 21);
        VIEWS_WITH_IDS.put(ViewIds.tabsDivider, 22);
        VIEWS_WITH_IDS.put(ViewIds.tabsShadow, 23);
        VIEWS_WITH_IDS.put(ViewIds.tabs, 24);
        VIEWS_WITH_IDS.put(ViewIds.tabsContainer, 25);
        VIEWS_WITH_IDS.put(ViewIds.detailIcon, 26);
        VIEWS_WITH_IDS.put(ViewIds.detailTitle, 27);
        VIEWS_WITH_IDS.put(ViewIds.infoIcon, 28);
        VIEWS_WITH_IDS.put(ViewIds.infoText, 29);
        VIEWS_WITH_IDS.put(ViewIds.infoSubtitle, 30);
        VIEWS_WITH_IDS.put(ViewIds.footerIcon, 31);
        VIEWS_WITH_IDS.put(ViewIds.footerContainer, 32);
        VIEWS_WITH_IDS.put(ViewIds.footerEndIcon, 33);
        VIEWS_WITH_IDS.put(ViewIds.footerText, 34);
    }

    private CustomisableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local field ids this binding can observe, matching cases 0 to 9
        // in onFieldChange. The casts must follow the superclass constructor's parameter order,
        // which is why the slots are not sequential.
        super(bindingComponent, root, 10
                , (ImageView) bindings[20]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[31]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[32]
                , (ConstraintLayout) bindings[9]
                , (ImageView) bindings[26]
                , (ImageView) bindings[33]
                , (ImageView) bindings[14]
                , (ImageView) bindings[28]
                , (ImageView) bindings[15]
                , (ConstraintLayout) bindings[17]
                , (FrameLayout) bindings[25]
                , (TabLayout) bindings[24]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (ConstraintLayout) bindings[8]
                , (ImageTextBinding) bindings[12]
                , (ProgressBar) bindings[10]
                , (ConstraintLayout) bindings[13]
                , (ShimmerFrameLayout) bindings[3]
                , (TextView) bindings[34]
                , (TextView) bindings[29]
                , (TextView) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[27]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextView) bindings[30]
                , (View) bindings[23]
                , (View) bindings[22]
                , (View) bindings[19]
        );
        // Once each view is captured, its layout tag is reset to null so it no longer carries a
        // binding marker.
        this.tabContainer.setTag(null);
        this.discountText.setTag(null);
        this.priceLayout.setTag(null);
        this.bodyLayout.setTag(null);
        mMainContainer = (LinearLayout) bindings[4];
        this.mMainContainer.setTag(null);
        // setContainedBinding links the included binding to this one, so it takes part in this
        // binding's rebinds.
        mCategoryShimmer = (ShimmerBinding3) bindings[11];
        setContainedBinding(mCategoryShimmer);
        this.headerLayout.setTag(null);
        this.cartLayout.setTag(null);
        this.footerLayout.setTag(null);
        // totalBinding is a superclass field and is linked the same way as mCategoryShimmer.
        setContainedBinding(totalBinding);
        this.progressBar.setTag(null);
        this.shimmerLayout.setTag(null);
        this.titleView.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
                    // Runs last because it touches mCategoryShimmer and totalBinding, which
                    // must already be assigned.
                    invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
                    // The lock matches the one used by the onChange handlers and executeBindings,
                    // which change the flags from observer callbacks.
                    synchronized (this) {
                    if (this.mDirtyFlags != 0) {
                    return true;
                }
                }
                    // Even with no own flags set, pending work in an included binding counts,
                    // because executeBindings is what runs those bindings.
                    if (mCategoryShimmer.hasPendingBindings()) {
                    return true;
                }
        if (totalBinding.hasPendingBindings()) {
            return true;
                }
        return false;
            }

    @Override
    public void invalidateAll() {
                    synchronized (this) {
                    // 2048 is in every mask that executeBindings tests, for example 3073 =
                    // 2048|1024|1, so after this every LiveData is re-read and every view is
                    // reset.
                    this.mDirtyFlags = 2048;
            }
                    // The included bindings are invalidated as well, so their views also refresh
                    // on the next pass.
                    mCategoryShimmer.invalidateAll();
        totalBinding.invalidateAll();
                    requestRebind();
            }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BindingVariables.VIEW_MODEL is accepted, and any other id returns false. A value
        // that is not a StoreLocationViewModel fails the cast, while null passes through and
        // clears the model.
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((StoreLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId
                    ) {
                    // localFieldId is the index given to updateLiveDataRegistration in
                    // executeBindings: 0 sizeState, 1 flagState, 2 pageState, 4 messageState, 5
                    // positionState, 6 indexState, 7 offsetState, 8 locationText and 9
                    // primaryState. An unknown id returns false and triggers nothing.
                    switch (localFieldId) {
            case 0:
        return onChangeBadge(
                (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId
                    );
            case 1:
        return onChangeCount(
                (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId
                    );
            case 2:
        return onChangeProgress(
                (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId
                    );
            case 3:
        return onChangeNoStoreFound(
                (ImageTextBinding) object, fieldId
                    );
            case 4:
        return onChangeLabelText(
                (androidx.lifecycle.MutableLiveData<String>) object, fieldId
                    );
            case 5:
        return onChangeIndex(
                (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId
                    );
            case 6:
        return onChangeAmount(
                (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId
                    );
            case 7:
        return onChangeVisibility(
                (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId
                    );
            case 8:
        return onChangeSubtitle(
                (androidx.lifecycle.MutableLiveData<String>) object, fieldId
                    );
            case 9:
        return onChangeStatus(
                (androidx.lifecycle.MutableLiveData<Integer>) object, fieldId
                    );
                    }
                    return false;
            }

    /**
     * Each handler acts only when fieldId is _all, meaning the whole object changed. In that case
     * it sets its bit and returns true so a rebind follows; for any other property id it returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeNoStoreFound(ImageTextBinding ImageTextBinding, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 8;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 4 (messageState) sets bit 16, and 16 & 3088 reruns the block that updates
     * discountText.
     */
    private boolean onChangeLabelText(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 16;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 1 (flagState) sets bit 2, which selects mask 3074 and the bodyLayout visibility.
     */
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 2;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 8 (locationText) sets bit 256, which selects mask 3328 and the titleView text.
     */
    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 256;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 2 (pageState) sets bit 4, which selects mask 3076 and the cartLayout visibility.
     */
    private boolean onChangeProgress(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 4;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 0 (sizeState) sets bit 1, which selects mask 3073 and the footerLayout visibility.
     */
    private boolean onChangeBadge(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 1;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 7 (offsetState) sets bit 128, which selects mask 3200 and the progressBar visibility.
     */
    private boolean onChangeVisibility(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 128;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 9 (primaryState) sets bit 512, which selects mask 3584 and the shimmerLayout
     * visibility.
     */
    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 512;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 5 (positionState) sets bit 32, which selects mask 3104 and the priceLayout visibility.
     */
    private boolean onChangeIndex(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 32;
                    }
                    return true;
                    }
                    return false;
                }

    /**
     * Field 6 (indexState) sets bit 64, which selects mask 3136 and the headerLayout visibility.
     */
    private boolean onChangeAmount(androidx.lifecycle.MutableLiveData<Integer> LiveData, int fieldId) {
                    if (fieldId == BindingVariables._all) {
                    synchronized (this) {
                    this.mDirtyFlags |= 64;
                    }
                    return true;
                    }
                    return false;
                }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
                    super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same owner, so their own LiveData follows the same
        // lifecycle as this binding's.
        mCategoryShimmer.setLifecycleOwner(lifecycleOwner);
        totalBinding.setLifecycleOwner(lifecycleOwner);
            }

    @Override
    public void setViewModel(@Nullable StoreLocationViewModel ViewModel) {
                   // The field is set before the flag, so a rebind that reads this.viewModel sees
                   // the new model. Bit 1024 appears in all nine masks, so a swap re-reads every
                   // LiveData and moves every observer onto the new model.
                   this.viewModel = ViewModel;
                    synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                    notifyPropertyChanged(BindingVariables.viewModel);
                    super.requestRebind();
            }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoreLocationViewModel viewModel = this.viewModel;
        // These defaults are never applied to a view by mistake, because each view update below
        // tests the same mask as the block that computes its value.
        int badgeState = 0;
        String labelTextState = null;
        int countState = 0;
        int progress = 0;
        String subtitleState = null;
        int positionVisibility = 0;
        int statusState = 0;
        int indexState = 0;
        int amountState = 0;
                    // For example, when only offsetState changed, dirtyFlags is 128. Since 128 &
                    // 3073 is 0 this block is skipped, while 128 & 3200 is 128, so only the
                    // offsetState read and the progressBar update run.
                    if ((dirtyFlags & 3073L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    // With a null view model, liveData stays null; registering null at a field id
                    // drops any earlier observer there, and safeUnbox turns the missing value into
                    // 0, which is View.VISIBLE.
                    if (viewModel != null) {
                            liveData = viewModel.sizeState;
                    }
            updateLiveDataRegistration(0, liveData);
        // Integer states are passed unchanged to setVisibility, so the LiveData values act
        // directly as VISIBLE, INVISIBLE or GONE codes.
        countState = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
                    if ((dirtyFlags & 3074L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    if (viewModel != null) {
                            liveData = viewModel.flagState;
                    }
            updateLiveDataRegistration(1, liveData);
        badgeState = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
                    if ((dirtyFlags & 3076L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    if (viewModel != null) {
                            liveData = viewModel.pageState;
                    }
            updateLiveDataRegistration(2, liveData);
        progress = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
                    if ((dirtyFlags & 3088L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    if (viewModel != null) {
                            liveData = viewModel.messageState;
                    }
            updateLiveDataRegistration(4, liveData);

        // String states are not unboxed, so a missing value reaches the text adapter as null.
        subtitleState = (liveData != null) ? (String) liveData.getValue() : null;
        }
                    if ((dirtyFlags & 3104L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    if (viewModel != null) {
                            liveData = viewModel.positionState;
                    }
            updateLiveDataRegistration(5, liveData);
        positionVisibility = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
                    if ((dirtyFlags & 3136L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    if (viewModel != null) {
                            liveData = viewModel.indexState;
                    }
            updateLiveDataRegistration(6, liveData);
        amountState = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
                    if ((dirtyFlags & 3200L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    if (viewModel != null) {
                            liveData = viewModel.offsetState;
                    }
            updateLiveDataRegistration(7, liveData);
        indexState = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
                    if ((dirtyFlags & 3328L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    if (viewModel != null) {
                            liveData = viewModel.locationText;
                    }
            updateLiveDataRegistration(8, liveData);

        labelTextState = (liveData != null) ? (String) liveData.getValue() : null;
        }
                    if ((dirtyFlags & 3584L) != 0) {
            androidx.lifecycle.LiveData liveData = null;
                    if (viewModel != null) {
                            liveData = viewModel.primaryState;
                    }
            updateLiveDataRegistration(9, liveData);
        statusState = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
        }
                    // Each view is written only when its mask matches, so a pass triggered by one
                    // field leaves the other views untouched.
                    if ((dirtyFlags & 3136L) != 0) {
            this.headerLayout.setVisibility(amountState);
        }
                    if ((dirtyFlags & 3088L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, subtitleState);
        }
                    if ((dirtyFlags & 3104L) != 0) {
            this.priceLayout.setVisibility(positionVisibility);
        }
                    if ((dirtyFlags & 3074L) != 0) {
            this.bodyLayout.setVisibility(badgeState);
        }
                    if ((dirtyFlags & 3076L) != 0) {
            this.cartLayout.setVisibility(progress);
        }
                    if ((dirtyFlags & 3073L) != 0) {
            this.footerLayout.setVisibility(countState);
        }
                    if ((dirtyFlags & 3200L) != 0) {
            this.progressBar.setVisibility(indexState);
        }
                    if ((dirtyFlags & 3584L) != 0) {
            this.shimmerLayout.setVisibility(statusState);
        }
                    if ((dirtyFlags & 3328L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, labelTextState);
        }
        // The included bindings run at the end of every pass, so their pending changes are applied
        // together with this binding's views.
        executeBindingsOn(mCategoryShimmer);
        executeBindingsOn(totalBinding);
            }
                };
