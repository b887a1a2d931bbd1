/*
 * Binds a customisable product card layout to a CustomisableProductViewModel, copying its
 * observable visibilities and strings onto views and an included sub-binding. Each observable
 * getter is tracked under a local field id (0–14), and a change to any of them sets one bit in
 * mDirtyFlags through onFieldChange. executeBindings then snapshots and clears those bits,
 * re-reads only the observables whose masks match, re-registers listeners and pushes the values to
 * views. Bit 0x1000 means the view model itself was replaced and bit 0x8000 means invalidateAll,
 * so both appear in every mask and refresh everything, while bit 0x10 only tracks the included
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

/**
 * Field slots 0–14 map to dirty bits 0x1–0x4000, except that slot 12 uses 0x1000 and slot 13 uses
 * 0x2000; 0x8000 is the full-refresh bit.
 */
public class CustomisableProductBinding5 extends ProductCustomisableBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        // The layout has 26 binding slots (indexes 0–25), the same count passed to mapBindings.
        sIncludes = new IncludedLayouts(26);
        // Slot 9, a LinearLayout, hosts the included layout, whose binding is stored in slot 12
        // and becomes includedHeader.
        sIncludes.setIncludes(9,
                new String[] { "recommended_add_item_button_layout" },
                new int[] { 12 },
                new int[] { LayoutIds.recommendedAddItemButtonLayout });
        // Slots 13–25 are views that only need an id lookup; no expression in executeBindings
        // writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerLayout, 13);
        sViewsWithIds.put(ViewIds.detailsLayout, 14);
        sViewsWithIds.put(ViewIds.headerTitle, 15);
        sViewsWithIds.put(ViewIds.headerSubtitle, 16);
        sViewsWithIds.put(ViewIds.optionLayout, 17);
        sViewsWithIds.put(ViewIds.optionIcon, 18);
        sViewsWithIds.put(ViewIds.optionText, 19);
        sViewsWithIds.put(ViewIds.extraOptionLayout, 20);
        sViewsWithIds.put(ViewIds.extraOptionIcon, 21);
        sViewsWithIds.put(ViewIds.extraOptionText, 22);
        sViewsWithIds.put(ViewIds.badgeIcon, 23);
        sViewsWithIds.put(ViewIds.badgeText, 24);
        sViewsWithIds.put(ViewIds.footerText, 25);
    }

    // Bit flags marking which bound expressions need to be re-evaluated.
    private long mDirtyFlags = -1L;

    public CustomisableProductBinding5(@Nullable DataBindingComponent component, @NonNull View root)
    {
        // mapBindings fills a 26-element array indexed by slot, which the private constructor
        // unpacks by position.
        this(component, root, mapBindings(component, root, 26, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // 0x8000 is part of every mask tested in executeBindings, so this alone forces every
            // bound value to be re-read.
            this.mDirtyFlags = 0x8000L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // it would keep stale values.
        this.includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // Any set bit, including the 0x10 bit for the included layout, counts as pending work.
            if (this.mDirtyFlags != 0L)
            {
                return true;
            }
        }
        // Pending work inside includedHeader also counts, because executeBindings always runs it
        // through executeBindingsOn.
        if (this.includedHeader.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable belongs to this layout; any other id returns false so the
        // caller knows it was not applied.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CustomisableProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object page, int fieldId)
    {
        // localFieldId is the slot passed to updateRegistration and fieldId is the property that
        // changed; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId)
        {
            case 0 :
                return this.onChangeViewModelImage((ObservableInt) page, fieldId);
            case 1 :
                return this.onChangeViewModelName((ObservableField<String>) page, fieldId);
            case 2 :
                return this.onChangeViewModelCount((ObservableInt) page, fieldId);
            case 3 :
                return this.onChangeViewModelIcon((ObservableInt) page, fieldId);
            case 4 :
                return this.onChangeRecommendedAddItemLayout((ImageItemBinding) page, fieldId);
            case 5 :
                return this.onChangeViewModelLabel((ObservableField<String>) page, fieldId);
            case 6 :
                return this.onChangeViewModelPriceText((ObservableField<String>) page, fieldId);
            case 7 :
                return this.onChangeViewModelSubtitle((ObservableField<String>) page, fieldId);
            case 8 :
                return this.onChangeViewModelDescription((ObservableField<String>) page, fieldId);
            case 9 :
                return this.onChangeViewModelQuantity((ObservableInt) page, fieldId);
            case 10 :
                return this.onChangeViewModelEnabled((ObservableInt) page, fieldId);
            case 11 :
                return this.onChangeViewModelTitle((ObservableField<String>) page, fieldId);
            // Slots 12 and 14 both watch the same view model object: slot 12 is registered in
            // setViewModel and slot 14 in executeBindings.
            case 12 :
                return this.onChangeViewModelSelection((CustomisableProductViewModel) page, fieldId);
            case 13 :
                return this.onChangeViewModelVisibility((ObservableInt) page, fieldId);
            case 14 :
                return this.onChangeViewModelSummary((CustomisableProductViewModel) page, fieldId);
            default :
                return false;
        }
    }

    private boolean onChangeRecommendedAddItemLayout(ImageItemBinding page, int fieldId)
    {
        // Only a whole-object change of the included binding is acted on; other property ids are
        // ignored.
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // 0x10 is left out of the 0xffef mask in executeBindings, so this bit re-reads no
                // view model value and only makes hasPendingBindings report work.
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImage(ObservableInt page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x1 re-reads getDeliveryChargeVisibility for extraTextFour.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x4 re-reads getQuantityControlsVisibility for containerFive.
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon(ObservableInt page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x8 re-reads getImageVisibility for imageThumb.
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuantity(ObservableInt page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x200 re-reads getAddButtonVisibility for extraTextTwo.
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableInt page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x400 re-reads getPriceVisibility for containerOne.
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVisibility(ObservableInt page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x2000 re-reads getDeliveryVisibility for containerTwo.
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableField<String> page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x20 has no matching mask in executeBindings, so marking it has no effect
                // there beyond the outer 0xffef check.
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceText(ObservableField<String> page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x40 re-reads getPriceText for totalText.
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x80 re-reads getDietType and reloads the icon on imageArrow.
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x100 re-reads getFormattedValue.
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x800 re-reads getStatusText.
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x2 re-reads getTagText.
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelection(CustomisableProductViewModel page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // A whole-object change sets 0x1000, which every mask contains, so every value is
                // read again from the view model.
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // A change to the view model's quantity property marks only 0x200, so the next pass
        // re-reads getAddButtonVisibility and skips every other getter.
        if (fieldId == BindingVariables.quantity)
        {

            synchronized(this)
            {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummary(CustomisableProductViewModel page, int fieldId)
    {
        if (fieldId == BindingVariables._all)
        {
            synchronized(this)
            {
                // Bit 0x4000 only re-passes the view model to includedHeader (mask 0xd000).
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlag;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this)
        {
            dirtyFlag = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The field is read once into a local so every getter below sees the same view model even
        // if setViewModel runs meanwhile.
        CustomisableProductViewModel viewModel = this.viewModel;
        // If the view model or an observable is null, visibilities stay 0, which is View.VISIBLE,
        // and strings stay null.
        int imageVisibility = 0;
        String nameValue = null;
        int countVisibility = 0;
        int iconVisibility = 0;
        String labelValue = null;
        String priceTextValue = null;
        String subtitleValue = null;
        String descriptionValue = null;
        int quantityVisibility = 0;
        int enabledVisibility = 0;
        String titleValue = null;
        int visibilityValue = 0;
        CustomisableProductViewModel summaryViewModel = null;
        // 0xffef is every bit except 0x10, so a change that only touches the included layout skips
        // all view model reads.
        if ((dirtyFlag & 0xffefL) != 0)
        {

            // Each block re-reads one getter when its own bit, 0x1000 or 0x8000 is set; for
            // example a name change sets 0x2, and 0x2 & 0x9002 is non-zero while 0x2 & 0x9001 is
            // zero, so only this next block's getter is skipped and the name block runs.
            if ((dirtyFlag & 0x9001L) != 0)
            {
                ObservableInt image = null;
                if (viewModel != null)
                {
                    image = viewModel.getDeliveryChargeVisibility();
                }
                // Registration happens even when the observable is null, so the listener follows
                // whatever object the getter now returns and a null drops the old one.
                updateRegistration(0, image);

                if (image != null)
                {
                    imageVisibility = image.get();
                }
            }

            if ((dirtyFlag & 0x9002L) != 0)
            {
                ObservableField<String> name = null;
                if (viewModel != null)
                {
                    name = viewModel.getTagText();
                }
                updateRegistration(1, name);

                if (name != null)
                {
                    nameValue = name.get();
                }
            }

            if ((dirtyFlag & 0x9004L) != 0)
            {
                ObservableInt count = null;
                if (viewModel != null)
                {
                    count = viewModel.getQuantityControlsVisibility();
                }
                updateRegistration(2, count);

                if (count != null)
                {
                    countVisibility = count.get();
                }
            }

            if ((dirtyFlag & 0x9008L) != 0)
            {
                ObservableInt icon = null;
                if (viewModel != null)
                {
                    icon = viewModel.getImageVisibility();
                }
                updateRegistration(3, icon);

                if (icon != null)
                {
                    iconVisibility = icon.get();
                }
            }

            if ((dirtyFlag & 0x9040L) != 0)
            {
                ObservableField<String> priceText = null;
                if (viewModel != null)
                {
                    priceText = viewModel.getPriceText();
                }
                updateRegistration(6, priceText);

                if (priceText != null)
                {
                    priceTextValue = priceText.get();
                }
            }

            if ((dirtyFlag & 0x9080L) != 0)
            {
                ObservableField<String> subtitle = null;
                if (viewModel != null)
                {
                    subtitle = viewModel.getDietType();
                }
                updateRegistration(7, subtitle);

                if (subtitle != null)
                {
                    subtitleValue = subtitle.get();
                }
            }

            if ((dirtyFlag & 0x9100L) != 0)
            {
                ObservableField<String> description = null;
                if (viewModel != null)
                {
                    description = viewModel.getFormattedValue();
                }
                updateRegistration(8, description);
                if (description != null)
                {
                    descriptionValue = description.get();
                }
            }

            if ((dirtyFlag & 0x9200L) != 0)
            {
                ObservableInt quantity = null;
                if (viewModel != null)
                {
                    quantity = viewModel.getAddButtonVisibility();
                }
                updateRegistration(9, quantity);

                if (quantity != null)
                {
                    quantityVisibility = quantity.get();
                }
            }

            if ((dirtyFlag & 0x9400L) != 0)
            {
                ObservableInt enabled = null;
                if (viewModel != null)
                {
                    enabled = viewModel.getPriceVisibility();
                }
                updateRegistration(10, enabled);

                if (enabled != null)
                {
                    enabledVisibility = enabled.get();
                }
            }

            if ((dirtyFlag & 0x9800L) != 0)
            {
                ObservableField<String> title = null;
                if (viewModel != null)
                {
                    title = viewModel.getStatusText();
                }
                updateRegistration(11, title);

                if (title != null)
                {
                    titleValue = title.get();
                }
            }

            // 0xb000 is 0x8000 | 0x2000 | 0x1000, so a delivery visibility change, a full refresh
            // or a new view model all re-read it.
            if ((dirtyFlag & 0xb000L) != 0)
            {
                ObservableInt visibility = null;
                if (viewModel != null)
                {
                    visibility = viewModel.getDeliveryVisibility();
                }
                updateRegistration(13, visibility);

                if (visibility != null)
                {
                    visibilityValue = visibility.get();
                }
            }

            if ((dirtyFlag & 0xd000L) != 0)
            {
                // The view model is held under a second slot so a whole-object change (bit 0x4000)
                // re-hands it to includedHeader without re-reading the other getters.
                summaryViewModel = viewModel;
                updateRegistration(14, summaryViewModel);
            }
        }

        // View writes use the same masks as the reads above, so a view is only touched when its
        // value was actually re-read in this pass.
        if ((dirtyFlag & 0x9400L) != 0)
        {
            this.containerOne.setVisibility(enabledVisibility);
        }

        if ((dirtyFlag & 0xb000L) != 0)
        {
            this.containerTwo.setVisibility(visibilityValue);
        }

        // May pass null when no view model is set, which clears the included binding's variable as
        // well.
        if ((dirtyFlag & 0xd000L) != 0)
        {
            this.includedHeader.setViewModel(summaryViewModel);
        }

        if ((dirtyFlag & 0x9004L) != 0)
        {
            this.containerFive.setVisibility(countVisibility);
        }

        if ((dirtyFlag & 0x9100L) != 0)
        {
            // The field names do not match the views they feed. Here the description goes into
            // titleText, the name into subtitleText and the title into labelText. Follow the
            // getters, not the view names, when editing.
            TextViewBindingAdapter.setText(this.titleText, descriptionValue);
        }

        if ((dirtyFlag & 0x9002L) != 0)
        {
            TextViewBindingAdapter.setText(this.subtitleText, nameValue);
        }

        // totalText receives the text from getPriceText.
        if ((dirtyFlag & 0x9040L) != 0)
        {
            TextViewBindingAdapter.setText(this.totalText, priceTextValue);
        }

        if ((dirtyFlag & 0x9008L) != 0)
        {
            // imageThumb receives only a visibility (icon bit 0x8) here.
            this.imageThumb.setVisibility(iconVisibility);
        }

        if ((dirtyFlag & 0x9080L) != 0)
        {
            // imageArrow gets no text; the diet type string is handed to
            // MenuItemViewModel.loadFoodTypeIcon to pick its image.
            MenuItemViewModel.loadFoodTypeIcon(this.imageArrow, subtitleValue);
        }

        if ((dirtyFlag & 0x9800L) != 0)
        {
            TextViewBindingAdapter.setText(this.labelText, titleValue);
        }

        if ((dirtyFlag & 0x9200L) != 0)
        {
            this.extraTextTwo.setVisibility(quantityVisibility);
        }

        // extraTextFour's visibility comes from getDeliveryChargeVisibility (bit 0x1).
        if ((dirtyFlag & 0x9001L) != 0)
        {
            this.extraTextFour.setVisibility(imageVisibility);
        }
        // Runs after this binding's own views are set so the included layout sees the view model
        // passed to it above.
        executeBindingsOn(this.includedHeader);
    }

    @Override
    public void setViewModel(@Nullable CustomisableProductViewModel viewModel)
    {
        // Slot 12 is registered before the field is assigned, so a whole-object change on the new
        // model sets 0x1000 and a quantity change sets 0x200.
        updateRegistration(12, viewModel);
        this.viewModel = viewModel;
        synchronized(this)
        {
            // Without 0x1000 the next executeBindings would skip every getter, because every read
            // mask requires its own bit, 0x1000 or 0x8000.
            this.mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules a
        // rebind instead of binding right away.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    private CustomisableProductBinding5(DataBindingComponent component, View root, Object[] bindings)
    {
        // 15 is the number of field slots handled by onFieldChange (0–14); the views follow in the
        // base class's parameter order, taken by slot index, with slot 0 the CardView root and
        // slot 12 the included binding.
        super(component, root, 15
                , (ImageView) bindings[21]
                , (ImageView) bindings[23]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[20]
                , (ImageView) bindings[18]
                , (CardView) bindings[0]
                , (ImageItemBinding) bindings[12]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[14]
                , (TextView) bindings[22]
                , (TextView) bindings[24]
                , (TextView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[25]
                , (TextView) bindings[11]);
        // Only views that carry bound expressions have their tags cleared, once mapBindings has
        // already located them through those tags.
        this.containerOne.setTag(null);
        this.containerTwo.setTag(null);
        this.cardContainer.setTag(null);
        // Registers includedHeader as a child binding so this binding can manage it together with
        // its own views.
        setContainedBinding(this.includedHeader);
        this.containerFive.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.totalText.setTag(null);
        this.imageThumb.setTag(null);
        this.imageArrow.setTag(null);
        this.labelText.setTag(null);
        this.extraTextTwo.setTag(null);
        this.extraTextFour.setTag(null);
        // Stores this binding on the root view before invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
