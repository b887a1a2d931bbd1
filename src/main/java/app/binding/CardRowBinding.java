/*
 * Binds one cart product row: the observable fields of a CartItemProductViewModel are pushed into
 * the views that ItemCardBinding holds, and two check boxes push user toggles back into the model.
 * Each of 25 observable fields has a local id from 0 to 24 and a matching bit in mDirtyFlags, and
 * setItem and invalidateAll set two further bits that mark every field dirty. A change
 * notification or setItem only sets bits and asks for a rebind. executeBindings later takes and
 * clears the bits under the same lock, re-reads just the dirty fields, re-registers listeners on
 * them and writes the results to the views. The constructor runs mapBindings first and
 * invalidateAll last, so the first pass installs the check box listeners and fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.cart.viewmodel.CartItemProductViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

/**
 * Only contentRoot and headerContainer are declared here; the other views and the item variable
 * are fields of ItemCardBinding, filled through the super constructor call in the private
 * constructor.
 */
public class CardRowBinding extends ItemCardBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression, found by their id
        sViewsWithIds = new SparseIntArray();
        // Slots 39 to 59 follow the tagged slots 0 to 38, which is why mapBindings is told there
        // are 60 views; a new entry here needs a free slot and a larger count.
        sViewsWithIds.put(ViewIds.topLayout, 39);
        sViewsWithIds.put(ViewIds.bottomLayout, 40);
        sViewsWithIds.put(ViewIds.badgeContainer, 41);
        sViewsWithIds.put(ViewIds.labelText, 42);
        sViewsWithIds.put(ViewIds.hintText, 43);
        sViewsWithIds.put(ViewIds.noteText, 44);
        sViewsWithIds.put(ViewIds.captionText, 45);
        sViewsWithIds.put(ViewIds.summaryText, 46);
        sViewsWithIds.put(ViewIds.detailsLayout, 47);
        sViewsWithIds.put(ViewIds.card, 48);
        sViewsWithIds.put(ViewIds.cardContent, 49);
        sViewsWithIds.put(ViewIds.headerText, 50);
        sViewsWithIds.put(ViewIds.infoText, 51);
        sViewsWithIds.put(ViewIds.valueText, 52);
        sViewsWithIds.put(ViewIds.recyclerView, 53);
        sViewsWithIds.put(ViewIds.unitText, 54);
        sViewsWithIds.put(ViewIds.descriptionText, 55);
        sViewsWithIds.put(ViewIds.buttonsLayout, 56);
        sViewsWithIds.put(ViewIds.controlsLayout, 57);
        sViewsWithIds.put(ViewIds.footerText, 58);
        sViewsWithIds.put(ViewIds.divider, 59);
    }

    /**
     * Inverse binding for selectCheckBox: a user toggle is written back into item.getSelectedFlag().
     * When item or its selected field is null, the toggle is dropped and the model is left
     * unchanged.
     */
    private InverseBindingListener selectCheckBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = selectCheckBox.isChecked();
            // The item is read from the field at toggle time, so the listener follows setItem
            // without being reattached.
            CartItemProductViewModel item = CardRowBinding.this.item;
            if (item != null) {
                ObservableBoolean selected = item.getSelectedFlag();
                if (selected != null) {
                    // ObservableBoolean notifies only when the value actually differs; a real
                    // change comes back through onFieldChange case 6 as bit 0x40 and triggers a
                    // rebind.
                    selected.set(isChecked);
                }
            }
        }
    };
    /**
     * favoriteCheckBox writes into the same item.getSelectedFlag() field as selectCheckBox, not a
     * separate favorite field. Checking either box therefore re-checks both on the next rebind
     * through bit 0x40.
     */
    private InverseBindingListener favoriteCheckBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean isChecked = favoriteCheckBox.isChecked();
            CartItemProductViewModel item = CardRowBinding.this.item;
            if (item != null) {
                ObservableBoolean selected = item.getSelectedFlag();
                if (selected != null) {
                    selected.set(isChecked);
                }
            }
        }
    };
    /**
     * One bit per reason to rebind. Bits 0x1 to 0x1000000 are the 25 observable fields by local id
     * (bit = 1 << id), 0x2000000 means setItem was called and 0x4000000 means invalidateAll.
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass.
     * Every read and write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the mapped array, the root view; it is stored only so its lookup tag can be
     * cleared in the constructor.
     */
    @NonNull
    private final ConstraintLayout contentRoot;
    /**
     * Slot 1; unlike contentRoot it is also bound, sharing the header visibility with tagLayout
     * and extraText13.
     */
    @NonNull
    private final ConstraintLayout headerContainer;

    /**
     * Entry point for an already inflated root: mapBindings walks root and returns the 60-slot
     * array that the private constructor casts into typed views.
     */
    public CardRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    /**
     * Any set bit counts as pending, whether the initial -1 or a bit left by a change notification
     * that executeBindings has not yet consumed.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000000 alone is enough, because every read and write
            // mask in executeBindings includes it, so all values are recomputed and the check box
            // listeners are attached again.
            mDirtyFlags = 67108864L;
        }
        // Schedules executeBindings; without it the dirty bit would wait until something else
        // asked for a rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((CartItemProductViewModel) variable);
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
                return onChangeItemTextAlignment((ObservableField<Integer>) object, fieldId);
            case 1:
                return onChangeItemName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeItemTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeItemCloseClickable((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeItemCategoryVisibility((ObservableField<Integer>) object, fieldId);
            case 5:
                return onChangeItemHeaderVisibility((ObservableField<Integer>) object, fieldId);
            case 6:
                return onChangeItemSelected((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeItemEditAlpha((ObservableField<Float>) object, fieldId);
            case 8:
                return onChangeItemFavoriteAlpha((ObservableField<Float>) object, fieldId);
            case 9:
                return onChangeItemDetailText((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeItemEditClickable((ObservableField<Boolean>) object, fieldId);
            case 11:
                return onChangeItemMenuClickable((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeItemCount((ObservableField<Integer>) object, fieldId);
            case 13:
                return onChangeItemFoodType((ObservableField<String>) object, fieldId);
            case 14:
                return onChangeItemProgressVisibility((ObservableInt) object, fieldId);
            case 15:
                return onChangeItemFavoriteClickable((ObservableField<Boolean>) object, fieldId);
            case 16:
                return onChangeItemNote((ObservableField<String>) object, fieldId);
            case 17:
                return onChangeItemLabel((ObservableField<String>) object, fieldId);
            case 18:
                return onChangeItemSideVisibility((ObservableInt) object, fieldId);
            case 19:
                return onChangeItemActionsVisibility((ObservableField<Integer>) object, fieldId);
            case 20:
                return onChangeItemMenuAlpha((ObservableField<Float>) object, fieldId);
            case 21:
                return onChangeItemAvatarVisibility((ObservableField<Integer>) object, fieldId);
            case 22:
                return onChangeItemLabelVisibility((ObservableField<Integer>) object, fieldId);
            case 23:
                return onChangeItemNoteVisibility((ObservableField<Integer>) object, fieldId);
            case 24:
                return onChangeItemStatusMessage((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 24 are never registered by this class, so they mark nothing and need no
        // rebind.
        return false;
    }

    /**
     * Local id 0 maps to bit 0x1. Like every handler below, only a whole-object notification
     * (_all) sets the bit; a notification naming a specific property id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeItemTextAlignment(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCloseClickable(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCategoryVisibility(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeaderVisibility(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is also the path a check box toggle takes: either inverse listener sets the
     * selected flag, which notifies here.
     */
    private boolean onChangeItemSelected(ObservableBoolean observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEditAlpha(ObservableField<Float> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFavoriteAlpha(ObservableField<Float> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEditClickable(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMenuClickable(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 maps to bit 0x1000; once set, executeBindings re-reads the available count and
     * rewrites countText and ratingText.
     */
    private boolean onChangeItemCount(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFoodType(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemProgressVisibility(ObservableInt observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFavoriteClickable(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNote(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabel(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSideVisibility(ObservableInt observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActionsVisibility(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMenuAlpha(ObservableField<Float> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAvatarVisibility(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabelVisibility(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNoteVisibility(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last field id, 24, takes bit 0x1000000. The next two bits belong to setItem and
     * invalidateAll, so adding a field means moving those bits and every mask that contains them.
     */
    private boolean onChangeItemStatusMessage(ObservableField<String> observableField, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CartItemProductViewModel item) {
        this.item = item;
        synchronized (this) {
            // 0x2000000 is part of every per-field mask, so all 25 values are re-read from the new
            // item; the listener-install bit is not set.
            mDirtyFlags |= 0x2000000L;
        }
        // Notifies observers of this binding itself that the item variable changed, separately
        // from the view update.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being updated sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CartItemProductViewModel item = this.item;
        // Only menuAlpha is initialised here because its dirty branch below has no else; the start
        // value keeps it definitely assigned.
        float menuAlpha = 0.0F;
        boolean selected;
        int textAlignment;
        float favoriteAlpha;
        String title;
        float editAlpha;
        String detailText;
        boolean menuClickable;
        String countString;
        boolean favoriteClickable;
        boolean editClickable;
        int progressVisibility;
        int sideVisibility;
        int actionsVisibility;
        int avatarVisibility;
        String foodType;
        int headerVisibility;
        int categoryVisibility;
        boolean closeClickable;
        String label;
        int labelVisibility;
        String statusMessage;
        String name;
        String note;
        int noteVisibility;
        // 0x7ffffff covers all 27 bits; when none is set the else branch only assigns defaults and
        // no later block touches a view.
        if ((dirtyFlags & 0x7ffffffL) != 0) {
            // Each mask is the field's own bit plus 0x2000000 and 0x4000000; for example 0x6000001
            // = 0x4000000 | 0x2000000 | 0x1, so the line count is re-read when it changes, when a
            // new item is set or on a full invalidation.
            if ((dirtyFlags & 0x6000001L) != 0) {
                // This value becomes extraText2's text alignment in the write phase.
                ObservableField<Integer> textAlignmentField = (item != null) ? item.getLineCount() : null;
                // Registers this binding on the current field under local id 0 and drops the
                // listener on whatever field was previously registered under that id, so a
                // replaced item stops driving the row.
                updateRegistration(0, textAlignmentField);
                // A null item or null field gives null here, which safeUnbox turns into 0.
                textAlignment = ViewDataBinding.safeUnbox(textAlignmentField != null ? textAlignmentField.get() : null);
            } else {
                textAlignment = 0;
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                ObservableField<String> nameField = (item != null) ? item.getProductName() : null;
                updateRegistration(1, nameField);
                name = (nameField != null) ? nameField.get() : null;
            } else {
                name = null;
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                // titleText and subtitleText both show item.quantity, read as a public field
                // rather than through a getter.
                ObservableField<String> titleField = (item != null) ? item.quantity : null;
                updateRegistration(2, titleField);
                title = (titleField != null) ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                ObservableBoolean closeClickableField = (item != null) ? item.getCartEnabled() : null;
                updateRegistration(3, closeClickableField);
                // ObservableBoolean has a primitive value, so only a missing item or field falls
                // back to false.
                closeClickable = (closeClickableField != null) ? closeClickableField.get() : false;
            } else {
                closeClickable = false;
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                ObservableField<Integer> categoryVisibilityField = (item != null) ? item.getQuantityIndex() : null;
                updateRegistration(4, categoryVisibilityField);
                // A null item or field unboxes to 0, which setVisibility treats as View.VISIBLE,
                // so these views show when there is no item.
                categoryVisibility = ViewDataBinding.safeUnbox(categoryVisibilityField != null ? categoryVisibilityField.get() : null);
            } else {
                categoryVisibility = 0;
            }
            if ((dirtyFlags & 0x6000020L) != 0) {
                ObservableField<Integer> headerVisibilityField = (item != null) ? item.getCountVisibility() : null;
                updateRegistration(5, headerVisibilityField);
                headerVisibility = ViewDataBinding.safeUnbox(headerVisibilityField != null ? headerVisibilityField.get() : null);
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                ObservableBoolean selectedField = (item != null) ? item.getSelectedFlag() : null;
                // Local id 6 is the same flag the two inverse listeners write, so a toggle from
                // either box loops back here as bit 0x40.
                updateRegistration(6, selectedField);
                selected = (selectedField != null) ? selectedField.get() : false;
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                ObservableField<Float> editAlphaField = (item != null) ? item.getAlphaPrimary() : null;
                updateRegistration(7, editAlphaField);
                editAlpha = ViewDataBinding.safeUnbox(editAlphaField != null ? editAlphaField.get() : null);
            } else {
                editAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                ObservableField<Float> favoriteAlphaField = (item != null) ? item.getAlphaSecondary() : null;
                updateRegistration(8, favoriteAlphaField);
                favoriteAlpha = ViewDataBinding.safeUnbox(favoriteAlphaField != null ? favoriteAlphaField.get() : null);
            } else {
                favoriteAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                ObservableField<String> detailTextField = (item != null) ? item.getItemDetailsText() : null;
                updateRegistration(9, detailTextField);
                detailText = (detailTextField != null) ? detailTextField.get() : null;
            } else {
                detailText = null;
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                ObservableField<Boolean> editClickableField = (item != null) ? item.getPlusEnabled() : null;
                updateRegistration(10, editClickableField);
                editClickable = ViewDataBinding.safeUnbox(editClickableField != null ? editClickableField.get() : null);
            } else {
                editClickable = false;
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                ObservableField<Boolean> menuClickableField = (item != null) ? item.getAddEnabled() : null;
                updateRegistration(11, menuClickableField);
                menuClickable = ViewDataBinding.safeUnbox(menuClickableField != null ? menuClickableField.get() : null);
            } else {
                menuClickable = false;
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                ObservableField<Integer> countField = (item != null) ? item.getAvailableCount() : null;
                updateRegistration(12, countField);
                // The count is shown as text: a value of 3 becomes "3", and a null item or field
                // unboxes to 0 and shows "0".
                countString = String.valueOf(ViewDataBinding.safeUnbox(countField != null ? countField.get() : null));
            } else {
                countString = null;
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                // vegTypeText is read as a public field and passed unchanged to the icon setter in
                // the write phase.
                ObservableField<String> foodTypeField = (item != null) ? item.vegTypeText : null;
                updateRegistration(13, foodTypeField);
                foodType = (foodTypeField != null) ? foodTypeField.get() : null;
            } else {
                foodType = null;
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                ObservableInt progressVisibilityField = (item != null) ? item.getErrorVisibility() : null;
                updateRegistration(14, progressVisibilityField);
                // 0 is View.VISIBLE, so with no item both progress views are shown.
                progressVisibility = (progressVisibilityField != null) ? progressVisibilityField.get() : 0;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                ObservableField<Boolean> favoriteClickableField = (item != null) ? item.getMinusEnabled() : null;
                updateRegistration(15, favoriteClickableField);
                favoriteClickable = ViewDataBinding.safeUnbox(favoriteClickableField != null ? favoriteClickableField.get() : null);
            } else {
                favoriteClickable = false;
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                ObservableField<String> noteField = (item != null) ? item.getVariantText() : null;
                updateRegistration(16, noteField);
                note = (noteField != null) ? noteField.get() : null;
            } else {
                note = null;
            }
            if ((dirtyFlags & 0x6020000L) != 0) {
                ObservableField<String> labelField = (item != null) ? item.getOriginalPriceText() : null;
                updateRegistration(17, labelField);
                label = (labelField != null) ? labelField.get() : null;
            } else {
                label = null;
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                ObservableInt sideVisibilityField = (item != null) ? item.getAddButtonVisibility() : null;
                updateRegistration(18, sideVisibilityField);
                sideVisibility = (sideVisibilityField != null) ? sideVisibilityField.get() : 0;
            } else {
                sideVisibility = 0;
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                ObservableField<Integer> actionsVisibilityField = (item != null) ? item.getItemVisibility() : null;
                updateRegistration(19, actionsVisibilityField);
                actionsVisibility = ViewDataBinding.safeUnbox(actionsVisibilityField != null ? actionsVisibilityField.get() : null);
            } else {
                actionsVisibility = 0;
            }
            // No else: when clean, menuAlpha keeps its 0.0F start value, which no view receives
            // because the matching write uses the same mask.
            if ((dirtyFlags & 0x6100000L) != 0) {
                ObservableField<Float> menuAlphaField = (item != null) ? item.getOpacity() : null;
                updateRegistration(20, menuAlphaField);
                menuAlpha = ViewDataBinding.safeUnbox(menuAlphaField != null ? menuAlphaField.get() : null);
            }
            if ((dirtyFlags & 0x6200000L) != 0) {
                ObservableField<Integer> avatarVisibilityField = (item != null) ? item.getTypeIconVisibility() : null;
                updateRegistration(21, avatarVisibilityField);
                avatarVisibility = ViewDataBinding.safeUnbox(avatarVisibilityField != null ? avatarVisibilityField.get() : null);
            } else {
                avatarVisibility = 0;
            }
            if ((dirtyFlags & 0x6400000L) != 0) {
                ObservableField<Integer> labelVisibilityField = (item != null) ? item.getStockVisibility() : null;
                updateRegistration(22, labelVisibilityField);
                labelVisibility = ViewDataBinding.safeUnbox(labelVisibilityField != null ? labelVisibilityField.get() : null);
            } else {
                labelVisibility = 0;
            }
            if ((dirtyFlags & 0x6800000L) != 0) {
                ObservableField<Integer> noteVisibilityField = (item != null) ? item.getVariantVisibility() : null;
                updateRegistration(23, noteVisibilityField);
                noteVisibility = ViewDataBinding.safeUnbox(noteVisibilityField != null ? noteVisibilityField.get() : null);
            } else {
                noteVisibility = 0;
            }
            // 0x7000000 is 0x1000000 for local id 24 plus the two whole-item bits; it looks unlike
            // the other masks only because id 24 sits right below them.
            if ((dirtyFlags & 0x7000000L) != 0) {
                ObservableField<String> statusMessageField = (item != null) ? item.getMessageText() : null;
                updateRegistration(24, statusMessageField);
                statusMessage = (statusMessageField != null) ? statusMessageField.get() : null;
            } else {
                statusMessage = null;
            }
        } else {
            favoriteAlpha = 0.0F;
            editAlpha = 0.0F;
            menuAlpha = 0.0F;
            countString = null;
            foodType = null;
            title = null;
            favoriteClickable = false;
            actionsVisibility = 0;
            progressVisibility = 0;
            sideVisibility = 0;
            selected = false;
            editClickable = false;
            menuClickable = false;
            detailText = null;
            note = null;
            statusMessage = null;
            label = null;
            closeClickable = false;
            categoryVisibility = 0;
            headerVisibility = 0;
            avatarVisibility = 0;
            textAlignment = 0;
            labelVisibility = 0;
            name = null;
            noteVisibility = 0;
        }
        // Write phase: each block pushes one value to the pair or group of views that share it.
        // Here favoriteButton and shareButton both take item.getMinusEnabled().
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.favoriteButton.setClickable(favoriteClickable);
            this.shareButton.setClickable(favoriteClickable);
        }
        if ((dirtyFlags & 0x6000100L) != 0) {
            // setAlpha needs API 11; on an older build the alpha change is skipped and is not
            // applied later.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.favoriteButton.setAlpha(favoriteAlpha);
                this.shareButton.setAlpha(favoriteAlpha);
            }
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            // actionsLayout and footerLayout both follow item.getItemVisibility().
            this.actionsLayout.setVisibility(actionsVisibility);
            this.footerLayout.setVisibility(actionsVisibility);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
            this.secondaryProgress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, title);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            // Both boxes show the one selected flag. CompoundButtonBindingAdapter.setChecked
            // leaves a box alone when it already has the value, which stops the write-back from
            // the inverse listeners from looping.
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, selected);
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, selected);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers;
        // setItem does not reattach them, and none is needed because each listener reads this.item
        // when it fires.
        if ((dirtyFlags & 0x4000000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, selectCheckBoxCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.favoriteCheckBox, null, favoriteCheckBoxCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            // leftLayout and rightLayout follow item.getAddButtonVisibility(), an ObservableInt,
            // so no unboxing is involved.
            this.leftLayout.setVisibility(sideVisibility);
            this.rightLayout.setVisibility(sideVisibility);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // editButton and deleteButton share the alpha from getAlphaPrimary() and, in the
                // next block, the clickable state from getPlusEnabled().
                this.editButton.setAlpha(editAlpha);
                this.deleteButton.setAlpha(editAlpha);
            }
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            this.editButton.setClickable(editClickable);
            this.deleteButton.setClickable(editClickable);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countString);
            TextViewBindingAdapter.setText(this.ratingText, countString);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // menuButton and moreButton take their alpha from getOpacity() and their clickable
                // state from getAddEnabled() in the next block.
                this.menuButton.setAlpha(menuAlpha);
                this.moreButton.setAlpha(menuAlpha);
            }
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            this.menuButton.setClickable(menuClickable);
            this.moreButton.setClickable(menuClickable);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            // The icon choice is delegated to the static CartItemProductViewModel.setFoodTypeIcon,
            // once per image view, with the raw vegTypeText value, which is null when there is no
            // item.
            CartItemProductViewModel.setFoodTypeIcon(this.thumbnail, foodType);
            CartItemProductViewModel.setFoodTypeIcon(this.avatar, foodType);
        }
        if ((dirtyFlags & 0x6200000L) != 0) {
            // avatar takes its image from the food type above but its visibility from a separate
            // field, so the two update independently.
            this.avatar.setVisibility(avatarVisibility);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            // headerContainer is the one bound view held by this class itself; it shares the count
            // visibility with tagLayout and extraText13.
            this.headerContainer.setVisibility(headerVisibility);
            this.tagLayout.setVisibility(headerVisibility);
            this.extraText13.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            // extraText12 gets its visibility here from the quantity index and its text from the
            // detail field in the last block, so a change to either touches it.
            this.categoryText.setVisibility(categoryVisibility);
            this.extraText12.setVisibility(categoryVisibility);
            this.extraText19.setVisibility(categoryVisibility);
        }
        if ((dirtyFlags & 0x6000008L) != 0) {
            this.closeButton.setClickable(closeClickable);
            this.expandButton.setClickable(closeClickable);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            // extraText2 is driven by three fields: label text here, alignment from the line count
            // and visibility from the stock field below.
            TextViewBindingAdapter.setText(this.extraText2, label);
            TextViewBindingAdapter.setText(this.extraText10, label);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            // setTextAlignment needs API 17; older builds keep whatever alignment the view already
            // has.
            if (ViewDataBinding.getBuildSdkInt() >= 17) {
                this.extraText2.setTextAlignment(textAlignment);
            }
        }
        if ((dirtyFlags & 0x6400000L) != 0) {
            this.extraText2.setVisibility(labelVisibility);
            this.extraText10.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            // The message goes to four text views at once; a change on local id 24 alone is enough
            // to refresh all four.
            TextViewBindingAdapter.setText(this.extraText3, statusMessage);
            TextViewBindingAdapter.setText(this.extraText7, statusMessage);
            TextViewBindingAdapter.setText(this.extraText11, statusMessage);
            TextViewBindingAdapter.setText(this.extraText15, statusMessage);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            // extraText6 and extraText14 both show the product name.
            TextViewBindingAdapter.setText(this.extraText6, name);
            TextViewBindingAdapter.setText(this.extraText14, name);
        }
        if ((dirtyFlags & 0x6010000L) != 0) {
            TextViewBindingAdapter.setText(this.extraText9, note);
            TextViewBindingAdapter.setText(this.extraText17, note);
        }
        if ((dirtyFlags & 0x6800000L) != 0) {
            // extraText9 and extraText17 take their text and visibility from two separate fields,
            // so each can change without the other.
            this.extraText9.setVisibility(noteVisibility);
            this.extraText17.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            // extraText12 is the only view written singly in this phase, and the detail text is
            // its only source of text.
            TextViewBindingAdapter.setText(this.extraText12, detailText);
        }
    }

    private CardRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each mapped slot into a typed view field of ItemCardBinding, in the order the
        // super constructor takes them; 25 is the number of local observable ids, matching cases 0
        // to 24 of onFieldChange. A slot index here must agree with the layout and with
        // sViewsWithIds, or a cast fails with ClassCastException or a field holds the wrong view.
        super(bindingComponent, root, 25
            , (ImageButton) bindings[19], (ImageButton) bindings[35], (View) bindings[59], (MaterialCardView) bindings[48], (LinearLayout) bindings[16]
            , (ProgressBar) bindings[20], (LinearLayout) bindings[57], (LinearLayout) bindings[32], (ProgressBar) bindings[36], (TextView) bindings[34]
            , (TextView) bindings[18], (CheckBox) bindings[26], (CheckBox) bindings[10], (ConstraintLayout) bindings[49], (TextView) bindings[50]
            , (RecyclerView) bindings[53], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[40], (TextView) bindings[45], (ImageButton) bindings[14], (ImageButton) bindings[28], (TextView) bindings[29]
            , (LinearLayout) bindings[56], (TextView) bindings[13], (LinearLayout) bindings[47], (ImageButton) bindings[12], (ImageButton) bindings[30]
            , (LinearLayoutCompat) bindings[41], (ImageView) bindings[21], (ImageView) bindings[2], (TextView) bindings[43], (TextView) bindings[44]
            , (TextView) bindings[6], (ImageButton) bindings[17], (LinearLayout) bindings[37], (ImageButton) bindings[33], (TextView) bindings[58]
            , (TextView) bindings[24], (TextView) bindings[27], (TextView) bindings[51], (TextView) bindings[52], (TextView) bindings[22]
            , (TextView) bindings[31], (TextView) bindings[55], (TextView) bindings[23], (TextView) bindings[8], (TextView) bindings[11]
            , (TextView) bindings[4], (TextView) bindings[38], (TextView) bindings[3], (TextView) bindings[15], (TextView) bindings[46]
            , (TextView) bindings[7], (TextView) bindings[42], (TextView) bindings[5], (TextView) bindings[54]);
        // mapBindings found these views by their tags; with the references now held in fields, the
        // tags are cleared from every bound view.
        this.favoriteButton.setTag(null);
        this.shareButton.setTag(null);
        this.actionsLayout.setTag(null);
        this.progressBar.setTag(null);
        this.footerLayout.setTag(null);
        this.secondaryProgress.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.selectCheckBox.setTag(null);
        this.favoriteCheckBox.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.countText.setTag(null);
        this.ratingText.setTag(null);
        this.menuButton.setTag(null);
        this.moreButton.setTag(null);
        this.thumbnail.setTag(null);
        this.avatar.setTag(null);
        // contentRoot and headerContainer are typed and stored here rather than in
        // ItemCardBinding.
        this.contentRoot = (ConstraintLayout) bindings[0];
        this.contentRoot.setTag(null);
        this.headerContainer = (ConstraintLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.categoryText.setTag(null);
        this.closeButton.setTag(null);
        this.tagLayout.setTag(null);
        this.expandButton.setTag(null);
        this.extraText2.setTag(null);
        this.extraText3.setTag(null);
        this.extraText6.setTag(null);
        this.extraText7.setTag(null);
        this.extraText9.setTag(null);
        this.extraText10.setTag(null);
        this.extraText11.setTag(null);
        this.extraText12.setTag(null);
        this.extraText13.setTag(null);
        this.extraText14.setTag(null);
        this.extraText15.setTag(null);
        this.extraText17.setTag(null);
        this.extraText19.setTag(null);
        // Links root to this binding so lookups from the view, such as DataBindingUtil.getBinding,
        // return it.
        setRootTag(root);
        // Must stay last: it sets the listener-install bit and schedules the first pass, which
        // needs every view field above to be assigned.
        invalidateAll();
    }
}
