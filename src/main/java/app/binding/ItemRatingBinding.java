/*
 * Keeps a set of views in step with an OrderViewModel. Each of sixteen observable fields on the
 * view model gets a local id and one bit in mDirtyFlags; a change notification sets that bit
 * through onFieldChange and schedules a rebind. executeBindings then takes and clears the flags
 * under the lock, reads only the fields whose bit or a full-rebind bit is set, re-registers
 * listeners on the objects it read, and writes the results into the matching views. Construction
 * maps the inflated view tree into an array, hands its slots to the base constructor, and calls
 * invalidateAll so the first pass refreshes every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.cart2.OrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;
import app.databinding4.PriceTextAdapter;

/**
 * Concrete subclass of RatingBinding; the viewModel field read in executeBindings and most of the
 * view fields written there come from that base class.
 */
public class ItemRatingBinding extends RatingBinding {

    /**
     * Set to null in the static block: the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the mapBindings array for views located by id; filled once in the
     * static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Shadows the inherited rootLayout field of the same name. This one is the top view,
     * bindings[0]; super.rootLayout is a different inherited view, so code here must write super.
     * to reach it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    // one bit per observed field; 0x20000 requests a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the tree under root and returns a 19-slot array, which
     * the private constructor then unpacks.
     */
    public ItemRatingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 16 matches ids 0 to 15 used by onFieldChange and by the
        // registration calls in executeBindings. The slot order of the casts follows the
        // RatingBinding constructor's parameter order, so any change to that parameter list must
        // move these indices with it.
        super(bindingComponent, root, 16, (TextView) bindings[9], (ConstraintLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (Guideline) bindings[18], (RatingBar) bindings[5], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[15], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[14], (View) bindings[17], (View) bindings[12], (TextView) bindings[16], (ImageView) bindings[13]);
        // Each bound view's tag is cleared once mapBindings has placed the view in the array.
        this.footerText.setTag(null);
        this.firstIcon.setTag(null);
        this.divider2.setTag(null);
        // Written through super because the private rootLayout hides the inherited field; the
        // private field is assigned only on the next line.
        super.rootLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.line1Text.setTag(null);
        this.line2Text.setTag(null);
        this.line4Text.setTag(null);
        this.line5Text.setTag(null);
        this.titleText.setTag(null);
        this.line6Text.setTag(null);
        this.secondIcon.setTag(null);
        this.line7Text.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // later finds it from that view.
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and requests a rebind, so the
        // first executeBindings pass fills every view.
        invalidateAll();
    }

    static {
        sIncludes = null;
        // Slots 14 to 18 are filled from views found by these ids; slots 0 to 13 hold the bound
        // views and need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerLabel, 14);
        sViewsWithIds.put(ViewIds.captionLabel, 15);
        sViewsWithIds.put(ViewIds.footerLabel, 16);
        sViewsWithIds.put(ViewIds.divider, 17);
        sViewsWithIds.put(ViewIds.guideline, 18);
    }

