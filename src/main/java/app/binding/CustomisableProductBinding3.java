/*
 * Keeps the views of a product card in step with a CustomisableProductViewModel through data
 * binding, and forwards the same model to an included child binding. Each observable slot sets a
 * bit in dirtyFlags when it changes; setViewModel sets 0x4000 and invalidateAll sets 0x10000, and
 * every refresh mask contains both. executeBindings snapshots and clears the flags under the lock,
 * then re-reads and re-registers only the observables whose mask matches. It writes the matching
 * views and finally runs the child's pass. One mask guards both the read and the write of each
 * value, so defaults given to unread locals never reach a view.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableProductViewModel;

public class CustomisableProductBinding3 extends CustomisableItemBinding {

    /**
     * Index 10 of the 21 mapped views is a layout that includes
     * cross_product_add_item_button_layout; that layout's binding lands at index 14, which the
     * constructor passes on as the ItemImageBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Views at indices 15 to 20 are found by id rather than by binding tag; they get no
     * expressions here and are only handed to the superclass.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Sized for the same 21 view indices that mapBindings uses in the public constructor.
        includes = new IncludedLayouts(21);

        includes.setIncludes(10, new String[]{"cross_product_add_item_button_layout"}, new int[]{
                14}, new int[]{
                LayoutIds.cross_product_add_item_button_layout});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.detailsLayout, 15);
        viewsWithIds.put(ViewIds.infoText, 16);
        viewsWithIds.put(ViewIds.extraInfoText, 17);
        viewsWithIds.put(ViewIds.detailsContainer, 18);
        viewsWithIds.put(ViewIds.headerText, 19);
        viewsWithIds.put(ViewIds.subheaderText, 20);
    }

    /**
     * Bits 0x1 to 0x8000 belong to observable slots (0x4000 is also set by setViewModel), and
     * 0x10000 marks a full invalidation; the initial -1 is replaced by 0x10000 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout productLayout;

    /**
     * Slot 5 holds a child binding; as in the other handlers, only a whole-object change (_all)
     * marks a bit and returns true.
     */
    private boolean onChangeSummaryView(ItemImageBinding summaryView, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is the same view model, registered again during executeBindings; its bit 0x8000
     * appears only in mask 0x1c000, so such a change just passes the model to headerBinding again.
     */
    private boolean onChangeViewModelLabel(CustomisableProductViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model in slot 14 reports two kinds of change. A full change sets the view model bit
     * 0x4000, which reaches every mask. A subtotalVisibility change sets only 0x800, so just
     * colourText is refreshed.
     */
    private boolean onChangeViewModelPrice(CustomisableProductViewModel viewModel, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == BindingVariables.subtotalVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares bit 0x800 with the subtotalVisibility case of slot 14, so either source triggers the
     * colourText refresh guarded by 0x14800.
     */
    private boolean onChangeViewModelSubtotal(ObservableInt viewModelSubtotal, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 drives the shared visibility of titleText and nameText.
     */
    private boolean onChangeViewModelNote(ObservableInt viewModelNote, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each single-observable handler follows this pattern: _all marks the slot's bit and returns
     * true, while any other field id is ignored and returns false. A false result means the change
     * is reported as not handled.
     */
    private boolean onChangeViewModelTitle(ObservableInt viewModelTitle, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(ObservableField<String> viewModelDescription, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes the text of titleText.
     */
    private boolean onChangeViewModelHint(ObservableField<String> viewModelHint, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 refreshes badgeText.
     */
    private boolean onChangeViewModelFooter(ObservableField<String> viewModelFooter, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 refreshes descriptionText.
     */
    private boolean onChangeViewModelCaption(ObservableField<String> viewModelCaption, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 refreshes the text of nameText.
     */
    private boolean onChangeViewModelName( ObservableField<String> viewModelName, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabelText( ObservableField<String> viewModelLabelText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadge( ObservableInt viewModelBadge, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount( ObservableInt viewModelCount, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOffer( ObservableInt viewModelOffer, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQuantity(ObservableInt viewModelQuantity, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Also reports pending work in headerBinding, because that binding's pass runs at the end of
     * this one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10000 is part of every refresh mask, so the next pass re-reads every observable
            // and rewrites every view; for example, 0x10000 & 0x14001 is nonzero, so contentLayout
            // is set.
            dirtyFlags = 0x10000L;
        }
        // Invalidating the child as well makes its next pass a full one too.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ids passed to updateRegistration, and each cast must match what
        // was registered in that slot; slots 14 and 15 both hold the view model itself.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelOffer((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelQuantity((ObservableInt) object, fieldId);
            case 5:
                return onChangeSummaryView((ItemImageBinding) object, fieldId);
            case 6:
                return onChangeViewModelLabelText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelDescription((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelNote((ObservableInt) object, fieldId);
            case 9:
                return onChangeViewModelHint((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelBadge( (ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelSubtotal((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelCaption((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelFooter((ObservableField<String>) object, fieldId);

            case 14:
                return onChangeViewModelPrice((CustomisableProductViewModel) object, fieldId);

            case 15:
                return onChangeViewModelLabel( (CustomisableProductViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CustomisableProductViewModel toppingsViewModel) {
        // Moves the observation in slot 14 to the new model before it is stored.
        updateRegistration(14, toppingsViewModel);
        this.viewModel = toppingsViewModel;
        synchronized(this) {
            // 0x4000 is in every mask, so the whole card is read again from the new model.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        // Schedules executeBindings instead of running it now; several changes before the pass
        // merge into one set of bits.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a change that arrives during the pass sets
        // a fresh bit for the next pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so every getter in this pass works on the same object even if setViewModel
        // runs meanwhile.
        CustomisableProductViewModel viewModel = this.viewModel;
        int viewModelTitleVisibilityGet;
        int viewModelCountVisibilityGet;
        int viewModelQuantityVisibilityGet;
        int viewModelNoteVisibilityGet;
        String viewModelFooterGet;
        String viewModelLabelTextGet;
        String viewModelNameGet;
        int viewModelOfferVisibilityGet;
        int viewModelBadgeVisibilityGet;
        String viewModelHintGet;
        int viewModelSubtotalVisibilityGet;
        String viewModelCaptionGet;

        // Each dirty bit marks one observable whose value has to be read again.
        if ((dirtyFlags & 0x1ffdfL) != 0L) {
            // Example: after setViewModel dirtyFlags is 0x4000, and 0x4000 & 0x14001 is nonzero,
            // so getDeliveryVisibility() is fetched, registered in slot 0 and read. With a null
            // view model the value falls back to 0.
            if ((dirtyFlags & 0x14001L) != 0L) {
                ObservableInt viewModelTitleVisibility = viewModel != null ? viewModel.getDeliveryVisibility() : null;
                // Registering again on each read follows the observable the model returns now, so
                // a replaced ObservableInt is watched instead of the old one.
                updateRegistration(0, viewModelTitleVisibility);
                viewModelTitleVisibilityGet = viewModelTitleVisibility != null ? viewModelTitleVisibility.get() : 0;
            } else {
                // The default only satisfies definite assignment; the write that uses this value
                // has the same mask and is skipped.
                viewModelTitleVisibilityGet = 0;
            }

            // Each inner mask is 0x10000 | 0x4000 | the slot's own bit; here 0x14002 adds slot 1's
            // bit 0x2.
            if ((dirtyFlags & 0x14002L) != 0L) {
                ObservableInt viewModelOfferVisibility = viewModel != null ? viewModel.getImageVisibility() : null;
                updateRegistration(1, viewModelOfferVisibility);
                viewModelOfferVisibilityGet = viewModelOfferVisibility != null ? viewModelOfferVisibility.get() : 0;
            } else {
                viewModelOfferVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x14004L) != 0L) {
                ObservableField<String> viewModelName = viewModel != null ? viewModel.getTagText() : null;
                updateRegistration(2, viewModelName);
                viewModelNameGet = viewModelName != null ? viewModelName.get() : null;
            } else {
                viewModelNameGet = null;
            }

            if ((dirtyFlags & 0x14008L) != 0L) {
                ObservableInt viewModelCountVisibility = viewModel != null ? viewModel.getQuantityControlsVisibility() : null;
                updateRegistration(3, viewModelCountVisibility);
                viewModelCountVisibilityGet = viewModelCountVisibility != null ? viewModelCountVisibility.get() : 0;
            } else {
                viewModelCountVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x14010L) != 0L) {
                ObservableInt viewModelQuantityVisibility = viewModel != null ? viewModel.getVegMarkerVisibility() : null;
                updateRegistration(4, viewModelQuantityVisibility);
                viewModelQuantityVisibilityGet = viewModelQuantityVisibility != null ? viewModelQuantityVisibility.get() : 0;
            } else {
                viewModelQuantityVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x14040L) != 0L) {
                ObservableField<String> viewModelLabelText = viewModel != null ? viewModel.getPriceText() : null;
                updateRegistration(6, viewModelLabelText);
                viewModelLabelTextGet = viewModelLabelText != null ? viewModelLabelText.get() : null;
            } else {
                viewModelLabelTextGet = null;
            }

            if ((dirtyFlags & 0x14100L) != 0L) {
                ObservableInt viewModelNoteVisibility = viewModel != null ? viewModel.getDeliveryChargeVisibility() : null;
                updateRegistration(8, viewModelNoteVisibility);
                viewModelNoteVisibilityGet = viewModelNoteVisibility != null ? viewModelNoteVisibility.get() : 0;
            } else {
                viewModelNoteVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x14200L) != 0L) {
                ObservableField<String> viewModelHint = viewModel != null ? viewModel.getStatusText() : null;
                updateRegistration(9, viewModelHint);
                viewModelHintGet = viewModelHint != null ? viewModelHint.get() : null;
            } else {
                viewModelHintGet = null;
            }

            if ((dirtyFlags & 0x14400L) != 0L) {
                ObservableInt viewModelBadgeVisibility = viewModel != null ? viewModel.getAddButtonVisibility() : null;
                updateRegistration(10, viewModelBadgeVisibility);
                viewModelBadgeVisibilityGet = viewModelBadgeVisibility != null ? viewModelBadgeVisibility.get() : 0;
            } else {
                viewModelBadgeVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x14800L) != 0L) {
                ObservableInt viewModelSubtotalVisibility = viewModel != null ? viewModel.getPriceVisibility() : null;
                updateRegistration(11, viewModelSubtotalVisibility);
                viewModelSubtotalVisibilityGet = viewModelSubtotalVisibility != null ? viewModelSubtotalVisibility.get() : 0;
            } else {
                viewModelSubtotalVisibilityGet = 0;
            }

            if ((dirtyFlags & 0x15000L) != 0L) {
                ObservableField<String> viewModelCaption = viewModel != null ? viewModel.getFormattedValue() : null;
                updateRegistration(12, viewModelCaption);
                viewModelCaptionGet = viewModelCaption != null ? viewModelCaption.get() : null;
            } else {
                viewModelCaptionGet = null;
            }

            if ((dirtyFlags & 0x16000L) != 0L) {
                ObservableField<String> viewModelFooter = viewModel != null ? viewModel.getQuantity() : null;
                updateRegistration(13, viewModelFooter);
                viewModelFooterGet = viewModelFooter != null ? viewModelFooter.get() : null;
            } else {
                viewModelFooterGet = null;
            }

            if ((dirtyFlags & 0x1c000L) != 0L) {
                updateRegistration(15, viewModel);
            } else {
                // Setting the local to null does not reach the child, because
                // headerBinding.setViewModel below is guarded by the same 0x1c000 mask.
                viewModel = null;
            }
        } else {
            // When none of the bits in 0x1ffdf is set, every local takes its default and every
            // write below is skipped too.
            viewModelOfferVisibilityGet = 0;
            viewModelCaptionGet = null;
            viewModelHintGet = null;
            viewModelTitleVisibilityGet = 0;
            viewModelBadgeVisibilityGet = 0;
            viewModel = null;
            viewModelCountVisibilityGet = 0;
            viewModelQuantityVisibilityGet = 0;
            viewModelNameGet = null;
            viewModelLabelTextGet = null;
            viewModelNoteVisibilityGet = 0;
            viewModelFooterGet = null;
            viewModelSubtotalVisibilityGet = 0;
        }
        if ((dirtyFlags & 0x14400L) != 0L) {
            // detailsLayout follows getAddButtonVisibility() (slot 10).
            this.detailsLayout.setVisibility(viewModelBadgeVisibilityGet);
        }
        if ((dirtyFlags & 0x14001L) != 0L) {
            // contentLayout follows getDeliveryVisibility() (slot 0).
            this.contentLayout.setVisibility(viewModelTitleVisibilityGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            // Runs on a new model, on a full invalidation or on a slot 15 change, and hands the
            // child the same CustomisableProductViewModel.
            headerBinding.setViewModel(viewModel);
        }

        if ((dirtyFlags & 0x14008L) != 0L) {
            // actionLayout follows getQuantityControlsVisibility() (slot 3).
            this.actionLayout.setVisibility(viewModelCountVisibilityGet);
        }
        if ((dirtyFlags & 0x14200L) != 0L) {
            // titleText shows the string from getStatusText() (slot 9).
            TextViewBindingAdapter.setText(this.titleText, viewModelHintGet);
        }

        // A single observable drives the visibility of both titleText and nameText.
        if ((dirtyFlags & 0x14100L) != 0L) {
            this.titleText.setVisibility(viewModelNoteVisibilityGet);
            this.nameText.setVisibility(viewModelNoteVisibilityGet);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            // nameText shows getTagText() (slot 2), while its visibility comes from slot 8 above.
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x14040L) != 0L) {
            // subtitleText shows getPriceText() (slot 6).
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLabelTextGet);
        }

        if ((dirtyFlags & 0x14010L) != 0L) {
            // arrowImage follows getVegMarkerVisibility() (slot 4).
            this.arrowImage.setVisibility(viewModelQuantityVisibilityGet);
        }
        if ((dirtyFlags & 0x14002L) != 0L) {
            // The offer visibility applies to the whole product layout as well as statusText.
            this.productLayout.setVisibility(viewModelOfferVisibilityGet);
            this.statusText.setVisibility(viewModelOfferVisibilityGet);
        }
        if ((dirtyFlags & 0x16000L) != 0L) {
            // badgeText shows the string from getQuantity() (slot 13).
            TextViewBindingAdapter.setText(this.badgeText, viewModelFooterGet);
        }
        if ((0x15000L & dirtyFlags) != 0L) {
            // descriptionText shows getFormattedValue() (slot 12).
            TextViewBindingAdapter.setText(this.descriptionText, viewModelCaptionGet);
        }

        if ((0x14800L & dirtyFlags) != 0L) {
            // colourText follows getPriceVisibility() (slot 11).
            this.colourText.setVisibility(viewModelSubtotalVisibilityGet);
        }

        // Runs the child's pending pass now, after it has been given the model, so both bindings
        // update in the same pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    public CustomisableProductBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the inflated tree and fills a 21-entry array: tagged views by binding
        // index, id-only views through viewsWithIds, and the included layout at index 14.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, includes, viewsWithIds));
    }

    private CustomisableProductBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // 16 is the number of observable slots, matching the cases of onFieldChange. The array
        // entries must follow the superclass parameter order, and index 1 is not passed on because
        // it is kept here as productLayout.
        super(component, view, 16,
                (LinearLayout) bindings[9], (LinearLayout) bindings[8],
                (CardView) bindings[0]
                , (ItemImageBinding) bindings[14],
                (LinearLayout) bindings[10]

                , (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[19],
                (TextView) bindings[20],


                (TextView) bindings[13],
                (ImageView) bindings[3],
                (LinearLayout) bindings[15],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[18],
                (TextView) bindings[16],
                (TextView) bindings[11],
                (TextView) bindings[17],
                (TextView) bindings[12]

        );
        // mapBindings has already used the layout's binding tags to find these views, so each tag
        // is reset to null.
        this.detailsLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.cardView.setTag(null);
        setContainedBinding(this.headerBinding);
        this.actionLayout.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.arrowImage.setTag(null);


        this.productLayout = (ConstraintLayout) bindings[1];
        this.productLayout.setTag(null);

        this.iconImage.setTag(null);
        this.badgeText.setTag(null);
        this.descriptionText.setTag(null);
        this.colourText.setTag(null);
        this.statusText.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // Gives the first pass the full-invalidation bit, so every view is filled from the start.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted; any other id returns false, so callers can tell that
        // the variable does not belong to this layout.
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CustomisableProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
