/*
 * Binds a cart item row to a CartViewModel: four LiveData values from the model drive two text
 * views and the visibility of five views, and a click on one text view calls back into the model.
 * setViewModel stores the model and sets its bit. executeBindings then re-reads only the LiveData
 * whose bits or the model bit are set, re-registers an observer for each in its own slot, and
 * writes the results to the views. When an observed LiveData changes, onFieldChange sets that
 * slot's bit and returns true so another pass follows.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cart.viewmodel.CartViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

import com.telterio.order.generated.callback.OnClickListener;

@SuppressWarnings("unchecked")
public class ProductItemBinding extends CartItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 9 to 19 are views found only by id, slots 1 to 8 are tagged views and slot 0 is
        // the root, twenty slots in all.
        viewsWithIds.put(ViewIds.productItemHeader, 9);
        viewsWithIds.put(ViewIds.productItemImage, 10);
        viewsWithIds.put(ViewIds.productItemDetails, 11);
        viewsWithIds.put(ViewIds.productItemTitle, 12);
        viewsWithIds.put(ViewIds.productItemSubtitle, 13);
        viewsWithIds.put(ViewIds.productItemInfoLayout, 14);
        viewsWithIds.put(ViewIds.productItemInfoText, 15);
        viewsWithIds.put(ViewIds.productItemExtraText, 16);
        viewsWithIds.put(ViewIds.productItemActions, 17);
        viewsWithIds.put(ViewIds.productItemActionIcon, 18);
        viewsWithIds.put(ViewIds.productItemLabel, 19);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView priceView;

    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    // One bit per observed LiveData and per variable; -1 marks everything dirty until the first bind.
    private long dirtyFlags = -1;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Four observed fields, one for each LiveData slot registered in executeBindings.
        super(bindingComponent, root,
                4
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[17]
                , (ImageView) bindings[18]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[11]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
        );
        this.editIcon.setTag(null);
        this.productImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (TextView) bindings[5];
        this.priceView.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.taxText.setTag(null);
        this.noteText.setTag(null);
        setRootTag(root);
        // A single listener is built with this binding as receiver and source id 1, and it is
        // reused across passes.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is the full-invalidate bit and is part of every mask in executeBindings, so
            // the next pass recomputes every value and reattaches the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model variable id is accepted; any other id returns false so the caller
        // knows it was not applied.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field ids follow the registration slots in executeBindings: 0 is
        // deliveryEstimateText, 1 footerText, 2 noteVisibility and 3 priceVisibility. They set
        // bits 0x1, 0x2, 0x4 and 0x8 in that order.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLiveData((MutableLiveData<String>) variable, fieldId);
            case 1:
                return onChangeSubtitleLiveData((MutableLiveData<String>) variable, fieldId);
            case 2:
                return onChangeQuantityLiveData((MutableLiveData<Integer>) variable, fieldId);
            case 3:
                return onChangeCountLiveData((MutableLiveData<Integer>) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLiveData(MutableLiveData<String> TitleLiveData, int fieldId) {
        // Only a whole-value change (_all) sets the bit; other field ids return false and trigger
        // no pass.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitleLiveData(MutableLiveData<String> SubtitleLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeQuantityLiveData(MutableLiveData<Integer> QuantityLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountLiveData(MutableLiveData<Integer> CountLiveData, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CartViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in all four value masks. Replacing the model therefore makes the next
            // pass read and re-register every LiveData from the new model, or drop each
            // registration when the model is null.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.cartViewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CartViewModel viewModel = this.viewModel;
        String viewModelDeliveryEstimateText = null;
        String viewModelFooterText = null;
        int viewModelNoteVisibility = 0;
        int viewModelPriceVisibility = 0;

        // Each inner mask is the full-invalidate bit 0x20, plus the model bit 0x10, plus one
        // LiveData bit; for example, 0x32 = 0x20 | 0x10 | 0x2 selects footerText.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData deliveryEstimateTextLiveData = ((viewModel) != (null)) ? (viewModel.deliveryEstimateText) : (null);
                // Registering in slot 0 replaces any earlier observer there, so switching models
                // does not leave the old LiveData observed; a null LiveData just drops the
                // registration.
                updateLiveDataRegistration(0, deliveryEstimateTextLiveData);
                viewModelDeliveryEstimateText = ((deliveryEstimateTextLiveData) != (null)) ? ((String) deliveryEstimateTextLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData footerTextLiveData = ((viewModel) != (null)) ? (viewModel.footerText) : (null);
                updateLiveDataRegistration(1, footerTextLiveData);
                viewModelFooterText = ((footerTextLiveData) != (null)) ? ((String) footerTextLiveData.getValue()) : (null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData noteVisibilityLiveData = ((viewModel) != (null)) ? (viewModel.noteVisibility) : (null);
                updateLiveDataRegistration(2, noteVisibilityLiveData);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so with no model
                // or no value the three views are shown.
                viewModelNoteVisibility = ViewDataBinding.safeUnbox(((noteVisibilityLiveData) != (null)) ? ((Integer) noteVisibilityLiveData.getValue()) : (null));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData priceVisibilityLiveData = ((viewModel) != (null)) ? (viewModel.priceVisibility) : (null);
                updateLiveDataRegistration(3, priceVisibilityLiveData);
                viewModelPriceVisibility = ViewDataBinding.safeUnbox(((priceVisibilityLiveData) != (null)) ? ((Integer) priceVisibilityLiveData.getValue()) : (null));
            }
        }
        // Worked case: a noteVisibility change sets only 0x4, so just this block and the fetch
        // above run, and the texts and click listener stay as they are.
        if ((dirtyFlags & 0x34L) != 0) {
            this.editIcon.setVisibility(viewModelNoteVisibility);
            this.productImage.setVisibility(viewModelNoteVisibility);
            this.noteText.setVisibility(viewModelNoteVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.priceView.setVisibility(viewModelPriceVisibility);
            this.nameText.setVisibility(viewModelPriceVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelDeliveryEstimateText);
        }
        // The listener never changes, so it is attached only on a full invalidate: the first pass
        // and any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.totalText.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.taxText, viewModelFooterText);
        }
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View callbackArg_0) {
        // The model is read once into a local, so the null check and the call see the same object;
        // with no model the click is ignored.
        CartViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            viewModel.onAddressChangeClick();
        }
    }
}
