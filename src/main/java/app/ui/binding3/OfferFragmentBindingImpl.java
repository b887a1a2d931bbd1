/*
 * Binds the offer screen to a CouponViewModel and a Coupon. Setters and LiveData change callbacks
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then snapshots and clears
 * the bits, re-reads only the values whose bits are set, and pushes those values into the views.
 * Three LiveData fields of the view model are observed under local ids 0 to 2, and an included
 * shimmer binding is invalidated, checked and executed alongside this one.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.factories.CouponViewModel;
import app.ids2.BindingVariables;
import app.ids2.LayoutIds;
import app.ids2.ResourceIds;
import coupon.model.Coupon;

public class OfferFragmentBindingImpl extends OfferFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots in all. Slot 2, the container layout, holds one included
        // offer_details_shimmer layout, whose binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2, 
            new String[] {"offer_details_shimmer"},
            new int[] {8},
            new int[] {LayoutIds.layoutOfferDetailsShimmer});
        // Slots 9 to 19 are found by id. Slots 1 to 7 are not listed here, so mapBindings locates
        // those views through tags the layout put on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.divider, 9);
        sViewsWithIds.put(ResourceIds.cardView, 10);
        sViewsWithIds.put(ResourceIds.labelThree, 11);
        sViewsWithIds.put(ResourceIds.labelFour, 12);
        sViewsWithIds.put(ResourceIds.contentLayout, 13);
        sViewsWithIds.put(ResourceIds.logoImage, 14);
        sViewsWithIds.put(ResourceIds.infoLayout, 15);
        sViewsWithIds.put(ResourceIds.headerText, 16);
        sViewsWithIds.put(ResourceIds.titleText, 17);
        sViewsWithIds.put(ResourceIds.subtitleText, 18);
        sViewsWithIds.put(ResourceIds.priceText, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @Nullable
    private final app.ui.binding3.OfferDetailsShimmerBinding offerDetailsShimmer;
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout2;

    public OfferFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OfferFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange. The view arguments are slot casts; for
        // example, labelOne takes slot 6 and labelTwo takes slot 5.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The views in slots 0 to 7 were located by their layout tags, and each tag is cleared
        // once the view is held in a field.
        this.shimmerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.offerDetailsShimmer = (app.ui.binding3.OfferDetailsShimmerBinding) bindings[8];
        setContainedBinding(this.offerDetailsShimmer);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.scrollView.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[7];
        this.contentLayout2.setTag(null);
        this.backButton.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, invalidate all. Every mask in executeBindings includes it, so
                // the next pass re-reads and rebinds everything. The child binding is invalidated
                // too, so its pass runs as well.
                mDirtyFlags = 0x20l;
        }
        offerDetailsShimmer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because its pass is run
        // from this binding's executeBindings.
        if (offerDetailsShimmer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two known variable ids; any other id is reported as not set
        // and no state changes.
        if (BindingVariables.offerData == variableId) {
            setOfferData((CouponViewModel) variable);
        }
        else if (BindingVariables.detailsData == variableId) {
            setDetailsData((Coupon) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed LiveData registered under a local id changes. The id picks which
        // visibility flag to raise, and returning true lets the base class schedule a rebind.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOfferDataButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeOfferDataNoInternetVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeOfferDataRetryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfferDataButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> offerDataButtonVisibility, int fieldId) {
        // Only a change reported for all fields sets flag 0; any other field id is ignored and no
        // rebind follows.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfferDataNoInternetVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> offerDataNoInternetVisibility, int fieldId) {
        // Same rule as above, raising flag 1 for noInternetVisibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfferDataRetryVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> offerDataRetryVisibility, int fieldId) {
        // Same rule, raising flag 2 for retryVisibility.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner that LiveData observation depends on is passed on to the included
        // binding as well.
        super.setLifecycleOwner(lifecycleOwner);
        offerDetailsShimmer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOfferData(@Nullable CouponViewModel OfferData) {
        // Sets flag 3, so every visibility block in executeBindings runs again and re-registers
        // observers on the new model's LiveData fields.
        this.offerData = OfferData;
        synchronized(this) {
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BindingVariables.offerData);
        super.requestRebind();
    }

    @Override
    public void setDetailsData(@Nullable Coupon DetailsData) {
        // Sets flag 4, which only the 0x30 blocks test, so a new coupon rebinds the image and
        // texts without touching visibility.
        this.detailsData = DetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BindingVariables.detailsData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CouponViewModel offerData = this.offerData;
        androidx.lifecycle.LiveData<java.lang.Integer> offerDataButtonVisibility = null;
        java.lang.String detailsDataImagePath = null;
        int offerDataButtonVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> offerDataNoInternetVisibility = null;
        java.lang.String detailsDataCouponTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> offerDataRetryVisibility = null;
        int offerDataNoInternetVisibilityGetValue = 0;
        coupon.model.Coupon detailsData = this.detailsData;
        java.lang.String detailsDataCouponDescription = null;
        int offerDataRetryVisibilityGetValue = 0;

        // 0x2f covers flags 0 to 3 and flag 5, that is, anything that can change a visibility
        // value; flag 0x10 alone skips this whole section.
        if ((dirtyFlags & 0x2fl) != 0) {


            // 0x29 is flags 0, 3 and 5. Example: when buttonVisibility posts a value, flag 0 makes
            // dirtyFlags 0x1. Only this block and the shimmerLayout update then run, while the
            // 0x2a and 0x2c tests come out false.
            if ((dirtyFlags & 0x29l) != 0) {

                    if (offerData != null) {
                        // read offerData.buttonVisibility
                        offerDataButtonVisibility = offerData.buttonVisibility;
                    }
                    // Moves the observer for local id 0 onto the current LiveData, or drops it
                    // when offerData is null, so later changes reach onFieldChange.
                    updateLiveDataRegistration(0, offerDataButtonVisibility);


                    // safeUnbox turns a null value into 0, which is View.VISIBLE, so an unset
                    // LiveData shows the view.
                    if (offerDataButtonVisibility != null) {
                        // read offerData.buttonVisibility.getValue()
                        offerDataButtonVisibilityGetValue = safeUnbox(offerDataButtonVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x2al) != 0) {

                    if (offerData != null) {
                        // read offerData.noInternetVisibility
                        offerDataNoInternetVisibility = offerData.noInternetVisibility;
                    }
                    updateLiveDataRegistration(1, offerDataNoInternetVisibility);


                    if (offerDataNoInternetVisibility != null) {
                        // read offerData.noInternetVisibility.getValue()
                        offerDataNoInternetVisibilityGetValue = safeUnbox(offerDataNoInternetVisibility.getValue());
                    }
            }
            if ((dirtyFlags & 0x2cl) != 0) {

                    if (offerData != null) {
                        // read offerData.retryVisibility
                        offerDataRetryVisibility = offerData.retryVisibility;
                    }
                    updateLiveDataRegistration(2, offerDataRetryVisibility);


                    if (offerDataRetryVisibility != null) {
                        // read offerData.retryVisibility.getValue()
                        offerDataRetryVisibilityGetValue = safeUnbox(offerDataRetryVisibility.getValue());
                    }
            }
        }
        // 0x30 is flags 4 and 5. With a null coupon, the three strings stay null and are bound as
        // null.
        if ((dirtyFlags & 0x30l) != 0) {



                if (detailsData != null) {
                    // read detailsData.imagePath
                    detailsDataImagePath = detailsData.getImagePath();
                    // read detailsData.couponTitle
                    detailsDataCouponTitle = detailsData.getCouponTitle();
                    // read detailsData.couponDescription
                    detailsDataCouponDescription = detailsData.getCouponDescription();
                }
        }
        if ((dirtyFlags & 0x29l) != 0) {

            // The view model's integer is used directly as a visibility value: shimmerLayout
            // follows buttonVisibility, scrollView follows noInternetVisibility and contentLayout2
            // follows retryVisibility.
            this.shimmerLayout.setVisibility(offerDataButtonVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2al) != 0) {

            this.scrollView.setVisibility(offerDataNoInternetVisibilityGetValue);
        }
        if ((dirtyFlags & 0x2cl) != 0) {

            this.contentLayout2.setVisibility(offerDataRetryVisibilityGetValue);
        }
        if ((dirtyFlags & 0x30l) != 0) {

            // The coupon's image path is loaded into backButton through CouponViewModel.bindImage.
            // The description goes to labelOne and the title to labelTwo.
            CouponViewModel.bindImage(this.backButton, detailsDataImagePath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, detailsDataCouponDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, detailsDataCouponTitle);
        }
        // Runs the included shimmer binding's pending pass now, after this binding's own updates.
        executeBindingsOn(offerDetailsShimmer);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): offerData.buttonVisibility
        flag 1 (0x2l): offerData.noInternetVisibility
        flag 2 (0x4l): offerData.retryVisibility
        flag 3 (0x8l): offerData
        flag 4 (0x10l): detailsData
        flag 5 (0x20l): invalidate all
        flag mapping end*/
}
