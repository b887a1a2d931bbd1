/*
 * Binds a layout to a StoreOrderViewModel through nine of its LiveData fields, which drive the
 * text, text colour and visibility of four labels, a linear layout and a bottom divider, and
 * writes edits made in labelTwo back to the model's headerLiveData. setActionState and
 * invalidateAll set dirty bits and ask for a rebind, and each LiveData change comes back through
 * onFieldChange, which sets the bit for its slot. executeBindings takes and clears the flags under
 * the lock, re-registers and reads only the LiveData whose bits are set, and then updates the
 * matching views. Slot numbers, bit values and masks must stay in step across all these methods.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.order.viewmodel.StoreOrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

public class CustomisableProductBinding8 extends ActionCardBinding{
    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7-24 of the bindings array; it is filled once, in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Writes labelTwo edits back to headerLiveData; it is attached to labelTwo only on the
     * full-rebind pass of executeBindings.
     */
    private InverseBindingListener textListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1024; every
     * read and write of it happens under the lock on this.
     */
    private long mDirtyFlags = ((long) -1);
    /**
     * Root view from slot 0; the only thing done to it is clearing its tag.
     */
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    /**
     * Slot 5; its visibility follows contentVisibility, the LiveData in slot 0.
     */
    @NonNull
    private final LinearLayout linearLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 7);
        sViewsWithIds.put(ViewIds.titleText, 8);
        sViewsWithIds.put(ViewIds.iconTwo, 9);
        sViewsWithIds.put(ViewIds.contentLayout, 10);
        sViewsWithIds.put(ViewIds.footerLayout, 11);
        sViewsWithIds.put(ViewIds.cardView, 12);
        sViewsWithIds.put(ViewIds.iconThree, 13);
        sViewsWithIds.put(ViewIds.iconFour, 14);
        sViewsWithIds.put(ViewIds.subtitleText, 15);
        sViewsWithIds.put(ViewIds.itemList, 16);
        sViewsWithIds.put(ViewIds.labelOne, 17);
        sViewsWithIds.put(ViewIds.iconFive, 18);
        sViewsWithIds.put(ViewIds.labelTwo, 19);
        sViewsWithIds.put(ViewIds.labelThree, 20);
        sViewsWithIds.put(ViewIds.labelFour, 21);
        sViewsWithIds.put(ViewIds.primaryButton, 22);
        sViewsWithIds.put(ViewIds.secondaryButton, 23);
        sViewsWithIds.put(ViewIds.iconSix, 24);
    }

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array (indices 0-24), placing
     * the id-mapped views at the slots given by sViewsWithIds.
     */
    public CustomisableProductBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to the type the parent constructor expects, then builds the text listener,
     * clears view tags, tags the root and schedules the first bind, in that order.
     */
    private CustomisableProductBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count and matches localFieldIds 0-8 in onFieldChange and
        // updateLiveDataRegistration. The array indices must line up with sViewsWithIds and the layout
        // tags, or the casts fail.
        super(bindingComponent, root, 9, (TextView) bindings[15], (View) bindings[7], (ImageView) bindings[14], (CardView) bindings[12], (TextView) bindings[17], (MaterialButton) bindings[22], (ImageView) bindings[13], (ConstraintLayout) bindings[11], (ImageView) bindings[18], (MaterialButton) bindings[23], (TextView) bindings[20], (ImageView) bindings[24], (TextView) bindings[6], (ImageView) bindings[9], (TextView) bindings[19], (RecyclerView) bindings[16], (TextView) bindings[21], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (ConstraintLayout) bindings[10], (TextView) bindings[8], (View) bindings[3]);
        // Reads actionState when an edit happens, not when it is created, so it always writes to
        // whichever model setActionState stored last.
        this.textListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String text = TextViewBindingAdapter.getTextString(CustomisableProductBinding8.this.labelTwo);
                StoreOrderViewModel viewModel = CustomisableProductBinding8.this.actionState;
                // An edit made while no model is set, or while its headerLiveData is null, is
                // dropped.
                if (viewModel != null) {
                    MutableLiveData<String> headerLiveData = viewModel.headerLiveData;
                    if (headerLiveData != null) {
                        // setValue reaches this binding's slot 3 registration, which sets bit 8
                        // and rebinds labelTwo with the same text.
                        headerLiveData.setValue(text);
                    }
                }
            }
        };
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[5];
        this.linearLayout.setTag(null);
        this.labelTwo.setTag(null);
        this.labelFive.setTag(null);
        this.labelSix.setTag(null);
        this.labelSeven.setTag(null);
        this.bottomDivider.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Sets 1024 and requests the first rebind, so every section of executeBindings runs once.
        invalidateAll();
    }

    /**
     * Slot 0, registered with contentVisibility; sets bit 1. Each of the nine handlers ignores its
     * LiveData argument and reacts only to a value change: it ORs in its slot's bit and returns
     * true so the base class requests a rebind. For any other fieldId it returns false and leaves
     * the flags alone.
     */
    private boolean onChangeViewModelPrice(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        // Pairs with the locked snapshot-and-reset in executeBindings, so a bit set while a rebind
        // is running is kept for the next pass.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 3, registered with headerLiveData; sets bit 8.
     */
    private boolean onChangeViewModelSubtitle(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 6, registered with priceVisibility; sets bit 64.
     */
    private boolean onChangeViewModelStock(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 2, registered with timeVisibility; sets bit 4.
     */
    private boolean onChangeViewModelQuantity(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 7, registered with timeRangeText; sets bit 128.
     */
    private boolean onChangeViewModelNote(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Slot 8, registered with infoVisibility; sets bit 256.
     */
    private boolean onChangeViewModelTotal(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 5, registered with iconColor; sets bit 32.
     */
    private boolean onChangeViewModelDiscount(MutableLiveData<Integer> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 4, registered with timeSlotText; sets bit 16.
     */
    private boolean onChangeViewModelDescription(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 1, registered with distanceText; sets bit 2.
     */
    private boolean onChangeViewModelName(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != BindingVariables.value) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * True while any bit is set, including the 1024 left by the constructor, until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags rather than ORing into them: 1024 alone is enough, because every mask in
     * executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1024;
        }
        requestRebind();
    }

    /**
     * Accepts only BindingVariables.actionState; any other id returns false and stores nothing. A
     * non-null value that is not a StoreOrderViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.actionState == variableId) {
            setActionState((StoreOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Case n sets bit 1<<n except where
        // the handlers differ; the bits must match the masks in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrice((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelName((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelQuantity((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelSubtitle((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelDescription((MutableLiveData) object, fieldId);
            case 5:
                return onChangeViewModelDiscount((MutableLiveData) object, fieldId);
            case 6:
                return onChangeViewModelStock((MutableLiveData) object, fieldId);
            case 7:
                return onChangeViewModelNote((MutableLiveData) object, fieldId);
            case 8:
                return onChangeViewModelTotal((MutableLiveData) object, fieldId);
            // Slots above 8 are never registered, so they report no change.
            default:
                return false;
        }
    }

    @Override
    public void setActionState(@Nullable StoreOrderViewModel ActionState) {
        // Stored before bit 512 is set, so the rebind that follows reads the new model.
        this.actionState = ActionState;
        synchronized (this) {
            // Bit 512 is in all nine section masks, so every LiveData slot is re-registered
            // against the new model, or cleared when the model is null.
            this.mDirtyFlags |= 512;
        }
        // Tells this binding's property-change observers that actionState changed.
        notifyPropertyChanged(BindingVariables.actionState);
        // Schedules a rebind instead of binding at once.
        super.requestRebind();
    }

    /**
     * Runs on a rebind requested by setActionState, invalidateAll or a LiveData change, and
     * updates only the views whose masks meet the snapshot of dirty bits.
     */
    @Override
    protected void executeBindings() {
        int contentVisibilityInt;
        String descLiveData;
        int refernce;
        String refernce2;
        String countString;
        int headerTitleLiveData;
        int priceVisibilityInt;
        String timeRangeTextValue;
        int infoVisibilityInt;
        long dirtyFlags;
        // Takes and clears the flags in one locked step; bits set after this go to the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so every section below uses the same model.
        StoreOrderViewModel ActionState = this.actionState;
        // Bits 0-8 mark the observed LiveData fields, 512 the view model, 1024 the first pass.
        if ((2047 & dirtyFlags) != 0) {
            // Each mask is 1024|512|(1<<n): 1537 = 1024+512+1 for slot 0, up to 1792 =
            // 1024+512+256 for slot 8. Example: a change in distanceText gives flags 2; 2 & 1538
            // is 2, so only the slot 1 section and the labelSix text update run, while 2 & 1537 is
            // 0 and linearLayout is left alone.
            if ((dirtyFlags & 1537) != 0) {
                LiveData<Integer> contentVisibility;
                if (ActionState != null) {
                    contentVisibility = ActionState.contentVisibility;
                } else {
                    contentVisibility = null;
                }
                // Registers this LiveData in slot 0 so its changes come back through
                // onFieldChange(0); with a null model the slot gets null and its former LiveData
                // is no longer observed.
                updateLiveDataRegistration(0, contentVisibility);
                // safeUnbox turns a null LiveData or a null value into 0, which as a visibility is
                // View.VISIBLE.
                contentVisibilityInt = safeUnbox(contentVisibility != null ? (Integer) contentVisibility.getValue() : null);
            } else {
                contentVisibilityInt = 0;
            }
            if ((dirtyFlags & 1538) != 0) {
                LiveData<String> distanceText;
                if (ActionState != null) {
                    distanceText = ActionState.distanceText;
                } else {
                    distanceText = null;
                }
                updateLiveDataRegistration(1, distanceText);
                if (distanceText != null) {
                    descLiveData = (String) distanceText.getValue();
                } else {
                    descLiveData = null;
                }
            } else {
                descLiveData = null;
            }
            if ((dirtyFlags & 1540) != 0) {
                LiveData<Integer> timeVisibility;
                if (ActionState != null) {
                    timeVisibility = ActionState.timeVisibility;
                } else {
                    timeVisibility = null;
                }
                updateLiveDataRegistration(2, timeVisibility);
                refernce = safeUnbox(timeVisibility != null ? (Integer) timeVisibility.getValue() : null);
            } else {
                refernce = 0;
            }
            if ((dirtyFlags & 1544) != 0) {

                LiveData<String> headerLiveData;
                if (ActionState != null) {
                    headerLiveData = ActionState.headerLiveData;
                } else {
                    headerLiveData = null;
                }
                // textListener also writes to this LiveData, so edits in labelTwo come back here
                // through onFieldChange(3).
                updateLiveDataRegistration(3, headerLiveData);
                if (headerLiveData != null) {
                    refernce2 = (String) headerLiveData.getValue();
                } else {
                    refernce2 = null;
                }
            } else {
                refernce2 = null;
            }
            if ((dirtyFlags & 1552) != 0) {
                LiveData<String> timeSlotText;
                if (ActionState != null) {
                    timeSlotText = ActionState.timeSlotText;
                } else {
                    timeSlotText = null;
                }
                updateLiveDataRegistration(4, timeSlotText);
                if (timeSlotText != null) {
                    countString = (String) timeSlotText.getValue();
                } else {
                    countString = null;
                }
            } else {
                countString = null;
            }
            if ((dirtyFlags & 1568) != 0) {
                LiveData<Integer> iconColor;
                if (ActionState != null) {
                    iconColor = ActionState.iconColor;
                } else {
                    iconColor = null;
                }
                updateLiveDataRegistration(5, iconColor);
                // Holds iconColor's value, which becomes labelFive's text colour below; a null
                // value gives 0, which as a colour is fully transparent.
                headerTitleLiveData = safeUnbox(iconColor != null ? (Integer) iconColor.getValue() : null);
            } else {
                headerTitleLiveData = 0;
            }
            if ((dirtyFlags & 1600) != 0) {
                LiveData<Integer> priceVisibility;
                if (ActionState != null) {
                    priceVisibility = ActionState.priceVisibility;
                } else {
                    priceVisibility = null;
                }
                updateLiveDataRegistration(6, priceVisibility);
                priceVisibilityInt = safeUnbox(priceVisibility != null ? (Integer) priceVisibility.getValue() : null);
            } else {
                priceVisibilityInt = 0;
            }
            if ((dirtyFlags & 1664) != 0) {
                LiveData<String> timeRangeText;
                if (ActionState != null) {
                    timeRangeText = ActionState.timeRangeText;
                } else {
                    timeRangeText = null;
                }
                updateLiveDataRegistration(7, timeRangeText);
                if (timeRangeText != null) {
                    timeRangeTextValue = (String) timeRangeText.getValue();
                } else {
                    timeRangeTextValue = null;
                }
            } else {
                timeRangeTextValue = null;
            }
            if ((dirtyFlags & 1792) != 0) {
                LiveData<Integer> infoVisibility;
                if (ActionState != null) {
                    infoVisibility = ActionState.infoVisibility;
                } else {
                    infoVisibility = null;
                }
                updateLiveDataRegistration(8, infoVisibility);
                infoVisibilityInt = safeUnbox(infoVisibility != null ? (Integer) infoVisibility.getValue() : null);
            } else {
                infoVisibilityInt = 0;
            }
        } else {
            // Reached only when none of bits 0-10 is set. These defaults only satisfy definite
            // assignment: every view update below tests a mask within 2047, so none of them runs.
            refernce2 = null;
            countString = null;
            descLiveData = null;
            contentVisibilityInt = 0;
            timeRangeTextValue = null;
            refernce = 0;
            headerTitleLiveData = 0;
            priceVisibilityInt = 0;
            infoVisibilityInt = 0;
        }
        // Each view update reuses its section's mask, so a view is touched only when its source
        // was re-read in this pass.
        if ((dirtyFlags & 1537) != 0) {
            this.linearLayout.setVisibility(contentVisibilityInt);
        }
        if ((dirtyFlags & 1544) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text, so echoing an edit back from
            // headerLiveData does not set the text again or start another round through
            // textListener.
            TextViewBindingAdapter.setText(this.labelTwo, refernce2);
        }
        // Runs only on the full-rebind pass; setActionState sets 512 but not 1024, so a new model
        // keeps the existing watcher, which reads actionState itself at each edit.
        if ((1024 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.labelTwo, null, null, null, this.textListener);
        }
        if ((1552 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelFive, countString);
        }
        if ((1568 & dirtyFlags) != 0) {
            this.labelFive.setTextColor(headerTitleLiveData);
        }
        if ((1538 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelSix, descLiveData);
        }
        if ((1600 & dirtyFlags) != 0) {
            this.labelSix.setVisibility(priceVisibilityInt);
        }
        if ((1664 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.labelSeven, timeRangeTextValue);
        }
        if ((1792 & dirtyFlags) != 0) {
            this.labelSeven.setVisibility(infoVisibilityInt);
        }
        // bottomDivider's visibility comes from timeVisibility, the LiveData in slot 2.
        if ((dirtyFlags & 1540) != 0) {
            this.bottomDivider.setVisibility(refernce);
        }
    }
}
