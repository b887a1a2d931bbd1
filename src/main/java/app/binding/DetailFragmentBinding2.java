/*
 * Binds an OrderSummaryViewModel and three RecyclerView adapters to the views of an order summary
 * layout, keeping text, icon and visibility in step with the view model's LiveData fields. Every
 * source has one bit in mDirtyFlags. LiveData changes reach it through onFieldChange, the four
 * setters mark their own bits, and invalidateAll marks a full-refresh bit; each path then asks for
 * a rebind. executeBindings takes and clears the bits under the lock, re-registers and reads only
 * the LiveData whose bits are set, and writes the results into the views. Fifteen text views also
 * push user edits back into matching MutableLiveData through inverse listeners, which sets a dirty
 * bit and rebinds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.orderconfirmed.OrderSummaryViewModel;
import app.res.BR;
import app.res.ViewIds;
import cart.adapters.EarnedStampsAdapter;
import cart.adapters.EarnedStampsLimitedAdapter;
import cart.adapters.PastOrderAdapter2;

/**
 * The view fields, viewModel and the three adapter fields used here are inherited from
 * ProductDetailBinding7 and are filled through its constructor. This class adds the dirty-bit
 * bookkeeping, the LiveData observation and the two-way text listeners.
 */
public class DetailFragmentBinding2 extends ProductDetailBinding7  {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings returns. Slots 36 to 54 are
     * found by id through this table. The other slots, 0 to 35, are filled from views that carry a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once in the static initializer and shared by every instance. It is only read,
        // when the public constructor passes it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 36);
        sViewsWithIds.put(ViewIds.imageView, 37);
        sViewsWithIds.put(ViewIds.textView38, 38);
        sViewsWithIds.put(ViewIds.textView39, 39);
        sViewsWithIds.put(ViewIds.view40, 40);
        sViewsWithIds.put(ViewIds.textView41, 41);
        sViewsWithIds.put(ViewIds.view42, 42);
        sViewsWithIds.put(ViewIds.textView43, 43);
        sViewsWithIds.put(ViewIds.textView44, 44);
        sViewsWithIds.put(ViewIds.view45, 45);
        sViewsWithIds.put(ViewIds.textView46, 46);
        sViewsWithIds.put(ViewIds.textView47, 47);
        sViewsWithIds.put(ViewIds.view48, 48);
        sViewsWithIds.put(ViewIds.textView49, 49);
        sViewsWithIds.put(ViewIds.view50, 50);
        sViewsWithIds.put(ViewIds.view51, 51);
        sViewsWithIds.put(ViewIds.textView52, 52);
        sViewsWithIds.put(ViewIds.textView53, 53);
        // Slot 54 is the largest index here, which is why the public constructor asks mapBindings
        // for 55 slots (0 to 54).
        sViewsWithIds.put(ViewIds.guideline, 54);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    private InverseBindingListener textInverseListener1 = (new InverseBindingListener() {
        // Runs when titleView's text changes and copies that text into viewModel.tender8Amount.
        // The setValue triggers the observer registered on slot 27, which sets dirty bit 27 and
        // leads to a rebind that writes the value back into titleView.
        @Override
        public void onChange() {
            // Reads the current text as a String; this is the value that gets stored.
            String textValue = TextViewBindingAdapter.getTextString(titleView);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.tender8Amount != null
            androidx.lifecycle.MutableLiveData<String> tender8AmountGetTender8Amount = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.tender8Amount
                tender8AmountGetTender8Amount = viewModelGetViewModel.tender8Amount;
            }

            // If no view model is set yet, or its tender8Amount is null, the edit is dropped. The
            // view keeps the typed text but no LiveData is updated, so no rebind follows.
            if (tender8AmountGetTender8Amount != null) {
                // viewModel.tender8Amount
                tender8AmountGetTender8Amount.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener2 = (new InverseBindingListener() {
        // Two-way link for stockView: the typed text goes into viewModel.tender2Amount. That
        // LiveData is observed in slot 6, so the change marks bit 6 and the next pass calls
        // setText on stockView with the same value.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(stockView);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.tender2Amount != null
            androidx.lifecycle.MutableLiveData<String> targetTender2TenderAmountGetTender2TenderAmount = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.tender2Amount
                targetTender2TenderAmountGetTender2TenderAmount = viewModelGetViewModel.tender2Amount;
            }

            // Skips the write when either the view model or its tender2Amount is null, so edits
            // made before setQuantityState has been called are lost.
            if (targetTender2TenderAmountGetTender2TenderAmount != null) {
                // viewModel.tender2Amount
                targetTender2TenderAmountGetTender2TenderAmount.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener3 = (new InverseBindingListener() {
        // Copies labelView's text into viewModel.tender100Amount. That field is registered in slot
        // 15, so the change sets bit 0x8000 and rebinds labelView's text.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(labelView);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.tender100Amount != null
            androidx.lifecycle.MutableLiveData<String> targetTender100AmountGetTender100Amount = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.tender100Amount
                targetTender100AmountGetTender100Amount = viewModelGetViewModel.tender100Amount;
            }

            // A missing view model or LiveData makes this a no-op, as in the other listeners.
            if (targetTender100AmountGetTender100Amount != null) {
                // viewModel.tender100Amount
                targetTender100AmountGetTender100Amount.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener4 = (new InverseBindingListener() {
        // Copies labelLeft's text into viewModel.comboDiscountText (slot 5, bit 0x20). The same
        // view's visibility is driven separately by comboDiscountVisible.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(labelLeft);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.comboDiscountText != null
            androidx.lifecycle.MutableLiveData<String> targetComboProductOneAmountGetComboProductOneAmount = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.comboDiscountText
                targetComboProductOneAmountGetComboProductOneAmount = viewModelGetViewModel.comboDiscountText;
            }

            if (targetComboProductOneAmountGetComboProductOneAmount != null) {
                // viewModel.comboDiscountText
                targetComboProductOneAmountGetComboProductOneAmount.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener5 = (new InverseBindingListener() {
        // Copies textHeader's text into viewModel.couponDiscount, which is observed in slot 26 and
        // sets bit 0x4000000 when it changes.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textHeader);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.couponDiscount != null
            androidx.lifecycle.MutableLiveData<String> targetCouponDiscountTextGetCouponDiscountText = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.couponDiscount
                targetCouponDiscountTextGetCouponDiscountText = viewModelGetViewModel.couponDiscount;
            }

            if (targetCouponDiscountTextGetCouponDiscountText != null) {
                // viewModel.couponDiscount
                targetCouponDiscountTextGetCouponDiscountText.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener6 = (new InverseBindingListener() {
        // Copies textFooter's text into viewModel.extraTenderAmount (slot 21, bit 0x200000).
        // textFooter's visibility comes from extraTenderVisible.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textFooter);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.extraTenderAmount != null
            androidx.lifecycle.MutableLiveData<String> targetExtraTenderAmountGetExtraTenderAmount = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.extraTenderAmount
                targetExtraTenderAmountGetExtraTenderAmount = viewModelGetViewModel.extraTenderAmount;
            }

            if (targetExtraTenderAmountGetExtraTenderAmount != null) {
                // viewModel.extraTenderAmount
                targetExtraTenderAmountGetExtraTenderAmount.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener7 = (new InverseBindingListener() {
        // Copies textPrimary's text into viewModel.freeProductWorth, observed in slot 16 (bit
        // 0x10000).
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textPrimary);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.freeProductWorth != null
            androidx.lifecycle.MutableLiveData<String> targetFreeProductWorthGetFreeProductWorth = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.freeProductWorth
                targetFreeProductWorthGetFreeProductWorth = viewModelGetViewModel.freeProductWorth;
            }

            if (targetFreeProductWorthGetFreeProductWorth != null) {
                // viewModel.freeProductWorth
                targetFreeProductWorthGetFreeProductWorth.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener8 = (new InverseBindingListener() {
        // Copies textOption1's text into viewModel.deliveryTypeLabel, observed in slot 7 (bit
        // 0x80).
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textOption1);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.deliveryTypeLabel != null
            androidx.lifecycle.MutableLiveData<String> targetDeliveryTypeLabelGetDeliveryTypeLabel = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.deliveryTypeLabel
                targetDeliveryTypeLabelGetDeliveryTypeLabel = viewModelGetViewModel.deliveryTypeLabel;
            }

            if (targetDeliveryTypeLabelGetDeliveryTypeLabel != null) {
                // viewModel.deliveryTypeLabel
                targetDeliveryTypeLabelGetDeliveryTypeLabel.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener9 = (new InverseBindingListener() {
        // Copies textOption2's text into viewModel.orderDate, observed in slot 29 (bit
        // 0x20000000).
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textOption2);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.orderDate != null
            androidx.lifecycle.MutableLiveData<String> targetOrderDateGetOrderDate = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.orderDate
                targetOrderDateGetOrderDate = viewModelGetViewModel.orderDate;
            }

            if (targetOrderDateGetOrderDate != null) {
                // viewModel.orderDate
                targetOrderDateGetOrderDate.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener10 = (new InverseBindingListener() {
        // Copies textOption7's text into viewModel.transactionId, observed in slot 25 (bit
        // 0x2000000).
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textOption7);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.transactionId != null
            androidx.lifecycle.MutableLiveData<String> targetTransactionIdGetTransactionId = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.transactionId
                targetTransactionIdGetTransactionId = viewModelGetViewModel.transactionId;
            }

            if (targetTransactionIdGetTransactionId != null) {
                // viewModel.transactionId
                targetTransactionIdGetTransactionId.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener11 = (new InverseBindingListener() {
        // Copies textOption10's text into viewModel.packageCharge, observed in slot 23 (bit
        // 0x800000). textOption10's visibility is set from packageChargeVisible.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textOption10);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.packageCharge != null
            androidx.lifecycle.MutableLiveData<String> targetPackageChargeGetPackageCharge = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.packageCharge
                targetPackageChargeGetPackageCharge = viewModelGetViewModel.packageCharge;
            }

            if (targetPackageChargeGetPackageCharge != null) {
                // viewModel.packageCharge
                targetPackageChargeGetPackageCharge.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener12 = (new InverseBindingListener() {
        // Copies textOption12's text into viewModel.paidAmount, observed in slot 20 (bit
        // 0x100000).
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textOption12);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.paidAmount != null
            androidx.lifecycle.MutableLiveData<String> targetPaidAmountGetPaidAmount = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.paidAmount
                targetPaidAmountGetPaidAmount = viewModelGetViewModel.paidAmount;
            }

            if (targetPaidAmountGetPaidAmount != null) {
                // viewModel.paidAmount
                targetPaidAmountGetPaidAmount.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener13 = (new InverseBindingListener() {
        // Copies textOption14's text into viewModel.totalTax, observed in slot 4 (bit 0x10).
        // textOption14's visibility follows taxVisible.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textOption14);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.totalTax != null
            androidx.lifecycle.MutableLiveData<String> targetTotalTaxGetTotalTax = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.totalTax
                targetTotalTaxGetTotalTax = viewModelGetViewModel.totalTax;
            }

            if (targetTotalTaxGetTotalTax != null) {
                // viewModel.totalTax
                targetTotalTaxGetTotalTax.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener14 = (new InverseBindingListener() {
        // Copies textOption16's text into viewModel.billAmount, observed in slot 0 (bit 0x1).
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textOption16);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.billAmount != null
            androidx.lifecycle.MutableLiveData<String> targetBillAmountGetBillAmount = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.billAmount
                targetBillAmountGetBillAmount = viewModelGetViewModel.billAmount;
            }

            if (targetBillAmountGetBillAmount != null) {
                // viewModel.billAmount
                targetBillAmountGetBillAmount.setValue(textValue);
            }
        }
    });
    private InverseBindingListener textInverseListener15 = (new InverseBindingListener() {
        // Copies textCaptionA's text into viewModel.tw01Amount, observed in slot 9 (bit 0x200).
        // textCaptionA's visibility follows tw01Visible.
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(textCaptionA);
            // localize variables for thread safety
            // viewModel != null
            OrderSummaryViewModel viewModelGetViewModel = viewModel;
            // viewModel.tw01Amount != null
            androidx.lifecycle.MutableLiveData<String> targetTw01AmountGetTw01Amount = null;
            // viewModel
            if (viewModelGetViewModel != null) {
                // viewModel.tw01Amount
                targetTw01AmountGetTw01Amount = viewModelGetViewModel.tw01Amount;
            }

            if (targetTw01AmountGetTw01Amount != null) {
                // viewModel.tw01Amount
                targetTw01AmountGetTw01Amount.setValue(textValue);
            }
        }
    });

    /**
     * mapBindings walks the view tree under root once and returns an array of 55 views indexed by
     * slot. The private constructor then casts each slot to the type its super parameter expects.
     */
    public DetailFragmentBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must match the layout; a slot whose view has a different class fails with
     * a ClassCastException at the matching cast below.
     */
    private DetailFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of observable slots. It matches the indexes 0 to 29 used by
        // updateLiveDataRegistration and the cases in onFieldChange. Raising the number of
        // LiveData fields means changing this count, the switch and the bit masks together.
        super(bindingComponent, root, 30
                , (ImageView) bindings[37]
                , (TextView) bindings[22]
                , (TextView) bindings[47]
                , (TextView) bindings[46]
                , (TextView) bindings[21]
                , (View) bindings[15]
                , (View) bindings[42]
                , (ConstraintLayout) bindings[32]
                , (ConstraintLayout) bindings[30]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[24]
                , (TextView) bindings[23]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (View) bindings[45]
                , (ImageView) bindings[5]
                , (TextView) bindings[18]
                , (TextView) bindings[44]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (Guideline) bindings[54]
                , (View) bindings[48]
                , (TextView) bindings[17]
                , (TextView) bindings[43]
                , (RecyclerView) bindings[35]
                , (RecyclerView) bindings[33]
                , (RecyclerView) bindings[34]
                , (RecyclerView) bindings[31]
                , (ConstraintLayout) bindings[1]
                , (View) bindings[4]
                , (TextView) bindings[38]
                , (Toolbar) bindings[36]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[53]
                , (TextView) bindings[52]
                , (TextView) bindings[3]
                , (TextView) bindings[39]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[29]
                , (TextView) bindings[49]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[41]
                , (View) bindings[40]
                , (View) bindings[51]
                , (View) bindings[50]
                , (TextView) bindings[26]
                , (TextView) bindings[25]);
        // Clears the binding tag that mapBindings used to find each view, so the tag slot is free
        // again once the view is stored in a field.
        this.titleView.setTag(null);
        this.stockView.setTag(null);
        this.divider1.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.labelView.setTag(null);
        this.labelTop.setTag(null);
        this.labelLeft.setTag(null);
        this.labelRight.setTag(null);
        this.iconView.setTag(null);
        this.textHeader.setTag(null);
        this.textFooter.setTag(null);
        this.textExtra.setTag(null);
        // Slot 0 is the layout root. It is held in this class's own field because the super
        // constructor takes no parameter for it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textPrimary.setTag(null);
        this.listPrimary.setTag(null);
        this.listSecondary.setTag(null);
        this.listTertiary.setTag(null);
        this.listQuaternary.setTag(null);
        this.actionsLayout.setTag(null);
        this.separatorActions.setTag(null);
        this.textOption1.setTag(null);
        this.textOption2.setTag(null);
        this.textOption5.setTag(null);
        this.textOption7.setTag(null);
        this.textOption8.setTag(null);
        this.textOption9.setTag(null);
        this.textOption10.setTag(null);
        this.textOption11.setTag(null);
        this.textOption12.setTag(null);
        this.textOption14.setTag(null);
        this.textOption15.setTag(null);
        this.textOption16.setTag(null);
        this.textCaptionA.setTag(null);
        this.textCaptionB.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must run last, after every view field is set. It marks the full-refresh bit and requests
        // the first pass, which installs the text watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 35 is in every mask tested by executeBindings: 0xc... for the LiveData
                // blocks, and 0x9..., 0x8... and 0xa... for the adapters. Assigning rather than
                // OR-ing therefore loses no pending work, because the pass will run every block
                // anyway.
                mDirtyFlags = 0x800000000L;
        }
        // Schedules executeBindings; it does not run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            // Any set bit, from a LiveData change, a setter or invalidateAll, means work is still
            // pending; zero means the last pass consumed everything.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered in that slot and marks bit 1 shifted left by the
        // slot number. For example, slot 20 holds viewModel.paidAmount; case 20 calls
        // onChangeViewModelString3, which ORs in 0x100000, or 1 shifted left by 20. The helper
        // names do not match the field names, so go by the case number.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelString5((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInteger10((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelInteger4((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelInteger7((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelString4((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelString10((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelString8((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelString12((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelInteger9((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelString7((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelInteger6((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelInteger5((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelInteger2((MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelInteger11((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelInteger3((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelString9((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeViewModelString1((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeViewModelInteger8((MutableLiveData<Integer>) object, fieldId);
            case 18 :
                return onChangeViewModelString11((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeViewModelString2((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangeViewModelString3((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeViewModelString14((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeViewModelInteger12((MutableLiveData<Integer>) object, fieldId);
            case 23 :
                return onChangeViewModelString16((MutableLiveData<String>) object, fieldId);
            case 24 :
                return onChangeViewModelInteger1((MutableLiveData<Integer>) object, fieldId);
            case 25 :
                return onChangeViewModelString15((MutableLiveData<String>) object, fieldId);
            case 26 :
                return onChangeViewModelString13((MutableLiveData<String>) object, fieldId);
            case 27 :
                return onChangeViewModelString17((MutableLiveData<String>) object, fieldId);
            case 28 :
                return onChangeViewModelInteger13((MutableLiveData<Integer>) object, fieldId);
            case 29 :
                return onChangeViewModelString6((MutableLiveData<String>) object, fieldId);
        }
        // A slot outside 0 to 29 sets no bit, and the change is ignored.
        return false;
    }
    /**
     * Each helper below has the same shape: only a BR._all notification, meaning the whole value
     * changed, sets the slot's bit and returns true. Any other fieldId returns false and leaves
     * the flags alone.
     */
    private boolean onChangeViewModelString5(MutableLiveData<String> ViewModelString5, int fieldId) {
        // The LiveData parameter is not read; only the slot's bit records the change.
        // executeBindings reads the current value later.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Slot 0 is viewModel.billAmount, which updates textOption16.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, viewModel.deliveryTypeIcon, bit 0x2. It drives iconView's image resource.
     */
    private boolean onChangeViewModelInteger10(MutableLiveData<Integer> ViewModelInteger10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, viewModel.tw01Visible, bit 0x4. It drives the visibility of textCaptionA and
     * textCaptionB.
     */
    private boolean onChangeViewModelInteger4(MutableLiveData<Integer> ViewModelInteger4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, viewModel.tender100Visible, bit 0x8. It controls labelView and labelTop.
     */
    private boolean onChangeViewModelInteger7(MutableLiveData<Integer> ViewModelInteger7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, viewModel.totalTax, bit 0x10, which supplies textOption14's text.
     */
    private boolean onChangeViewModelString4(MutableLiveData<String> ViewModelString4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, viewModel.comboDiscountText, bit 0x20, which supplies labelLeft's text.
     */
    private boolean onChangeViewModelString10(MutableLiveData<String> ViewModelString10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, viewModel.tender2Amount, bit 0x40, which supplies stockView's text.
     */
    private boolean onChangeViewModelString8(MutableLiveData<String> ViewModelString8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.deliveryTypeLabel, bit 0x80, which supplies textOption1's text.
     */
    private boolean onChangeViewModelString12(MutableLiveData<String> ViewModelString12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, viewModel.deliveryChargeVisible, bit 0x100. It controls textOption8 and textOption9.
     */
    private boolean onChangeViewModelInteger9(MutableLiveData<Integer> ViewModelInteger9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, viewModel.tw01Amount, bit 0x200, which supplies textCaptionA's text.
     */
    private boolean onChangeViewModelString7(MutableLiveData<String> ViewModelString7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, viewModel.promoVisible, bit 0x400. It controls bodyLayout.
     */
    private boolean onChangeViewModelInteger6(MutableLiveData<Integer> ViewModelInteger6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 despite its place in the file: viewModel.summaryVisible, bit 0x4000, which controls
     * divider1. It is reached only from case 14.
     */
    private boolean onChangeViewModelInteger3(MutableLiveData<Integer> ViewModelInteger3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, viewModel.timeSlotVisible, bit 0x800. It controls headerLayout.
     */
    private boolean onChangeViewModelInteger5(MutableLiveData<Integer> ViewModelInteger5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, viewModel.taxVisible, bit 0x1000. It controls textOption14 and textOption15.
     */
    private boolean onChangeViewModelInteger2(MutableLiveData<Integer> ViewModelInteger2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, viewModel.extraTenderVisible, bit 0x2000. It controls textFooter and textExtra.
     */
    private boolean onChangeViewModelInteger11(MutableLiveData<Integer> ViewModelInteger11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, viewModel.tender100Amount, bit 0x8000, which supplies labelView's text.
     */
    private boolean onChangeViewModelString9(MutableLiveData<String> ViewModelString9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, viewModel.freeProductWorth, bit 0x10000, which supplies textPrimary's text.
     */
    private boolean onChangeViewModelString1(MutableLiveData<String> ViewModelString1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, viewModel.comboDiscountVisible, bit 0x20000. It controls labelLeft and labelRight.
     */
    private boolean onChangeViewModelInteger8(MutableLiveData<Integer> ViewModelInteger8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, viewModel.deliveryCharge, bit 0x40000, which supplies textOption8's text.
     */
    private boolean onChangeViewModelString11(MutableLiveData<String> ViewModelString11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, viewModel.scheduledTimeText, bit 0x80000, which supplies textOption5's text.
     */
    private boolean onChangeViewModelString2(MutableLiveData<String> ViewModelString2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, viewModel.paidAmount, bit 0x100000, which supplies textOption12's text.
     */
    private boolean onChangeViewModelString3(MutableLiveData<String> ViewModelString3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, viewModel.extraTenderAmount, bit 0x200000, which supplies textFooter's text.
     */
    private boolean onChangeViewModelString14(MutableLiveData<String> ViewModelString14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here updates three views at once on the next pass: footerLayout, actionsLayout and
     * separatorActions.
     */
    private boolean onChangeViewModelInteger12(MutableLiveData<Integer> ViewModelInteger12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 22 is local field 22, viewModel.scheduledTimeVisible.
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, viewModel.packageCharge, bit 0x800000, which supplies textOption10's text.
     */
    private boolean onChangeViewModelString16(MutableLiveData<String> ViewModelString16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, viewModel.unusedCounter, bit 0x1000000. Its integer is applied as listPrimary's
     * visibility.
     */
    private boolean onChangeViewModelInteger1(MutableLiveData<Integer> ViewModelInteger1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, viewModel.transactionId, bit 0x2000000, which supplies textOption7's text.
     */
    private boolean onChangeViewModelString15(MutableLiveData<String> ViewModelString15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, viewModel.couponDiscount, bit 0x4000000, which supplies textHeader's text.
     */
    private boolean onChangeViewModelString13(MutableLiveData<String> ViewModelString13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, viewModel.tender8Amount, bit 0x8000000, which supplies titleView's text.
     */
    private boolean onChangeViewModelString17(MutableLiveData<String> ViewModelString17, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28, viewModel.packageChargeVisible, bit 0x10000000. It controls textOption10 and
     * textOption11.
     */
    private boolean onChangeViewModelInteger13(MutableLiveData<Integer> ViewModelInteger13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29, viewModel.orderDate, bit 0x20000000, which supplies textOption2's text.
     */
    private boolean onChangeViewModelString6(MutableLiveData<String> ViewModelString6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSizeOptions(@Nullable EarnedStampsLimitedAdapter SizeOptions) {
        this.sizeAdapter = SizeOptions;
        synchronized(this) {
            // Bit 32 lies outside the LiveData mask 0xc3fffffff. Only the 0x900000000 test matches
            // it, so the pass just swaps listSecondary's adapter. For example, with flags of
            // exactly 0x100000000, every LiveData block and every text or visibility update is
            // skipped.
            mDirtyFlags |= 0x100000000L;
        }
        // Notifies observers of this binding that the sizeAdapter property changed, then schedules
        // the pass.
        notifyPropertyChanged(BR.sizeAdapter);
        super.requestRebind();
    }
    @Override
    public void setColorOptions(@Nullable EarnedStampsAdapter ColorOptions) {
        this.colorAdapter = ColorOptions;
        synchronized(this) {
            // Bit 33 is matched only by the 0xa00000000 test that calls listQuaternary.setAdapter.
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(BR.colorAdapter);
        super.requestRebind();
    }
    @Override
    public void setPriceDetails(@Nullable PastOrderAdapter2 PriceDetails) {
        this.priceAdapter = PriceDetails;
        synchronized(this) {
            // Bit 30 is matched only by the 0x840000000 test. It lies outside the 0x3fffffff range
            // used for the LiveData slots 0 to 29.
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(BR.priceAdapter);
        super.requestRebind();
    }
    @Override
    public void setQuantityState(@Nullable OrderSummaryViewModel QuantityState) {
        this.viewModel = QuantityState;
        synchronized(this) {
            // Bit 34 is in every LiveData mask, 0xc..., so the next pass re-registers all 30 slots
            // against the new view model's fields and refreshes all their views. With null, every
            // slot is unregistered and the views get null text and visibility 0.
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them in one locked step. A change that arrives
            // while this pass runs sets a fresh bit and causes another pass, rather than being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four fields are read once into locals so the whole pass uses one consistent set even
        // if a setter runs meanwhile.
        PastOrderAdapter2 priceAdapterGetPriceDetails = this.priceAdapter;
        EarnedStampsLimitedAdapter sizeAdapterGetSizeOptions = this.sizeAdapter;
        EarnedStampsAdapter colorAdapterGetColorOptions = this.colorAdapter;
        OrderSummaryViewModel viewModel1 = this.viewModel;
        // Defaults for blocks that do not run or that find no LiveData: null text, and 0 for the
        // ints. For the visibility values 0 is View.VISIBLE, and for iconView it is resource id 0.
        String billAmountValue = null;
        int deliveryTypeIconValue = 0;
        int tw01VisibleValue = 0;
        int tender100VisibleValue = 0;
        String totalTaxValue = null;
        String comboDiscountTextValue = null;
        String tender2AmountValue = null;
        String deliveryTypeLabelValue = null;
        int deliveryChargeVisibleValue = 0;
        String tw01AmountValue = null;
        int promoVisibleValue = 0;
        int timeSlotVisibleValue = 0;
        int taxVisibleValue = 0;
        int extraTenderVisibleValue = 0;
        int summaryVisibleValue = 0;
        String tender100AmountValue = null;
        String freeProductWorthValue = null;
        int comboDiscountVisibleValue = 0;
        String deliveryChargeValue = null;
        String scheduledTimeTextValue = null;
        String paidAmountValue = null;
        String extraTenderAmountValue = null;
        int footerVisibleValue = 0;
        String packageChargeValue = null;
        int unusedCounterValue = 0;
        String transactionIdValue = null;
        String couponDiscountValue = null;
        String tender8AmountValue = null;
        int packageChargeVisibleValue = 0;
        String orderDateValue = null;

        // each view model value is re-registered as a live data source before it is read
        if ((dirtyFlags & 0xc3fffffffL) != 0) {
            // Each block below follows the same pattern: find the view model's LiveData, move the
            // slot's observer onto it, then read its current value. The mask 0xc00000001 runs it
            // when the view model was replaced (bit 34), on a full refresh (bit 35), or when slot
            // 0 fired.
            if ((dirtyFlags & 0xc00000001L) != 0) {
                LiveData<String> viewModelBillAmount = null;
                if (viewModel1 != null) {
                    viewModelBillAmount = viewModel1.billAmount;
                }
                // Observes viewModel.billAmount in slot 0, replacing whatever that slot observed
                // before. A null argument removes the slot's observer, so a null view model leaves
                // nothing attached.
                updateLiveDataRegistration(0, viewModelBillAmount);
                if (viewModelBillAmount != null) {
                    // getValue may return null before anything is posted; setText later shows that
                    // as empty text.
                    billAmountValue = viewModelBillAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000002L) != 0) {
                LiveData<Integer> viewModelDeliveryTypeIcon = null;
                if (viewModel1 != null) {
                    viewModelDeliveryTypeIcon = viewModel1.deliveryTypeIcon;
                }
                updateLiveDataRegistration(1, viewModelDeliveryTypeIcon);
                // safeUnbox turns a missing LiveData or a null value into 0, so the value is never
                // unboxed from null.
                deliveryTypeIconValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeliveryTypeIcon != null ? viewModelDeliveryTypeIcon.getValue() : null);
            }
            if ((dirtyFlags & 0xc00000004L) != 0) {
                LiveData<Integer> viewModelTw01Visible = null;
                if (viewModel1 != null) {
                    viewModelTw01Visible = viewModel1.tw01Visible;
                }
                // Slot 2 must match case 2 in onFieldChange, which marks bit 0x4. Registering a
                // field under a different index would flag the wrong views on change.
                updateLiveDataRegistration(2, viewModelTw01Visible);
                tw01VisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTw01Visible != null ? viewModelTw01Visible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00000008L) != 0) {
                LiveData<Integer> viewModelTender100Visible = null;
                if (viewModel1 != null) {
                    viewModelTender100Visible = viewModel1.tender100Visible;
                }
                updateLiveDataRegistration(3, viewModelTender100Visible);
                tender100VisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTender100Visible != null ? viewModelTender100Visible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00000010L) != 0) {
                LiveData<String> viewModelTotalTax = null;
                if (viewModel1 != null) {
                    viewModelTotalTax = viewModel1.totalTax;
                }
                // Slot 4 receives totalTax; its bit, 0x10, is tested again before textOption14's
                // text is set.
                updateLiveDataRegistration(4, viewModelTotalTax);
                if (viewModelTotalTax != null) {
                    totalTaxValue = viewModelTotalTax.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000020L) != 0) {
                LiveData<String> viewModelComboDiscountText = null;
                if (viewModel1 != null) {
                    viewModelComboDiscountText = viewModel1.comboDiscountText;
                }
                updateLiveDataRegistration(5, viewModelComboDiscountText);
                if (viewModelComboDiscountText != null) {
                    comboDiscountTextValue = viewModelComboDiscountText.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000040L) != 0) {
                LiveData<String> viewModelTender2Amount = null;
                if (viewModel1 != null) {
                    viewModelTender2Amount = viewModel1.tender2Amount;
                }
                updateLiveDataRegistration(6, viewModelTender2Amount);
                if (viewModelTender2Amount != null) {
                    tender2AmountValue = viewModelTender2Amount.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000080L) != 0) {
                LiveData<String> viewModelDeliveryTypeLabel = null;
                if (viewModel1 != null) {
                    viewModelDeliveryTypeLabel = viewModel1.deliveryTypeLabel;
                }
                updateLiveDataRegistration(7, viewModelDeliveryTypeLabel);
                if (viewModelDeliveryTypeLabel != null) {
                    deliveryTypeLabelValue = viewModelDeliveryTypeLabel.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000100L) != 0) {
                LiveData<Integer> viewModelDeliveryChargeVisible = null;
                if (viewModel1 != null) {
                    viewModelDeliveryChargeVisible = viewModel1.deliveryChargeVisible;
                }
                updateLiveDataRegistration(8, viewModelDeliveryChargeVisible);
                deliveryChargeVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeliveryChargeVisible != null ? viewModelDeliveryChargeVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00000200L) != 0) {
                LiveData<String> viewModelTw01Amount = null;
                if (viewModel1 != null) {
                    viewModelTw01Amount = viewModel1.tw01Amount;
                }
                // Slot 9 is tw01Amount. The later 0xc00000200 test writes it into textCaptionA.
                updateLiveDataRegistration(9, viewModelTw01Amount);
                if (viewModelTw01Amount != null) {
                    tw01AmountValue = viewModelTw01Amount.getValue();
                }
            }
            if ((dirtyFlags & 0xc00000400L) != 0) {
                LiveData<Integer> viewModelPromoVisible = null;
                if (viewModel1 != null) {
                    viewModelPromoVisible = viewModel1.promoVisible;
                }
                updateLiveDataRegistration(10, viewModelPromoVisible);
                // The promoVisible integer goes straight to setVisibility, so it is expected to be
                // one of the View visibility constants.
                promoVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPromoVisible != null ? viewModelPromoVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00000800L) != 0) {
                LiveData<Integer> viewModelTimeSlotVisible = null;
                if (viewModel1 != null) {
                    viewModelTimeSlotVisible = viewModel1.timeSlotVisible;
                }
                updateLiveDataRegistration(11, viewModelTimeSlotVisible);
                timeSlotVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTimeSlotVisible != null ? viewModelTimeSlotVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {
                LiveData<Integer> viewModelTaxVisible = null;
                if (viewModel1 != null) {
                    viewModelTaxVisible = viewModel1.taxVisible;
                }
                updateLiveDataRegistration(12, viewModelTaxVisible);
                // taxVisible's value is reused for two views further down.
                taxVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTaxVisible != null ? viewModelTaxVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00002000L) != 0) {
                LiveData<Integer> viewModelExtraTenderVisible = null;
                if (viewModel1 != null) {
                    viewModelExtraTenderVisible = viewModel1.extraTenderVisible;
                }
                updateLiveDataRegistration(13, viewModelExtraTenderVisible);
                extraTenderVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExtraTenderVisible != null ? viewModelExtraTenderVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00004000L) != 0) {
                LiveData<Integer> viewModelSummaryVisible = null;
                if (viewModel1 != null) {
                    viewModelSummaryVisible = viewModel1.summaryVisible;
                }
                updateLiveDataRegistration(14, viewModelSummaryVisible);
                // summaryVisible is read only when bit 14, 34 or 35 is set. Bit 14 is the one
                // onChangeViewModelInteger3 sets.
                summaryVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSummaryVisible != null ? viewModelSummaryVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00008000L) != 0) {
                LiveData<String> viewModelTender100Amount = null;
                if (viewModel1 != null) {
                    viewModelTender100Amount = viewModel1.tender100Amount;
                }
                updateLiveDataRegistration(15, viewModelTender100Amount);
                if (viewModelTender100Amount != null) {
                    tender100AmountValue = viewModelTender100Amount.getValue();
                }
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {
                LiveData<String> viewModelFreeProductWorth = null;
                if (viewModel1 != null) {
                    viewModelFreeProductWorth = viewModel1.freeProductWorth;
                }
                updateLiveDataRegistration(16, viewModelFreeProductWorth);
                if (viewModelFreeProductWorth != null) {
                    freeProductWorthValue = viewModelFreeProductWorth.getValue();
                }
            }
            if ((dirtyFlags & 0xc00020000L) != 0) {
                LiveData<Integer> viewModelComboDiscountVisible = null;
                if (viewModel1 != null) {
                    viewModelComboDiscountVisible = viewModel1.comboDiscountVisible;
                }
                updateLiveDataRegistration(17, viewModelComboDiscountVisible);
                comboDiscountVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelComboDiscountVisible != null ? viewModelComboDiscountVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00040000L) != 0) {
                LiveData<String> viewModelDeliveryCharge = null;
                if (viewModel1 != null) {
                    viewModelDeliveryCharge = viewModel1.deliveryCharge;
                }
                updateLiveDataRegistration(18, viewModelDeliveryCharge);
                // A null deliveryCharge LiveData leaves deliveryChargeValue null, which clears
                // textOption8's text.
                if (viewModelDeliveryCharge != null) {
                    deliveryChargeValue = viewModelDeliveryCharge.getValue();
                }
            }
            if ((dirtyFlags & 0xc00080000L) != 0) {
                LiveData<String> viewModelScheduledTimeText = null;
                if (viewModel1 != null) {
                    viewModelScheduledTimeText = viewModel1.scheduledTimeText;
                }
                updateLiveDataRegistration(19, viewModelScheduledTimeText);
                if (viewModelScheduledTimeText != null) {
                    scheduledTimeTextValue = viewModelScheduledTimeText.getValue();
                }
            }
            if ((dirtyFlags & 0xc00100000L) != 0) {
                LiveData<String> viewModelPaidAmount = null;
                if (viewModel1 != null) {
                    viewModelPaidAmount = viewModel1.paidAmount;
                }
                updateLiveDataRegistration(20, viewModelPaidAmount);
                if (viewModelPaidAmount != null) {
                    paidAmountValue = viewModelPaidAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc00200000L) != 0) {
                LiveData<String> viewModelExtraTenderAmount = null;
                if (viewModel1 != null) {
                    viewModelExtraTenderAmount = viewModel1.extraTenderAmount;
                }
                updateLiveDataRegistration(21, viewModelExtraTenderAmount);
                if (viewModelExtraTenderAmount != null) {
                    extraTenderAmountValue = viewModelExtraTenderAmount.getValue();
                }
            }
            if ((dirtyFlags & 0xc00400000L) != 0) {
                LiveData<Integer> viewModelFooterVisible = null;
                if (viewModel1 != null) {
                    // This slot reads scheduledTimeVisible, and the result is stored as
                    // footerVisibleValue.
                    viewModelFooterVisible = viewModel1.scheduledTimeVisible;
                }
                // Registered in slot 22, so a change to scheduledTimeVisible marks bit 0x400000.
                // That is the bit the footer, actions and separator updates test.
                updateLiveDataRegistration(22, viewModelFooterVisible);
                footerVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFooterVisible != null ? viewModelFooterVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc00800000L) != 0) {
                LiveData<String> viewModelPackageCharge = null;
                if (viewModel1 != null) {
                    viewModelPackageCharge = viewModel1.packageCharge;
                }
                updateLiveDataRegistration(23, viewModelPackageCharge);
                if (viewModelPackageCharge != null) {
                    packageChargeValue = viewModelPackageCharge.getValue();
                }
            }
            if ((dirtyFlags & 0xc01000000L) != 0) {
                LiveData<Integer> viewModelUnusedCounter = null;
                if (viewModel1 != null) {
                    viewModelUnusedCounter = viewModel1.unusedCounter;
                }
                updateLiveDataRegistration(24, viewModelUnusedCounter);
                // The result is used only as listPrimary's visibility.
                unusedCounterValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnusedCounter != null ? viewModelUnusedCounter.getValue() : null);
            }
            if ((dirtyFlags & 0xc02000000L) != 0) {
                LiveData<String> viewModelTransactionId = null;
                if (viewModel1 != null) {
                    viewModelTransactionId = viewModel1.transactionId;
                }
                updateLiveDataRegistration(25, viewModelTransactionId);
                if (viewModelTransactionId != null) {
                    transactionIdValue = viewModelTransactionId.getValue();
                }
            }
            if ((dirtyFlags & 0xc04000000L) != 0) {
                LiveData<String> viewModelCouponDiscount = null;
                if (viewModel1 != null) {
                    viewModelCouponDiscount = viewModel1.couponDiscount;
                }
                updateLiveDataRegistration(26, viewModelCouponDiscount);
                if (viewModelCouponDiscount != null) {
                    couponDiscountValue = viewModelCouponDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0xc08000000L) != 0) {
                LiveData<String> viewModelTender8Amount = null;
                if (viewModel1 != null) {
                    viewModelTender8Amount = viewModel1.tender8Amount;
                }
                // Slot 27 is both observed here and written by textInverseListener1. An edit in
                // titleView therefore returns through this block on the next pass.
                updateLiveDataRegistration(27, viewModelTender8Amount);
                if (viewModelTender8Amount != null) {
                    tender8AmountValue = viewModelTender8Amount.getValue();
                }
            }
            if ((dirtyFlags & 0xc10000000L) != 0) {
                LiveData<Integer> viewModelPackageChargeVisible = null;
                if (viewModel1 != null) {
                    viewModelPackageChargeVisible = viewModel1.packageChargeVisible;
                }
                updateLiveDataRegistration(28, viewModelPackageChargeVisible);
                // packageChargeVisible sets visibility for textOption10 and textOption11.
                // packageCharge in slot 23 sets textOption10's text independently.
                packageChargeVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPackageChargeVisible != null ? viewModelPackageChargeVisible.getValue() : null);
            }
            if ((dirtyFlags & 0xc20000000L) != 0) {
                LiveData<String> viewModelOrderDate = null;
                if (viewModel1 != null) {
                    viewModelOrderDate = viewModel1.orderDate;
                }
                // Slot 29 is the highest index and matches the count of 30 passed to the super
                // constructor.
                updateLiveDataRegistration(29, viewModelOrderDate);
                if (viewModelOrderDate != null) {
                    orderDateValue = viewModelOrderDate.getValue();
                }
            }
        }
        // From here on each view is touched only when its source bit, or bit 34 or 35, is set.
        // Example: paidAmount posts a value, bit 0x100000 is set, and the pass updates
        // textOption12 only.
        if ((dirtyFlags & 0xc08000000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, tender8AmountValue);
        }
        // Only a full refresh, bit 35, installs the text watchers. This happens on the first pass
        // after construction and after each invalidateAll, not when the view model changes, so
        // each view carries one watcher for its listener.
        if ((dirtyFlags & 0x800000000L) != 0) {
            // Only the after-change hook is used, through the inverse listener. The three null
            // arguments leave the before, on and after-change callbacks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.stockView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.labelLeft, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textHeader, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFooter, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPrimary, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOption1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener8);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOption2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOption7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOption10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOption12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOption14, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener13);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textOption16, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCaptionA, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInverseListener15);
        }
        if ((dirtyFlags & 0xc00000040L) != 0) {
            // stockView shows tender2Amount; edits to it flow back through textInverseListener2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, tender2AmountValue);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
            // divider1 follows summaryVisible (slot 14).
            this.divider1.setVisibility(summaryVisibleValue);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {
            // headerLayout follows timeSlotVisible (slot 11).
            this.headerLayout.setVisibility(timeSlotVisibleValue);
        }
        if ((dirtyFlags & 0xc00000400L) != 0) {
            // bodyLayout follows promoVisible (slot 10).
            this.bodyLayout.setVisibility(promoVisibleValue);
        }
        if ((dirtyFlags & 0xc00400000L) != 0) {
            // One slot-22 value drives three views, so they always share the same visibility.
            this.footerLayout.setVisibility(footerVisibleValue);
            this.actionsLayout.setVisibility(footerVisibleValue);
            this.separatorActions.setVisibility(footerVisibleValue);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {
            // Text and visibility of labelView come from two different slots, 15 and 3, and update
            // independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, tender100AmountValue);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
            // tender100Visible also drives labelTop, so both views change together.
            this.labelView.setVisibility(tender100VisibleValue);
            this.labelTop.setVisibility(tender100VisibleValue);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            // labelLeft takes its text from comboDiscountText (slot 5).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLeft, comboDiscountTextValue);
        }
        if ((dirtyFlags & 0xc00020000L) != 0) {
            // comboDiscountVisible (slot 17) shows or hides labelLeft together with labelRight.
            this.labelLeft.setVisibility(comboDiscountVisibleValue);
            this.labelRight.setVisibility(comboDiscountVisibleValue);
        }
        if ((dirtyFlags & 0xc00000002L) != 0) {
            // With no view model the value stays 0 and is still passed to setImageResource.
            this.iconView.setImageResource(deliveryTypeIconValue);
        }
        if ((dirtyFlags & 0xc04000000L) != 0) {
            // textHeader shows couponDiscount (slot 26).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeader, couponDiscountValue);
        }
        if ((dirtyFlags & 0xc00200000L) != 0) {
            // textFooter shows extraTenderAmount (slot 21).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFooter, extraTenderAmountValue);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {
            // extraTenderVisible (slot 13) drives textFooter and textExtra together.
            this.textFooter.setVisibility(extraTenderVisibleValue);
            this.textExtra.setVisibility(extraTenderVisibleValue);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {
            // textPrimary shows freeProductWorth (slot 16).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrimary, freeProductWorthValue);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
            // listPrimary's visibility is the only use of the slot-24 value.
            this.listPrimary.setVisibility(unusedCounterValue);
        }
        // Mask 0x900000000 is bit 35 plus bit 32, so the size adapter is reapplied on a full
        // refresh or after setSizeOptions, but not when the view model changes.
        if ((dirtyFlags & 0x900000000L) != 0) {
            this.listSecondary.setAdapter(sizeAdapterGetSizeOptions);
        }
        if ((dirtyFlags & 0x840000000L) != 0) {
            // Mask 0x840000000 is bit 35 plus bit 30, set by setPriceDetails.
            this.listTertiary.setAdapter(priceAdapterGetPriceDetails);
        }
        if ((dirtyFlags & 0xa00000000L) != 0) {
            // Mask 0xa00000000 is bit 35 plus bit 33, set by setColorOptions.
            this.listQuaternary.setAdapter(colorAdapterGetColorOptions);
        }
        if ((dirtyFlags & 0xc00000080L) != 0) {
            // textOption1 shows deliveryTypeLabel (slot 7).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption1, deliveryTypeLabelValue);
        }
        if ((dirtyFlags & 0xc20000000L) != 0) {
            // textOption2 shows orderDate (slot 29).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption2, orderDateValue);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {
            // textOption5 shows scheduledTimeText (slot 19). It has no inverse listener, so it is
            // display-only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption5, scheduledTimeTextValue);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {
            // textOption7 shows transactionId (slot 25).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption7, transactionIdValue);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {
            // textOption8 shows deliveryCharge (slot 18).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption8, deliveryChargeValue);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            // deliveryChargeVisible (slot 8) drives textOption8 and textOption9 together.
            this.textOption8.setVisibility(deliveryChargeVisibleValue);
            this.textOption9.setVisibility(deliveryChargeVisibleValue);
        }
        if ((dirtyFlags & 0xc10000000L) != 0) {
            // packageChargeVisible (slot 28) drives textOption10 and textOption11 together.
            this.textOption10.setVisibility(packageChargeVisibleValue);
            this.textOption11.setVisibility(packageChargeVisibleValue);
        }
        if ((dirtyFlags & 0xc00800000L) != 0) {
            // textOption10's text comes from packageCharge (slot 23), separate from its visibility
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption10, packageChargeValue);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {
            // textOption12 shows paidAmount (slot 20).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption12, paidAmountValue);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
            // taxVisible (slot 12) drives textOption14 and textOption15 together.
            this.textOption14.setVisibility(taxVisibleValue);
            this.textOption15.setVisibility(taxVisibleValue);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            // textOption14's text comes from totalTax (slot 4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption14, totalTaxValue);
        }
        if ((dirtyFlags & 0xc00000001L) != 0) {
            // textOption16 shows billAmount (slot 0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOption16, billAmountValue);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            // textCaptionA shows tw01Amount (slot 9).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCaptionA, tw01AmountValue);
        }
        if ((dirtyFlags & 0xc00000004L) != 0) {
            // tw01Visible (slot 2) drives textCaptionA and textCaptionB, the last views updated in
            // the pass.
            this.textCaptionA.setVisibility(tw01VisibleValue);
            this.textCaptionB.setVisibility(tw01VisibleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
