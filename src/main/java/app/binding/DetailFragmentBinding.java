/*
 * Binds a DeliveryAddressViewModel to the views of a scroll-view layout, pushing twelve LiveData
 * values into texts, visibilities and click listeners and writing edits of the title field back
 * into the model's search text. All updates go through one 64-bit dirty mask: setItem,
 * invalidateAll and the per-LiveData change handlers set bits under the object lock, and
 * executeBindings takes and clears the mask, then re-reads and re-observes only the LiveData whose
 * own bit, the new-item bit (0x2000) or the full-refresh bit (0x4000) is set. Observer slot k owns
 * bit 1 << k, so onFieldChange, the handler methods and the registration calls in executeBindings
 * must keep the same numbering. Two nested click listeners route taps on the icon and two labels
 * to the current view model.
 */
package app.binding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.address2.DeliveryAddressViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

/**
 * Views reach the superclass through one array filled by mapBindings: slot 0 is the root, slots 1
 * to 14 are views found by their layout tag, and slots 15 to 27 are the id-only views listed
 * below.
 */
public class DetailFragmentBinding extends OrderSummaryBinding {

//~ Static fields/initializers —---------------------------------

    @Nullable

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each id-only view to its slot in the bindings array; these slots must match the indices
     * the private constructor reads, since mapBindings stores each found view at the slot given
     * here.
     */
    @Nullable

    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.containerLayout, 15);

        sViewsWithIds.put(ViewIds.leadingImage, 16);

        sViewsWithIds.put(ViewIds.titleText, 17);

        sViewsWithIds.put(ViewIds.topLayout, 18);

        sViewsWithIds.put(ViewIds.bottomLayout, 19);

        sViewsWithIds.put(ViewIds.trailingImage, 20);

        sViewsWithIds.put(ViewIds.topDivider, 21);

        sViewsWithIds.put(ViewIds.actionImage, 22);

        sViewsWithIds.put(ViewIds.sectionTitle, 23);

        sViewsWithIds.put(ViewIds.bottomDivider, 24);

        sViewsWithIds.put(ViewIds.arrowImage, 25);

        sViewsWithIds.put(ViewIds.progressIndicator, 26);

        // Slot 27 is the highest, which is why the public constructor asks mapBindings for 28
        // slots.
        sViewsWithIds.put(ViewIds.footerText, 27);

    }

//~ Instance fields ——---------------------------------------

    // two-way binding: writes the search input's text back to the view model

    private InverseBindingListener titleInverseListener = new InverseBindingListener() {

        // Runs on edits of the title field through the watcher installed only under the
        // full-refresh bit; with no item or no search-text LiveData the edit is dropped. Setting
        // the value wakes the slot 1 observer and leads to a rebind that sets the same text back,
        // and TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
        // the round trip ends there.
        @Override
        public void onChange() {

            // read the current text of the input

            final String value = TextViewBindingAdapter.getTextString(titleText);

            // get the view model

            if (item != null) {

                // get the view model's search text live data

                final MutableLiveData<String> liveData = item.getSearchText();

                // check if not null

                if ((liveData != null)) {

                    // update the value in the view model

                    liveData.setValue(value);

                }

            }

        }

    };

    /**
     * Cached across rebinds and re-pointed at each new item through withViewModel, so one instance
     * serves every view model.
     */
    private PrimaryClickListener primaryListener;

    private SecondaryClickListener secondaryListener;

    /**
     * Watcher added to the title field for the current item, kept so the next item's pass can
     * remove it before adding its own.
     */
    private TextWatcher boundSearchTextWatcher;

    /**
     * Taken from slot 0, the layout root; beyond that only its tag is cleared.
     */
    @NonNull

    private final androidx.core.widget.NestedScrollView rootScrollView;

    /**
     * Bits 0 to 11 mark changed LiveData slots, bit 13 a new item and bit 14 a full refresh. The
     * initial -1 marks every bit pending until the constructor's invalidateAll narrows it to bit
     * 14.
     */
    private long mDirtyFlags = -1L;

