/*
 * Binds one option row's views to a ProductItemViewModel. Five ObservableField<String> values are
 * read from the view model: four go to text views through TextViewBindingAdapter.setText, and one
 * goes to a fifth view through ProductItemViewModel.bindVideoIcon. A 64-bit dirtyFlags word,
 * guarded by synchronizing on this, records what changed. It has one bit per observed field, one
 * for a new view model and one for a full invalidation. setViewModel and the field-change
 * callbacks only set bits and request a rebind. executeBindings later swaps the word to zero and
 * refreshes only the views whose mask overlaps the captured bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.res.BindingVariables;
import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.ProductItemViewModel;

public class CustomiseOptionsBindingImpl2 extends CustomiseOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives view ids fixed slots 6 through 16 of the 17-entry array built by mapBindings. Slots 0
     * to 5 are left for the root and the views that receive bound values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    private final ConstraintLayout optionsRoot;
    // variables
    private long dirtyFlags = -1;

    // ids of views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.option_top_divider, 6);
        sViewsWithIds.put(ViewIds.option_name_label, 7);
        sViewsWithIds.put(ViewIds.option_middle_divider, 8);
        sViewsWithIds.put(ViewIds.option_price_label, 9);
        sViewsWithIds.put(ViewIds.option_expand_icon, 10);
        sViewsWithIds.put(ViewIds.option_bottom_divider, 11);
        sViewsWithIds.put(ViewIds.option_header_layout, 12);
        sViewsWithIds.put(com.telterio.main.R.id.popup_remove_item, 13);
        sViewsWithIds.put(com.telterio.main.R.id.popup_repeat, 14);
        sViewsWithIds.put(ViewIds.option_quantity_text, 15);
        sViewsWithIds.put(com.telterio.main.R.id.popup_edit, 16);
    }

    public CustomiseOptionsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one more than the highest slot (16) used in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, sViewsWithIds));
    }

    /**
     * Handles local field 4, which executeBindings registers to viewModel.getImageUrl(), by
     * setting bit 0x10. It reacts only when fieldId is BindingVariables._all, meaning the whole
     * field changed. Any other property id returns false, so no rebind is scheduled.
     */
    private boolean onChangeOptionTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 3, registered to viewModel.getName(), by setting bit 0x8. The same
     * _all-only rule applies.
     */
    private boolean onChangeOptionSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, registered to viewModel.getBrand(), by setting bit 0x1.
     */
    private boolean onChangeOptionIcon(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, registered to viewModel.getPrice(), by setting bit 0x2.
     */
    private boolean onChangeOptionPrice(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, registered to viewModel.getDescription(), by setting bit 0x4.
     */
    private boolean onChangeOptionExtra(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at -1, so this reports work before any pass has run. Afterwards, any
        // set bit means some view still has to be refreshed.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and 0x40 alone is enough because every per-field mask
            // in executeBindings includes it. All five fields are therefore re-read and all five
            // views rewritten.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view-model id is accepted. Returning false for other ids tells the caller this
        // binding has no such variable.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these case numbers must stay in step with those slots. A true result makes the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOptionIcon((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeOptionPrice((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeOptionExtra((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOptionSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeOptionTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProductItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five masks, so setting a new view model, or null, forces
            // every field to be re-read and re-registered.
            dirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its view-model property changed, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BindingVariables.VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A field change that arrives during the
        // pass then sets a fresh bit for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<String> optionTitle = null;
        ObservableField<String> optionPrice = null;
        ProductItemViewModel viewModel1 = viewModel;
        String optionPriceGet = null;
        ObservableField<String> optionIcon = null;
        ObservableField<String> optionSubtitle = null;
        String optionTitleGet = null;
        ObservableField<String> optionExtra = null;
        String optionSubtitleGet = null;
        String optionExtraGet = null;
        String optionIconGet = null;

        // 0x7f covers all seven bits, and each block below tests 0x60 (new view model or full
        // invalidation) plus its own field bit. Example: a price change alone leaves 0x2, which
        // matches only 0x62, so only the price is re-read and only priceView is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.getBrand()
                        optionTitle = viewModel1.getBrand();
                    }
                    // Registers slot 0 on the current field and replaces any earlier registration
                    // in that slot. With a null view model the field is null, the slot goes
                    // unobserved and the text below is set to null.
                    updateRegistration(0, optionTitle);


                    if (optionTitle != null) {
                        // read viewModel.getBrand().get()
                        optionTitleGet = optionTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.getPrice()
                        optionPrice = viewModel1.getPrice();
                    }
                    // Slot 1 must match case 1 of onFieldChange so that price changes set bit 0x2.
                    updateRegistration(1, optionPrice);


                    if (optionPrice != null) {
                        // read viewModel.getPrice().get()
                        optionPriceGet = optionPrice.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.getDescription()
                        optionSubtitle = viewModel1.getDescription();
                    }
                    updateRegistration(2, optionSubtitle);


                    if (optionSubtitle != null) {
                        // read viewModel.getDescription().get()
                        optionSubtitleGet = optionSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.getName()
                        optionExtra = viewModel1.getName();
                    }
                    updateRegistration(3, optionExtra);


                    if (optionExtra != null) {
                        // read viewModel.getName().get()
                        optionExtraGet = optionExtra.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.getImageUrl()
                        optionIcon = viewModel1.getImageUrl();
                    }
                    updateRegistration(4, optionIcon);


                    if (optionIcon != null) {
                        // read viewModel.getImageUrl().get()
                        optionIconGet = optionIcon.get();
                    }
            }
        }
        // View writes use the same masks as the reads, so a view is touched only in a pass that
        // also read its value. A value that was not read in this pass is still null and must not
        // be written.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, optionPriceGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, optionIconGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // bindVideoIcon is a static adapter on ProductItemViewModel that receives the target
            // view and the name string.
            ProductItemViewModel.bindVideoIcon(this.badgeIcon, optionExtraGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, optionTitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionQuantityText, optionSubtitleGet);
        }
    }

    private CustomiseOptionsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange. The casts fix which view type must sit at each slot; a layout that puts a
        // different type there throws ClassCastException here.
        super(bindingComponent, root, 5
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[16]
            , (View) bindings[11]
            , (View) bindings[6]
            , (View) bindings[8]
            , (ImageView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.optionsRoot = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings matched on the root and the bound views. setRootTag
        // then links the root view to this binding.
        this.optionsRoot.setTag(null);
        this.priceView.setTag(null);
        this.descriptionView.setTag(null);
        this.badgeIcon.setTag(null);
        this.titleView.setTag(null);
        this.optionQuantityText.setTag(null);
        setRootTag(root);
        // Sets 0x40 and requests the first rebind, so the first pass writes every bound view.
        invalidateAll();
    }

}
