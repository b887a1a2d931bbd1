/*
 * Binds one order list row to an OrderViewModel, mapping thirteen observable fields of the model
 * onto texts, a text colour, visibilities and a static image-loading call. Setting the item, or a
 * change in any tracked observable, sets bits in dirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, re-reads only the observables whose bits are set, moves
 * listeners onto them, and then updates only the views tied to those bits. The constructor must
 * run mapBindings first so every slot is filled before superclass fields are assigned and the
 * first full bind is scheduled.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.viewmodel.OrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The inherited public view fields used below, such as titleText, topLayout, reviewText and
 * countText, along with the listItem field, come from ListItemBinding3; this class adds four
 * private views that exist only in this layout.
 */
public class ProductItemBinding2 extends ListItemBinding3 {

    /**
     * There are no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // Maps untagged view ids to slots 13 through 29 of the bindings array; slots 0 through 12
        // hold the views whose tags the constructor clears, which gives the 30 slots the public
        // constructor allocates.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.itemCard, 13);
        viewIdMap.put(ViewIds.cardContent, 14);
        viewIdMap.put(ViewIds.cardHeaderText, 15);
        viewIdMap.put(ViewIds.cardHeaderRow, 16);
        viewIdMap.put(ViewIds.infoRow, 17);
        viewIdMap.put(ViewIds.infoLabel, 18);
        viewIdMap.put(ViewIds.loadingShimmer, 19);
        viewIdMap.put(ViewIds.detailsPanel, 20);
        viewIdMap.put(ViewIds.detailsTitle, 21);
        viewIdMap.put(ViewIds.detailsSubtitle, 22);
        viewIdMap.put(ViewIds.actionsRow, 23);
        viewIdMap.put(ViewIds.actionLabel, 24);
        viewIdMap.put(ViewIds.badgeRow, 25);
        viewIdMap.put(ViewIds.badgeLabel, 26);
        viewIdMap.put(ViewIds.bottomRow, 27);
        viewIdMap.put(ViewIds.bottomLabel, 28);
        viewIdMap.put(ViewIds.bottomLine, 29);
    }

    /**
     * cardView is the row root; containerLayout, titleText3 and subtitleText2 receive discount
     * visibility, discount text and price text respectively.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final TextView titleText3;
    @NonNull
    private final TextView subtitleText2;
    // one bit per observed field (0x1..0x1000), 0x2000 for the bound item, 0x4000 to rebind everything
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 30-slot array, using tags and viewIdMap,
     * before the private constructor casts each slot to its view type.
     */
    public ProductItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includes, viewIdMap));
    }

    /**
     * Passes 13 as localFieldCount, one listener slot per observable read in executeBindings, then
     * hands the cast slots to the superclass in its own parameter order.
     */
    private ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13, (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[27], (androidx.cardview.widget.CardView) bindings[13], (android.widget.LinearLayout) bindings[25], (ImageView) bindings[2], (ImageView) bindings[12], (android.widget.LinearLayout) bindings[16], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[20], (ShimmerFrameLayout) bindings[19], (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[4], (TextView) bindings[22], (TextView) bindings[8], (TextView) bindings[24], (TextView) bindings[3], (TextView) bindings[21], (TextView) bindings[15], (TextView) bindings[6], (ConstraintLayout) bindings[14], (android.widget.LinearLayout) bindings[23], (View) bindings[7], (View) bindings[29]);
        // Clears the binding tags on each mapped view once it has been captured, then ties this
        // binding to the root with setRootTag.
        leftImage.setTag(null);
        rightImage.setTag(null);
        cardView = (androidx.cardview.widget.CardView) bindings[0];
        cardView.setTag(null);
        containerLayout = (android.widget.LinearLayout) bindings[10];
        containerLayout.setTag(null);
        titleText3 = (TextView) bindings[11];
        titleText3.setTag(null);
        subtitleText2 = (TextView) bindings[9];
        subtitleText2.setTag(null);
        topLayout.setTag(null);
        titleText.setTag(null);
        quantityText.setTag(null);
        reviewText.setTag(null);
        dateText.setTag(null);
        countText.setTag(null);
        topDivider.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the single full-rebind bit, so the first
        // executeBindings evaluates every block.
        invalidateAll();
    }

    /**
     * True while any dirty bit is set, which is from a change or a setListItem call until the next
     * executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000 is part of every mask tested in executeBindings, so
            // this one bit forces every observable to be re-read and every view updated.
            dirtyFlags = 0x4000;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the listItem variable belongs to this layout; any other id returns false so the
        // caller can tell the variable was not applied. A value that is not an OrderViewModel
        // fails the cast with ClassCastException.
        if (BindingVariables.listItem == variableId) {
            setListItem((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldIndex, Object object, int fieldId) {
        // localFieldIndex is the slot given to updateRegistration, and slot n maps to dirty bit 1
        // << n; for example index 4 goes to onChangeViewModelFlag10 and sets 0x10. Any other index
        // reports no change.
        switch (localFieldIndex) {
            case 0:
                return onChangeViewModelFlag1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelFlag2((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelFlag4((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelFlag8((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelFlag10((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelFlag20((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelFlag40((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelFlag80((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelFlag100((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelFlag200((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelFlag400((androidx.databinding.ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelFlag800((androidx.databinding.ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelFlag1000((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler reacts only when fieldId equals BindingVariables._all; returning true asks the
     * framework to rebind, and false leaves the views as they are. Slot 0 is the hours text, which
     * drives titleText's text.
     */
    private boolean onChangeViewModelFlag1(androidx.databinding.ObservableField<String> viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is the status colour; bit 0x2 drives only titleText's text colour.
     */
    private boolean onChangeViewModelFlag2(androidx.databinding.ObservableField<Integer> viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is the hours visibility; bit 0x4 drives topDivider.
     */
    private boolean onChangeViewModelFlag4(androidx.databinding.ObservableInt viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is the delivery visibility; bit 0x8 drives topLayout.
     */
    private boolean onChangeViewModelFlag8(androidx.databinding.ObservableInt viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the discount visibility; bit 0x10 drives containerLayout.
     */
    private boolean onChangeViewModelFlag10(androidx.databinding.ObservableInt viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is the secondary text; bit 0x20 drives dateText.
     */
    private boolean onChangeViewModelFlag20(androidx.databinding.ObservableField<String> viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is the price text; bit 0x40 drives both subtitleText2 and reviewText.
     */
    private boolean onChangeViewModelFlag40(androidx.databinding.ObservableField<String> viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is the discount text; bit 0x80 drives titleText3.
     */
    private boolean onChangeViewModelFlag80(androidx.databinding.ObservableField<String> viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is the primary text; bit 0x100 drives the loadPlaceholderImage calls for both images.
     */
    private boolean onChangeViewModelFlag100(androidx.databinding.ObservableField<String> viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is the summary text; bit 0x200 drives quantityText.
     */
    private boolean onChangeViewModelFlag200(androidx.databinding.ObservableField<String> viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is the status visibility; bit 0x400 drives countText's visibility.
     */
    private boolean onChangeViewModelFlag400(androidx.databinding.ObservableInt viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is the price-row visibility; bit 0x800 drives reviewText's visibility.
     */
    private boolean onChangeViewModelFlag800(androidx.databinding.ObservableInt viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x800;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is the hours detail; bit 0x1000 drives countText's text.
     */
    private boolean onChangeViewModelFlag1000(androidx.databinding.ObservableField<String> viewModelFlag, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListItem(@Nullable OrderViewModel listItem) {
        // Bit 0x2000 is included in every block mask, so a new item makes all thirteen observables
        // be fetched from it and their listeners moved to it.
        this.listItem = listItem;
        synchronized (this) {
            dirtyFlags |= 0x2000;
        }
        // Tells observers of this binding that listItem changed before the rebind is requested.
        notifyPropertyChanged(BindingVariables.listItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes the snapshot and clears it under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item may be null; each block then registers null, which drops the old listener, and
        // leaves its value at the default of null text or 0.
        OrderViewModel viewModel = listItem;
        androidx.databinding.ObservableField<Integer> viewModelStatusColor = null;
        androidx.databinding.ObservableField<String> viewModelHoursText = null;
        androidx.databinding.ObservableInt viewModelHoursVisibility = null;
        int viewModelHoursVisibilityInt_2 = 0;
        androidx.databinding.ObservableInt viewModelDeliveryVisibility = null;
        int viewModelDeliveryVisibilityInt_2 = 0;
        androidx.databinding.ObservableInt viewModelDiscountVisibility = null;
        int viewModelDiscountVisibilityInt_2 = 0;
        androidx.databinding.ObservableField<String> viewModelSecondaryText = null;
        String viewModelHoursTextInt_1 = null;
        androidx.databinding.ObservableField<String> viewModelPriceText = null;
        String viewModelHoursTextInt_3 = null;
        androidx.databinding.ObservableField<String> viewModelDiscountText = null;
        String viewModelPriceTextInt_2 = null;
        androidx.databinding.ObservableField<String> viewModelPrimaryText = null;
        String viewModelHoursDetailInt_1 = null;
        androidx.databinding.ObservableField<String> viewModelSummaryText = null;
        Integer viewModelStatusColorInt_1 = null;
        androidx.databinding.ObservableInt viewModelStatusVisibility = null;
        int viewModelStatusVisibilityInt_2 = 0;
        androidx.databinding.ObservableInt viewModelPriceRowVisibility = null;
        int viewModelPriceRowVisibilityInt_2 = 0;
        androidx.databinding.ObservableField<String> viewModelHoursDetail = null;
        int viewModelStatusColorInt_2 = 0;
        String viewModelSummaryTextInt_1 = null;
        String viewModelPriceTextInt_1 = null;
        String viewModelPrimaryTextInt_1 = null;
        // 0x7FFF covers every bit from 0x1 to 0x4000, so the read phase is skipped only when
        // nothing is dirty.
        if ((dirtyFlags & 0x7FFF) != 0) {


            // 0x6001 is the hours-text bit 0x1 plus the item bit 0x2000 plus the full-rebind bit
            // 0x4000; every block below follows this pattern with its own field bit.
            if ((dirtyFlags & 0x6001) != 0) {

                    if (viewModel != null) {
                        viewModelHoursText = viewModel.getHoursText();
                    }
                // updateRegistration moves slot 0's listener to the current observable, so changes
                // on an item that has been swapped out no longer dirty this row.
                updateRegistration(0, viewModelHoursText);


                if (viewModelHoursText != null) {
                    viewModelHoursTextInt_3 = viewModelHoursText.get();
                }
            }
            if ((dirtyFlags & 0x6002) != 0) {

                    if (viewModel != null) {
                        viewModelStatusColor = viewModel.getStatusColor();
                    }
                updateRegistration(1, viewModelStatusColor);


                if ((dirtyFlags & 0x6002) != 0) {
                                            // A null observable gives a null Integer; safeUnbox
                                            // turns it into 0, which as a colour int is fully
                                            // transparent.
                                            viewModelStatusColorInt_1 = viewModelStatusColor != null ? viewModelStatusColor.get() : null;
                                    }
                viewModelStatusColorInt_2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusColorInt_1);
            }
            if ((dirtyFlags & 0x6004) != 0) {

                    if (viewModel != null) {
                        viewModelHoursVisibility = viewModel.getHoursVisibility();
                    }
                updateRegistration(2, viewModelHoursVisibility);


                if (viewModelHoursVisibility != null) {
                    // With no observable the int stays 0, which equals View.VISIBLE, so a missing
                    // model leaves the controlled view shown; the same holds for the other
                    // visibility blocks.
                    viewModelHoursVisibilityInt_2 = viewModelHoursVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6008) != 0) {

                    if (viewModel != null) {
                        viewModelDeliveryVisibility = viewModel.getDeliveryVisibility();
                    }
                updateRegistration(3, viewModelDeliveryVisibility);


                if (viewModelDeliveryVisibility != null) {
                    viewModelDeliveryVisibilityInt_2 = viewModelDeliveryVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6010) != 0) {

                    if (viewModel != null) {
                        viewModelDiscountVisibility = viewModel.getDiscountVisibility();
                    }
                updateRegistration(4, viewModelDiscountVisibility);


                if (viewModelDiscountVisibility != null) {
                    viewModelDiscountVisibilityInt_2 = viewModelDiscountVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6020) != 0) {

                    if (viewModel != null) {
                        viewModelSecondaryText = viewModel.getSecondaryText();
                    }
                updateRegistration(5, viewModelSecondaryText);


                if (viewModelSecondaryText != null) {
                    // viewModelHoursTextInt_1 receives the secondary text here and feeds dateText
                    // below.
                    viewModelHoursTextInt_1 = viewModelSecondaryText.get();
                }
            }
            if ((dirtyFlags & 0x6040) != 0) {

                    if (viewModel != null) {
                        viewModelPriceText = viewModel.getPriceText();
                    }
                updateRegistration(6, viewModelPriceText);


                if (viewModelPriceText != null) {
                    // The price text is read once and reused for two views.
                    viewModelPriceTextInt_2 = viewModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x6080) != 0) {

                    if (viewModel != null) {
                        viewModelDiscountText = viewModel.getDiscountText();
                    }
                updateRegistration(7, viewModelDiscountText);


                if (viewModelDiscountText != null) {
                    // viewModelPriceTextInt_1 receives the discount text here and feeds titleText3
                    // below.
                    viewModelPriceTextInt_1 = viewModelDiscountText.get();
                }
            }
            if ((dirtyFlags & 0x6100) != 0) {

                    if (viewModel != null) {
                        viewModelPrimaryText = viewModel.getPrimaryText();
                    }
                updateRegistration(8, viewModelPrimaryText);


                if (viewModelPrimaryText != null) {
                    viewModelPrimaryTextInt_1 = viewModelPrimaryText.get();
                }
            }
            if ((dirtyFlags & 0x6200) != 0) {

                    if (viewModel != null) {
                        viewModelSummaryText = viewModel.getSummaryText();
                    }
                updateRegistration(9, viewModelSummaryText);


                if (viewModelSummaryText != null) {
                    viewModelSummaryTextInt_1 = viewModelSummaryText.get();
                }
            }
            if ((dirtyFlags & 0x6400) != 0) {

                    if (viewModel != null) {
                        viewModelStatusVisibility = viewModel.getStatusVisibility();
                    }
                updateRegistration(10, viewModelStatusVisibility);


                if (viewModelStatusVisibility != null) {
                    viewModelStatusVisibilityInt_2 = viewModelStatusVisibility.get();
                }
            }
            if ((dirtyFlags & 0x6800) != 0) {

                    if (viewModel != null) {
                        viewModelPriceRowVisibility = viewModel.getPriceRowVisibility();
                    }
                updateRegistration(11, viewModelPriceRowVisibility);


                if (viewModelPriceRowVisibility != null) {
                    viewModelPriceRowVisibilityInt_2 = viewModelPriceRowVisibility.get();
                }
            }
            // 0x7000 is 0x1000 | 0x2000 | 0x4000, the hours-detail bit plus the item and
            // full-rebind bits.
            if ((dirtyFlags & 0x7000) != 0) {

                    if (viewModel != null) {
                        viewModelHoursDetail = viewModel.getHoursDetail();
                    }
                updateRegistration(12, viewModelHoursDetail);


                if (viewModelHoursDetail != null) {
                    viewModelHoursDetailInt_1 = viewModelHoursDetail.get();
                }
            }
        }
        // In the apply phase each view is touched only when its own mask matched; for example,
        // flags of 0x1 give 0x1 & 0x6001 = 0x1, so only titleText's text is set, while every other
        // mask yields 0.
        if ((dirtyFlags & 0x6100) != 0) {
            // The same primary text value is passed to loadPlaceholderImage for both the left and
            // right images.
            OrderViewModel.loadPlaceholderImage(this.leftImage, viewModelPrimaryTextInt_1);
            OrderViewModel.loadPlaceholderImage(this.rightImage, viewModelPrimaryTextInt_1);
        }
        if ((dirtyFlags & 0x6010) != 0) {
            this.containerLayout.setVisibility(viewModelDiscountVisibilityInt_2);
        }
        if ((dirtyFlags & 0x6080) != 0) {
            TextViewBindingAdapter.setText(this.titleText3, viewModelPriceTextInt_1);
        }
        if ((dirtyFlags & 0x6040) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText2, viewModelPriceTextInt_2);
            TextViewBindingAdapter.setText(this.reviewText, viewModelPriceTextInt_2);
        }
        if ((dirtyFlags & 0x6008) != 0) {
            this.topLayout.setVisibility(viewModelDeliveryVisibilityInt_2);
        }
        if ((dirtyFlags & 0x6001) != 0) {
            // titleText is driven by two independent bits, text by 0x1 and colour by 0x2, so
            // either can change without re-applying the other.
            TextViewBindingAdapter.setText(this.titleText, viewModelHoursTextInt_3);
        }
        if ((dirtyFlags & 0x6002) != 0) {
            this.titleText.setTextColor(viewModelStatusColorInt_2);
        }
        if ((dirtyFlags & 0x6200) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, viewModelSummaryTextInt_1);
        }
        if ((dirtyFlags & 0x6800) != 0) {
            // reviewText takes its text from the price bit 0x40 above and its visibility from the
            // price-row bit 0x800.
            this.reviewText.setVisibility(viewModelPriceRowVisibilityInt_2);
        }
        if ((dirtyFlags & 0x6020) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelHoursTextInt_1);
        }
        if ((dirtyFlags & 0x7000) != 0) {
            // countText likewise combines the hours-detail text (0x1000) with the status
            // visibility (0x400).
            TextViewBindingAdapter.setText(this.countText, viewModelHoursDetailInt_1);
        }
        if ((dirtyFlags & 0x6400) != 0) {
            this.countText.setVisibility(viewModelStatusVisibilityInt_2);
        }
        if ((dirtyFlags & 0x6004) != 0) {
            // Hours visibility drives the topDivider line rather than a text view.
            this.topDivider.setVisibility(viewModelHoursVisibilityInt_2);
        }
    }
}
