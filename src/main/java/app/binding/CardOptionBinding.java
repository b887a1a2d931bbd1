package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

import app.res.BindingVariables;
import app.res.ViewIds;

public class CardOptionBinding extends OptionItemBinding3 {

    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    public CardOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    /**
     * Slots in bindings come from mapBindings with 4 entries: 0 is the card root, 1 is the title
     * text, 2 is the action image and 3 is the option image found through viewIds.
     */
    private CardOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[3]
        );
        this.leftImage.setTag(null);
        this.titleText.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

// Layouts
    @Nullable
    private static final IncludedLayouts includes;
    static {
        includes = null;
    }

    // Views
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.optionImage, 3);
    }
    /**
     * This starts at -1 so hasPendingBindings is true before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full invalidate replaces every flag with bit 0x10 alone. That bit appears in every
            // mask in executeBindings, so all three views are rewritten.
            mDirtyFlags = (long)16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object var, int field) {
        // Index 0 is cartQuantity, 1 is opacity and 2 is available. These match the updateRegistration slots
        // in executeBindings and the flag bits 0x1, 0x2 and 0x4.
        switch(index) {
            case 0:
                return onChangeTitle((androidx.databinding.ObservableField<String>) var, field);
            case 1:
                return onChangeAlpha((androidx.databinding.ObservableField<Float>) var, field);
            case 2:
                return onChangeEnabled((androidx.databinding.ObservableField<Boolean>) var, field);
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> var, int field) {
        // Only a change reported as _all marks the field dirty; any other field id is ignored and
        // returns false.
        if(field == BindingVariables._all){
            synchronized(this) {
                mDirtyFlags |= (long)1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAlpha(androidx.databinding.ObservableField<Float> var, int field) {
        if(field == BindingVariables._all){
            synchronized(this) {
                mDirtyFlags |= (long)2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(androidx.databinding.ObservableField<Boolean> var, int field) {
        if(field == BindingVariables._all){
            synchronized(this) {
                mDirtyFlags |= (long)4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MenuItemViewModel optionItem) {
        this.viewModel = optionItem;
        synchronized(this) {
            // Bit 0x8 marks the whole item as new, so cartQuantity, opacity and available are all read again
            // on the next rebind.
            mDirtyFlags |= (long)8;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sOptionItemStringRsTitle = null;
        androidx.databinding.ObservableField<Float> sOptionItemAlpha = null;
        boolean sImageViewEnabledEtEnabled = false;
        float sOptionItemAlphaAsFloat = 0.0f;
        androidx.databinding.ObservableField<Boolean> sImageViewEnabledEtEnabled2 = null;
        com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel sOptionItem = viewModel;
        androidx.databinding.ObservableField<java.lang.String> sOptionItemStringRsTitle2 = null;

        // Bits 0x1 to 0x10 are all the flags this binding uses, so any pending change enters this
        // block. Each mask below is the field's own bit plus 0x8 (optionItem) and 0x10 (invalidate
        // all); for example, cartQuantity uses 0x1 | 0x8 | 0x10 = 0x19.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Binding Expressions
            if ((dirtyFlags & 0x19L) != 0) {



                        if (sOptionItem != null) {
                            // read sOptionItem.cartQuantity, the count that the row's quantity helpers parse
                            sOptionItemStringRsTitle2 = sOptionItem.cartQuantity;
                        }
                        // Registration runs even when the field is null, so that a listener left
                        // from an earlier optionItem is dropped rather than kept.
                        updateRegistration(0, sOptionItemStringRsTitle2);


                if (sOptionItemStringRsTitle2 != null) {
                    // read sOptionItem.cartQuantity.get()
                    sOptionItemStringRsTitle = sOptionItemStringRsTitle2.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                        if (sOptionItem != null) {
                            // read sOptionItem.opacity
                            sOptionItemAlpha = sOptionItem.opacity;
                        }
                        updateRegistration(1, sOptionItemAlpha);


                // a missing opacity value unboxes to 0
                sOptionItemAlphaAsFloat = ViewDataBinding.safeUnbox(sOptionItemAlpha != null ? sOptionItemAlpha.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                        if (sOptionItem != null) {
                            // read sOptionItem.available
                            sImageViewEnabledEtEnabled2 = sOptionItem.available;
                        }
                        updateRegistration(2, sImageViewEnabledEtEnabled2);


                // a missing available value unboxes to false
                sImageViewEnabledEtEnabled = ViewDataBinding.safeUnbox(sImageViewEnabledEtEnabled2 != null ? sImageViewEnabledEtEnabled2.get() : null);
            }
        }
        // The view writes come after all the reads, so each view is touched only when its own
        // field, the item or a full invalidate changed it.
        if ((dirtyFlags & 0x1aL) != 0) {

            // setAlpha exists on the view only from API 11, so older builds leave alpha unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.leftImage.setAlpha(sOptionItemAlphaAsFloat);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null item or null available field makes the image not clickable.
            this.leftImage.setClickable(sImageViewEnabledEtEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, sOptionItemStringRsTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): optionItem.cartQuantity
        flag 1 (0x2L): optionItem.opacity
        flag 2 (0x4L): optionItem.available
        flag 3 (0x8L): optionItem
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