//~ Constructors ——-------------------------------------------

    public DetailFragmentBinding(@Nullable final DataBindingComponent bindingComponent,
            @NonNull final View root) {

        // mapBindings walks the view tree under root and fills a 28-slot array, placing tagged
        // views by their tag index and id-only views through sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));

    }

    private DetailFragmentBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {

        // The 12 is the number of LiveData observer slots, matching local ids 0 to 11 used in
        // onFieldChange and executeBindings. Each cast assumes the layout put a view of that type
        // at that slot; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 12, (android.view.View) bindings[24],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[18],
                (TextView) bindings[4], (TextView) bindings[14],
                (android.view.View) bindings[21], (android.widget.ImageView) bindings[16],
                (android.widget.ImageView) bindings[22],
                (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[25],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[19],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
                (android.widget.ProgressBar) bindings[5],
                (android.widget.ProgressBar) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (android.widget.ProgressBar) bindings[26],
                (android.widget.ImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (TextView) bindings[23], (TextView) bindings[6], (TextView) bindings[7],
                (TextView) bindings[1], (TextView) bindings[27], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[17]);

        // Clearing the tags drops the binding-index markers the layout carried for mapBindings, so
        // these views hold no leftover tag values.
        titleText.setTag((Object) null);

        subtitleText.setTag((Object) null);

        iconThree.setTag((Object) null);

        rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];

        rootScrollView.setTag((Object) null);

        loadingBar.setTag((Object) null);

        refreshBar.setTag((Object) null);

        primaryList.setTag((Object) null);

        secondaryList.setTag((Object) null);

        badgeImage.setTag((Object) null);

        tagList.setTag((Object) null);

        labelTwo.setTag((Object) null);

        labelThree.setTag((Object) null);

        labelFour.setTag((Object) null);

        labelSix.setTag((Object) null);

        labelSeven.setTag((Object) null);

        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);

        // Sets the full-refresh bit and schedules the first executeBindings, which is also the
        // only path that installs the inverse text watcher.
        invalidateAll();

    }

