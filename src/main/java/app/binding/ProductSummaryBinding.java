/*
 * Binds an OrderViewModel to a summary layout, copying eight observable values into two image
 * loaders, five text views and the visibility of three layouts. A dirty-flag long records what
 * changed: bits 0–7 for the observables, bit 8 for a new model and bit 9 for a full refresh.
 * setViewModel, invalidateAll and the onChange handlers that onFieldChange dispatches to each set
 * bits. executeBindings takes and clears that mask under the lock, re-reads and re-registers only
 * the flagged observables, then pushes the new values to the views. Views are located once, in the
 * constructor, through mapBindings.
 */
package app.binding;

import android.view.View;

import app.order.viewmodel.OrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

public class ProductSummaryBinding extends ProductDetailBinding2 {
    /**
     * With no included layouts, mapBindings builds no child bindings for this layout.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts
            includes = null;
    /**
     * Maps layout view ids to slots 11 to 27 of the bindings array. Each slot must stay below the
     * 28 slots that mapBindings allocates, and no two ids may share a slot, or one view would
     * overwrite the other in the array.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.productCard, 11);
        sViewsWithIds.put(ViewIds.priceRow, 12);
        sViewsWithIds.put(ViewIds.quantityLabel, 13);
        sViewsWithIds.put(ViewIds.infoLayout, 14);
        sViewsWithIds.put(ViewIds.actionsLayout, 15);
        sViewsWithIds.put(ViewIds.loadingText, 16);
        sViewsWithIds.put(ViewIds.shimmerLayout, 17);
        sViewsWithIds.put(ViewIds.loadingLayout, 18);
        sViewsWithIds.put(ViewIds.itemNameLabel, 19);
        sViewsWithIds.put(ViewIds.itemPriceLabel, 20);
        sViewsWithIds.put(ViewIds.totalRow, 21);
        sViewsWithIds.put(ViewIds.itemCountLabel, 22);
        sViewsWithIds.put(ViewIds.badgeLayout, 23);
        sViewsWithIds.put(ViewIds.extrasLabel, 24);
        sViewsWithIds.put(ViewIds.optionsLayout, 25);
        sViewsWithIds.put(ViewIds.optionsLabel, 26);
        sViewsWithIds.put(ViewIds.bottomDivider, 27);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.cardview.widget.CardView cardContainer;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout detailsLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView priceText2;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleText2;
    /**
     * Pending-work bitmask, decoded in the flag mapping at the end of the class, and read or
     * written only under synchronized(this). The -1 start value is replaced by 0x200 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProductSummaryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings scans root once and returns a 28-slot array; this public constructor only
        // forwards it to the private one, which casts the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includes, sViewsWithIds));
    }

    private ProductSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching local field ids 0 to 7 used by
        // updateRegistration and onFieldChange. Each cast index must line up with the super
        // constructor's parameter in the same position; a slot holding a different widget type
        // throws ClassCastException here.
        super(bindingComponent, root, 8
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[21]
                , (android.view.View) bindings[27]
        );
        // Views are untagged only after they have been captured in fields, both those inherited
        // from the parent binding and this class's own.
        this.heroImage.setTag(null);
        this.thumbnail.setTag(null);
        this.cardContainer = (androidx.cardview.widget.CardView) bindings[0];
        this.cardContainer.setTag(null);
        this.summaryLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.summaryLayout.setTag(null);
        this.titleText2 = (android.widget.TextView) bindings[7];
        this.titleText2.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[8];
        this.detailsLayout.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[9];
        this.priceText2.setTag(null);
        this.originalPriceText.setTag(null);
        this.extrasLabel.setTag(null);
        this.deliveryText.setTag(null);
        this.topLayout.setTag(null);
        // setRootTag links root to this binding. It and the following invalidateAll come after
        // every field is assigned, because the first rebind reads those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable OrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHeaderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelFooterVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDetailVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelNoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelSubtitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelCaptionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler marks its own bit only for the all-fields id, which ObservableInt and
     * ObservableField report when set() changes their value; returning true asks the library to
     * rebind. Any other id returns false and changes nothing. Example: hoursText changes, local id
     * 6 sets bit 0x40, and only the 0x340 branches run, updating originalPriceText.
     */
    private boolean onChangeViewModelHeaderVisibility(androidx.databinding.ObservableInt ViewModelHeaderVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooterVisibility(androidx.databinding.ObservableInt ViewModelFooterVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailVisibility(androidx.databinding.ObservableInt ViewModelDetailVisibility, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoteText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabelText(androidx.databinding.ObservableField<java.lang.String> ViewModelLabelText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptionText(androidx.databinding.ObservableField<java.lang.String> ViewModelCaptionText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call from another thread during the pass
        // cannot mix two models in one update.
        OrderViewModel viewModel = this.viewModel;
        // These defaults are what reach the views when the model or an observable is null: null
        // text, and visibility 0, which equals View.VISIBLE.
        androidx.databinding.ObservableInt viewModelHeaderVisibility = null;
        int viewModelHeaderVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableInt viewModelFooterVisibility = null;
        int viewModelFooterVisibilityGet = 0;
        androidx.databinding.ObservableInt viewModelDetailVisibility = null;
        int viewModelDetailVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteText = null;
        java.lang.String viewModelNoteTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        java.lang.String viewModelSubtitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText = null;
        java.lang.String viewModelLabelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptionText = null;
        java.lang.String viewModelCaptionTextGet = null;

        // 0x3ff covers all ten bits. Each inner mask is 0x300 ORed with the bit of one field, so
        // for example 0x301 runs when the deliveryVisibility field changes, when the view model changes or on
        // a full rebind.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.deliveryVisibility
                        viewModelHeaderVisibility = viewModel.getDeliveryVisibility();
                    }
                    // Moves the listener for slot 0 to the current observable and drops the old
                    // one. With a null observable the slot is simply cleared, so an old model
                    // stops triggering rebinds.
                    updateRegistration(0, viewModelHeaderVisibility);


                    if (viewModelHeaderVisibility != null) {
                        // read viewModel.deliveryVisibility.get()
                        viewModelHeaderVisibilityGet = viewModelHeaderVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.secondaryText
                        viewModelTitleText = viewModel.getSecondaryText();
                    }
                    updateRegistration(1, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.secondaryText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            // Reads hoursVisibility, which later sets topLayout's visibility.
            if ((dirtyFlags & 0x304L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hoursVisibility
                        viewModelFooterVisibility = viewModel.getHoursVisibility();
                    }
                    updateRegistration(2, viewModelFooterVisibility);


                    if (viewModelFooterVisibility != null) {
                        // read viewModel.hoursVisibility.get()
                        viewModelFooterVisibilityGet = viewModelFooterVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceRowVisibility
                        viewModelDetailVisibility = viewModel.getPriceRowVisibility();
                    }
                    updateRegistration(3, viewModelDetailVisibility);


                    if (viewModelDetailVisibility != null) {
                        // read viewModel.priceRowVisibility.get()
                        viewModelDetailVisibilityGet = viewModelDetailVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelNoteText = viewModel.getPriceText();
                    }
                    updateRegistration(4, viewModelNoteText);


                    if (viewModelNoteText != null) {
                        // read viewModel.priceText.get()
                        viewModelNoteTextGet = viewModelNoteText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.primaryText
                        viewModelSubtitleText = viewModel.getPrimaryText();
                    }
                    updateRegistration(5, viewModelSubtitleText);


                    if (viewModelSubtitleText != null) {
                        // read viewModel.primaryText.get()
                        viewModelSubtitleTextGet = viewModelSubtitleText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.hoursText
                        viewModelLabelText = viewModel.getHoursText();
                    }
                    updateRegistration(6, viewModelLabelText);


                    if (viewModelLabelText != null) {
                        // read viewModel.hoursText.get()
                        viewModelLabelTextGet = viewModelLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelCaptionText = viewModel.getSummaryText();
                    }
                    updateRegistration(7, viewModelCaptionText);


                    if (viewModelCaptionText != null) {
                        // read viewModel.summaryText.get()
                        viewModelCaptionTextGet = viewModelCaptionText.get();
                    }
            }
        }
        // The primaryText string feeds both image views. A null string reaches loadPlaceholderImage
        // unchanged.
        if ((dirtyFlags & 0x320L) != 0) {

            OrderViewModel.loadPlaceholderImage(this.heroImage, viewModelSubtitleTextGet);
            OrderViewModel.loadPlaceholderImage(this.thumbnail, viewModelSubtitleTextGet);
        }
        // Only the delivery, priceRow and hours visibilities are applied here. Their values come from
        // the ObservableInts as they are, so they must hold valid View visibility constants.
        if ((dirtyFlags & 0x301L) != 0) {

            // deliveryVisibility decides summaryLayout, and with it the visibility of everything
            // that layout contains.
            this.summaryLayout.setVisibility(viewModelHeaderVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // One secondaryText value drives two text views, so both always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelTitleTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extrasLabel, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // priceRowVisibility applies to this class's private detailsLayout, not to any layout
            // of the parent binding.
            this.detailsLayout.setVisibility(viewModelDetailVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // priceText ends up in priceText2; originalPriceText below takes hoursText instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, viewModelNoteTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // topLayout, inherited from the parent binding, follows hoursVisibility.
            this.topLayout.setVisibility(viewModelFooterVisibilityGet);
        }
            if ((dirtyFlags & 0x340L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, viewModelLabelTextGet);
            }
        if ((dirtyFlags & 0x380L) != 0) {

            // summaryText fills deliveryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryText, viewModelCaptionTextGet);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.deliveryVisibility
    //   flag 1 (0x2L): viewModel.secondaryText
    //   flag 2 (0x4L): viewModel.hoursVisibility
    //   flag 3 (0x8L): viewModel.priceRowVisibility
    //   flag 4 (0x10L): viewModel.priceText
    //   flag 5 (0x20L): viewModel.primaryText
    //   flag 6 (0x40L): viewModel.hoursText
    //   flag 7 (0x80L): viewModel.summaryText
    //   flag 8 (0x100L): viewModel
    //   flag 9 (0x200L): null
    // flag mapping end
}
