/*
 * Binds an order detail layout to a CartItemViewModel through twelve observable slots. Each slot
 * is an ObservableField or a LiveData taken from the model. setOrderInfo and invalidateAll set
 * high bits in mDirtyFlags that select every slot, while a change in one observable sets only its
 * own low bit. executeBindings then re-reads and re-registers just the selected slots and writes
 * their values into text views, image views and visibilities. Flags are read and cleared under
 * synchronized(this), so changes during a pass schedule another pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cart2.CartItemViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

/**
 * Bits of mDirtyFlags: 0x1 through 0x800 mark slots 0 to 11 in order, 0x1000 marks a new orderInfo
 * and 0x2000 a full invalidation. Each read block tests 0x3000 plus its own slot bit.
 */
public class ItemDetailBinding2 extends OrderInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so hasPendingBindings and invalidateAll deal only with
        // this binding.
        sIncludes = null;
        // These views are reached by id and mapped to slots 13 to 28 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.taxText, 13);
        sViewsWithIds.put(ViewIds.bottomBarrier, 14);
        sViewsWithIds.put(ViewIds.infoCard, 15);
        sViewsWithIds.put(ViewIds.priceText, 16);
        sViewsWithIds.put(ViewIds.statusText, 17);
        sViewsWithIds.put(ViewIds.nameText, 18);
        sViewsWithIds.put(ViewIds.countText, 19);
        sViewsWithIds.put(ViewIds.noteText, 20);
        sViewsWithIds.put(ViewIds.itemImage, 21);
        sViewsWithIds.put(ViewIds.phoneText, 22);
        sViewsWithIds.put(ViewIds.topBarrier, 23);
        sViewsWithIds.put(ViewIds.actionLayout, 24);
        sViewsWithIds.put(ViewIds.rootLayout, 25);
        sViewsWithIds.put(ViewIds.emailText, 26);
        sViewsWithIds.put(ViewIds.totalText, 27);
        sViewsWithIds.put(ViewIds.itemList, 28);
    }
    // runtime
    private long mDirtyFlags = -1L;

    public ItemDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 29-entry bindings array from root using the id table, then passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots, matching the registration indexes 0 to 11 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 12
                , (androidx.constraintlayout.widget.Barrier) bindings[23]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[24]
        );
        // Clears the layout tags of the thirteen views that executeBindings writes to.
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.arrowIcon.setTag(null);
        this.codeText.setTag(null);
        this.logoImage.setTag(null);
        this.shareIcon.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        this.refundText.setTag(null);
        this.totalText.setTag(null);
        this.taxText.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // Sets 0x2000, so the first pass reads all twelve slots.
        invalidateAll();
    }

    /**
     * @param data is {@link CartItemViewModel}
     */
    @Override
    public void setOrderInfo(@Nullable CartItemViewModel data) {
        // Bit 0x1000 is in every read mask, so the next pass re-reads all twelve observables from
        // the new model and moves each registration onto them.
        this.orderInfo = data;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BindingVariables.orderInfo);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, because nothing is included.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone matches every mask in executeBindings, so assigning it is enough to
            // rebind everything.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Handlers are tied to slot numbers, not to their names. Slot 0 is priceDisplay. A
     * whole-object change sets 0x1, which rewrites taxText.
     */
    private boolean onChangeObservableLabel(ObservableField<String> Observablelabel, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is secondaryText. It sets 0x2, which rewrites nameText.
     */
    private boolean onChangeViewModelHint(MutableLiveData<String> ViewModelHint, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is imagePath. It sets 0x4, which reloads both logoImage and shareIcon.
     */
    private boolean onChangeObservableValue(ObservableField<String> Observablevalue, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is description. It sets 0x8, which rewrites addressText.
     */
    private boolean onChangeViewModelTag(MutableLiveData<String> ViewModelTag, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is variantType. It sets 0x10, which rewrites phoneText.
     */
    private boolean onChangeViewModelFooter(MutableLiveData<String> ViewModelFooter, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is addOnContainerVisibility. It sets 0x20, which changes only amountText's
     * visibility.
     */
    private boolean onChangeViewModelStatus(MutableLiveData<Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is productType. It sets 0x40, which reloads arrowIcon.
     */
    private boolean onChangeObservableName(ObservableField<String> Observablename, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is productName. It sets 0x80, which rewrites emailText.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> ViewModelDescription, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is title. It sets 0x100, which rewrites discountText.
     */
    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is priceText. It sets 0x200, which rewrites codeText.
     */
    private boolean onChangeViewModelAction(MutableLiveData<String> ViewModelAction, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is nonComboVisibility. It sets 0x400, which changes totalText's visibility.
     */
    private boolean onChangeViewModelBadge(MutableLiveData<Integer> ViewModelBadge, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is addOnText. It sets 0x800, which rewrites amountText's text.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only orderInfo is accepted. Any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.orderInfo == variableId) {
            setOrderInfo((CartItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. An unknown index returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableLabel((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeObservableValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTag((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelFooter((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeObservableName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelDescription((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelAction((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelBadge((MutableLiveData<Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelSubtitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // mid-pass sets new bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderInfoProductNameGetValue = null;
        String orderInfoAddOnTextGetValue = null;
        String orderInfoDescriptionGetValue = null;
        String orderInfoPriceDisplayGetString = null;
        String orderInfoPriceTextGetValue = null;
        ObservableField<String> orderInfoImagePath = null;
        String orderInfoImagePathGetString = null;
        String orderInfoSecondaryTextGetValue = null;
        String orderInfoVariantTypeGetValue = null;
        // Reads the model once into a local, so the whole pass works on one model even if
        // setOrderInfo runs meanwhile.
        app.cart2.CartItemViewModel orderInfo = this.orderInfo;
        LiveData<String> orderInfoTitle = null;
        LiveData<String> orderInfoPriceText = null;
        Integer orderInfoNonComboVisibilityGetValue = null;
        LiveData<String> orderInfoAddOnText = null;
        LiveData<String> orderInfoSecondaryText = null;
        ObservableField<String> orderInfoPriceDisplay = null;
        String orderInfoTitleGetValue = null;
        ObservableField<String> orderInfoProductType = null;
        int orderInfoNonComboVisibilityGetValueInt = 0;
        int orderInfoAddOnContainerVisibilityGetValueInt = 0;
        LiveData<String> orderInfoVariantType = null;
        LiveData<Integer> orderInfoNonComboVisibility = null;
        LiveData<String> orderInfoDescription = null;
        Integer orderInfoAddOnContainerVisibilityGetValue = null;
        LiveData<Integer> orderInfoAddOnContainerVisibility = null;
        LiveData<String> orderInfoProductName1 = null;
        String orderInfoProductTypeGetString = null;

        // 0x3fff covers every bit. Example: a priceText change sets 0x200, only the 0x3200 block
        // below matches, and only codeText is rewritten.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Every block has the same shape. It gets the observable from the model, or null
            // without one, registers it in its slot in place of the old one, then reads its value,
            // which stays null when either is null.
            if ((dirtyFlags & 0x3001L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.priceDisplay
                        orderInfoPriceDisplay = orderInfo.getPriceDisplay();
                    }
                    // ObservableField slots use updateRegistration and LiveData slots use
                    // updateLiveDataRegistration. Both route later changes back through
                    // onFieldChange with this index.
                    updateRegistration(0, orderInfoPriceDisplay);


                    if (orderInfoPriceDisplay != null) {
                        // read orderInfo.priceDisplay.get()
                        orderInfoPriceDisplayGetString = orderInfoPriceDisplay.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.secondaryText
                        orderInfoSecondaryText = orderInfo.secondaryText;
                    }
                    updateLiveDataRegistration(1, orderInfoSecondaryText);


                    if (orderInfoSecondaryText != null) {
                        // read orderInfo.secondaryText.getValue()
                        orderInfoSecondaryTextGetValue = orderInfoSecondaryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.imagePath
                        orderInfoImagePath = orderInfo.getImagePath();
                    }
                    updateRegistration(2, orderInfoImagePath);


                    if (orderInfoImagePath != null) {
                        // read orderInfo.imagePath.get()
                        orderInfoImagePathGetString = orderInfoImagePath.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.getDescription()
                        orderInfoDescription = orderInfo.getDescription();
                    }
                    updateLiveDataRegistration(3, orderInfoDescription);


                    if (orderInfoDescription != null) {
                        // read orderInfo.getDescription().getValue()
                        orderInfoDescriptionGetValue = orderInfoDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.variantType
                        orderInfoVariantType = orderInfo.variantType;
                    }
                    updateLiveDataRegistration(4, orderInfoVariantType);


                    if (orderInfoVariantType != null) {
                        // read orderInfo.variantType.getValue()
                        orderInfoVariantTypeGetValue = orderInfoVariantType.getValue();
                    }
            }
            // A missing model, LiveData or value unboxes to 0, which leaves amountText VISIBLE.
            if ((dirtyFlags & 0x3020L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.addOnContainerVisibility
                        orderInfoAddOnContainerVisibility = orderInfo.addOnContainerVisibility;
                    }
                    updateLiveDataRegistration(5, orderInfoAddOnContainerVisibility);


                    if (orderInfoAddOnContainerVisibility != null) {
                        // read orderInfo.addOnContainerVisibility.getValue()
                        orderInfoAddOnContainerVisibilityGetValue = orderInfoAddOnContainerVisibility.getValue();
                    }


                    // read safeUnbox(orderInfo.addOnContainerVisibility.getValue())
                    orderInfoAddOnContainerVisibilityGetValueInt = ViewDataBinding.safeUnbox(orderInfoAddOnContainerVisibilityGetValue);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.getProductType()
                        orderInfoProductType = orderInfo.getProductType();
                    }
                    updateRegistration(6, orderInfoProductType);


                    if (orderInfoProductType != null) {
                        // read orderInfo.getProductType().get()
                        orderInfoProductTypeGetString = orderInfoProductType.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.getProductName()
                        orderInfoProductName1 = orderInfo.getProductName();
                    }
                    updateLiveDataRegistration(7, orderInfoProductName1);


                    if (orderInfoProductName1 != null) {
                        // read orderInfo.getProductName().getValue()
                        orderInfoProductNameGetValue = orderInfoProductName1.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.getTitle()
                        orderInfoTitle = orderInfo.getTitle();
                    }
                    updateLiveDataRegistration(8, orderInfoTitle);


                    if (orderInfoTitle != null) {
                        // read orderInfo.getTitle().getValue()
                        orderInfoTitleGetValue = orderInfoTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.getPriceText()
                        orderInfoPriceText = orderInfo.getPriceText();
                    }
                    updateLiveDataRegistration(9, orderInfoPriceText);


                    if (orderInfoPriceText != null) {
                        // read orderInfo.getPriceText().getValue()
                        orderInfoPriceTextGetValue = orderInfoPriceText.getValue();
                    }
            }
            // As with slot 5, a null anywhere gives 0, so totalText is made VISIBLE.
            if ((dirtyFlags & 0x3400L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.nonComboVisibility
                        orderInfoNonComboVisibility = orderInfo.nonComboVisibility;
                    }
                    updateLiveDataRegistration(10, orderInfoNonComboVisibility);


                    if (orderInfoNonComboVisibility != null) {
                        // read orderInfo.nonComboVisibility.getValue()
                        orderInfoNonComboVisibilityGetValue = orderInfoNonComboVisibility.getValue();
                    }


                    // read safeUnbox(orderInfo.nonComboVisibility.getValue())
                    orderInfoNonComboVisibilityGetValueInt = ViewDataBinding.safeUnbox(orderInfoNonComboVisibilityGetValue);
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                    if (orderInfo != null) {
                        // read orderInfo.addOnText
                        orderInfoAddOnText = orderInfo.addOnText;
                    }
                    updateLiveDataRegistration(11, orderInfoAddOnText);


                    if (orderInfoAddOnText != null) {
                        // read orderInfo.addOnText.getValue()
                        orderInfoAddOnTextGetValue = orderInfoAddOnText.getValue();
                    }
            }
        }
        // All writes come after all reads. Each write uses the same mask as its read block, so a
        // view is touched only when its value was re-read in this pass.
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderInfoSecondaryTextGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, orderInfoAddOnTextGetValue);
        }
        // amountText takes its text from slot 11 and its visibility from slot 5, and the two are
        // rebound independently.
        if ((dirtyFlags & 0x3020L) != 0) {

            this.amountText.setVisibility(orderInfoAddOnContainerVisibilityGetValueInt);
        }
        // arrowIcon gets the productType string through bindImage, the same adapter the imagePath
        // views use.
        if ((dirtyFlags & 0x3040L) != 0) {

            app.cart2.CartItemViewModel.bindImage(this.arrowIcon, orderInfoProductTypeGetString);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, orderInfoPriceTextGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // logoImage and shareIcon both show imagePath, so one change in slot 2 rebinds both
            // views.
            app.cart2.CartItemViewModel.bindImage(this.logoImage, orderInfoImagePathGetString);
            app.cart2.CartItemViewModel.bindImage(this.shareIcon, orderInfoImagePathGetString);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, orderInfoDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, orderInfoVariantTypeGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, orderInfoProductNameGetValue);
        }
        // totalText's text is never set here. Only its visibility follows slot 10.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.totalText.setVisibility(orderInfoNonComboVisibilityGetValueInt);
        }
        // A null priceDisplay or value clears taxText's text.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, orderInfoPriceDisplayGetString);
        }
        // The title LiveData, slot 8, drives discountText.
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, orderInfoTitleGetValue);
        }
    }
}
