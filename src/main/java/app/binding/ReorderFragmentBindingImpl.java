/*
 * Binds a layout's views to three variables, an OrderTrackingViewModel, a ReorderDataModel and a
 * PastOrderAdapter2, using data binding's dirty bits and a deferred rebind. Setters and LiveData
 * change callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits, re-reads just the affected values, re-registers each LiveData under its
 * slot and pushes the values into views. Slots 0 to 43 hold view-model LiveData, bit 44 stands for
 * the view model, 45 for the reorder data, 46 for the adapter and 47 for a full refresh that also
 * installs listeners. Seven inverse listeners write edited text back into view-model LiveData,
 * which then returns through the same dirty-bit path, and three click listeners reach view-model
 * actions through onItemClicked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BindingVariables;
import app.res.StringIds;
import app.res.ViewIds;
import app.orderconfirmed.OrderTrackingViewModel;
import cart.adapters.PastOrderAdapter2;
import app.databinding4.PriceTextAdapter;

import com.telterio.order.cart.data.model.ReorderDataModel;
import com.telterio.order.generated.callback.OnClickListener;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * call back into onItemClicked with their source ids. The views used here but not declared here,
 * such as checkoutButton, searchInput and titleText, are inherited fields filled by the super
 * constructor call.
 */
public class ReorderFragmentBindingImpl extends ReorderBinding2 implements OnClickListener.Listener
{    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that take no binding expression to their slots in the bindings array,
     * so mapBindings can still place them; they take indices 48 through 75, leaving 0 through 47
     * for the other views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Runs once when the class loads. Every index put here must stay below 76, the array length
     * the public constructor gives mapBindings.
     */
    static
    {
        // Index 48 is the same element the private constructor casts as (TextView) bindings[48];
        // the indices in this table and the casts there must agree, or a view lands in the wrong
        // field.
        sViewsWithIds.put(ViewIds.screenTitle, 48);
        sViewsWithIds.put(ViewIds.backIcon, 49);
        sViewsWithIds.put(ViewIds.orderLabel, 50);
        sViewsWithIds.put(ViewIds.summaryCard, 51);
        sViewsWithIds.put(ViewIds.summaryDivider, 52);
        sViewsWithIds.put(ViewIds.stepOneIcon, 53);
        sViewsWithIds.put(ViewIds.stepOneLabel, 54);
        sViewsWithIds.put(ViewIds.stepTwoIcon, 55);
        sViewsWithIds.put(ViewIds.stepOneLine, 56);
        sViewsWithIds.put(ViewIds.stepThreeIcon, 57);
        sViewsWithIds.put(ViewIds.stepTwoLine, 58);
        sViewsWithIds.put(ViewIds.stepFourIcon, 59);
        sViewsWithIds.put(ViewIds.stepThreeLine, 60);
        sViewsWithIds.put(ViewIds.stepFiveIcon, 61);
        sViewsWithIds.put(ViewIds.statusImage, 62);
        sViewsWithIds.put(ViewIds.itemsLabel, 63);
        sViewsWithIds.put(ViewIds.paymentLabel, 64);
        sViewsWithIds.put(ViewIds.billLabel, 65);
        sViewsWithIds.put(ViewIds.paidLabel, 66);
        sViewsWithIds.put(ViewIds.billDivider, 67);
        sViewsWithIds.put(ViewIds.discountLabel, 68);
        sViewsWithIds.put(ViewIds.amountLabel, 69);
        sViewsWithIds.put(ViewIds.amountDivider, 70);
        sViewsWithIds.put(ViewIds.totalLabel, 71);
        sViewsWithIds.put(ViewIds.totalValueLabel, 72);
        sViewsWithIds.put(ViewIds.bottomLayout, 73);
        sViewsWithIds.put(ViewIds.transactionLabel, 74);
        sViewsWithIds.put(ViewIds.footerNote, 75);
    }    private InverseBindingListener searchInputInverseListener = new InverseBindingListener()
    {
        // Runs after each text change in searchInput, through the text watcher installed on the
        // full-refresh pass of executeBindings. Example: typing "AB12" stores "AB12" in
        // viewModel.carPlateNumber; slot 22 then fires, and the next rebind writes "AB12" into
        // discountText too, while the set on searchInput itself finds the text already equal and
        // does nothing.
        @Override
        public void onChange()
        {
            // Inverse of viewModel.carPlateNumber.getValue()
            //         is viewModel.carPlateNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            OrderTrackingViewModel viewModel = ReorderFragmentBindingImpl.this.viewModel;
            // With no view model bound, the edit is kept only in the view; a later setViewModel
            // marks every slot, and the rebind replaces the typed text with that view model's
            // carPlateNumber value.
            if (viewModel != null)
            {
                // viewModel.carPlateNumber != null
                boolean viewModelCarPlateNumberJavaLangObjectNull = false;
                // viewModel.carPlateNumber
                MutableLiveData<java.lang.String> viewModelCarPlateNumber1 = viewModel.carPlateNumber;

                // A view model whose carPlateNumber field is null is skipped the same way, so the
                // listener does not dereference a null field.
                viewModelCarPlateNumberJavaLangObjectNull = (viewModelCarPlateNumber1) != (null);
                if (viewModelCarPlateNumberJavaLangObjectNull)
                {
                    // LiveData requires setValue on the main thread, and text watchers fire on the
                    // thread that changes the text, which for user typing is the main thread.
                    viewModelCarPlateNumber1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from titleText back to viewModel.pickupInfoText.
     */
    private InverseBindingListener titleTextInverseListener = new InverseBindingListener()
    {
        // Copies all of titleText's text into pickupInfoText; slot 28 then sets bit 0x10000000,
        // and the rebind's setText on titleText finds the same text and skips the write, which
        // ends the round trip.
        @Override
        public void onChange()
        {
            // Inverse of viewModel.pickupInfoText.getValue()
            //         is viewModel.pickupInfoText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // viewModel != null
            OrderTrackingViewModel viewModel = ReorderFragmentBindingImpl.this.viewModel;
            // Without a view model the edit is not stored; setViewModel later refills titleText
            // from pickupInfoText.
            if (viewModel != null)
            {
                // viewModel.pickupInfoText != null
                boolean viewModelTitleValueJavaLangObjectNull = false;
                // viewModel.pickupInfoText
                MutableLiveData<java.lang.String> viewModelTitleValue1 = viewModel.pickupInfoText;

                viewModelTitleValueJavaLangObjectNull = (viewModelTitleValue1) != (null);
                if (viewModelTitleValueJavaLangObjectNull)
                {
                    viewModelTitleValue1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * discountText writes to the same viewModel.carPlateNumber as searchInput, so an edit in
     * either view reaches the other on the next rebind; when both are edited, the later edit is
     * the value kept.
     */
    private InverseBindingListener discountTextInverseListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Inverse of viewModel.carPlateNumber.getValue()
            //         is viewModel.carPlateNumber.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(discountText);
            // viewModel != null
            OrderTrackingViewModel viewModel = ReorderFragmentBindingImpl.this.viewModel;
            if (viewModel != null)
            {
                // viewModel.carPlateNumber != null
                boolean viewModelCarPlateNumberJavaLangObjectNull = false;
                // viewModel.carPlateNumber
                MutableLiveData<java.lang.String> viewModelCarPlateNumber1 = viewModel.carPlateNumber;

                viewModelCarPlateNumberJavaLangObjectNull = (viewModelCarPlateNumber1) != (null);
                if (viewModelCarPlateNumberJavaLangObjectNull)
                {
                    viewModelCarPlateNumber1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from brandText back to viewModel.brandNameText.
     */
    private InverseBindingListener brandTextInverseListener = new InverseBindingListener()
    {
        // Copies brandText's text into viewModel.brandNameText; the observer at slot 8 then sets
        // bit 0x100, so brandText is set again with the same text, which the equal-text check
        // turns into a no-op.
        @Override
        public void onChange()
        {
            // Inverse of viewModel.brandNameText.getValue()
            //         is viewModel.brandNameText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(brandText);
            // viewModel != null
            OrderTrackingViewModel viewModel = ReorderFragmentBindingImpl.this.viewModel;
            if (viewModel != null)
            {
                // viewModel.brandNameText != null
                boolean viewModelBrandNameJavaLangObjectNull = false;
                // viewModel.brandNameText
                MutableLiveData<java.lang.String> viewModelBrandName1 = viewModel.brandNameText;

                viewModelBrandNameJavaLangObjectNull = (viewModelBrandName1) != (null);
                if (viewModelBrandNameJavaLangObjectNull)
                {
                    viewModelBrandName1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from dateText back to viewModel.dynamicStatusText.
     */
    private InverseBindingListener dateTextInverseListener = new InverseBindingListener()
    {
        // Copies dateText's text into viewModel.dynamicStatusText, which executeBindings observes
        // at slot 42 and shows again in dateText when bit 0x40000000000 is set; an edit made while
        // no view model is bound is not stored.
        @Override
        public void onChange()
        {
            // Inverse of viewModel.dynamicStatusText.getValue()
            //         is viewModel.dynamicStatusText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dateText);
            // viewModel != null
            OrderTrackingViewModel viewModel = ReorderFragmentBindingImpl.this.viewModel;
            if (viewModel != null)
            {
                // viewModel.dynamicStatusText != null
                boolean viewModelDateValueJavaLangObjectNull = false;
                // viewModel.dynamicStatusText
                MutableLiveData<java.lang.String> viewModelDateValue1 = viewModel.dynamicStatusText;

                viewModelDateValueJavaLangObjectNull = (viewModelDateValue1) != (null);
                if (viewModelDateValueJavaLangObjectNull)
                {
                    viewModelDateValue1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from statusText back to viewModel.orderStatusText.
     */
    private InverseBindingListener statusTextInverseListener = new InverseBindingListener()
    {
        // Copies statusText's text into viewModel.orderStatusText, registered at slot 40 and read
        // back into statusText when bit 0x10000000000 is set.
        @Override
        public void onChange()
        {
            // Inverse of viewModel.orderStatusText.getValue()
            //         is viewModel.orderStatusText.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(statusText);
            // viewModel != null
            OrderTrackingViewModel viewModel = ReorderFragmentBindingImpl.this.viewModel;
            if (viewModel != null)
            {
                // viewModel.orderStatusText != null
                boolean viewModelStatusValueJavaLangObjectNull = false;
                // viewModel.orderStatusText
                MutableLiveData<java.lang.String> viewModelStatusValue1 = viewModel.orderStatusText;

                viewModelStatusValueJavaLangObjectNull = (viewModelStatusValue1) != (null);
                if (viewModelStatusValueJavaLangObjectNull)
                {
                    viewModelStatusValue1.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way path from shippingText back to viewModel.storeAddress, the value executeBindings
     * reads at slot 13 and shows in shippingText when bit 0x2000 is set.
     */
    private InverseBindingListener shippingTextInverseListener = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Inverse of viewModel.storeAddress.getValue()
            //         is viewModel.storeAddress.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(shippingText);
            // viewModel != null
            OrderTrackingViewModel viewModel = ReorderFragmentBindingImpl.this.viewModel;
            if (viewModel != null)
            {
                // viewModel.storeAddress != null
                boolean viewModelStoreAddressJavaLangObjectNull = false;
                // viewModel.storeAddress
                MutableLiveData<java.lang.String> viewModelStoreAddress1 = viewModel.storeAddress;

                viewModelStoreAddressJavaLangObjectNull = (viewModelStoreAddress1) != (null);
                if (viewModelStoreAddressJavaLangObjectNull)
                {
                    viewModelStoreAddress1.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * A different view from the inherited super.headerLayout: this one is bindings[12] and takes
     * its visibility from slot 11, viewModel.topStatusVisibility, while super.headerLayout takes
     * slot 38.
     */
    @NonNull
    private final ConstraintLayout headerLayout;
    /**
     * bindings[13]; its visibility follows slot 39, viewModel.subHeaderVisibility.
     */
    @NonNull
    private final ConstraintLayout summaryLayout;
    @NonNull
    private final LinearLayout actionLayout;
    /**
     * bindings[27]; its visibility follows slot 6, viewModel.trackingVisibility.
     */
    @NonNull
    private final ConstraintLayout detailLayout;
    /**
     * bindings[32]; shares the slot 9 footerVisibility value with footerLayout and dividerView, so
     * all three show or hide together.
     */
    @NonNull
    private final ConstraintLayout footerDetailLayout;
    /**
     * bindings[34]; takes one-way text from slot 7, viewModel.statusText, and has no inverse
     * listener.
     */
    @NonNull
    private final TextView statusMessageText;
    /**
     * bindings[47]; shown and hidden with footerVisibility from slot 9.
     */
    @NonNull
    private final View dividerView;
    /**
     * Built with source id 3 and attached to checkoutButton on the full-refresh pass;
     * onItemClicked's case 3 calls viewModel.onTrackOrderClicked.
     */
    @Nullable
    private final View.OnClickListener reorderClickListener;
    /**
     * Source id 2, attached to deliveryText; onItemClicked's case 2 calls viewModel.onHelpClicked.
     */
    @Nullable
    private final View.OnClickListener cancelClickListener;
    /**
     * Source id 1, attached to ratingText; onItemClicked's case 1 calls
     * viewModel.onTrackOrderClicked, the same action as id 3.
     */
    @Nullable
    private final View.OnClickListener confirmClickListener;
    // bits 0..43: view model live data fields, 44: viewModel, 45: reorderData, 46: adapter, 47: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Collects the 76 views under root into the bindings array and hands it to the private
     * constructor; indices 48 to 75 come from sViewsWithIds, and sIncludes is null, so no included
     * layouts are mapped.
     */
    public ReorderFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 44 to the super constructor as the count of observable slots, matching slot ids 0
     * through 43 used with updateLiveDataRegistration, along with typed views taken from bindings;
     * then clears tags, keeps seven views of its own, builds the click listeners and requests the
     * first full bind.
     */
    private ReorderFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {        super(bindingComponent, root, 44
        , (Button) bindings[44], (ImageView) bindings[62]
        , (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[73]
        , (ConstraintLayout) bindings[3], (CardView) bindings[26]
        , (CardView) bindings[4], (CardView) bindings[6]
        , (CardView) bindings[51], (ImageView) bindings[33]
        , (View) bindings[52], (EditText) bindings[28]
        , (ImageView) bindings[49], (ImageView) bindings[40]
        , (ImageView) bindings[37], (ImageView) bindings[14]
        , (ImageView) bindings[53], (ImageView) bindings[55]
        , (ImageView) bindings[61], (ImageView) bindings[57]
        , (ImageView) bindings[59], (ImageView) bindings[23]
        , (ImageView) bindings[17], (ImageView) bindings[20]
        , (ProgressBar) bindings[31], (RatingBar) bindings[5]
        , (RecyclerView) bindings[45], (NestedScrollView) bindings[0]
        , (ShimmerFrameLayout) bindings[1], (TextView) bindings[22]
        , (TextView) bindings[15], (TextView) bindings[50]
        , (TextView) bindings[54], (TextView) bindings[29]
        , (TextView) bindings[64], (TextView) bindings[75]
        , (TextView) bindings[25], (TextView) bindings[7]
        , (TextView) bindings[74], (TextView) bindings[30]
        , (TextView) bindings[48], (TextView) bindings[11]
        , (TextView) bindings[18], (TextView) bindings[21]
        , (TextView) bindings[63], (TextView) bindings[42]
        , (TextView) bindings[16], (TextView) bindings[19]
        , (TextView) bindings[10], (TextView) bindings[9]
        , (TextView) bindings[36], (TextView) bindings[35]
        , (TextView) bindings[24], (TextView) bindings[38]
        , (TextView) bindings[39], (TextView) bindings[69]
        , (TextView) bindings[41], (TextView) bindings[66]
        , (TextView) bindings[65], (TextView) bindings[68]
        , (TextView) bindings[43], (TextView) bindings[46]
        , (TextView) bindings[72], (TextView) bindings[71]
        , (View) bindings[56], (View) bindings[58]
        , (View) bindings[60], (View) bindings[70]
        , (View) bindings[67]);
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so the
        // tag is free for other use.
        checkoutButton.setTag(null);
        // super.headerLayout is the inherited field and a different bindings element from this
        // class's own headerLayout, which is assigned from bindings[12] a few lines below; both
        // get their tags cleared.
        super.headerLayout.setTag(null);
        footerLayout.setTag(null);
        itemCard.setTag(null);
        priceCard.setTag(null);
        couponCard.setTag(null);
        productImage.setTag(null);
        searchInput.setTag(null);
        editIcon.setTag(null);
        shareIcon.setTag(null);
        favoriteIcon.setTag(null);
        addIcon.setTag(null);
        checkIcon.setTag(null);
        moreIcon.setTag(null);
        // The seven views this class keeps itself are assigned here, after the super call, since
        // final fields can only be set in the constructor; each gets its tag cleared like the
        // inherited ones.
        headerLayout = (ConstraintLayout) bindings[12];
        headerLayout.setTag(null);
        summaryLayout = (ConstraintLayout) bindings[13];
        summaryLayout.setTag(null);
        actionLayout = (LinearLayout) bindings[2];
        actionLayout.setTag(null);
        detailLayout = (ConstraintLayout) bindings[27];
        detailLayout.setTag(null);
        footerDetailLayout = (ConstraintLayout) bindings[32];
        footerDetailLayout.setTag(null);
        statusMessageText = (TextView) bindings[34];
        statusMessageText.setTag(null);
        dividerView = (View) bindings[47];
        dividerView.setTag(null);
        loadingBar.setTag(null);
        ratingBar.setTag(null);
        itemList.setTag(null);
        scrollContainer.setTag(null);
        shimmerLayout.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        discountText.setTag(null);
        brandText.setTag(null);
        sizeText.setTag(null);
        deliveryText.setTag(null);
        categoryText.setTag(null);
        stockText.setTag(null);
        ratingText.setTag(null);
        sellerText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        codeText.setTag(null);
        weightText.setTag(null);
        tagText.setTag(null);
        promoText.setTag(null);
        taxText.setTag(null);
        skuText.setTag(null);
        shippingText.setTag(null);
        savingText.setTag(null);
        phoneText.setTag(null);
        emailText.setTag(null);
        // setRootTag stores this binding on root, which lets the data-binding library find the
        // binding from the view later.
        setRootTag(root);
        // listeners
        reorderClickListener = new OnClickListener(this, 3);
        // Ids 1 to 3 must stay aligned with the case labels in onItemClicked; an id with no
        // matching case falls through the switch and does nothing.
        cancelClickListener = new OnClickListener(this, 2);
        confirmClickListener = new OnClickListener(this, 1);
        // invalidateAll replaces the initial all-ones mDirtyFlags with bit 47 alone and requests a
        // rebind, so the first executeBindings reads every slot, sets every view and installs the
        // click listeners and text watchers.
        invalidateAll();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the read takes the same lock under which
     * setters, field callbacks and executeBindings change mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs bit 47, dropping other pending bits; nothing is lost, because bit 47
     * alone already makes executeBindings refresh every slot and every view.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x800000000000L;
        }
        requestRebind();
    }

    /**
     * Generic entry for setting a variable by its id; it dispatches to the typed setters and
     * returns false for ids this layout does not declare, so callers can tell the value was
     * ignored. A value of the wrong type for a matching id fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderTrackingViewModel) variable);
        }
        else if (BindingVariables.reorderData == variableId) {
            setReorderData((ReorderDataModel) variable);
        }
        else if (BindingVariables.cartSummary == variableId) {
            setCartSummary((PastOrderAdapter2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called with the slot id a LiveData was registered under in executeBindings; each case hands
     * the change to a handler that sets bit 1L shifted left by the slot, so slot 22 maps to
     * 0x400000. A true result makes the library request another rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0 :
                return onChangeViewModelIsCarNumberEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckIconRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPaidAmountText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPromoCode((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStockColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelDetailVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelStatusMessage((MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBrandName((MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelFooterVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowCarNumberInput((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelHeaderVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelMoreIconRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelStoreAddress((MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHeaderTitle((MutableLiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelRatingColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 16 :
                return onChangeViewModelBillAmountText((MutableLiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelWeightValue((MutableLiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelRatingLabel((MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelCodeValue((MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelFavoriteIconRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeViewModelSubtitleColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeViewModelCarPlateNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelLoadingVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeViewModelSearchVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelSellerName((MutableLiveData<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelShimmerVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 27 :
                return onChangeViewModelDiscountVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeViewModelTitleValue((MutableLiveData<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelCarNumberButtonText((MutableLiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelShareVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeViewModelPromoColor((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeViewModelPriceVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 33 :
                return onChangeViewModelAddIconRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeViewModelItemVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeViewModelCouponVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 36 :
                return onChangeViewModelSummaryValue((MutableLiveData<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelProductImageRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 38 :
                return onChangeViewModelExtraVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 39 :
                return onChangeViewModelSummaryVisibility((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 40 :
                return onChangeViewModelStatusValue((MutableLiveData<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeViewModelRatingValue((MutableLiveData<java.lang.Float>) object, fieldId);
            case 42 :
                return onChangeViewModelDateValue((MutableLiveData<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewModelEditIconRes((MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        // Slot ids outside 0 to 43 leave the flags untouched and report no change.
        return false;
    }

    /**
     * Slot 0 holds viewModel.isCarNumberEnabled; bit 0x1 makes the next rebind read it again and
     * call searchInput.setEnabled.
     */
    private boolean onChangeViewModelIsCarNumberEnabled(MutableLiveData<Boolean> Observable, int fieldId)
    {
        // Only the whole-object id BindingVariables.all counts as a change; any other fieldId
        // returns false and sets no bit. Every handler below follows this pattern and differs only
        // in its bit.
        if (fieldId == BindingVariables.all)
        {
            // The lock is the binding itself, the same monitor executeBindings holds while it
            // copies and clears mDirtyFlags, so a bit set here is either taken by a pass already
            // copying or left for the next one.
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.orderStatusIcon; bit 0x2 refreshes checkIcon's image resource.
     */
    private boolean onChangeViewModelCheckIconRes(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.paidAmountText; bit 0x4 sets emailText's text again.
     */
    private boolean onChangeViewModelPaidAmountText(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the LiveData returned by viewModel.getDriverMobileLive(); bit 0x8 sets
     * phoneText again.
     */
    private boolean onChangeViewModelPhoneNumber(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.timelineText; bit 0x10 sets taxText's text again, while taxText's
     * color comes separately from slot 31.
     */
    private boolean onChangeViewModelPromoCode(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.statusColor; bit 0x20 applies stockText's text color again.
     */
    private boolean onChangeViewModelStockColor(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.trackingVisibility; bit 0x40 applies detailLayout's visibility again.
     */
    private boolean onChangeViewModelDetailVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.statusText; bit 0x80 sets statusMessageText again.
     */
    private boolean onChangeViewModelStatusMessage(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds viewModel.brandNameText; bit 0x100 sets brandText again, and it also fires
     * after brandText's own inverse listener stores an edit.
     */
    private boolean onChangeViewModelBrandName(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds viewModel.footerVisibility; bit 0x200 applies that one value to footerLayout,
     * footerDetailLayout and dividerView.
     */
    private boolean onChangeViewModelFooterVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds viewModel.showCarNumberInput; bit 0x400 feeds deliveryText.setEnabled, not
     * searchInput, whose enabled state comes from slot 0.
     */
    private boolean onChangeViewModelShowCarNumberInput(MutableLiveData<Boolean> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds viewModel.topStatusVisibility; bit 0x800 applies it to this class's own
     * headerLayout, not the inherited one.
     */
    private boolean onChangeViewModelHeaderVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds viewModel.deliveryStatusIcon; bit 0x1000 refreshes moreIcon's image.
     */
    private boolean onChangeViewModelMoreIconRes(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds viewModel.storeAddress; bit 0x2000 sets shippingText again, and it also fires
     * after shippingText's own edits are stored.
     */
    private boolean onChangeViewModelStoreAddress(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds viewModel.headerTitle; bit 0x4000 sets savingText again.
     */
    private boolean onChangeViewModelHeaderTitle(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds viewModel.orderStatusColor; bit 0x8000 applies ratingText's text color again,
     * independent of its text from slot 18.
     */
    private boolean onChangeViewModelRatingColor(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds viewModel.billAmountText; bit 0x10000 sets promoText again.
     */
    private boolean onChangeViewModelBillAmountText(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds viewModel.deliveryStatusLabel; bit 0x20000 sets weightText again.
     */
    private boolean onChangeViewModelWeightValue(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds viewModel.orderStatusLabel; bit 0x40000 sets ratingText's text again.
     */
    private boolean onChangeViewModelRatingLabel(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds viewModel.pickupMallText; bit 0x80000 sets codeText again.
     */
    private boolean onChangeViewModelCodeValue(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 holds viewModel.timelineIcon; bit 0x100000 refreshes favoriteIcon's image.
     */
    private boolean onChangeViewModelFavoriteIconRes(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 holds viewModel.statusIconColor; bit 0x200000 applies subtitleText's text color
     * again.
     */
    private boolean onChangeViewModelSubtitleColor(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 holds viewModel.carPlateNumber; bit 0x400000 sets both searchInput and discountText
     * again, which is how an edit in one reaches the other.
     */
    private boolean onChangeViewModelCarPlateNumber(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 holds viewModel.visibilityFlag; bit 0x800000 applies loadingBar's visibility again.
     */
    private boolean onChangeViewModelLoadingVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24 holds viewModel.curbsideActionVisibility; bit 0x1000000 shows or hides searchInput
     * and deliveryText together.
     */
    private boolean onChangeViewModelSearchVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25 holds viewModel.driverNameText; bit 0x2000000 sets sellerText again.
     */
    private boolean onChangeViewModelSellerName(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26, bit 0x4000000. Nothing is registered at slot 26 (the view model has no shimmer
     * visibility), so this does not fire.
     */
    private boolean onChangeViewModelShimmerVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27 holds viewModel.curbsideStatusVisibility; bit 0x8000000 applies discountText's
     * visibility, separate from the slot 24 value used by searchInput.
     */
    private boolean onChangeViewModelDiscountVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28 holds viewModel.pickupInfoText; bit 0x10000000 sets titleText again.
     */
    private boolean onChangeViewModelTitleValue(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29 holds viewModel.carNumberButtonText; bit 0x20000000 sets deliveryText's text again.
     */
    private boolean onChangeViewModelCarNumberButtonText(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 30, bit 0x40000000. This refreshes the visibility of shareIcon and skuText.
     */
    private boolean onChangeViewModelShareVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 31 holds viewModel.timelineColor; bit 0x80000000 applies taxText's text color again.
     * The literal is a long; as an int, 0x80000000 is negative and would sign-extend when ORed
     * into the long, setting bits 31 through 63.
     */
    private boolean onChangeViewModelPromoColor(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 32 holds viewModel.pickupVisibility; bit 0x100000000 applies priceCard's visibility
     * again.
     */
    private boolean onChangeViewModelPriceVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 33 holds viewModel.primaryIcon; bit 0x200000000 refreshes addIcon's image.
     */
    private boolean onChangeViewModelAddIconRes(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 34 holds viewModel.statusVisibility; bit 0x400000000 applies itemCard's visibility
     * again.
     */
    private boolean onChangeViewModelItemVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 35 holds viewModel.scheduleVisibility; bit 0x800000000 applies couponCard's visibility
     * again.
     */
    private boolean onChangeViewModelCouponVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 36 holds viewModel.pickupInfoSubtitle; bit 0x1000000000 sets sizeText again.
     */
    private boolean onChangeViewModelSummaryValue(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 37 holds viewModel.defaultStatusIcon; bit 0x2000000000 refreshes productImage.
     */
    private boolean onChangeViewModelProductImageRes(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 38, bit 0x4000000000. This refreshes headerLayout's visibility.
     */
    private boolean onChangeViewModelExtraVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 39 holds viewModel.subHeaderVisibility; bit 0x8000000000 applies summaryLayout's
     * visibility again.
     */
    private boolean onChangeViewModelSummaryVisibility(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 40 holds viewModel.orderStatusText; bit 0x10000000000 sets statusText again, and it
     * also fires after statusText's own edits are stored.
     */
    private boolean onChangeViewModelStatusValue(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 41 holds viewModel.ratingValue, a Float; bit 0x20000000000 passes it to ratingBar
     * through PriceTextAdapter.setRatingIfChanged.
     */
    private boolean onChangeViewModelRatingValue(MutableLiveData<Float> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 42 holds viewModel.dynamicStatusText; bit 0x40000000000 sets dateText again.
     */
    private boolean onChangeViewModelDateValue(MutableLiveData<String> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 43, the last LiveData slot, holds viewModel.secondaryIcon; bit 0x80000000000 refreshes
     * editIcon. Bits 44 to 47 above it belong to the three variables and the full refresh, so
     * slots cannot go past 43 without moving those bits.
     */
    private boolean onChangeViewModelEditIconRes(MutableLiveData<Integer> Observable, int fieldId)
    {
        if (fieldId == BindingVariables.all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the source id given to each OnClickListener in the constructor: 1 from ratingText,
     * 2 from deliveryText, 3 from checkoutButton. Each case reads viewModel at click time, so a
     * click made while no view model is set does nothing.
     */
    @Override
    public final void onItemClicked(int sourceId, View callbackArg_0)
    {
        switch (sourceId)
        {
            case 1:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OrderTrackingViewModel viewModel = this.viewModel;
                // Copying the field into a local keeps the null check and the call on the same
                // object, even if setViewModel replaces the field in between.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull)
                {
                    viewModel.onTrackOrderClicked();
                }
                break;
            }
            case 2:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OrderTrackingViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull)
                {
                    viewModel.onHelpClicked();
                }
                break;
            }
            // Case 3 calls the same onTrackOrderClicked as case 1, so checkoutButton and
            // ratingText lead to one action.
            case 3:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                OrderTrackingViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull)
                {
                    viewModel.onTrackOrderClicked();
                }
                break;
            }
        }
    }

    /**
     * Stores the adapter and sets bit 46, which only the adapterDirty mask of bits 46 and 47
     * tests, so the view-model slots are not read again when just the adapter changes.
     */
    @Override
    public void setCartSummary(@Nullable PastOrderAdapter2 adapterData)
    {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // adapter.
        this.cartSummary = adapterData;
        synchronized (this)
        {
            mDirtyFlags |= 0x400000000000L;
        }
        // notifyPropertyChanged tells observers of this binding that cartSummary changed; the
        // dirty bit alone drives the view update.
        notifyPropertyChanged(BindingVariables.cartSummary);
        super.requestRebind();
    }

    /**
     * Sets bit 44, which every view-model mask includes, so the next rebind reads all slots from
     * the new view model and moves each LiveData registration onto it. With null, every slot is
     * registered with null, which stops observation, and the views get defaults: visibility 0,
     * color 0, empty text.
     */
    @Override
    public void setViewModel(@Nullable OrderTrackingViewModel viewModel)
    {
        this.viewModel = viewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Sets bit 45, tested only by the reorderDataDirty mask, so only categoryText and tagText are
     * rebuilt from the new data.
     */
    @Override
    public void setReorderData(@Nullable ReorderDataModel reorderData)
    {
        this.reorderData = reorderData;
        synchronized (this)
        {
            mDirtyFlags |= 0x200000000000L;
        }
        notifyPropertyChanged(BindingVariables.reorderData);
        super.requestRebind();
    }

    /**
     * Runs on the rebind that setters and change callbacks request. It takes a snapshot of the
     * dirty bits, then for each set bit reads one value and updates only the views that depend on
     * it; values whose bit is clear keep their defaults in the locals, and their views are left
     * alone.
     */
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and leads to another pass, instead of being erased by this reset.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once into locals so the whole pass works on one set of
        // objects, even if a setter replaces a field meanwhile.
        OrderTrackingViewModel viewModel = this.viewModel;
        ReorderDataModel reorderData = this.reorderData;
        PastOrderAdapter2 cartSummary = this.cartSummary;
        // Defaults when a value is missing: 0 for visibilities, which equals View.VISIBLE, 0 for
        // colors and image resources, false for flags, 0f for the rating and null for text.
        float ratingValue = 0.0f;
        boolean isCarNumberEnabled = false;
        int checkIconRes = 0;
        java.lang.String paidAmountText = null;
        java.lang.String phoneNumber = null;
        java.lang.String promoCode = null;
        int stockColor = 0;
        int detailVisibility = 0;
        java.lang.String statusMessage = null;
        java.lang.String brandName = null;
        int footerVisibility = 0;
        boolean showCarNumberInput = false;
        int headerVisibility = 0;
        int moreIconRes = 0;
        java.lang.String storeAddress = null;
        java.lang.String headerTitle = null;
        int ratingColor = 0;
        java.lang.String billAmountText = null;
        java.lang.String weightValue = null;
        java.lang.String ratingLabel = null;
        java.lang.String codeValue = null;
        int favoriteIconRes = 0;
        int subtitleColor = 0;
        java.lang.String carPlateNumber = null;
        int loadingVisibility = 0;
        int searchVisibility = 0;
        java.lang.String sellerName = null;
        int shimmerVisibility = 0;
        int discountVisibility = 0;
        java.lang.String titleValue = null;
        java.lang.String carNumberButtonText = null;
        int shareVisibility = 0;
        int promoColor = 0;
        int priceVisibility = 0;
        int addIconRes = 0;
        int itemVisibility = 0;
        int couponVisibility = 0;
        java.lang.String summaryValue = null;
        int productImageRes = 0;
        int extraVisibility = 0;
        int summaryVisibility = 0;
        java.lang.String statusValue = null;
        java.lang.String dateValue = null;
        int editIconRes = 0;

        // 0x9fffffffffffL covers bits 0 to 44 and bit 47, so this section is skipped when only
        // reorderData (bit 45) or cartSummary (bit 46) changed.
        if ((dirtyFlags & 0x9fffffffffffL) != 0)
        {
            // Each block's mask is its own slot bit plus bits 44 and 47; 0x900000000001L means
            // slot 0 changed, a new view model was set or a full refresh is due.
            if ((dirtyFlags & 0x900000000001L) != 0)
            {
                LiveData<java.lang.Boolean> isCarNumberEnabledLive = null;
                if (viewModel != null)
                {
                    // read viewModel.isCarNumberEnabled
                    isCarNumberEnabledLive = viewModel.isCarNumberEnabled;
                }
                // updateLiveDataRegistration moves slot 0's observer onto this LiveData, replacing
                // the one from an earlier view model, and clears the slot when given null.
                // LiveData updates reach onFieldChange only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, isCarNumberEnabledLive);
                // safeUnbox turns a missing view model or a null value into false, which leaves
                // searchInput disabled.
                isCarNumberEnabled = ViewDataBinding.safeUnbox(isCarNumberEnabledLive != null ? isCarNumberEnabledLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000000002L) != 0)
            {
                LiveData<java.lang.Integer> checkIconResLive = null;
                if (viewModel != null)
                {
                    // read viewModel.orderStatusIcon
                    checkIconResLive = viewModel.orderStatusIcon;
                }
                updateLiveDataRegistration(1, checkIconResLive);
                // A null icon value unboxes to 0, and that 0 is what checkIcon receives as its
                // resource id.
                checkIconRes = ViewDataBinding.safeUnbox(checkIconResLive != null ? checkIconResLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000000004L) != 0)
            {
                LiveData<java.lang.String> paidAmountTextLive = null;
                if (viewModel != null)
                {
                    // read viewModel.paidAmountText
                    paidAmountTextLive = viewModel.paidAmountText;
                }
                updateLiveDataRegistration(2, paidAmountTextLive);
                // Strings are not unboxed; a null LiveData or value leaves paidAmountText null,
                // and emailText is then shown empty.
                if (paidAmountTextLive != null)
                {
                    paidAmountText = paidAmountTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000000008L) != 0)
            {
                LiveData<java.lang.String> phoneNumberLive = null;
                if (viewModel != null)
                {
                    // read viewModel.driverMobileLive
                    phoneNumberLive = viewModel.getDriverMobileLive();
                }
                // The getter's result is registered again each time this block runs, so if
                // getDriverMobileLive returns a different LiveData later, the next pass through
                // this block moves the observer to it.
                updateLiveDataRegistration(3, phoneNumberLive);
                if (phoneNumberLive != null)
                {
                    phoneNumber = phoneNumberLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000000010L) != 0)
            {
                LiveData<java.lang.String> promoCodeLive = null;
                if (viewModel != null)
                {
                    // read viewModel.timelineText
                    promoCodeLive = viewModel.timelineText;
                }
                updateLiveDataRegistration(4, promoCodeLive);
                if (promoCodeLive != null)
                {
                    promoCode = promoCodeLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000000020L) != 0)
            {
                LiveData<java.lang.Integer> stockColorLive = null;
                if (viewModel != null)
                {
                    // read viewModel.statusColor
                    stockColorLive = viewModel.statusColor;
                }
                updateLiveDataRegistration(5, stockColorLive);
                stockColor = ViewDataBinding.safeUnbox(stockColorLive != null ? stockColorLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000000040L) != 0)
            {
                LiveData<java.lang.Integer> detailVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.trackingVisibility
                    detailVisibilityLive = viewModel.trackingVisibility;
                }
                updateLiveDataRegistration(6, detailVisibilityLive);
                // A null trackingVisibility becomes 0, View.VISIBLE, so detailLayout is shown
                // rather than hidden when no value has been set.
                detailVisibility = ViewDataBinding.safeUnbox(detailVisibilityLive != null ? detailVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000000080L) != 0)
            {
                LiveData<java.lang.String> statusMessageLive = null;
                if (viewModel != null)
                {
                    // read viewModel.statusText
                    statusMessageLive = viewModel.statusText;
                }
                updateLiveDataRegistration(7, statusMessageLive);
                if (statusMessageLive != null)
                {
                    statusMessage = statusMessageLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000000100L) != 0)
            {
                LiveData<java.lang.String> brandNameLive = null;
                if (viewModel != null)
                {
                    // read viewModel.brandNameText
                    brandNameLive = viewModel.brandNameText;
                }
                updateLiveDataRegistration(8, brandNameLive);
                if (brandNameLive != null)
                {
                    brandName = brandNameLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000000200L) != 0)
            {
                LiveData<java.lang.Integer> footerVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.footerVisibility
                    footerVisibilityLive = viewModel.footerVisibility;
                }
                updateLiveDataRegistration(9, footerVisibilityLive);
                // One value serves three views; a value of 8, View.GONE, hides footerLayout,
                // footerDetailLayout and dividerView together.
                footerVisibility = ViewDataBinding.safeUnbox(footerVisibilityLive != null ? footerVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000000400L) != 0)
            {
                LiveData<java.lang.Boolean> showCarNumberInputLive = null;
                if (viewModel != null)
                {
                    // read viewModel.showCarNumberInput
                    showCarNumberInputLive = viewModel.showCarNumberInput;
                }
                updateLiveDataRegistration(10, showCarNumberInputLive);
                // This flag drives only deliveryText.setEnabled further down.
                showCarNumberInput = ViewDataBinding.safeUnbox(showCarNumberInputLive != null ? showCarNumberInputLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000000800L) != 0)
            {
                LiveData<java.lang.Integer> headerVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.topStatusVisibility
                    headerVisibilityLive = viewModel.topStatusVisibility;
                }
                updateLiveDataRegistration(11, headerVisibilityLive);
                headerVisibility = ViewDataBinding.safeUnbox(headerVisibilityLive != null ? headerVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000001000L) != 0)
            {
                LiveData<java.lang.Integer> moreIconResLive = null;
                if (viewModel != null)
                {
                    // read viewModel.deliveryStatusIcon
                    moreIconResLive = viewModel.deliveryStatusIcon;
                }
                updateLiveDataRegistration(12, moreIconResLive);
                moreIconRes = ViewDataBinding.safeUnbox(moreIconResLive != null ? moreIconResLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000002000L) != 0)
            {
                LiveData<java.lang.String> storeAddressLive = null;
                if (viewModel != null)
                {
                    // read viewModel.storeAddress
                    storeAddressLive = viewModel.storeAddress;
                }
                updateLiveDataRegistration(13, storeAddressLive);
                if (storeAddressLive != null)
                {
                    storeAddress = storeAddressLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000004000L) != 0)
            {
                LiveData<java.lang.String> headerTitleLive = null;
                if (viewModel != null)
                {
                    // read viewModel.headerTitle
                    headerTitleLive = viewModel.headerTitle;
                }
                updateLiveDataRegistration(14, headerTitleLive);
                if (headerTitleLive != null)
                {
                    headerTitle = headerTitleLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000008000L) != 0)
            {
                LiveData<java.lang.Integer> ratingColorLive = null;
                if (viewModel != null)
                {
                    // read viewModel.orderStatusColor
                    ratingColorLive = viewModel.orderStatusColor;
                }
                updateLiveDataRegistration(15, ratingColorLive);
                ratingColor = ViewDataBinding.safeUnbox(ratingColorLive != null ? ratingColorLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000010000L) != 0)
            {
                LiveData<java.lang.String> billAmountTextLive = null;
                if (viewModel != null)
                {
                    // read viewModel.billAmountText
                    billAmountTextLive = viewModel.billAmountText;
                }
                updateLiveDataRegistration(16, billAmountTextLive);
                if (billAmountTextLive != null)
                {
                    billAmountText = billAmountTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000020000L) != 0)
            {
                LiveData<java.lang.String> weightValueLive = null;
                if (viewModel != null)
                {
                    // read viewModel.deliveryStatusLabel
                    weightValueLive = viewModel.deliveryStatusLabel;
                }
                updateLiveDataRegistration(17, weightValueLive);
                if (weightValueLive != null)
                {
                    weightValue = weightValueLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000040000L) != 0)
            {
                LiveData<java.lang.String> ratingLabelLive = null;
                if (viewModel != null)
                {
                    // read viewModel.orderStatusLabel
                    ratingLabelLive = viewModel.orderStatusLabel;
                }
                updateLiveDataRegistration(18, ratingLabelLive);
                if (ratingLabelLive != null)
                {
                    ratingLabel = ratingLabelLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000080000L) != 0)
            {
                LiveData<java.lang.String> codeValueLive = null;
                if (viewModel != null)
                {
                    // read viewModel.pickupMallText
                    codeValueLive = viewModel.pickupMallText;
                }
                updateLiveDataRegistration(19, codeValueLive);
                if (codeValueLive != null)
                {
                    codeValue = codeValueLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000100000L) != 0)
            {
                LiveData<java.lang.Integer> favoriteIconResLive = null;
                if (viewModel != null)
                {
                    // read viewModel.timelineIcon
                    favoriteIconResLive = viewModel.timelineIcon;
                }
                updateLiveDataRegistration(20, favoriteIconResLive);
                favoriteIconRes = ViewDataBinding.safeUnbox(favoriteIconResLive != null ? favoriteIconResLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000200000L) != 0)
            {
                LiveData<java.lang.Integer> subtitleColorLive = null;
                if (viewModel != null)
                {
                    // read viewModel.statusIconColor
                    subtitleColorLive = viewModel.statusIconColor;
                }
                updateLiveDataRegistration(21, subtitleColorLive);
                subtitleColor = ViewDataBinding.safeUnbox(subtitleColorLive != null ? subtitleColorLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900000400000L) != 0)
            {
                LiveData<java.lang.String> carPlateNumberLive = null;
                if (viewModel != null)
                {
                    // read viewModel.carPlateNumber
                    carPlateNumberLive = viewModel.carPlateNumber;
                }
                // Registered once for two text views and two inverse listeners; a change fired
                // here updates both views in the same pass.
                updateLiveDataRegistration(22, carPlateNumberLive);
                if (carPlateNumberLive != null)
                {
                    carPlateNumber = carPlateNumberLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900000800000L) != 0)
            {
                LiveData<java.lang.Integer> loadingVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.visibilityFlag
                    loadingVisibilityLive = viewModel.visibilityFlag;
                }
                updateLiveDataRegistration(23, loadingVisibilityLive);
                loadingVisibility = ViewDataBinding.safeUnbox(loadingVisibilityLive != null ? loadingVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900001000000L) != 0)
            {
                LiveData<java.lang.Integer> searchVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.curbsideActionVisibility
                    searchVisibilityLive = viewModel.curbsideActionVisibility;
                }
                updateLiveDataRegistration(24, searchVisibilityLive);
                searchVisibility = ViewDataBinding.safeUnbox(searchVisibilityLive != null ? searchVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900002000000L) != 0)
            {
                LiveData<java.lang.String> sellerNameLive = null;
                if (viewModel != null)
                {
                    // read viewModel.driverNameText
                    sellerNameLive = viewModel.driverNameText;
                }
                updateLiveDataRegistration(25, sellerNameLive);
                if (sellerNameLive != null)
                {
                    sellerName = sellerNameLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900008000000L) != 0)
            {
                LiveData<java.lang.Integer> discountVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.curbsideStatusVisibility
                    discountVisibilityLive = viewModel.curbsideStatusVisibility;
                }
                updateLiveDataRegistration(27, discountVisibilityLive);
                discountVisibility = ViewDataBinding.safeUnbox(discountVisibilityLive != null ? discountVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900010000000L) != 0)
            {
                LiveData<java.lang.String> titleValueLive = null;
                if (viewModel != null)
                {
                    // read viewModel.pickupInfoText
                    titleValueLive = viewModel.pickupInfoText;
                }
                updateLiveDataRegistration(28, titleValueLive);
                if (titleValueLive != null)
                {
                    titleValue = titleValueLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900020000000L) != 0)
            {
                LiveData<java.lang.String> carNumberButtonTextLive = null;
                if (viewModel != null)
                {
                    // read viewModel.carNumberButtonText
                    carNumberButtonTextLive = viewModel.carNumberButtonText;
                }
                updateLiveDataRegistration(29, carNumberButtonTextLive);
                if (carNumberButtonTextLive != null)
                {
                    carNumberButtonText = carNumberButtonTextLive.getValue();
                }
            }
            if ((dirtyFlags & 0x900040000000L) != 0)
            {
                LiveData<java.lang.Integer> shareVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.helpVisibility
                    shareVisibilityLive = viewModel.helpVisibility;
                }
                updateLiveDataRegistration(30, shareVisibilityLive);
                shareVisibility = ViewDataBinding.safeUnbox(shareVisibilityLive != null ? shareVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900080000000L) != 0)
            {
                LiveData<java.lang.Integer> promoColorLive = null;
                if (viewModel != null)
                {
                    // read viewModel.timelineColor
                    promoColorLive = viewModel.timelineColor;
                }
                updateLiveDataRegistration(31, promoColorLive);
                promoColor = ViewDataBinding.safeUnbox(promoColorLive != null ? promoColorLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900100000000L) != 0)
            {
                LiveData<java.lang.Integer> priceVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.pickupVisibility
                    priceVisibilityLive = viewModel.pickupVisibility;
                }
                updateLiveDataRegistration(32, priceVisibilityLive);
                priceVisibility = ViewDataBinding.safeUnbox(priceVisibilityLive != null ? priceVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900200000000L) != 0)
            {
                LiveData<java.lang.Integer> addIconResLive = null;
                if (viewModel != null)
                {
                    // read viewModel.primaryIcon
                    addIconResLive = viewModel.primaryIcon;
                }
                updateLiveDataRegistration(33, addIconResLive);
                addIconRes = ViewDataBinding.safeUnbox(addIconResLive != null ? addIconResLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900400000000L) != 0)
            {
                LiveData<java.lang.Integer> itemVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.statusVisibility
                    itemVisibilityLive = viewModel.statusVisibility;
                }
                updateLiveDataRegistration(34, itemVisibilityLive);
                itemVisibility = ViewDataBinding.safeUnbox(itemVisibilityLive != null ? itemVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x900800000000L) != 0)
            {
                LiveData<java.lang.Integer> couponVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.scheduleVisibility
                    couponVisibilityLive = viewModel.scheduleVisibility;
                }
                updateLiveDataRegistration(35, couponVisibilityLive);
                couponVisibility = ViewDataBinding.safeUnbox(couponVisibilityLive != null ? couponVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x901000000000L) != 0)
            {
                LiveData<java.lang.String> summaryValueLive = null;
                if (viewModel != null)
                {
                    // read viewModel.pickupInfoSubtitle
                    summaryValueLive = viewModel.pickupInfoSubtitle;
                }
                updateLiveDataRegistration(36, summaryValueLive);
                if (summaryValueLive != null)
                {
                    summaryValue = summaryValueLive.getValue();
                }
            }
            if ((dirtyFlags & 0x902000000000L) != 0)
            {
                LiveData<java.lang.Integer> productImageResLive = null;
                if (viewModel != null)
                {
                    // read viewModel.defaultStatusIcon
                    productImageResLive = viewModel.defaultStatusIcon;
                }
                updateLiveDataRegistration(37, productImageResLive);
                productImageRes = ViewDataBinding.safeUnbox(productImageResLive != null ? productImageResLive.getValue() : null);
            }
            if ((dirtyFlags & 0x904000000000L) != 0)
            {
                LiveData<java.lang.Integer> extraVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.iconVisibility
                    extraVisibilityLive = viewModel.iconVisibility;
                }
                updateLiveDataRegistration(38, extraVisibilityLive);
                extraVisibility = ViewDataBinding.safeUnbox(extraVisibilityLive != null ? extraVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x908000000000L) != 0)
            {
                LiveData<java.lang.Integer> summaryVisibilityLive = null;
                if (viewModel != null)
                {
                    // read viewModel.subHeaderVisibility
                    summaryVisibilityLive = viewModel.subHeaderVisibility;
                }
                updateLiveDataRegistration(39, summaryVisibilityLive);
                summaryVisibility = ViewDataBinding.safeUnbox(summaryVisibilityLive != null ? summaryVisibilityLive.getValue() : null);
            }
            if ((dirtyFlags & 0x910000000000L) != 0)
            {
                LiveData<java.lang.String> statusValueLive = null;
                if (viewModel != null)
                {
                    // read viewModel.orderStatusText
                    statusValueLive = viewModel.orderStatusText;
                }
                updateLiveDataRegistration(40, statusValueLive);
                if (statusValueLive != null)
                {
                    statusValue = statusValueLive.getValue();
                }
            }
            if ((dirtyFlags & 0x920000000000L) != 0)
            {
                LiveData<java.lang.Float> ratingValueLive = null;
                if (viewModel != null)
                {
                    // read viewModel.ratingValue
                    ratingValueLive = viewModel.ratingValue;
                }
                updateLiveDataRegistration(41, ratingValueLive);
                // A null rating unboxes to 0f, the value ratingBar then receives.
                ratingValue = ViewDataBinding.safeUnbox(ratingValueLive != null ? ratingValueLive.getValue() : null);
            }
            if ((dirtyFlags & 0x940000000000L) != 0)
            {
                LiveData<java.lang.String> dateValueLive = null;
                if (viewModel != null)
                {
                    // read viewModel.dynamicStatusText
                    dateValueLive = viewModel.dynamicStatusText;
                }
                updateLiveDataRegistration(42, dateValueLive);
                if (dateValueLive != null)
                {
                    dateValue = dateValueLive.getValue();
                }
            }
            if ((dirtyFlags & 0x980000000000L) != 0)
            {
                LiveData<java.lang.Integer> editIconResLive = null;
                if (viewModel != null)
                {
                    // read viewModel.secondaryIcon
                    editIconResLive = viewModel.secondaryIcon;
                }
                updateLiveDataRegistration(43, editIconResLive);
                editIconRes = ViewDataBinding.safeUnbox(editIconResLive != null ? editIconResLive.getValue() : null);
            }
        }
        // 0xa00000000000L is bits 45 and 47, so the transaction texts are rebuilt for new reorder
        // data or a full refresh, never for view-model changes.
        long reorderDataDirty = dirtyFlags & 0xa00000000000L;
        java.lang.String transactionIdText;
        java.lang.String transactionLabelText;
        if (reorderDataDirty != 0)
        {
            java.lang.String reorderDataTransactionId;
            if (reorderData != null)
            {
                // read reorderData.getTransactionId()
                reorderDataTransactionId = reorderData.getTransactionId();
            }
            else
            {
                reorderDataTransactionId = null;
            }
            // The label reads its prefix from categoryText's resources and joins it with a space;
            // Java concatenation renders a null id as "null", so with no reorder data the label
            // ends in "null". With id "T42" it is the prefix, a space and "T42".
            transactionLabelText = categoryText.getResources().getString(StringIds.transactionPrefix) + " " + reorderDataTransactionId;
            // This text uses a literal prefix, not a resource: id "T42" gives "Txn ID : T42", and
            // no id gives "Txn ID : null".
            transactionIdText = "Txn ID : " + reorderDataTransactionId;
        }
        else
        {
            // These nulls are never shown, because categoryText and tagText are set only when
            // reorderDataDirty is nonzero.
            transactionLabelText = null;
            transactionIdText = null;
        }
        // 0xc00000000000L is bits 46 and 47, so itemList gets the adapter again only for a new
        // cartSummary or a full refresh.
        long adapterDirty = 0xc00000000000L & dirtyFlags;
        // Bit 47 alone gates this block: click listeners and text watchers are set up only on a
        // full refresh, including the first pass started by the constructor.
        if ((dirtyFlags & 0x800000000000L) != 0)
        {
            this.checkoutButton.setOnClickListener(reorderClickListener);
            // setTextWatcher gives searchInput a watcher whose only callback is the inverse
            // listener, so each text change calls searchInputInverseListener.onChange; the three
            // nulls leave the before, during and after hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleTextInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.discountText, null, null, null, discountTextInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.brandText, null, null, null, brandTextInverseListener);
            this.deliveryText.setOnClickListener(cancelClickListener);
            this.ratingText.setOnClickListener(confirmClickListener);
            TextViewBindingAdapter.setTextWatcher(this.dateText, null, null, null, dateTextInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.statusText, null, null, null, statusTextInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.shippingText, null, null, null, shippingTextInverseListener);
        }
        // From here on, each view property is written by at most one step per pass, so the order
        // of these steps does not change the result. This line writes the inherited
        // super.headerLayout, not the own headerLayout set from slot 11.
        if ((dirtyFlags & 0x904000000000L) != 0)
        {
            super.headerLayout.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0x900000000200L) != 0)
        {
            this.footerLayout.setVisibility(footerVisibility);
            this.footerDetailLayout.setVisibility(footerVisibility);
            this.dividerView.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x900400000000L) != 0)
        {
            this.itemCard.setVisibility(itemVisibility);
        }
        if ((dirtyFlags & 0x900100000000L) != 0)
        {
            this.priceCard.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x900800000000L) != 0)
        {
            this.couponCard.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x902000000000L) != 0)
        {
            this.productImage.setImageResource(productImageRes);
        }
        // searchInput takes three separate inputs: enabled from slot 0, text from slot 22 and
        // visibility from slot 24, each applied only when its own bit is set.
        if ((dirtyFlags & 0x900000000001L) != 0)
        {
            this.searchInput.setEnabled(isCarNumberEnabled);
        }
        if ((dirtyFlags & 0x900000400000L) != 0)
        {
            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, so a value echoed back from the user's own edit does not reset the cursor or
            // fire the watcher again.
            TextViewBindingAdapter.setText(this.searchInput, carPlateNumber);
            // When discountText's text differs, this set fires its watcher, which writes the same
            // string back to carPlateNumber; that marks slot 22 again and causes one more pass, in
            // which both sets find matching text and stop.
            TextViewBindingAdapter.setText(this.discountText, carPlateNumber);
        }
        if ((dirtyFlags & 0x900001000000L) != 0)
        {
            // One visibility value for searchInput and deliveryText; discountText's visibility
            // comes from slot 27 instead.
            this.searchInput.setVisibility(searchVisibility);
            this.deliveryText.setVisibility(searchVisibility);
        }
        if ((dirtyFlags & 0x980000000000L) != 0)
        {
            this.editIcon.setImageResource(editIconRes);
        }
        if ((dirtyFlags & 0x900040000000L) != 0)
        {
            this.shareIcon.setVisibility(shareVisibility);
            this.skuText.setVisibility(shareVisibility);
        }
        if ((dirtyFlags & 0x900000100000L) != 0)
        {
            this.favoriteIcon.setImageResource(favoriteIconRes);
        }
        if ((dirtyFlags & 0x900200000000L) != 0)
        {
            this.addIcon.setImageResource(addIconRes);
        }
        if ((dirtyFlags & 0x900000000002L) != 0)
        {
            this.checkIcon.setImageResource(checkIconRes);
        }
        if ((dirtyFlags & 0x900000001000L) != 0)
        {
            this.moreIcon.setImageResource(moreIconRes);
        }
        if ((dirtyFlags & 0x900000000800L) != 0)
        {
            this.headerLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x908000000000L) != 0)
        {
            this.summaryLayout.setVisibility(summaryVisibility);
        }
        if ((dirtyFlags & 0x900000000040L) != 0)
        {
            this.detailLayout.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x900000000080L) != 0)
        {
            TextViewBindingAdapter.setText(this.statusMessageText, statusMessage);
        }
        if ((dirtyFlags & 0x900000800000L) != 0)
        {
            this.loadingBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x920000000000L) != 0)
        {
            PriceTextAdapter.setRatingIfChanged(this.ratingBar, ratingValue);
        }
        // A null cartSummary detaches any adapter from itemList on this pass.
        if (adapterDirty != 0)
        {
            this.itemList.setAdapter(cartSummary);
        }
        // titleText's own watcher sends edits to pickupInfoText, and this set then finds the same
        // text and skips the write.
        if ((dirtyFlags & 0x900010000000L) != 0)
        {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
        if ((dirtyFlags & 0x900000200000L) != 0)
        {
            this.subtitleText.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x900008000000L) != 0)
        {
            this.discountText.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x900000000100L) != 0)
        {
            TextViewBindingAdapter.setText(this.brandText, brandName);
        }
        if ((dirtyFlags & 0x901000000000L) != 0)
        {
            TextViewBindingAdapter.setText(this.sizeText, summaryValue);
        }
        if ((dirtyFlags & 0x900020000000L) != 0)
        {
            TextViewBindingAdapter.setText(this.deliveryText, carNumberButtonText);
        }
        // deliveryText is driven from four places: text from slot 29, enabled from slot 10,
        // visibility from slot 24 and the click listener with id 2.
        if ((dirtyFlags & 0x900000000400L) != 0)
        {
            this.deliveryText.setEnabled(showCarNumberInput);
        }
        // Both texts come from the same transaction id read in this pass, and both are replaced
        // together.
        if (reorderDataDirty != 0)
        {
            TextViewBindingAdapter.setText(this.categoryText, transactionLabelText);
            TextViewBindingAdapter.setText(this.tagText, transactionIdText);
        }
        // A null statusColor unboxes to 0, which setTextColor takes as ARGB 0x00000000, fully
        // transparent text.
        if ((dirtyFlags & 0x900000000020L) != 0)
        {
            this.stockText.setTextColor(stockColor);
        }
        // ratingText takes its color from slot 15 and its text from slot 18, so either can change
        // without the other being applied again.
        if ((dirtyFlags & 0x900000008000L) != 0)
        {
            this.ratingText.setTextColor(ratingColor);
        }
        if ((dirtyFlags & 0x900000040000L) != 0)
        {
            TextViewBindingAdapter.setText(this.ratingText, ratingLabel);
        }
        if ((dirtyFlags & 0x900002000000L) != 0)
        {
            TextViewBindingAdapter.setText(this.sellerText, sellerName);
        }
        if ((dirtyFlags & 0x940000000000L) != 0)
        {
            TextViewBindingAdapter.setText(this.dateText, dateValue);
        }
        if ((dirtyFlags & 0x910000000000L) != 0)
        {
            TextViewBindingAdapter.setText(this.statusText, statusValue);
        }
        if ((dirtyFlags & 0x900000080000L) != 0)
        {
            TextViewBindingAdapter.setText(this.codeText, codeValue);
        }
        if ((dirtyFlags & 0x900000020000L) != 0)
        {
            TextViewBindingAdapter.setText(this.weightText, weightValue);
        }
        if ((dirtyFlags & 0x900000010000L) != 0)
        {
            TextViewBindingAdapter.setText(this.promoText, billAmountText);
        }
        // taxText's text from slot 4 and its color from slot 31 are applied in separate steps with
        // separate bits.
        if ((dirtyFlags & 0x900000000010L) != 0)
        {
            TextViewBindingAdapter.setText(this.taxText, promoCode);
        }
        if ((dirtyFlags & 0x900080000000L) != 0)
        {
            this.taxText.setTextColor(promoColor);
        }
        // shippingText is two-way: its watcher stores edits in storeAddress, and this set echoes
        // them back with no effect when the text matches.
        if ((dirtyFlags & 0x900000002000L) != 0)
        {
            TextViewBindingAdapter.setText(this.shippingText, storeAddress);
        }
        if ((dirtyFlags & 0x900000004000L) != 0)
        {
            TextViewBindingAdapter.setText(this.savingText, headerTitle);
        }
        if ((dirtyFlags & 0x900000000008L) != 0)
        {
            TextViewBindingAdapter.setText(this.phoneText, phoneNumber);
        }
        // Last step of the pass; emailText shows paidAmountText from slot 2, and no other step in
        // this method writes its text.
        if ((dirtyFlags & 0x900000000004L) != 0)
        {
            TextViewBindingAdapter.setText(this.emailText, paidAmountText);
        }
    }
}
