/*
 * Binds a customisable-product screen to a CustomisableViewModel and two list adapters. It pushes
 * thirteen observed LiveData values into texts, HTML texts, images and visibilities, and copies
 * four edited text fields back into the view model. Setters and LiveData change callbacks only OR
 * a bit into dirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the object lock and touches only the views whose bits are set. Bits 0 to 12 match LiveData
 * slots 0 to 12, 0x2000 and 0x4000 the two adapters, 0x8000 the view model and 0x10000 a full
 * rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.core.utils.database.entity.order.Product;
import com.telterio.order.generated.callback.OnClickListener;
import com.telterio.order.product.customisable.presentation.view.adapter.AddOnAdapter;
import com.telterio.order.product.customisable.presentation.view.adapter.ObjectListAdapter;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;

/**
 * The class is also the target of its own generated click listeners, so taps arrive at
 * onItemClicked with the id each listener was built with.
 */
public class CustomisableProductBinding7 extends CustomisableProductBinding6 implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps views that have an id but no binding expression to their index in the array that
     * mapBindings fills. They take indices 22 to 35, after the tagged views at 0 to 21.
     */
    @Nullable
    private static final SparseIntArray _sparseIntArray_viewsWithIds;

    static {
        includedLayouts = null;
        _sparseIntArray_viewsWithIds = new SparseIntArray();
        _sparseIntArray_viewsWithIds.put(ViewIds.dividerOne, 22);
        _sparseIntArray_viewsWithIds.put(ViewIds.iconThree, 23);
        _sparseIntArray_viewsWithIds.put(ViewIds.barrier, 24);
        _sparseIntArray_viewsWithIds.put(ViewIds.layoutOne, 25);
        _sparseIntArray_viewsWithIds.put(ViewIds.layoutTwo, 26);
        _sparseIntArray_viewsWithIds.put(ViewIds.innerLayout, 27);
        _sparseIntArray_viewsWithIds.put(ViewIds.dividerTwo, 28);
        _sparseIntArray_viewsWithIds.put(ViewIds.id, 29);
        _sparseIntArray_viewsWithIds.put(ViewIds.labelThree, 30);
        _sparseIntArray_viewsWithIds.put(ViewIds.dividerThree, 31);
        _sparseIntArray_viewsWithIds.put(ViewIds.labelFour, 32);
        _sparseIntArray_viewsWithIds.put(ViewIds.dividerFour, 33);
        _sparseIntArray_viewsWithIds.put(ViewIds.labelFive, 34);
        _sparseIntArray_viewsWithIds.put(ViewIds.labelSix, 35);
    }

    /**
     * Inverse side of the two-way text on titleText. It reads the current text and stores it in
     * the pending-input LiveData, which slot 2 also observes to write titleText, so user edits and
     * view-model updates share one value. Nothing happens when no view model is set or its getter
     * returns null.
     */
    private InverseBindingListener nameInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            CustomisableViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> input = currentViewModel.getPendingInput();
                if (input != null) {
                    input.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern for textFive: the text goes into getQuantity(), the LiveData that slot 12 reads
     * back into textFive.
     */
    private InverseBindingListener codeInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textFive);
            CustomisableViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> input = currentViewModel.getQuantity();
                if (input != null) {
                    input.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern for textEleven: the text goes into getDescriptionText(), which slot 5 reads
     * back into textEleven, textFourteen and iconTwo's image.
     */
    private InverseBindingListener descriptionInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textEleven);
            CustomisableViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> input = currentViewModel.getDescriptionText();
                if (input != null) {
                    input.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern for textThirteen: the text goes into getExtraText(), which slot 7 reads back
     * into textThirteen.
     */
    private InverseBindingListener notesInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textThirteen);
            CustomisableViewModel currentViewModel = viewModel;
            if (currentViewModel != null) {
                MutableLiveData<String> input = currentViewModel.getExtraText();
                if (input != null) {
                    input.setValue(value);
                }
            }
        }
    };
    /**
     * Holds one pending-change bit per source. The initial -1 is replaced by the constructor's
     * invalidateAll with the full-rebind bit 0x10000. Keep any new access inside
     * synchronized(this), like the existing reads and writes, so a bit set during a rebind is not
     * lost.
     */
    private long dirtyFlags = -1;

    /**
     * Built in the constructor with id 2, attached to textOne on a full rebind, and dispatched to
     * onAddToCartClick.
     */
    @Nullable
    private final View.OnClickListener addToCartClickListener;
    /**
     * Built with id 1, attached to iconView on a full rebind, and dispatched to removeFromCart.
     */
    @Nullable
    private final View.OnClickListener backClickListener;

    /**
     * mapBindings walks the inflated root and fills a 36-entry array with the views found by
     * binding tag and by the id table above, then hands it to the private constructor.
     */
    public CustomisableProductBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, _sparseIntArray_viewsWithIds));
    }
    /**
     * Casts each array entry to its view type and passes the entries in the order the parent
     * constructor expects, so reordering them would put views in the wrong parent fields. The 13
     * is the number of LiveData slots that onFieldChange and updateLiveDataRegistration use.
     */
    private CustomisableProductBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
                , (android.widget.ImageView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.constraintlayout.widget.Barrier) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.ImageView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[30]
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[28]
        );
        // Clears the binding tags that mapBindings relied on, now that the views are held in
        // fields.
        iconView.setTag(null);
        optionCard.setTag(null);
        titleText.setTag(null);
        iconOne.setTag(null);
        iconTwo.setTag(null);
        labelOne.setTag(null);
        labelTwo.setTag(null);
        optionList.setTag(null);
        choiceList.setTag(null);
        priceLayout.setTag(null);
        textOne.setTag(null);
        textTwo.setTag(null);
        textThree.setTag(null);
        textFive.setTag(null);
        textSix.setTag(null);
        textSeven.setTag(null);
        textEight.setTag(null);
        textTen.setTag(null);
        textEleven.setTag(null);
        textTwelve.setTag(null);
        textThirteen.setTag(null);
        textFourteen.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // The numbers are the ids that onItemClicked switches on, so they must stay in step with
        // its cases.
        addToCartClickListener = new OnClickListener(this, 2);
        backClickListener = new OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings sets every view and attaches the
        // listeners and text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter call, LiveData change or invalidateAll until
        // executeBindings takes the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because the 0x10000 bit alone is enough: every mask tested
            // in executeBindings includes it.
            dirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so callers can tell the variable
        // was not applied. A wrong object type for a known id fails at the cast.
        boolean variableSet = true;
        if (BindingVariables.optionAdapter == variableId) {
            setOptionAdapter((AddOnAdapter) variable);
        }
        else if (BindingVariables.choiceAdapter == variableId) {
            setChoiceAdapter((ObjectListAdapter) variable);
        }
        else if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CustomisableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called through the LiveData observers registered in executeBindings, with localFieldId
        // being the slot passed to updateLiveDataRegistration. Each handler sets bit 1 << slot;
        // for example, slot 10 sets 0x400. The casts hold because each slot is registered with
        // LiveData of the matching element type, and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNameInput((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeCodeInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeDescriptionInput((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeQuantity((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeSizeLabel((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeColourLabel((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangePriceValue((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeNotes((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeMinCount((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeMaxCount((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeDiscount((MutableLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeFooter((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 1, the price text shown as HTML in textThree. Each handler here reacts only to a
     * whole-object change (BindingVariables._all) and returns true so a rebind is requested; any
     * other field id returns false and leaves the flags untouched.
     */
    private boolean onChangeCodeInput(MutableLiveData<String> CodeInputClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the pending input shown in titleText.
     */
    private boolean onChangeDescriptionInput(MutableLiveData<String> DescriptionInputClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the remove-button visibility applied to textSix.
     */
    private boolean onChangeMaxCount(MutableLiveData<Integer> MaxCountClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, the name text shown as HTML in textSeven and textTen.
     */
    private boolean onChangeNameInput(MutableLiveData<String> NameInputClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the subtitle text in textTwo.
     */
    private boolean onChangeSubtitle(MutableLiveData<String> SubtitleClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the price-info text in labelTwo.
     */
    private boolean onChangeSizeLabel(MutableLiveData<String> SizeLabelClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the description text that feeds iconTwo, textEleven and textFourteen.
     */
    private boolean onChangeColourLabel(MutableLiveData<String> ColourLabelClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the add-button visibility on textOne.
     */
    private boolean onChangeMinCount(MutableLiveData<Integer> MinCountClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the stepper visibility applied to optionCard.
     */
    private boolean onChangeQuantity(MutableLiveData<Integer> QuantityClick ,int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, the price visibility on textSeven and textEight.
     */
    private boolean onChangePriceValue(MutableLiveData<Integer> PriceValueClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the extra text in textThirteen.
     */
    private boolean onChangeNotes(MutableLiveData<String> NotesClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the offer visibility on labelOne and textTwelve.
     */
    private boolean onChangeDiscount(MutableLiveData<Integer> DiscountClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, the quantity text in textFive.
     */
    private boolean onChangeFooter(MutableLiveData<String> FooterClick, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClicked(int id, View blogItemClick) {
        // Id 1 comes from iconView and id 2 from textOne. The field is read into a local so one
        // reference is checked and used, and taps are dropped while no view model is set.
        switch (id) {
            case 1: {
                CustomisableViewModel CustomisableProductBinding = viewModel;
                if (CustomisableProductBinding != null) {
                    CustomisableProductBinding.removeFromCart();
                }
                break;
            }
            case 2: {
                CustomisableViewModel CustomisableProductBinding = viewModel;
                if (CustomisableProductBinding != null) {
                    CustomisableProductBinding.onAddToCartClick();
                }
                break;
            }
        }
    }

    @Override
    public void setOptionAdapter(@Nullable AddOnAdapter ObjectOptionListClick) {
        // Stores the adapter, marks bit 0x4000 and requests a rebind. The adapter reaches
        // optionList only in executeBindings.
        this.optionAdapter = ObjectOptionListClick;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.optionAdapter);
        super.requestRebind();
    }
    @Override
    public void setChoiceAdapter(@Nullable ObjectListAdapter ObjectChoiceListClick) {
        // Bit 0x2000 is read by the choiceList mask 0x12000 in executeBindings.
        this.choiceAdapter = ObjectChoiceListClick;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BindingVariables.choiceAdapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CustomisableViewModel viewModelClick) {
        // Bit 0x8000 is part of every LiveData mask (0x18000 plus the slot bit). A new view model
        // therefore makes the next pass re-fetch and re-register all thirteen LiveData and re-read
        // the cart item.
        this.viewModel = viewModelClick;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives during the rest of
        // this method sets fresh bits and is handled by the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local keeps its default (null or 0) when its branch is skipped. It is applied to
        // views only under the same mask that computed it, so a default never overwrites an
        // unchanged value.
        String viewModelTypeGet = null;
        int subtitle = 0;
        int colourLabel = 0;
        String viewModelSizeLabel = null;
        int price = 0;
        String viewModelCodeInputSet = null;
        String viewModelPriceInfoSet = null;
        int discount = 0;
        String name = null;
        int maxCount = 0;
        String viewModelGroupNameSet = null;
        String priceLabel = null;
        String description = null;
        String viewModelProductTypeSet = null;
        // Reads the adapters and view model once, so the whole pass uses one consistent set.
        ObjectListAdapter choiceAdapter = this.choiceAdapter;
        AddOnAdapter optionAdapter = this.optionAdapter;
        CustomisableViewModel viewModel = this.viewModel;

        // 0x12000 is the choice-adapter bit or a full rebind; 0x14000 is the option-adapter bit or
        // a full rebind.
        long adapterDirtyFlags = dirtyFlags & 0x12000L;
        long viewModelObjectsDirtyFlags = dirtyFlags & 0x14000L;


        // Skips all LiveData work when only adapter bits are set. 0x19fff covers the full-rebind
        // bit, the view-model bit and slot bits 0 to 12.
        if ((dirtyFlags & 0x19fffL) != 0) {

            // Each slot follows the same pattern: fetch the LiveData from the view model, register
            // it under the slot so later changes reach onFieldChange, then read its current value.
            // With no view model, null is registered, which drops the slot's earlier observation,
            // and the value stays at its default.
            if ((dirtyFlags & 0x18001L) != 0) {

                LiveData<String> viewModelDescriptionInput = null;
                if (viewModel != null) {
                    viewModelDescriptionInput = viewModel.getNameText();
                }
                updateLiveDataRegistration(0, viewModelDescriptionInput);


                if (viewModelDescriptionInput != null) {
                    name = viewModelDescriptionInput.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {

                LiveData<String> viewModelDiscountLabelSet = null;
                if (viewModel != null) {
                    viewModelDiscountLabelSet = viewModel.getPriceText();
                }
                updateLiveDataRegistration(1, viewModelDiscountLabelSet);


                if (viewModelDiscountLabelSet != null) {
                    viewModelGroupNameSet = viewModelDiscountLabelSet.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                LiveData<String> viewModelNameInputSet = null;
                if (viewModel != null) {
                    viewModelNameInputSet = viewModel.getPendingInput();
                }
                updateLiveDataRegistration(2, viewModelNameInputSet);


                if (viewModelNameInputSet != null) {
                    viewModelTypeGet = viewModelNameInputSet.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                LiveData<Integer> viewModelPriceValueSet = null;
                if (viewModel != null) {
                    viewModelPriceValueSet = viewModel.stepperVisibility;
                }
                updateLiveDataRegistration(3, viewModelPriceValueSet);


                Integer viewModelPriceValueGet = null;
                if (viewModelPriceValueSet != null) {
                    viewModelPriceValueGet = viewModelPriceValueSet.getValue();
                }

                // safeUnbox turns a null Integer into 0. For example, an unset stepper visibility
                // gives 0, which is View.VISIBLE, so optionCard shows.
                subtitle = ViewDataBinding.safeUnbox(viewModelPriceValueGet);
            }
            if ((dirtyFlags & 0x18010L) != 0) {

                LiveData<String> viewModelNameInputClick = null;
                if (viewModel != null) {
                    viewModelNameInputClick = viewModel.getPriceInfoText();
                }
                updateLiveDataRegistration(4, viewModelNameInputClick);


                if (viewModelNameInputClick != null) {
                    viewModelPriceInfoSet = viewModelNameInputClick.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                LiveData<String> viewModelSubtitleSet = null;
                if (viewModel != null) {
                    viewModelSubtitleSet = viewModel.getDescriptionText();
                }
                updateLiveDataRegistration(5, viewModelSubtitleSet);


                if (viewModelSubtitleSet != null) {
                    viewModelSizeLabel = viewModelSubtitleSet.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                LiveData<Integer> viewModelQuantityGet = null;
                if (viewModel != null) {
                    viewModelQuantityGet = viewModel.getPriceVisibility();
                }
                updateLiveDataRegistration(6, viewModelQuantityGet);


                Integer viewModelQuantityGetValue = null;
                if (viewModelQuantityGet != null) {
                    viewModelQuantityGetValue = viewModelQuantityGet.getValue();
                }

                // colourLabel holds the price visibility used for textSeven and textEight.
                colourLabel = ViewDataBinding.safeUnbox(viewModelQuantityGetValue);
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                LiveData<String> viewModelIsQuantitySet = null;
                if (viewModel != null) {
                    viewModelIsQuantitySet = viewModel.getExtraText();
                }
                updateLiveDataRegistration(7, viewModelIsQuantitySet);


                if (viewModelIsQuantitySet != null) {
                    viewModelCodeInputSet = viewModelIsQuantitySet.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {

                LiveData<Integer> viewModelSizeLabelClick = null;
                if (viewModel != null) {
                    viewModelSizeLabelClick = viewModel.getAddButtonVisibility();
                }
                updateLiveDataRegistration(8, viewModelSizeLabelClick);


                Integer viewModelSizeLabelValue = null;
                if (viewModelSizeLabelClick != null) {
                    viewModelSizeLabelValue = viewModelSizeLabelClick.getValue();
                }

                // price holds the add-button visibility for textOne; a null value also becomes 0,
                // which is visible.
                price = ViewDataBinding.safeUnbox(viewModelSizeLabelValue);
            }
            if ((dirtyFlags & 0x18200L) != 0) {

                LiveData<Integer> viewModelSubtitleClick = null;
                if (viewModel != null) {
                    viewModelSubtitleClick = viewModel.getRemoveButtonVisibility();
                }
                updateLiveDataRegistration(9, viewModelSubtitleClick);


                Integer viewModelSubtitleValue = null;
                if (viewModelSubtitleClick != null) {
                    viewModelSubtitleValue = viewModelSubtitleClick.getValue();
                }

                // maxCount holds the remove-button visibility used for textSix.
                maxCount = ViewDataBinding.safeUnbox(viewModelSubtitleValue);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                LiveData<String> viewModelPriceLabelClick = null;
                if (viewModel != null) {
                    viewModelPriceLabelClick = viewModel.getSubtitle();
                }
                updateLiveDataRegistration(10, viewModelPriceLabelClick);


                if (viewModelPriceLabelClick != null) {
                    description = viewModelPriceLabelClick.getValue();
                }
            }
            // The cart item is a plain value, not LiveData, so nothing is registered. Its product
            // type is re-read only when the view model changes or on a full rebind.
            if ((dirtyFlags & 0x18000L) != 0) {

                Product viewModelPriceLabelValue = null;
                if (viewModel != null) {
                    viewModelPriceLabelValue = viewModel.getCartItem();
                }


                if (viewModelPriceLabelValue != null) {
                    viewModelProductTypeSet = viewModelPriceLabelValue.getProductType();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                LiveData<Integer> viewModelProductTypeClick = null;
                if (viewModel != null) {
                    viewModelProductTypeClick = viewModel.offerVisibility;
                }
                updateLiveDataRegistration(11, viewModelProductTypeClick);


                Integer viewModelProductTypeValue = null;
                if (viewModelProductTypeClick != null) {
                    viewModelProductTypeValue = viewModelProductTypeClick.getValue();
                }

                // discount holds the offer visibility for labelOne and textTwelve.
                discount = ViewDataBinding.safeUnbox(viewModelProductTypeValue);
            }
            if ((dirtyFlags & 0x19000L) != 0) {

                LiveData<String> viewModelPriceLabelGet = null;
                if (viewModel != null) {
                    viewModelPriceLabelGet = viewModel.getQuantity();
                }
                updateLiveDataRegistration(12, viewModelPriceLabelGet);


                if (viewModelPriceLabelGet != null) {
                    priceLabel = viewModelPriceLabelGet.getValue();
                }
            }
        }

        // Runs only on a full rebind: the click listeners and the text watchers that carry the
        // inverse listeners are attached once here, not on every change.
        if ((dirtyFlags & 0x10000L) != 0) {

            iconView.setOnClickListener(backClickListener);
            // Only the inverse listener is passed, so each text change is copied into the view
            // model by nameInputListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(titleText
                    , null
                    , null
                    , null
                    , nameInputListener);
            textOne.setOnClickListener(addToCartClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textFive
                    , null
                    , null
                    , null
                    , codeInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textEleven
                    , null
                    , null
                    , null
                    , descriptionInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(textThirteen
                    , null
                    , null
                    , null
                    , notesInputListener);
        }
        // Visibility integers from the view model are passed to setVisibility as given.
        if ((dirtyFlags & 0x18008L) != 0) {

            optionCard.setVisibility(subtitle);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The adapter does nothing when the text already matches, so echoing a user edit back
            // from getPendingInput does not set the text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x18000L) != 0) {

            // Static helpers on the view model class apply the product-type icon, images and HTML
            // text. They receive null when the view model or its LiveData is absent.
            CustomisableViewModel.loadFoodTypeIcon(iconOne, viewModelProductTypeSet);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // One description value drives three views: the image loaded into iconTwo and the text
            // of textEleven and textFourteen.
            CustomisableViewModel.loadImage(iconTwo, viewModelSizeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textEleven, viewModelSizeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFourteen, viewModelSizeLabel);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            labelOne.setVisibility(discount);
            textTwelve.setVisibility(discount);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelTwo, viewModelPriceInfoSet);
        }
        // Sets optionList's adapter when its bit or a full rebind is marked (mask 0x14000).
        if ((viewModelObjectsDirtyFlags) != 0) {

            this.optionList.setAdapter(optionAdapter);
        }
        // Sets choiceList's adapter under mask 0x12000.
        if ((adapterDirtyFlags) != 0) {

            this.choiceList.setAdapter(choiceAdapter);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            textOne.setVisibility(price);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(textTwo, description);
        }
        // The price text is rendered as HTML into textThree.
        if ((dirtyFlags & 0x18002L) != 0) {

            CustomisableViewModel.setHtmlText(textThree, viewModelGroupNameSet);
        }
        // textFive takes its text from getQuantity, the same LiveData that codeInputListener
        // writes.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(textFive, priceLabel);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            textSix.setVisibility(maxCount);
        }
        // textSeven takes its visibility from the price-visibility slot but its text from the name
        // slot below, so both bits affect it.
        if ((dirtyFlags & 0x18040L) != 0) {

            textSeven.setVisibility(colourLabel);
            textEight.setVisibility(colourLabel);
        }
        // The name is rendered as HTML in both textSeven and textTen.
        if ((dirtyFlags & 0x18001L) != 0) {

            CustomisableViewModel.setHtmlText(textSeven, name);
            CustomisableViewModel.setHtmlText(textTen, name);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            // textThirteen shows the extra text, which notesInputListener writes back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textThirteen, viewModelCodeInputSet);
        }
    }
}