//~ Methods ——--------------------------------------------

    private boolean onChangeViewModelSecondaryText(final MutableLiveData<String> liveData,
            final int fieldId) {

        // Only a whole-object notification (_all) counts; slot 3, the address text shown in
        // labelThree, then owns bit 0x8. Any other field id returns false and no rebind is
        // requested.
        if (fieldId == BindingVariables._all) {

            // Same lock executeBindings uses to take and clear the mask, so a bit set during a
            // pass survives for the next one.
            synchronized (this) {

                mDirtyFlags |= 0x8L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelCount(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 2, noResultVisibility, sets 0x4 and drives labelFour's visibility.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x4L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelHint(final MutableLiveData<String> liveData,
            final int fieldId) {

        // Slot 11, the empty-message text, sets 0x800 and drives subtitleText's text.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x800L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelProgress(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 4, a loading visibility, sets 0x10 and drives tagList's visibility.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x10L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelVisibility(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 0, the error visibility, sets 0x1 and drives both secondaryList and labelSix.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x1L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelBadge(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 10, progressVisibility, sets 0x400 and drives refreshBar's visibility.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x400L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelIcon(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 7, textClearVisibility, sets 0x80 and drives primaryList and labelSeven.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x80L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelTitle(final MutableLiveData<String> liveData,
            final int fieldId) {

        // Slot 1, the search text, sets 0x2 and drives the title field's text.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x2L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelState(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 6, a loading visibility, sets 0x40 and drives loadingBar's visibility.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x40L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelAlpha(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 9, locationListVisibility, sets 0x200 and drives badgeImage's visibility.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x200L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelEnabled(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 8, the search-hint visibility, sets 0x100 and drives iconThree's visibility.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x100L;

                return true;

            }

        }

        return false;

    }

    private boolean onChangeViewModelCounter(final MutableLiveData<Integer> liveData,
            final int fieldId) {

        // Slot 5, the clear-search visibility, sets 0x20 and drives subtitleText's visibility.
        if (fieldId == BindingVariables._all) {

            synchronized (this) {

                mDirtyFlags |= 0x20L;

                return true;

            }

        }

        return false;

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Any set bit, whether a slot, a new item or a full refresh, means views still lag the
            // model.
            if (mDirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Plain assignment rather than OR: the other bits can be dropped because 0x4000 is
            // part of every mask tested in executeBindings, so every block runs anyway.
            mDirtyFlags = 1L << 14;

        }

        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item variable is known; any other id returns false so the caller can tell it
        // was not set, and a value of the wrong type throws ClassCastException in the cast.
        if (BindingVariables.item == variableId) {
            setItem((DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {

        // localFieldId is the slot passed to updateLiveDataRegistration. For example, a change of
        // progressVisibility arrives as slot 10, sets 0x400, and the next pass runs only the
        // 0x6400 blocks and updates refreshBar.
        switch (localFieldId) {

            case 0:

                return onChangeViewModelVisibility((MutableLiveData) object, fieldId);

            case 1:

                return onChangeViewModelTitle((MutableLiveData) object, fieldId);

            case 2:

                return onChangeViewModelCount((MutableLiveData) object, fieldId);

            case 3:

                return onChangeViewModelSecondaryText((MutableLiveData) object, fieldId);

            case 4:

                return onChangeViewModelProgress((MutableLiveData) object, fieldId);

            case 5:

                return onChangeViewModelCounter((MutableLiveData) object, fieldId);

            case 6:

                return onChangeViewModelState((MutableLiveData) object, fieldId);

            case 7:

                return onChangeViewModelIcon((MutableLiveData) object, fieldId);

            case 8:

                return onChangeViewModelEnabled((MutableLiveData) object, fieldId);

            case 9:

                return onChangeViewModelAlpha((MutableLiveData) object, fieldId);

            case 10:

                return onChangeViewModelBadge((MutableLiveData) object, fieldId);

            case 11:

                return onChangeViewModelHint((MutableLiveData) object, fieldId);

        }

        // Unknown slots report no change.
        return false;

    }

    @Override
    public void setItem(@Nullable final DeliveryAddressViewModel Item) {

        // set the view model

        this.item = Item;

        synchronized (this) {

            // Bit 13 (0x2000) is in every slot's mask, so a new item makes the next pass re-read
            // all twelve LiveData and move the observers onto the new item's objects. It is not in
            // the 0x4000-only mask, so the inverse text watcher is not reinstalled.
            mDirtyFlags |= 1L << 13;

        }

        // Tells observers of this binding that the item variable changed before the rebind is
        // requested.
        notifyPropertyChanged(BindingVariables.item);

        super.requestRebind();

    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Snapshot and reset under the lock; changes that arrive during this pass set fresh
            // bits and request another pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        final DeliveryAddressViewModel Item = this.item;

        int itemSecondaryVisibility = 0;

        int itemRefreshVisibility = 0;

        TextWatcher itemSearchTextWatcher = null;

        int itemTagListVisibility = 0;

        int itemLoadingVisibility = 0;

        String itemSubtitleText = null;

        app.binding.DetailFragmentBinding.PrimaryClickListener androidViewViewOnClickListener =
                null;

        String itemLabelThreeText = null;

        DetailFragmentBinding.SecondaryClickListener androidViewViewOnClickListener1 = null;

        String itemSearchText = null;

        int itemSubtitleVisibility = 0;

        int itemLabelFourVisibility = 0;

        int itemClearIconVisibility = 0;

        int itemBadgeVisibility = 0;

        int itemPrimaryVisibility = 0;

        // Shared by every block below; it is only reassigned while the item is non-null, so with
        // no item it stays null and every slot is unregistered.
        LiveData liveData = null;

        // Each mask is full refresh (0x4000) plus new item (0x2000) plus one slot bit; here 0x6001
        // adds slot 0.
        if ((dirtyFlags & 0x6001L) != 0) {

            if (Item != null) {

                // read item.getErrorVisibility()

                liveData = Item.getErrorVisibility();

            }

            // Moves the slot 0 observer onto this LiveData, or removes it when liveData is null.
            updateLiveDataRegistration(0, liveData);

            // safeUnbox turns a null value into 0, which is View.VISIBLE, so a missing item or
            // unset value shows these views.
            itemSecondaryVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        // 0x6000 holds no slot bit, so the watcher and click listeners are rebuilt only for a new
        // item or a full refresh, never for a LiveData change.
        if ((dirtyFlags & 0x6000L) != 0) {

            if (Item != null) {

                // read item.createSearchTextWatcher()

                itemSearchTextWatcher = Item.createSearchTextWatcher();

                // Created once on first need and then reused for every later item.
                if ((primaryListener == null)) {

                    primaryListener = new DetailFragmentBinding.PrimaryClickListener();

                }

                // read primaryListener

                androidViewViewOnClickListener = primaryListener.withViewModel(Item);

                if ((secondaryListener == null)) {

                    secondaryListener = new DetailFragmentBinding.SecondaryClickListener();

                }

                // read secondaryListener

                androidViewViewOnClickListener1 = secondaryListener.withViewModel(Item);

            }

        }

        if ((dirtyFlags & 0x6002L) != 0) {

            if (Item != null) {

                // read item.getSearchText()

                liveData = Item.getSearchText();

            }

            updateLiveDataRegistration(1, liveData);

            // A null search value leaves the text null, which the adapter treats as empty.
            if (liveData != null) {

                // read item.getSearchText().getValue()

                itemSearchText = ((java.lang.String) (liveData.getValue()));

            }

        }

        if ((dirtyFlags & 0x6004L) != 0) {

            if (Item != null) {

                // read item.noResultVisibility

                liveData = Item.noResultVisibility;

            }

            updateLiveDataRegistration(2, liveData);

            itemLabelFourVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        if ((dirtyFlags & 0x6008L) != 0) {

            if (Item != null) {

                // read item.getAddressText()

                liveData = Item.getAddressText();

            }

            updateLiveDataRegistration(3, liveData);

            if (liveData != null) {

                // read item.getAddressText().getValue()

                itemLabelThreeText = ((java.lang.String) (liveData.getValue()));

            }

        }

        if ((dirtyFlags & 0x6010L) != 0) {

            if (Item != null) {

                // read item.getLoadingVisibility(): the suggestions show while a search has them
                // (the view model sets searchResultVisibility only to GONE)

                liveData = Item.getLoadingVisibility();

            }

            updateLiveDataRegistration(4, liveData);

            itemTagListVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        if ((dirtyFlags & 0x6020L) != 0) {

            if (Item != null) {

                // read item.getClearSearchVisibility()

                liveData = Item.getClearSearchVisibility();

            }

            updateLiveDataRegistration(5, liveData);

            itemSubtitleVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        if ((dirtyFlags & 0x6040L) != 0) {

            if (Item != null) {

                // read item.getLoadingVisibility()

                liveData = Item.getLoadingVisibility();

            }

            updateLiveDataRegistration(6, liveData);

            itemLoadingVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        if ((dirtyFlags & 0x6080L) != 0) {

            if (Item != null) {

                // read item.textClearVisibility

                liveData = Item.textClearVisibility;

            }

            updateLiveDataRegistration(7, liveData);

            itemPrimaryVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        if ((dirtyFlags & 0x6100L) != 0) {

            if (Item != null) {

                // read item.getSearchHintVisibility()

                liveData = Item.getSearchHintVisibility();

            }

            updateLiveDataRegistration(8, liveData);

            itemClearIconVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        if ((dirtyFlags & 0x6200L) != 0) {

            if (Item != null) {

                // read item.locationListVisibility

                liveData = Item.locationListVisibility;

            }

            updateLiveDataRegistration(9, liveData);

            itemBadgeVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        if ((dirtyFlags & 0x6400L) != 0) {

            if (Item != null) {

                // read item.progressVisibility

                liveData = Item.progressVisibility;

            }

            updateLiveDataRegistration(10, liveData);

            itemRefreshVisibility = ViewDataBinding.safeUnbox(
                    liveData != null ? (Integer) liveData.getValue() : null);

        }

        if ((dirtyFlags & 0x6800L) != 0) {

            if (Item != null) {

                // read item.getEmptyMessage()

                liveData = Item.getEmptyMessage();

            }

            updateLiveDataRegistration(11, liveData);

            if (liveData != null) {

                // read item.getEmptyMessage().getValue()

                itemSubtitleText = ((java.lang.String) (liveData.getValue()));

            }

        }

        if ((dirtyFlags & 0x6002L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, itemSearchText);

        }

        // addTextChangedListener is called again on every new view model, after the earlier
        // watcher is removed here.
        if ((dirtyFlags & 0x6000L) != 0) {

            // Removes the previous item's watcher so edits do not keep reaching the old model.
            if (boundSearchTextWatcher != null) {

                this.titleText.removeTextChangedListener(boundSearchTextWatcher);

            }

            boundSearchTextWatcher = itemSearchTextWatcher;

            this.titleText.addTextChangedListener(itemSearchTextWatcher);

            // With no item both listeners are null here, which clears the click handlers on the
            // icon and labels.
            this.iconThree.setOnClickListener(androidViewViewOnClickListener);

            this.labelTwo.setOnClickListener(androidViewViewOnClickListener1);

            this.labelThree.setOnClickListener(androidViewViewOnClickListener1);

        }

        // Only the full-refresh bit installs the two-way watcher, which happens from the
        // constructor's invalidateAll.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null,
                    titleInverseListener);

        }

        if ((dirtyFlags & 0x6800L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitleText);

        }

        if ((dirtyFlags & 0x6020L) != 0) {

            this.subtitleText.setVisibility(itemSubtitleVisibility);

        }

        if ((dirtyFlags & 0x6100L) != 0) {

            this.iconThree.setVisibility(itemClearIconVisibility);

        }

        if ((dirtyFlags & 0x6040L) != 0) {

            this.loadingBar.setVisibility(itemLoadingVisibility);

        }

        if ((dirtyFlags & 0x6400L) != 0) {

            this.refreshBar.setVisibility(itemRefreshVisibility);

        }

        // One value drives two views, so primaryList and labelSeven always share visibility.
        if ((dirtyFlags & 0x6080L) != 0) {

            this.primaryList.setVisibility(itemPrimaryVisibility);

            this.labelSeven.setVisibility(itemPrimaryVisibility);

        }

        // The error visibility is applied to both secondaryList and labelSix.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.secondaryList.setVisibility(itemSecondaryVisibility);

            this.labelSix.setVisibility(itemSecondaryVisibility);

        }

        if ((dirtyFlags & 0x6200L) != 0) {

            this.badgeImage.setVisibility(itemBadgeVisibility);

        }

        if ((dirtyFlags & 0x6010L) != 0) {

            this.tagList.setVisibility(itemTagListVisibility);

        }

        if ((dirtyFlags & 0x6008L) != 0) {

            TextViewBindingAdapter.setText(this.labelThree, itemLabelThreeText);

        }

        if ((dirtyFlags & 0x6004L) != 0) {

            this.labelFour.setVisibility(itemLabelFourVisibility);

        }

    }

    /**
     * Routes taps on iconThree to the view model's onClearClick.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener {

//~ Instance fields —---------------------------------------

        private DeliveryAddressViewModel viewModel;

//~ Methods ——--------------------------------------------

        public PrimaryClickListener withViewModel(final DeliveryAddressViewModel viewModel) {

            // Stores the model even when null, but then returns null so the caller sets no
            // listener.
            this.viewModel = viewModel;

            // Returning null for a null model means onClick can only run after a non-null model
            // was bound.
            return ((viewModel == null) ? null : this);

        }

        @Override
        public void onClick(final View arg0) {

            // Uses whichever model was set by the latest withViewModel call.
            viewModel.onClearClick(arg0);

        }

    }

    /**
     * Routes taps on labelTwo and labelThree to the view model's onCurrentLocationClick.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener {

//~ Instance fields —---------------------------------------

        private DeliveryAddressViewModel viewModel;

//~ Methods ——--------------------------------------------

        public SecondaryClickListener withViewModel(final DeliveryAddressViewModel viewModel) {

            this.viewModel = viewModel;

            // A null model yields a null listener, so setOnClickListener removes the click handler
            // instead of installing one that would fail.
            return ((viewModel == null) ? null : this);

        }

        @Override
        public void onClick(final View arg0) {

            // Both labels share this instance, so either tap reaches the same model.
            viewModel.onCurrentLocationClick(arg0);

        }

    }

}
