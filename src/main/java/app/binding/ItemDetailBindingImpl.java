/*
 * Binds an OrderViewModel, set as the customisation variable, to a detail layout: six observable
 * string fields of that view model fill text views and two image views. A change reaches the
 * binding in one of two ways, through onFieldChange when an observed field fires or through
 * setCustomisation when the whole view model is replaced, and each sets a bit in dirtyFlags.
 * executeBindings later takes and clears those bits under a lock and refreshes only the views
 * whose bits are set. Bit 6 (new view model) and bit 7 (invalidateAll) are part of every mask, so
 * either one refreshes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

public class ItemDetailBindingImpl extends CustomisableSummaryBinding {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 9 to 30 of the bindings array. Slot 0 (the root) and slots 1 to 8
     * (the views that executeBindings writes to) are found by mapBindings through their tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.contentLayout, 9);
        viewsWithIds.put(ViewIds.summaryCard, 10);
        viewsWithIds.put(ViewIds.detailsRow, 11);
        viewsWithIds.put(ViewIds.bottomRow, 12);
        viewsWithIds.put(ViewIds.extraText, 13);
        viewsWithIds.put(ViewIds.actionsRow, 14);
        viewsWithIds.put(ViewIds.primaryLabel, 15);
        viewsWithIds.put(ViewIds.priceRow, 16);
        viewsWithIds.put(ViewIds.secondaryLabel, 17);
        viewsWithIds.put(ViewIds.summaryTop, 18);
        viewsWithIds.put(ViewIds.titleText, 19);
        viewsWithIds.put(ViewIds.shimmerContainer, 20);
        viewsWithIds.put(ViewIds.footerLayout, 21);
        viewsWithIds.put(ViewIds.captionText, 22);
        viewsWithIds.put(ViewIds.hintText, 23);
        viewsWithIds.put(ViewIds.bottomBar, 24);
        viewsWithIds.put(ViewIds.actionText, 25);
        viewsWithIds.put(ViewIds.extrasRow, 26);
        viewsWithIds.put(ViewIds.hoursLabel, 27);
        viewsWithIds.put(ViewIds.summaryBottom, 28);
        viewsWithIds.put(ViewIds.subtitleText, 29);
        viewsWithIds.put(ViewIds.divider, 30);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks root and fills a 31-slot array, one slot per indexed view from 0 to 30,
     * which the private constructor then unpacks.
     */
    public ItemDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewsWithIds));
    }
    private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observable slots 0 to 5, the ones executeBindings registers. The casts
        // that follow must match the superclass constructor's parameter order, because many of
        // them share a type and a swap would still compile.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[30]
            );
        // Once the views are found, the tags used to locate them are cleared.
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        // Slot 0 is kept here because the superclass takes no parameter for it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dietText.setTag(null);
        this.sizeText.setTag(null);
        this.extraText.setTag(null);
        this.locationText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        // Links root back to this binding, so the binding can be looked up from the view later.
        setRootTag(root);
        // initiate view invalidate_android
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        // Assigns bit 7 (0x80) rather than ORing it, since bit 7 alone already selects every group
        // in executeBindings. The lock guards dirtyFlags against setters on other threads.
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, that is, while a change is waiting for
        // executeBindings.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local slot 0. Only the all-properties id (BindingVariables._all) marks bit 0 and
     * returns true; any other field id is ignored and returns false.
     */
    private boolean onChangeTitleText(androidx.databinding.ObservableField<String> ViewModelTitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local slot 2. It marks bit 2 (0x4), which executeBindings tests with mask 0xc4
     * before reading getPrimaryText.
     */
    private boolean onChangeNoteText(androidx.databinding.ObservableField<String> ViewModelNoteText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local slot 3. It marks bit 3 (0x8), which leads to getHoursDetail and then timeText.
     */
    private boolean onChangeSubtitleText(androidx.databinding.ObservableField<String> ViewModelSubtitleText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local slot 1. It marks bit 1 (0x2), which leads to getHoursText and then statusText.
     */
    private boolean onChangeHintText(androidx.databinding.ObservableField<String> ViewModelHintText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local slot 4. It marks bit 4 (0x10), which mask 0xd0 turns into a read of
     * getDescriptionText and an update of extraText.
     */
    private boolean onChangeLabelText(androidx.databinding.ObservableField<String> ViewModelLabelText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local slot 5. It marks bit 5 (0x20), which mask 0xe0 turns into a read of
     * getPriceText and updates of sizeText and locationText.
     */
    private boolean onChangeCaptionText(androidx.databinding.ObservableField<String> ViewModelCaptionText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the customisation id and casts the value to OrderViewModel, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.customisation == variableId) {
            setCustomisation((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration, so
        // case N must stay in step with registration N. For example, a change to the price field
        // registered at slot 5 arrives here as case 5.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeHintText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeNoteText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSubtitleText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLabelText((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCaptionText((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        // An unknown slot reports no change.
        return false;
    }

    /**
     * Stores the new view model, sets bit 6 so every group rereads its field from it, and
     * schedules a rebind. Null is accepted; executeBindings then reads no fields and passes null
     * to every view.
     */
    @Override
    public void setCustomisation(@Nullable OrderViewModel customisation) {
        this.customisation = customisation;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its customisation property changed.
        notifyPropertyChanged(BindingVariables.customisation);
        super.requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being set then marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCaptionTextDefaultValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        java.lang.String viewModelSubtitleTextGetValue = null;
        // The view model is read once, so a single pass uses one view model even if
        // setCustomisation runs meanwhile.
        app.order.viewmodel.OrderViewModel viewModel = this.customisation;
        java.lang.String viewModelLabelTextGetValue = null;
        java.lang.String viewModelHintTextGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCaptionText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabelText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoteText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHintText = null;
        java.lang.String viewModelNoteTextGetValue = null;

        // 0xff covers all eight bits; when none is set, no field is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // do explicit null checks to avoid NPE on passing null into BindingAdapter
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryText
                        viewModelTitleText = viewModel.getSummaryText();
                    }
                    // Re-registers slot 0 on the field just read, so later changes to it arrive at
                    // onFieldChange as slot 0. With no view model, the slot is registered with
                    // null.
                    updateRegistration(0, viewModelTitleText);

                    // A missing field leaves the value null instead of throwing.
                    if (viewModelTitleText != null) {
                        // read viewModel.summaryText.get()
                        viewModelTitleTextGetValue = viewModelTitleText.get();
                    }
            }
            // do explicit null checks to avoid NPE on passing null into BindingAdapter
            if ((dirtyFlags & 0xc2L) != 0) {

                    // Mask 0xc2 group: it reads the hours text and registers it at slot 1.
                    if (viewModel != null) {
                        // read viewModel.hoursText
                        viewModelNoteText = viewModel.getHoursText();
                    }
                    updateRegistration(1, viewModelNoteText);

                    if (viewModelNoteText != null) {
                        // read viewModel.hoursText.get()
                        viewModelNoteTextGetValue = viewModelNoteText.get();
                    }
            }
            // do explicit null checks to avoid NPE on passing null into BindingAdapter
            if ((dirtyFlags & 0xc4L) != 0) {

                    // Mask 0xc4 group: it reads the primary text and registers it at slot 2; this
                    // value later feeds both image views.
                    if (viewModel != null) {
                        // read viewModel.primaryText
                        viewModelSubtitleText = viewModel.getPrimaryText();
                    }
                    updateRegistration(2, viewModelSubtitleText);

                    if (viewModelSubtitleText != null) {
                        // read viewModel.primaryText.get()
                        viewModelSubtitleTextGetValue = viewModelSubtitleText.get();
                    }
            }
            // do explicit null checks to avoid NPE on passing null into BindingAdapter
            if ((dirtyFlags & 0xc8L) != 0) {

                    // Mask 0xc8 group: it reads the hours detail and registers it at slot 3.
                    if (viewModel != null) {
                        // read viewModel.hoursDetail
                        viewModelHintText = viewModel.getHoursDetail();
                    }
                    updateRegistration(3, viewModelHintText);

                    if (viewModelHintText != null) {
                        // read viewModel.hoursDetail.get()
                        viewModelHintTextGetValue = viewModelHintText.get();
                    }
            }
            // do explicit null checks to avoid NPE on passing null into BindingAdapter
            if ((dirtyFlags & 0xd0L) != 0) {

                    // Mask 0xd0 group: it reads the description and registers it at slot 4.
                    if (viewModel != null) {
                        // read viewModel.descriptionText
                        viewModelLabelText = viewModel.getDescriptionText();
                    }
                    updateRegistration(4, viewModelLabelText);

                    if (viewModelLabelText != null) {
                        // read viewModel.descriptionText.get()
                        viewModelLabelTextGetValue = viewModelLabelText.get();
                    }
            }
            // do explicit null checks to avoid NPE on passing null into BindingAdapter
            if ((dirtyFlags & 0xe0L) != 0) {

                    // Mask 0xe0 group: it reads the price and registers it at slot 5. For example,
                    // a price change alone gives flags 0x20. Then 0x20 & 0xe0 is nonzero, while
                    // 0x20 ANDed with 0xc1, 0xc2, 0xc4, 0xc8 and 0xd0 gives zero each time, so
                    // only this group runs.
                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelCaptionText = viewModel.getPriceText();
                    }
                    updateRegistration(5, viewModelCaptionText);

                    if (viewModelCaptionText != null) {
                        // read viewModel.priceText.get()
                        viewModelCaptionTextDefaultValue = viewModelCaptionText.get();
                    }
            }
        }
        // The view updates reuse the same masks, so a view is written only when its value was just
        // read. In the price example, only sizeText and locationText are touched.
        if ((dirtyFlags & 0xc4L) != 0) {

            // Both image views receive the same primary text string;
            // OrderViewModel.loadPlaceholderImage decides what it means for each view.
            app.order.viewmodel.OrderViewModel.loadPlaceholderImage(this.iconStart, viewModelSubtitleTextGetValue);
            app.order.viewmodel.OrderViewModel.loadPlaceholderImage(this.iconEnd, viewModelSubtitleTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dietText, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // sizeText and locationText both show the price value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, viewModelCaptionTextDefaultValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelCaptionTextDefaultValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, viewModelLabelTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelHintTextGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelNoteTextGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getSummaryText()
        flag 1 (0x2L): viewModel.getHoursText()
        flag 2 (0x4L): viewModel.getPrimaryText()
        flag 3 (0x8L): viewModel.getHoursDetail()
        flag 4 (0x10L): viewModel.getDescriptionText()
        flag 5 (0x20L): viewModel.getPriceText()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
