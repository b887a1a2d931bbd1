/*
 * Binds the visibility of five views on an offer screen to five Integer LiveData fields of a
 * CouponViewModel, and drives five nested bindings: the common_toolbar include and four shimmer
 * placeholder includes. setOffer and invalidateAll set bits in dirtyFlags and request a rebind,
 * and each LiveData change arrives through onFieldChange and sets one bit. executeBindings then
 * snapshots and clears the bits, re-registers and reads only the LiveData whose bits are set,
 * calls setVisibility on the matching views, and finally runs pending work of the nested bindings.
 * The nested bindings share this binding's lifecycle owner, invalidation and pending-state check.
 */
package app.ui.binding3;

import app.binding.CardPairBinding3;
import app.ids2.BindingVariables;
import app.ids2.ResourceIds;
import app.layouts.LayoutIds;
import app.res.ResourceIdBlockJ;
import app.di.factories.CouponViewModel;
import app.ui.binding2.ImagePairBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class OfferDetailsBindingImpl extends OfferListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit meanings: 1 item binding, 2 errorVisibility, 4 buttonVisibility, 8 progressVisibility,
     * 16 noInternetVisibility, 32 retryVisibility, 64 offer set, 128 full invalidation; the
     * constructor's invalidateAll replaces -1 with 128.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout container;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout errorLayout;
    @NonNull
    private final LinearLayout footerLayout;
    /**
     * Four bindings of the same shimmer layout, placed in slots 8 to 11 under the view at slot 3.
     */
    @Nullable
    private final CardPairBinding3 fourthShimmer;
    @Nullable
    private final CardPairBinding3 secondShimmer;
    @Nullable
    private final CardPairBinding3 thirdShimmer;
    @Nullable
    private final CardPairBinding3 firstShimmer;

    static {
        // Seventeen slots in all: slot 7 is the common_toolbar include inside the root view at
        // slot 0, and slots 8 to 11 are four copies of the shimmer layout inside the view at slot
        // 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(17);
        INCLUDES.setIncludes(0, new String[] {"common_toolbar"}, new int[] {7}, new int[] {LayoutIds.commonToolbar});
        INCLUDES.setIncludes(3, new String[] {"offer_shimmer_layout", "offer_shimmer_layout", "offer_shimmer_layout", "offer_shimmer_layout"}, new int[] {8, 9, 10, 11}, new int[] {ResourceIdBlockJ.resourceUpperK1, ResourceIdBlockJ.resourceUpperK1, ResourceIdBlockJ.resourceUpperK1, ResourceIdBlockJ.resourceUpperK1});
        // These ids locate views that carry no binding tag, each sent to a fixed slot: 6, then 12
        // to 16.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ResourceIds.resLowerW1, 6);
        VIEW_ID_MAP.put(ResourceIds.resLowerF0, 12);
        VIEW_ID_MAP.put(ResourceIds.resUpperY0, 13);
        VIEW_ID_MAP.put(ResourceIds.resUpperH0, 14);
        VIEW_ID_MAP.put(ResourceIds.resUpperG0, 15);
        VIEW_ID_MAP.put(ResourceIds.resUpperI2, 16);
    }

    public OfferDetailsBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills a 17-entry array by tag, include
        // index and id, and the private constructor then casts each slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, INCLUDES, VIEW_ID_MAP));
    }

    private OfferDetailsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The local field count 6 reserves observer ids 0 to 5, matching the cases handled in
        // onFieldChange.
        super(dataBindingComponent, view, 6, (RecyclerView) objArr[12], (TextView) objArr[15], (LottieAnimationView) objArr[14], (ImageView) objArr[13], (View) objArr[6], (ShimmerFrameLayout) objArr[2], (TextView) objArr[16], (ImagePairBinding) objArr[7]);
        this.container = (ConstraintLayout) objArr[0];
        // Clearing the tag after mapping drops the binding marker, so these views are not mapped
        // again.
        this.container.setTag(null);
        this.contentLayout = (ConstraintLayout) objArr[1];
        this.contentLayout.setTag(null);
        this.headerLayout = (LinearLayout) objArr[3];
        this.headerLayout.setTag(null);
        this.firstShimmer = (CardPairBinding3) objArr[8];
        // Registering each include as contained ties its rebinds and lifecycle to this parent
        // binding.
        setContainedBinding(this.firstShimmer);
        this.secondShimmer = (CardPairBinding3) objArr[9];
        setContainedBinding(this.secondShimmer);
        this.thirdShimmer = (CardPairBinding3) objArr[10];
        setContainedBinding(this.thirdShimmer);
        this.fourthShimmer = (CardPairBinding3) objArr[11];
        setContainedBinding(this.fourthShimmer);
        this.footerLayout = (LinearLayout) objArr[4];
        this.footerLayout.setTag(null);
        this.errorLayout = (LinearLayout) objArr[5];
        this.errorLayout.setTag(null);
        this.loadingShimmer.setTag(null);
        setContainedBinding(this.itemBinding);
        setRootTag(view);
        // Starts with the full-invalidation bit so the first executeBindings reads every LiveData.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and its value must be a CouponViewModel or the cast
        // throws; any other id leaves state untouched and returns false.
        if (BindingVariables.viewModel == variableId) {
            setOffer((CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so
        // ids 1 to 5 correspond to the five visibility LiveData; unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeItemBinding((ImagePairBinding) object, fieldId);
            case 1:
                return onChangeViewModelErrorVisibility((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelButtonVisibility((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelProgressVisibility((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelNoInternetVisibility((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelRetryVisibility((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemBinding(ImagePairBinding imagePairBinding, int i) {
        // Only a change reported for _all sets the bit and returns true; any other field id
        // changes nothing and returns false, so no rebind follows from it.
        if (i == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorVisibility(MutableLiveData<Integer> liveData, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelButtonVisibility(MutableLiveData<Integer> liveData, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProgressVisibility(MutableLiveData<Integer> liveData, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoInternetVisibility(MutableLiveData<Integer> liveData, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRetryVisibility(MutableLiveData<Integer> liveData, int i) {
        if (i == BindingVariables._all) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setOffer(@Nullable CouponViewModel offerModelViewModel) {
        this.offer = offerModelViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to each included binding makes their LiveData observation follow
        // the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemBinding.setLifecycleOwner(lifecycleOwner);
        this.firstShimmer.setLifecycleOwner(lifecycleOwner);
        this.secondShimmer.setLifecycleOwner(lifecycleOwner);
        this.thirdShimmer.setLifecycleOwner(lifecycleOwner);
        this.fourthShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        long j;
        // Reading and clearing under the lock means a change that lands during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponViewModel couponViewModel = this.offer;
        LiveData liveData;
        // 254 covers every bit except 1; when only the item binding changed (j = 1), all values
        // default to 0 and no setVisibility runs below.
        if ((254 & j) != 0) {
            int i6;
            Integer num;
            // 194 is 128 | 64 | 2: errorVisibility is re-read on full invalidation, a new offer or
            // its own change; with no model the value is null and safeUnbox turns it into 0, which
            // is View.VISIBLE.
            if ((j & 194) != 0) {
                if (couponViewModel != null) {
                    liveData = couponViewModel.errorVisibility;
                } else {
                    liveData = null;
                }
                // Observer id 1 now points at the current LiveData, or at none when the model is
                // null, so later changes come back through onFieldChange case 1.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    num = (Integer) liveData.getValue();
                } else {
                    num = null;
                }
                i3 = ViewDataBinding.safeUnbox(num);
            } else {
                i3 = 0;
            }
            if ((j & 196) != 0) {
                if (couponViewModel != null) {
                    liveData = couponViewModel.buttonVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    num = (Integer) liveData.getValue();
                } else {
                    num = null;
                }
                i4 = ViewDataBinding.safeUnbox(num);
            } else {
                i4 = 0;
            }
            if ((j & 200) != 0) {
                if (couponViewModel != null) {
                    liveData = couponViewModel.progressVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    num = (Integer) liveData.getValue();
                } else {
                    num = null;
                }
                i5 = ViewDataBinding.safeUnbox(num);
            } else {
                i5 = 0;
            }
            if ((j & 208) != 0) {
                if (couponViewModel != null) {
                    liveData = couponViewModel.noInternetVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    num = (Integer) liveData.getValue();
                } else {
                    num = null;
                }
                i6 = ViewDataBinding.safeUnbox(num);
            } else {
                i6 = 0;
            }
            if ((j & 224) != 0) {
                if (couponViewModel != null) {
                    liveData = couponViewModel.retryVisibility;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    num = (Integer) liveData.getValue();
                } else {
                    num = null;
                }
                i2 = ViewDataBinding.safeUnbox(num);
                // After this reshuffle i holds progress, i2 error, i3 button, i4 retry and i5
                // noInternet visibility, and the else branch gives the same mapping with retry
                // left at 0.
                i = i5;
                i5 = i6;
                int i7 = i4;
                i4 = i2;
                i2 = i3;
                i3 = i7;
            } else {
                i = i5;
                i5 = i6;
                i2 = i3;
                i3 = i4;
                i4 = 0;
            }
        } else {
            // With no visibility bit set, the zeros are never applied because every mask below
            // fails too.
            i4 = 0;
            i3 = 0;
            i2 = 0;
            i = 0;
            i5 = 0;
        }
        // Each view is updated only when its own mask matches: for example, an errorVisibility
        // change sets bit 2 alone, and 2 & 194 is nonzero while the other four masks give 0, so
        // only footerLayout is touched.
        if ((j & 200) != 0) {
            this.divider.setVisibility(i);
        }
        if ((j & 208) != 0) {
            this.contentLayout.setVisibility(i5);
        }
        if ((j & 194) != 0) {
            this.footerLayout.setVisibility(i2);
        }
        if ((j & 224) != 0) {
            this.errorLayout.setVisibility(i4);
        }
        if ((j & 196) != 0) {
            this.loadingShimmer.setVisibility(i3);
        }
        // Nested bindings run after the parent's views are set, each doing nothing unless it has
        // pending work.
        ViewDataBinding.executeBindingsOn(this.itemBinding);
        ViewDataBinding.executeBindingsOn(this.firstShimmer);
        ViewDataBinding.executeBindingsOn(this.secondShimmer);
        ViewDataBinding.executeBindingsOn(this.thirdShimmer);
        ViewDataBinding.executeBindingsOn(this.fourthShimmer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work is reported if this binding's bits are set or if any included binding
            // has pending work, checked in order and stopping at the first hit.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.itemBinding.hasPendingBindings()) {
            return true;
        } else if (this.firstShimmer.hasPendingBindings()) {
            return true;
        } else if (this.secondShimmer.hasPendingBindings()) {
            return true;
        } else if (this.thirdShimmer.hasPendingBindings()) {
            return true;
        } else if (this.fourthShimmer.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 instead of OR-ing discards finer bits, which is harmless because 128
            // is part of every mask and forces a full re-read; each include is invalidated as well
            // before one rebind is requested.
            this.dirtyFlags = 128;
        }
        this.itemBinding.invalidateAll();
        this.firstShimmer.invalidateAll();
        this.secondShimmer.invalidateAll();
        this.thirdShimmer.invalidateAll();
        this.fourthShimmer.invalidateAll();
        requestRebind();
    }
}
