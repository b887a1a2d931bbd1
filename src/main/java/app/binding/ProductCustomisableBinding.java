/*
 * Binds the views of a product card layout to the LiveData fields of a StoreOrderViewModel held in
 * the inherited cardData field, and writes edits to priceTextView back into that view model. A
 * LiveData change reaches onFieldChange with its registration index, and the matching
 * onPropertyNChanged sets one bit in mDirtyFlags. setCardData sets the cardData bit and
 * invalidateAll sets the full-rebind bit. executeBindings takes and clears the bits, re-reads and
 * re-registers each flagged LiveData, then writes only the matching views. mDirtyFlags is the
 * shared state, and every access to it is guarded by synchronized(this).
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.order.viewmodel.StoreOrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;
import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

/**
 * Most view fields and cardData are inherited from CardItemBinding2. This class adds the eight
 * views that only it binds, plus the dirty-bit bookkeeping for fifteen LiveData.
 */
public class ProductCustomisableBinding extends CardItemBinding2  {

    /**
     * Null tells mapBindings that the layout has no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 36 of the bindings array, so mapBindings finds those views by
     * id. The slots below 16 are filled from the views' own tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Two-way binding for priceTextView. When the user edits the text, the new string goes back into
     * cardData.rating. Nothing happens while cardData or its rating is null.
     */
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // inverse binding: push the edited text back into cardData.rating
            String callbackArg_0 = TextViewBindingAdapter.getTextString(priceTextView);
            // The field is read when each edit happens, not captured once, so edits made after
            // setCardData(null) are dropped and edits after a swap go to the new view model.
            StoreOrderViewModel cardData = ProductCustomisableBinding.this.cardData;
            if (cardData != null) {
                MutableLiveData<String> priceTextLiveData = cardData.rating;
                if (priceTextLiveData != null) {
                    // setValue notifies this binding's own observer at index 4, which sets bit
                    // 0x10 and writes the same text back through TextViewBindingAdapter.setText.
                    // That call skips text that has not changed, so the round trip does not loop
                    // or move the cursor.
                    priceTextLiveData.setValue(callbackArg_0);
                }
            }
        }
    };
    // one bit per observed LiveData (0x1..0x4000), 0x8000 for cardData, 0x10000 for a full rebind
    private long mDirtyFlags = -1;
    /**
     * Each view below comes from a fixed slot of the bindings array and has its tag cleared in the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final LinearLayout pagesContainer;
    @NonNull
    private final LinearLayout optionsContainer;
    @NonNull
    private final ImageView productImage;
    @NonNull
    private final LinearLayout priceContainer;
    @NonNull
    private final TextView priceLabel;
    @NonNull
    private final LinearLayout quantityContainer;

    static {
        // The slots run without gaps from 16 to 36. The array size 37 passed to mapBindings must
        // stay greater than the highest slot used here or in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 16);
        sViewsWithIds.put(ViewIds.contentLayout, 17);
        sViewsWithIds.put(ViewIds.iconImage, 18);
        sViewsWithIds.put(ViewIds.itemSummaryView, 19);
        sViewsWithIds.put(ViewIds.frequenceCardView, 20);
        sViewsWithIds.put(ViewIds.product_grid_adapter_item_expandable_layout, 21);
        sViewsWithIds.put(ViewIds.detailsLayout, 22);
        sViewsWithIds.put(ViewIds.footerLayout, 23);
        sViewsWithIds.put(ViewIds.orderStateView, 24);
        sViewsWithIds.put(ViewIds.infoIcon, 25);
        sViewsWithIds.put(ViewIds.infoText, 26);
        sViewsWithIds.put(ViewIds.addFavoriteButton, 27);
        sViewsWithIds.put(ViewIds.starImageView, 28);
        sViewsWithIds.put(ViewIds.recyclerView_product_grid, 29);
        sViewsWithIds.put(ViewIds.isPrescriptionCardView, 30);
        sViewsWithIds.put(ViewIds.linearLayout, 31);
        sViewsWithIds.put(ViewIds.number_picker_dropdown_modal_root_linear_layout, 32);
        sViewsWithIds.put(ViewIds.actionLayout, 33);
        sViewsWithIds.put(ViewIds.actionText, 34);
        sViewsWithIds.put(ViewIds.moreTextTextView, 35);
        sViewsWithIds.put(ViewIds.addToCartButton, 36);
    }

    /**
     * mapBindings walks the view tree once and returns a 37-entry array indexed by slot, which the
     * private constructor distributes to fields.
     */
    public ProductCustomisableBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view class placed at that slot by the layout; a mismatch throws
     * ClassCastException when the binding is built.
     */
    private ProductCustomisableBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // The 15 passed here is the number of observed LiveData fields. It must match the
        // registration indices 0 to 14 used in executeBindings() and the cases in onFieldChange.
        super(bindingComponent,
                root,
                15,
                (TextView) bindings[34],
                (LinearLayout) bindings[33],
                (LinearLayout) bindings[28],
                (CardView) bindings[20],
                (LinearLayout) bindings[24],
                (ConstraintLayout) bindings[17],
                (ImageView) bindings[19],
                (ImageView) bindings[25],
                (ImageView) bindings[27],
                (ImageView) bindings[18],
                (View) bindings[16],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[22],
                (LinearLayout) bindings[30],
                (ImageView) bindings[36],
                (TextView) bindings[15],
                (LinearLayout) bindings[32],
                (RecyclerView) bindings[35],
                (LinearLayout) bindings[21],
                (TextView) bindings[29],
                (TextView) bindings[31],
                (TextView) bindings[11],
                (TextView) bindings[26],
                (ConstraintLayout) bindings[23],
                (TextView) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[12]);
        // Clears the tag each tagged view carried for mapBindings, which leaves that tag free for
        // other uses of the view.
        this.centerActionBar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.pagesContainer = (LinearLayout) bindings[13];
        this.pagesContainer.setTag(null);
        this.optionsContainer = (LinearLayout) bindings[14];
        this.optionsContainer.setTag(null);
        this.productImage = (ImageView) bindings[2];
        this.productImage.setTag(null);
        this.priceContainer = (LinearLayout) bindings[6];
        this.priceContainer.setTag(null);
        this.priceLabel = (TextView) bindings[8];
        this.priceLabel.setTag(null);
        this.quantityContainer = (LinearLayout) bindings[9];
        this.quantityContainer.setTag(null);
        this.priceTextView.setTag(null);
        this.topStatusText.setTag(null);
        this.quantityLabel.setTag(null);
        this.statusText.setTag(null);
        this.amountText.setTag(null);
        this.actionText.setTag(null);
        this.summaryLabel.setTag(null);
        // invalidateAll() comes last, after every final view field is assigned. Without that order, the first
        // binding pass could touch fields that are still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writers in the property callbacks and setCardData, so a bit set
        // on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces all dirty bits with only the full-rebind bit. Every block in executeBindings() tests 0x10000,
        // so this one bit forces everything to rebind, including installing the price text
        // watcher.
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only cardData belongs to this layout. Any other id returns false, so the caller can tell
        // that the variable was not applied. A non-null value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.cardData == variableId) {
            setCardData((StoreOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration.
        // Each case casts to Integer or String to match the LiveData registered at that index, and
        // an unknown index returns false.
        switch (localFieldId) {
            case 0:
                return onProperty0Changed((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onProperty1Changed((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onProperty2Changed((MutableLiveData<Integer>) object, fieldId);
            case 3:
                return onProperty3Changed((MutableLiveData<String>) object, fieldId);
            case 4:
                return onProperty4Changed((MutableLiveData<String>) object, fieldId);
            case 5:
                return onProperty5Changed((MutableLiveData<String>) object, fieldId);
            case 6:
                return onProperty6Changed((MutableLiveData<String>) object, fieldId);
            case 7:
                return onProperty7Changed((MutableLiveData<String>) object, fieldId);
            case 8:
                return onProperty8Changed((MutableLiveData<Integer>) object, fieldId);
            case 9:
                return onProperty9Changed((MutableLiveData<String>) object, fieldId);
            case 10:
                return onProperty10Changed((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onProperty11Changed((MutableLiveData<String>) object, fieldId);
            case 12:
                return onProperty12Changed((MutableLiveData<String>) object, fieldId);
            case 13:
                return onProperty13Changed((MutableLiveData<Integer>) object, fieldId);
            case 14:
                return onProperty14Changed((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Index 7 maps to bit 1 << 7 = 0x80. Only the generic BindingVariables.all id counts as a
     * change. Returning true lets the framework schedule executeBindings.
     */
    private boolean onProperty7Changed(MutableLiveData<String> cardDataExtraText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 14 gives 0x4000, the highest per-field bit. The next bit, 0x8000, is reserved for
     * cardData.
     */
    private boolean onProperty14Changed(MutableLiveData<String> cardDataTotalText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 0 gives 0x1, which executeBindings tests through mask 0x18001 before re-reading
     * errorVisibility and writing pagesContainer.
     */
    private boolean onProperty0Changed(MutableLiveData<Integer> cardDataPagesVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is also set after every user edit, because textAttrChanged writes into the same
     * LiveData.
     */
    private boolean onProperty4Changed(MutableLiveData<String> cardDataPriceText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 8 gives 0x100, which drives quantityContainer visibility through mask 0x18100.
     */
    private boolean onProperty8Changed(MutableLiveData<Integer> cardDataQuantityVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 3 gives 0x8, which refreshes titleView with the storeName text.
     */
    private boolean onProperty3Changed(MutableLiveData<String> cardDataTitleText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 1 gives 0x2, which refreshes optionsContainer visibility from infoVisibility.
     */
    private boolean onProperty1Changed(MutableLiveData<Integer> cardDataOptionsVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onProperty6Changed(MutableLiveData<String> cardDataUnitText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onProperty11Changed(MutableLiveData<String> cardDataNoteText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onProperty13Changed(MutableLiveData<Integer> cardDataDividerVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onProperty2Changed(MutableLiveData<Integer> cardDataSummaryVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Index 10 gives 0x400. One bit controls three views, as shown in the 0x18400 block of
     * executeBindings.
     */
    private boolean onProperty10Changed(MutableLiveData<Integer> cardDataPriceVisibility, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onProperty5Changed(MutableLiveData<String> cardDataImageUrl, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onProperty9Changed(MutableLiveData<String> cardDataValueText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onProperty12Changed(MutableLiveData<String> cardDataLabelText, int fieldId) {
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCardData(@Nullable StoreOrderViewModel cardData) {
        // The field is assigned outside the lock, so a rebind already running can read either the
        // old or the new view model. The bit set next ensures another pass follows.
        this.cardData = cardData;
        synchronized (this) {
            // The cardData bit 0x8000 is in every per-field mask in executeBindings(). Setting it makes a new
            // view model re-read and re-register all 15 LiveData. With a null cardData, all
            // observers are dropped, every text becomes null and every visibility becomes 0.
            mDirtyFlags |= 0x8000L;
        }
        // This tells observers of the binding itself that cardData changed, separately from
        // rebinding the views.
        notifyPropertyChanged(BindingVariables.cardData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoreOrderViewModel cardData = this.cardData;
        // These defaults are used when cardData or a LiveData is null: 0 for each visibility and
        // null for each text. A skipped read block also skips its view write, because both use the
        // same mask.
        int pagesVisibilityValue = 0;
        int optionsVisibilityValue = 0;
        int summaryVisibilityValue = 0;
        String titleTextValue = null;
        String priceTextValue = null;
        String imageUrlValue = null;
        String unitTextValue = null;
        String extraTextValue = null;
        int quantityVisibilityValue = 0;
        String valueTextValue = null;
        int priceVisibilityValue = 0;
        String noteTextValue = null;
        String labelTextValue = null;
        int dividerVisibilityValue = 0;
        String totalTextValue = null;

        // 0x1ffff covers all seventeen bits: fifteen fields, cardData at 0x8000 and full rebind at
        // 0x10000.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each mask is 0x10000 | 0x8000 | the field's own bit, here 0x18000 | 0x1. For
            // example, dirtyFlags 0x10 alone runs only the priceText block at mask 0x18010.
            if ((dirtyFlags & 0x18001L) != 0) {
                // Re-registering under the same index replaces the previous observer, so a swapped
                // view model stops updating this card. safeUnbox turns a null or unset value into
                // 0.
                LiveData<Integer> pagesVisibility = cardData != null ? cardData.errorVisibility : null;
                updateLiveDataRegistration(0, pagesVisibility);
                pagesVisibilityValue = ViewDataBinding.safeUnbox(pagesVisibility != null ? pagesVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<Integer> optionsVisibility = cardData != null ? cardData.infoVisibility : null;
                updateLiveDataRegistration(1, optionsVisibility);
                optionsVisibilityValue = ViewDataBinding.safeUnbox(optionsVisibility != null ? optionsVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<Integer> summaryVisibility = cardData != null ? cardData.contentVisibility : null;
                updateLiveDataRegistration(2, summaryVisibility);
                summaryVisibilityValue = ViewDataBinding.safeUnbox(summaryVisibility != null ? summaryVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                // getValue can be null before the LiveData is first set, which leaves
                // titleTextValue null and clears the text.
                LiveData<String> titleText = cardData != null ? cardData.storeName : null;
                updateLiveDataRegistration(3, titleText);
                if (titleText != null) {
                    titleTextValue = titleText.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<String> priceText = cardData != null ? cardData.rating : null;
                updateLiveDataRegistration(4, priceText);
                if (priceText != null) {
                    priceTextValue = priceText.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                // The phone LiveData feeds the image loader below, not a text view.
                LiveData<String> imageUrl = cardData != null ? cardData.phone : null;
                updateLiveDataRegistration(5, imageUrl);
                if (imageUrl != null) {
                    imageUrlValue = imageUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<String> unitText = cardData != null ? cardData.address : null;
                updateLiveDataRegistration(6, unitText);
                if (unitText != null) {
                    unitTextValue = unitText.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<String> extraText = cardData != null ? cardData.timeSlotText : null;
                updateLiveDataRegistration(7, extraText);
                if (extraText != null) {
                    extraTextValue = extraText.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<Integer> quantityVisibility = cardData != null ? cardData.timeVisibility : null;
                updateLiveDataRegistration(8, quantityVisibility);
                quantityVisibilityValue = ViewDataBinding.safeUnbox(quantityVisibility != null ? quantityVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<String> valueText = cardData != null ? cardData.distanceText : null;
                updateLiveDataRegistration(9, valueText);
                if (valueText != null) {
                    valueTextValue = valueText.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<Integer> priceVisibility = cardData != null ? cardData.priceVisibility : null;
                updateLiveDataRegistration(10, priceVisibility);
                priceVisibilityValue = ViewDataBinding.safeUnbox(priceVisibility != null ? priceVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<String> noteText = cardData != null ? cardData.timeRangeText : null;
                updateLiveDataRegistration(11, noteText);
                if (noteText != null) {
                    noteTextValue = noteText.getValue();
                }
            }
            // 0x19000 is 0x18000 | 0x1000, the bit for index 12.
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<String> labelText = cardData != null ? cardData.headerLiveData : null;
                updateLiveDataRegistration(12, labelText);
                if (labelText != null) {
                    labelTextValue = labelText.getValue();
                }
            }
            // 0x1a000 is 0x18000 | 0x2000, the bit for index 13.
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<Integer> dividerVisibility = cardData != null ? cardData.distanceVisibility : null;
                updateLiveDataRegistration(13, dividerVisibility);
                dividerVisibilityValue = ViewDataBinding.safeUnbox(dividerVisibility != null ? dividerVisibility.getValue() : null);
            }
            // 0x1c000 is 0x18000 | 0x4000, the bit for index 14.
            if ((dirtyFlags & 0x1c000L) != 0) {
                LiveData<String> totalText = cardData != null ? cardData.headerText : null;
                updateLiveDataRegistration(14, totalText);
                if (totalText != null) {
                    totalTextValue = totalText.getValue();
                }
            }
        }
        // The write phase repeats the masks from the read phase exactly, so each view is written
        // only when its value was just read in this pass.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.headerDivider.setVisibility(dividerVisibilityValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            this.centerActionBar.setVisibility(summaryVisibilityValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleTextValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.pagesContainer.setVisibility(pagesVisibilityValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.optionsContainer.setVisibility(optionsVisibilityValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // The image is set through MenuItemViewModel.loadPlaceholderImage rather than directly, and
            // imageUrlValue may be null here.
            MenuItemViewModel.loadPlaceholderImage(this.productImage, imageUrlValue);
        }
        // priceVisibility drives priceContainer, priceLabel and statusText together, so they
        // always show or hide as a group.
        if ((dirtyFlags & 0x18400L) != 0) {

            this.priceContainer.setVisibility(priceVisibilityValue);
            this.priceLabel.setVisibility(priceVisibilityValue);
            this.statusText.setVisibility(priceVisibilityValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.quantityContainer.setVisibility(quantityVisibilityValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // On the first full pass this runs before the watcher below is installed, so the
            // initial text does not echo back into rating.
            TextViewBindingAdapter.setText(this.priceTextView, priceTextValue);
        }
        if ((dirtyFlags & 0x10000L) != 0) {

            // The watcher is installed only on a full rebind, not when cardData changes.
            // setTextWatcher replaces any watcher it installed before, so repeated invalidateAll
            // calls do not stack listeners.
            TextViewBindingAdapter.setTextWatcher(this.priceTextView, null, null, null, textAttrChanged);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            TextViewBindingAdapter.setText(this.topStatusText, extraTextValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            TextViewBindingAdapter.setText(this.quantityLabel, labelTextValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // statusText gets its text from distanceText but its visibility from priceVisibility
            // in the 0x18400 block.
            TextViewBindingAdapter.setText(this.statusText, valueTextValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, unitTextValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // actionText shows headerText. Its bit 0x4000 is set only by index 14.
            TextViewBindingAdapter.setText(this.actionText, totalTextValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // summaryLabel shows timeRangeText through index 11 and bit 0x800. This is the last
            // view this pass writes.
            TextViewBindingAdapter.setText(this.summaryLabel, noteTextValue);
        }
    }
}