    /**
     * Reports pending work while any dirty bit is set, including the all-ones start value before
     * invalidateAll runs; the lock makes a value written on another thread visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Assigns rather than ORs, so single-field bits set earlier are dropped; nothing is lost,
     * because 0x20000 belongs to every mask executeBindings tests and so forces every view to
     * refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20000;
        }
        // Called outside the lock and after the flag is stored, so the scheduled pass always sees
        // the new bit.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Routes a change on local id 0 to 15 to the handler that sets that id's bit. The ids are the
     * ones passed to updateRegistration and updateLiveDataRegistration in executeBindings, so the
     * two places must stay in step. Handler names do not follow the view model getters: id 0 is
     * the object from getOrderTypeText, id 3 is getTableLabelText, id 10 is getNoteText. Any other
     * id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The casts are unchecked: with erased generics only the raw class
                // (ObservableField, MutableLiveData or ObservableInt) is checked at runtime, so
                // registering the wrong kind of object under an id throws ClassCastException here.
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeStars((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onChangeSubtitle((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeAuthor((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeDate((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeCount((MutableLiveData<Integer>) object, fieldId);
            case 7:
                return onChangeLikes((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onChangeVisible((ObservableInt) object, fieldId);
            case 9:
                return onChangeProgress((MutableLiveData<Integer>) object, fieldId);
            case 10:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeRating((ObservableField<Float>) object, fieldId);
            case 12:
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeFooter((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeIconColor((MutableLiveData<Integer>) object, fieldId);
            case 15:
                return onChangeSelected((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChange handler marks only its own bit: 1L << localFieldId, from 1L for field 0 to
     * 32768L for field 15. Returning true asks the base class to schedule a rebind. A fieldId
     * other than BindingVariables._all is ignored.
     */
    private boolean onChangeTitle(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            // Setting the bit under the same lock that executeBindings uses to take and clear the
            // flags means a change arriving during a pass is kept for the next pass instead of
            // being wiped by the reset.
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStars(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAuthor(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate(MutableLiveData<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLikes(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(ObservableInt object, int fieldId) {
        // The ObservableInt handlers work exactly like the LiveData and ObservableField ones; only
        // the bit differs, 256L here for id 8.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRating(ObservableField<Float> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHint(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooter(ObservableField<String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconColor(MutableLiveData<Integer> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 16384L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableInt object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                this.mDirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Every output starts at null or 0. When a compute block below is skipped its value stays
        // at this default, and it is never written, because each view write tests the same mask as
        // its compute block.
        long dirtyFlags = 0;
        String titleText = null;
        int starsVisibility = 0;
        String subtitleText = null;
        String descriptionText = null;
        String authorText = null;
        String dateText = null;
        int subtitleVisibility = 0;
        int likesVisibility = 0;
        int visibleGetVisibility = 0;
        int progressGetVisibility = 0;
        int labelGetVisibility = 0;
        float ratingGet = 0.0f;
        String hintText = null;
        String footerText = null;
        int selectedGetVisibility = 0;
        // Snapshot and clear under the lock: a change arriving after this point sets fresh bits
        // and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass works with the same view model even
        // if the field is replaced meanwhile.
        OrderViewModel viewModel = this.viewModel;
        // 0x3ffff covers bits 0 to 17, every bit this class can set; with none of them set nothing
        // is read, and every write test below fails too.
        if (!((0x3ffffL & dirtyFlags) == 0)) {
            // Each mask is the field's own bit plus 0x30000. Because 0x10000 and 0x20000 sit in
            // every mask, either one forces every block; 0x30001 is id 0 plus both.
            if (!((dirtyFlags & 0x30001L) == 0)) {
                ObservableField<String> orderTypeText = null;
                if (viewModel != null) {
                    orderTypeText = viewModel.getOrderTypeText();
                }
                // Re-registering with the object just read moves the listener when the view model
                // or its field object changes; with a null view model the object is null, any
                // listener for id 0 is dropped, and titleText stays null.
                updateRegistration(0, orderTypeText);
                if (orderTypeText != null) {
                    titleText = orderTypeText.get();
                }
            }
            if (!((dirtyFlags & 0x30002L) == 0)) {
                MutableLiveData<Integer> ticketVisibility = null;
                if (viewModel != null) {
                    ticketVisibility = viewModel.getTicketVisibility();
                }
                updateLiveDataRegistration(1, ticketVisibility);
                Integer ticketVisibilityValue = null;
                if (ticketVisibility != null) {
                    ticketVisibilityValue = ticketVisibility.getValue();
                }
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing view
                // model or an unset LiveData shows the view rather than hiding it.
                starsVisibility = ViewDataBinding.safeUnbox(ticketVisibilityValue);
            }
            MutableLiveData<String> statusText = null;
            if (!((dirtyFlags & 0x30004L) == 0)) {
                if (viewModel != null) {
                    statusText = viewModel.getStatusText();
                }
                updateLiveDataRegistration(2, statusText);
                if (statusText != null) {
                    subtitleText = statusText.getValue();
                }
            }
            // 0x30408 joins bit 3 and bit 10: the description depends on two fields, so a change
            // to either re-reads both and rebuilds the combined string.
            if (!((dirtyFlags & 0x30408L) == 0)) {
                ObservableField<String> tableLabelText = null;
                ObservableField<String> noteText = null;
                if (viewModel != null) {
                    tableLabelText = viewModel.getTableLabelText();
                    noteText = viewModel.getNoteText();
                }
                updateRegistration(3, tableLabelText);
                updateRegistration(10, noteText);
                String tableLabelTextGet = null;
                if (tableLabelText != null) {
                    tableLabelTextGet = tableLabelText.get();
                }
                String noteTextGet = null;
                if (noteText != null) {
                    noteTextGet = noteText.get();
                }
                // Note text comes first and the table label second, with no separator: note
                // "Window " and label "T4" give "Window T4".
                descriptionText = noteTextGet + tableLabelTextGet;
            }
            if (!((dirtyFlags & 0x30010L) == 0)) {
                MutableLiveData<String> scheduledTimeText = null;
                if (viewModel != null) {
                    scheduledTimeText = viewModel.getScheduledTimeText();
                }
                updateLiveDataRegistration(4, scheduledTimeText);
                if (scheduledTimeText != null) {
                    authorText = scheduledTimeText.getValue();
                }
            }
            if (!((dirtyFlags & 0x30020L) == 0)) {
                MutableLiveData<String> dateText1 = null;
                if (viewModel != null) {
                    dateText1 = viewModel.getDateText();
                }
                updateLiveDataRegistration(5, dateText1);
                if (dateText1 != null) {
                    dateText = dateText1.getValue();
                }
            }
            if (!((dirtyFlags & 0x30040L) == 0)) {
                MutableLiveData<Integer> orderStatusVisibility = null;
                if (viewModel != null) {
                    orderStatusVisibility = viewModel.getOrderStatusVisibility();
                }
                updateLiveDataRegistration(6, orderStatusVisibility);
                Integer orderStatusVisibilityValue = null;
                if (orderStatusVisibility != null) {
                    orderStatusVisibilityValue = orderStatusVisibility.getValue();
                }
                subtitleVisibility = ViewDataBinding.safeUnbox(orderStatusVisibilityValue);
            }
            if (!((dirtyFlags & 0x30080L) == 0)) {
                MutableLiveData<Integer> secondaryVisibility = null;
                if (viewModel != null) {
                    secondaryVisibility = viewModel.getSecondaryVisibility();
                }
                updateLiveDataRegistration(7, secondaryVisibility);
                Integer secondaryVisibilityValue = null;
                if (secondaryVisibility != null) {
                    secondaryVisibilityValue = secondaryVisibility.getValue();
                }
                likesVisibility = ViewDataBinding.safeUnbox(secondaryVisibilityValue);
            }
            if (!((dirtyFlags & 0x30100L) == 0)) {
                ObservableInt addressVisibility = null;
                if (viewModel != null) {
                    addressVisibility = viewModel.getAddressVisibility();
                }
                updateRegistration(8, addressVisibility);
                if (addressVisibility != null) {
                    visibleGetVisibility = addressVisibility.get();
                }
            }
            if (!((dirtyFlags & 0x30200L) == 0)) {
                MutableLiveData<Integer> deliveryVisibility = null;
                if (viewModel != null) {
                    deliveryVisibility = viewModel.getDeliveryVisibility();
                }
                updateLiveDataRegistration(9, deliveryVisibility);
                Integer deliveryVisibilityValue = null;
                if (deliveryVisibility != null) {
                    deliveryVisibilityValue = deliveryVisibility.getValue();
                }
                progressGetVisibility = ViewDataBinding.safeUnbox(deliveryVisibilityValue);
            }
            if (!((dirtyFlags & 0x30800L) == 0)) {
                ObservableField<Float> progress = null;
                if (viewModel != null) {
                    progress = viewModel.getProgress();
                }
                updateRegistration(11, progress);
                Float progressGet = null;
                if (progress != null) {
                    progressGet = progress.get();
                }
                // safeUnbox gives 0.0f for a null Float, so the rating passed on below is 0 when
                // no progress value is set.
                ratingGet = ViewDataBinding.safeUnbox(progressGet);
            }
            if (!((dirtyFlags & 0x31000L) == 0)) {
                ObservableField<String> orderNumberText = null;
                if (viewModel != null) {
                    orderNumberText = viewModel.getOrderNumberText();
                }
                updateRegistration(12, orderNumberText);
                if (orderNumberText != null) {
                    hintText = orderNumberText.get();
                }
            }
            if (!((dirtyFlags & 0x32000L) == 0)) {
                ObservableField<String> line2Text = null;
                if (viewModel != null) {
                    line2Text = viewModel.getLine2Text();
                }
                updateRegistration(13, line2Text);
                if (line2Text != null) {
                    footerText = line2Text.get();
                }
            }
            if (!((dirtyFlags & 0x34000L) == 0)) {
                MutableLiveData<Integer> scheduledTimeVisibility = null;
                if (viewModel != null) {
                    scheduledTimeVisibility = viewModel.getScheduledTimeVisibility();
                }
                updateLiveDataRegistration(14, scheduledTimeVisibility);
                Integer scheduledTimeVisibilityValue = null;
                if (scheduledTimeVisibility != null) {
                    scheduledTimeVisibilityValue = scheduledTimeVisibility.getValue();
                }
                labelGetVisibility = ViewDataBinding.safeUnbox(scheduledTimeVisibilityValue);
            }
            if (!((dirtyFlags & 0x38000L) == 0)) {
                ObservableInt statusVisibility = null;
                if (viewModel != null) {
                    statusVisibility = viewModel.getStatusVisibility();
                }
                updateRegistration(15, statusVisibility);
                if (statusVisibility != null) {
                    selectedGetVisibility = statusVisibility.get();
                }
            }
        }
        // The writes reuse the masks of the compute blocks above; widening a write mask without
        // its compute block would push a default null or 0 into that view.
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, footerText);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.footerText.setVisibility(visibleGetVisibility);
        }
        if ((0x34000L & dirtyFlags) != 0) {
            this.firstIcon.setVisibility(labelGetVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.divider2.setVisibility(progressGetVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // Goes through super because the private rootLayout hides the inherited field; the top
            // view, bindings[0], is never changed here.
            super.rootLayout.setVisibility(starsVisibility);
        }
        if ((0x38000L & dirtyFlags) != 0) {
            this.ratingBar.setVisibility(selectedGetVisibility);
        }
        if ((0x30800L & dirtyFlags) != 0) {
            // The value read from id 11 reaches the rating bar through
            // PriceTextAdapter.setRatingIfChanged rather than a direct setter, while that bar's
            // visibility comes separately from id 15.
            PriceTextAdapter.setRatingIfChanged(this.ratingBar, ratingGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.line1Text, subtitleText);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.line1Text.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            TextViewBindingAdapter.setText(this.line2Text, dateText);
        }
        if ((dirtyFlags & 0x30408L) != 0) {
            // line4Text gets the combined note-and-label string built from ids 3 and 10.
            TextViewBindingAdapter.setText(this.line4Text, descriptionText);
        }
        if ((0x31000L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.line5Text, hintText);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleText);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            TextViewBindingAdapter.setText(this.line6Text, authorText);
        }
        // One value from id 7 drives two views, so secondIcon and line7Text always share the same
        // visibility.
        if ((dirtyFlags & 0x30080L) != 0) {
            this.secondIcon.setVisibility(likesVisibility);
            this.line7Text.setVisibility(likesVisibility);
        }
    }
}
