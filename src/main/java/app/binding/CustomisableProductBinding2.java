/*
 * Binds a product detail layout to a view model whose observable strings and ints drive text,
 * visibility and two images. setViewModel sets bit 13 and invalidateAll sets bit 14. The view
 * model's observables report through onFieldChange under local ids 0 to 12 (id 3 is the included
 * add-item binding), and each sets its own bit. executeBindings snapshots the bits, re-reads and
 * re-registers only the observables whose own bit or bit 13 or 14 is set, then writes just the
 * matching views. The included binding is invalidated, queried and executed together with this
 * one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomisableProductBinding2 extends app.binding.ProductDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 8 contains the add_item_button_layout include, whose binding is
        // stored in slot 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(8,
            new String[]{"add_item_button_layout"},
            new int[]{11},
            new int[]{res.Layouts.add_item_button_layout});
        // Each id puts one view at a fixed slot from 12 to 32; the casts in the constructor depend
        // on these slots, so a change here needs the matching cast changed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.image_container, 12);
        sViewsWithIds.put(app.res.ViewIds.content_layout, 13);
        sViewsWithIds.put(app.res.ViewIds.image_card, 14);
        sViewsWithIds.put(app.res.ViewIds.product_image, 15);
        sViewsWithIds.put(app.res.ViewIds.details_layout, 16);
        sViewsWithIds.put(app.res.ViewIds.name_text, 17);
        sViewsWithIds.put(app.res.ViewIds.label_text, 18);
        sViewsWithIds.put(app.res.ViewIds.detail_text, 19);
        sViewsWithIds.put(app.res.ViewIds.info_icon, 20);
        sViewsWithIds.put(app.res.ViewIds.footer_label, 21);
        sViewsWithIds.put(app.res.ViewIds.header_icon, 22);
        sViewsWithIds.put(app.res.ViewIds.option_text, 23);
        sViewsWithIds.put(app.res.ViewIds.loading_progress, 24);
        sViewsWithIds.put(app.res.ViewIds.options_row, 25);
        sViewsWithIds.put(app.res.ViewIds.quantity_row, 26);
        sViewsWithIds.put(app.res.ViewIds.quantity_icon, 27);
        sViewsWithIds.put(app.res.ViewIds.option_subtitle, 28);
        sViewsWithIds.put(app.res.ViewIds.option_note, 29);
        sViewsWithIds.put(app.res.ViewIds.bottom_divider, 30);
        sViewsWithIds.put(app.res.ViewIds.product_details, 31);
        sViewsWithIds.put(app.res.ViewIds.add_button, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CustomisableProductBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 covers slots 0 to 32; every cast in the constructor below must use an index under
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private CustomisableProductBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable ids, 0 to 12, that onFieldChange dispatches on.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (app.binding.OptionItemBinding3) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[31]
            );
        this.rowFirst.setTag(null);
        this.rowThird.setTag(null);
        // Links the included add-item binding to this one as its container.
        setContainedBinding(this.progressInclude);
        this.rowLoading.setTag(null);
        this.imageOne.setTag(null);
        // The root view in slot 0 is kept in this class's own field instead of being passed to the
        // parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageThree.setTag(null);
        this.textThree.setTag(null);
        this.textFive.setTag(null);
        this.textSeven.setTag(null);
        this.textNine.setTag(null);
        this.textEleven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 14 alone is enough: every block in executeBindings tests a mask that
                // contains 0x6000, so every observable is re-read and every view rewritten.
                mDirtyFlags = 0x4000L;
        }
        // The child is invalidated too, so the next pass also rebinds all of its views.
        progressInclude.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means either unconsumed bits here or pending work in the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 13 reaches every block the same way bit 14 does. For example, 0x2000 & 0x6001 is
            // nonzero, so the new view model's observables replace the registrations held for the
            // old one.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(com.telterio.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; a non-null value of another type fails the cast with
        // ClassCastException, while null is stored as a cleared view model.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the first argument of an updateRegistration call in
        // executeBindings. viewModel.title is registered under both id 4 and id 6.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelQuantity((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeAddItemButton((app.binding.OptionItemBinding3) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSizeIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEnabledFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelVisibleFlag((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelMaxCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // Every handler below has this shape: a whole-object change (_all) sets the single bit for
        // its id and returns true, and the base class then requests a rebind; any other field id
        // returns false.
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 1 selects the read of offerSectionVisibility, which sets rowFirst's
                // visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuantity(androidx.databinding.ObservableInt ViewModelQuantity, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 2 selects the read of deliveryVisibility, which sets rowLoading's
                // visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddItemButton(app.binding.OptionItemBinding3 AddItemButton, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 3 is outside the 0x7ff7 read mask, so it re-reads nothing; it only keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 4 selects the read of title under id 4, which becomes textFive's text.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSizeIndex(androidx.databinding.ObservableInt ViewModelSizeIndex, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 5 selects the read of ratingBarVisibility, which sets rowThird's visibility.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 6 selects the read of title under id 6, which is passed to the icon loader
                // for imageOne.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFlag(androidx.databinding.ObservableInt ViewModelSelectedFlag, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 7 selects the read of offerVisibility, which sets textNine's visibility.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 8 selects the read of imageUrl, which is loaded into imageThree.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabledFlag(androidx.databinding.ObservableInt ViewModelEnabledFlag, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 9 selects the read of detailsVisibility, which sets imageThree's visibility.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 10 selects the read of descriptionHtml, which becomes textEleven's text.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleFlag(androidx.databinding.ObservableInt ViewModelVisibleFlag, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 11 selects the read of stockVisibility, which sets textThree's visibility.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxCount(androidx.databinding.ObservableInt ViewModelMaxCount, int fieldId) {
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                // Bit 12 selects the read of priceDetailVisibility, which sets imageOne's
                // visibility.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means changes that arrive while views
            // are written set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model even if setViewModel is called again
        // meanwhile.
        com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel viewModel = this.viewModel;
        // These defaults stay in place when the view model or an observable is null: null text,
        // and 0 for ints, which as a visibility is View.VISIBLE.
        java.lang.String viewModelLabelGet = null;
        int viewModelCountGet = 0;
        int viewModelQuantityGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        int viewModelSizeIndexGet = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelSelectedFlagGet = 0;
        java.lang.String viewModelPriceTextGet = null;
        int viewModelEnabledFlagGet = 0;
        java.lang.String viewModelDescriptionGet = null;
        int viewModelVisibleFlagGet = 0;
        int viewModelMaxCountGet = 0;

        // 0x7ff7 covers bits 0 to 14 except bit 3, so a pass caused only by the included binding
        // skips every read.
        if ((dirtyFlags & 0x7ff7L) != 0) {
            // Each inner mask is 0x6000 plus one field bit. After priceText changes the flags are
            // 0x1, 0x1 & 0x6001 is nonzero, and only this read and the textSeven write run.
            if ((dirtyFlags & 0x6001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    viewModelLabel = viewModel.priceText;
                }
                // Points the listener for id 0 at this observable, or drops it when the observable
                // is null, so that later changes reach onFieldChange case 0.
                updateRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.ObservableInt viewModelCount = null;
                if (viewModel != null) {
                    // Read into the local named count; it is used only as rowFirst's visibility.
                    viewModelCount = viewModel.offerSectionVisibility;
                }
                updateRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.ObservableInt viewModelQuantity = null;
                if (viewModel != null) {
                    // the stepper (rowLoading) shows while the product is in the cart: deliveryVisibility,
                    // which the row sets visible at Add and gone again when its count drops to 0
                    viewModelQuantity = viewModel.deliveryVisibility;
                }
                updateRegistration(2, viewModelQuantity);
                if (viewModelQuantity != null) {
                    viewModelQuantityGet = viewModelQuantity.get();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // the row's name line shows the product's name (title); productName holds its variant details
                    viewModelSubtitle = viewModel.title;
                }
                updateRegistration(4, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                androidx.databinding.ObservableInt viewModelSizeIndex = null;
                if (viewModel != null) {
                    // Read into the local named sizeIndex; it is used only as rowThird's
                    // visibility.
                    viewModelSizeIndex = viewModel.ratingBarVisibility;
                }
                updateRegistration(5, viewModelSizeIndex);
                if (viewModelSizeIndex != null) {
                    viewModelSizeIndexGet = viewModelSizeIndex.get();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // The same title observable read above, registered again here under id 6.
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(6, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                androidx.databinding.ObservableInt viewModelSelectedFlag = null;
                if (viewModel != null) {
                    // Read into the local named selectedFlag; it drives textNine's visibility.
                    viewModelSelectedFlag = viewModel.offerVisibility;
                }
                updateRegistration(7, viewModelSelectedFlag);
                if (viewModelSelectedFlag != null) {
                    viewModelSelectedFlagGet = viewModelSelectedFlag.get();
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPriceText = null;
                if (viewModel != null) {
                    // It is re-read only when flag 8, 13 or 14 is set.
                    viewModelPriceText = viewModel.imageUrl;
                }
                updateRegistration(8, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.databinding.ObservableInt viewModelEnabledFlag = null;
                if (viewModel != null) {
                    // Read into the local named enabledFlag; it drives imageThree's visibility.
                    viewModelEnabledFlag = viewModel.detailsVisibility;
                }
                updateRegistration(9, viewModelEnabledFlag);
                if (viewModelEnabledFlag != null) {
                    viewModelEnabledFlagGet = viewModelEnabledFlag.get();
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
                if (viewModel != null) {
                    // Read into the local named description; it is passed as plain text to
                    // textEleven.
                    viewModelDescription = viewModel.descriptionHtml;
                }
                updateRegistration(10, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                androidx.databinding.ObservableInt viewModelVisibleFlag = null;
                if (viewModel != null) {
                    // Read into the local named visibleFlag; it drives textThree's visibility.
                    viewModelVisibleFlag = viewModel.stockVisibility;
                }
                updateRegistration(11, viewModelVisibleFlag);
                if (viewModelVisibleFlag != null) {
                    viewModelVisibleFlagGet = viewModelVisibleFlag.get();
                }
            }
            // 0x7000 is 0x6000 plus bit 12 (0x1000).
            if ((dirtyFlags & 0x7000L) != 0) {
                androidx.databinding.ObservableInt viewModelMaxCount = null;
                if (viewModel != null) {
                    viewModelMaxCount = viewModel.priceDetailVisibility;
                }
                updateRegistration(12, viewModelMaxCount);
                if (viewModelMaxCount != null) {
                    viewModelMaxCountGet = viewModelMaxCount.get();
                }
            }
        }

        if ((dirtyFlags & 0x6002L) != 0) {
            // The int value goes straight to setVisibility, so the observable must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.rowFirst.setVisibility(viewModelCountGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.rowThird.setVisibility(viewModelSizeIndexGet);
        }
        // Only a new view model or invalidate-all (0x6000) passes the view model down to the
        // include; field changes alone never do.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.progressInclude.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.rowLoading.setVisibility(viewModelQuantityGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.imageOne.setVisibility(viewModelMaxCountGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // imageOne gets visibility from priceDetailVisibility and content from title, so the two are
            // updated apart under different flags.
            com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel.loadFoodTypeIcon(this.imageOne, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.imageThree.setVisibility(viewModelEnabledFlagGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // imageThree takes visibility from detailsVisibility and its image from the imageUrl
            // field.
            com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel.loadImageUrl(this.imageThree, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            this.textThree.setVisibility(viewModelVisibleFlagGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // Text goes through the binding adapter, which leaves the view untouched when the new
            // text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFive, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // textSeven shows the priceText value that was read into viewModelLabelGet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeven, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            this.textNine.setVisibility(viewModelSelectedFlagGet);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textEleven, viewModelDescriptionGet);
        }
        // The included binding's pending work always runs last, after this binding's own views are
        // written.
        executeBindingsOn(progressInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceText
        flag 1 (0x2L): viewModel.offerSectionVisibility
        flag 2 (0x4L): viewModel.deliveryVisibility
        flag 3 (0x8L): progressInclude
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.ratingBarVisibility
        flag 6 (0x40L): viewModel.title
        flag 7 (0x80L): viewModel.offerVisibility
        flag 8 (0x100L): viewModel.imageUrl
        flag 9 (0x200L): viewModel.detailsVisibility
        flag 10 (0x400L): viewModel.descriptionHtml
        flag 11 (0x800L): viewModel.stockVisibility
        flag 12 (0x1000L): viewModel.priceDetailVisibility
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
