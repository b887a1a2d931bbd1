/*
 * Connects an OrderSummaryViewModel to an order summary card of eighteen mapped views. A new item
 * goes in through setVariable() or setItem(), which marks bit 0x400 and requests a rebind. Each
 * observable the item exposes is registered in executeBindings() under a local field id 0 to 9,
 * and a later change to it returns through onFieldChange() to a handler that sets only its own
 * bit. executeBindings() then reads just the getters whose masks match and pushes text,
 * visibility, an icon or an image to the views, so a field's id in updateRegistration() and in
 * onFieldChange() must stay the same.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.viewmodel.OrderSummaryViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

/**
 * Binds an order summary item to a card: ten observables on the item each own one dirty bit, and
 * executeBindings() pushes only the values whose bits (or the item or full-rebind bits) are set.
 */
public class ContentCardBinding extends CardItemBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView backgroundImage;
    // Bits 0x1..0x200 mark the item's observables, 0x400 the item itself, 0x800 a full rebind.
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views 1 to 9 are found through their binding tags; these ids fill slots 10 to 17 of the
        // 18-slot array, and slot 0 is the CardView root.
        sViewsWithIds.put(ViewIds.contentCardInfoLayout, 10);
        sViewsWithIds.put(ViewIds.contentCardLabelText, 11);
        sViewsWithIds.put(ViewIds.contentCardDetailLayout, 12);
        sViewsWithIds.put(ViewIds.contentCardIcon, 13);
        sViewsWithIds.put(ViewIds.contentCardNoteText, 14);
        sViewsWithIds.put(ViewIds.contentCardFooterLayout, 15);
        sViewsWithIds.put(ViewIds.contentCardThumbnail, 16);
        sViewsWithIds.put(ViewIds.contentCardSideImage, 17);
    }

    public ContentCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, sViewsWithIds));
    }

    private ContentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of observable fields this binding can watch, matching the
        // localFieldId cases 0 to 9 in onFieldChange().
        super(bindingComponent, root, 10, (ImageView) bindings[13], (LinearLayout) bindings[7], (ImageView) bindings[17], (TextView) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (TextView) bindings[3], (LinearLayout) bindings[10], (TextView) bindings[5], (TextView) bindings[4], (CardView) bindings[0], (LinearLayout) bindings[8], (ProgressBar) bindings[6], (TextView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[16], (TextView) bindings[14]);
        // Starting at -1 sets every bit so the first executeBindings() after construction treats everything as
        // changed.
        this.dirtyFlags = -1;
        // Tags are cleared on the root and on the nine views that executeBindings() writes; the
        // other mapped views keep theirs.
        this.headerLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.cardView.setTag(null);
        this.bottomLayout.setTag(null);
        this.progressBar.setTag(null);
        this.countView.setTag(null);
        this.badgeView.setTag(null);
        // backgroundImage is kept in this class rather than passed to the superclass, and receives
        // the image loaded from getTitleText().
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2048 is bit 0x800; like 0x400 it is in every mask, so invalidateAll() refreshes all
            // views and re-registers all ten observables on the next pass, which is why it can
            // replace the other bits instead of adding to them.
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused by returning false, so the caller knows this binding
        // took nothing.
        if (BindingVariables.item == variableId) {
            setItem((OrderSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the first argument of the updateRegistration() calls in
        // executeBindings(): case 1 is the getPriceText() field, registered with id 1, and its
        // handler sets bit 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((ObservableField) object, fieldId);
            case 1:
                return onChangeDescription((ObservableField) object, fieldId);
            case 2:
                return onChangeLabel((ObservableField) object, fieldId);
            case 3:
                return onChangeShowFlag((ObservableInt) object, fieldId);
            case 4:
                return onChangeVisible((ObservableInt) object, fieldId);
            case 5:
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 6:
                return onChangeTitle((ObservableField) object, fieldId);
            case 7:
                return onChangeIcon((ObservableField) object, fieldId);
            case 8:
                return onChangeBadge((ObservableInt) object, fieldId);
            case 9:
                return onChangeFlagEnabled((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeader(ObservableField<String> observableField, int fieldId) {
        // Only a whole-value change, reported with BindingVariables.all, marks the bit; any other
        // property id returns false and leaves dirtyFlags untouched.
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x1 stands for getDeliveryText(), which feeds dateView; returning true below
            // makes the base class schedule a rebind.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDescription(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2 stands for getPriceText(), which feeds subtitleView.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLabel(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 stands for getCouponText(), which feeds countView.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeShowFlag(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 stands for getSecondaryVisibility(), which sets headerLayout's visibility.
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVisible(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 stands for getPrimaryVisibility(), which sets progressBar's visibility.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 stands for getTitleText(), whose value is loaded into backgroundImage.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x40 stands for getSubtitleText(), passed to setFoodTypeIcon() for badgeView.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeIcon(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x80 stands for getCurrencyText(), which feeds priceView.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeBadge(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x100 stands for getHeaderVisibility(), which sets badgeView's visibility.
            this.dirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeFlagEnabled(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingVariables.all) {
            return false;
        }
        synchronized (this) {
            // Bit 0x200 stands for getFooterVisibility(), which sets bottomLayout's visibility.
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable OrderSummaryViewModel Item) {
        // The item is assigned outside the lock; executeBindings() reads this.item when it runs,
        // so the latest item set before the pass is the one bound.
        this.item = Item;
        synchronized (this) {
            // 1024 is bit 0x400; every mask in executeBindings() includes it, so a new item refreshes every
            // view.
            this.dirtyFlags |= 1024;
        }
        // notifyPropertyChanged() tells listeners on this binding that the item changed, and
        // requestRebind() schedules executeBindings().
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String descriptionGet;
        String headerGet;
        String labelGet;
        long dirtyFlagsCopy;
        // Copying and clearing under the lock means a change that arrives while the views are
        // being written sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderSummaryViewModel Item = this.item;
        // These defaults stand when a getter is skipped or returns null; 0 is View.VISIBLE, so
        // with a null item every mask matches, the visibility-bound views are shown and the texts
        // are set to null.
        int progressBarVisibilityIndex0 = 0;
        int registeredMobileNoVisibilityIndex0 = 0;
        int bottomLayoutVisibilityIndex0 = 0;
        String headerGetIndex0 = null;
        String descriptionGetIndex0 = null;
        String labelGetIndex0 = null;
        int headerLayoutVisibilityIndex0 = 0;
        // 4095 covers all twelve bits, so this block is skipped only when nothing is dirty.
        if ((4095 & dirtyFlagsCopy) != 0) {
            // Each mask is the field's own bit plus 0xC00 (item or full rebind); 3073 is 0x800 +
            // 0x400 + 0x1. Example: a change to getPriceText() alone sets 0x2, so only the 3074
            // checks pass and only subtitleView is rewritten.
            if ((dirtyFlagsCopy & 3073) != 0) {
                ObservableField<String> header = Item != null ? Item.getDeliveryText() : null;
                // updateRegistration() moves the listener for id 0 to this observable, or drops it
                // when the value is null, so later changes reach onChangeHeader().
                updateRegistration(0, header);
                if (header != null) {
                    headerGet = header.get();
                } else {
                    headerGet = null;
                }
            } else {
                headerGet = null;
            }
            if ((dirtyFlagsCopy & 3074) != 0) {
                ObservableField<String> description = Item != null ? Item.getPriceText() : null;
                updateRegistration(1, description);
                if (description != null) {
                    descriptionGet = description.get();
                } else {
                    descriptionGet = null;
                }
            } else {
                descriptionGet = null;
            }
            if ((dirtyFlagsCopy & 3076) != 0) {
                ObservableField<String> label = Item != null ? Item.getCouponText() : null;
                updateRegistration(2, label);
                if (label != null) {
                    labelGet = label.get();
                } else {
                    labelGet = null;
                }
            } else {
                labelGet = null;
            }
            if ((dirtyFlagsCopy & 3080) != 0) {
                ObservableInt showFlag = Item != null ? Item.getSecondaryVisibility() : null;
                updateRegistration(3, showFlag);
                if (showFlag != null) {
                    registeredMobileNoVisibilityIndex0 = showFlag.get();
                }
            }
            if ((dirtyFlagsCopy & 3088) != 0) {
                ObservableInt visible = Item != null ? Item.getPrimaryVisibility() : null;
                updateRegistration(4, visible);
                if (visible != null) {
                    progressBarVisibilityIndex0 = visible.get();
                }
            }
            if ((dirtyFlagsCopy & 3104) != 0) {
                ObservableField<String> subtitle = Item != null ? Item.getTitleText() : null;
                updateRegistration(5, subtitle);
                if (subtitle != null) {
                    descriptionGetIndex0 = subtitle.get();
                }
            }
            if ((dirtyFlagsCopy & 3136) != 0) {
                ObservableField<String> title = Item != null ? Item.getSubtitleText() : null;
                updateRegistration(6, title);
                if (title != null) {
                    labelGetIndex0 = title.get();
                }
            }
            if ((dirtyFlagsCopy & 3200) != 0) {
                ObservableField<String> icon = Item != null ? Item.getCurrencyText() : null;
                updateRegistration(7, icon);
                if (icon != null) {
                    headerGetIndex0 = icon.get();
                }
            }
            // 3328 is 0xD00, bit 0x100 plus both shared bits; 3584 below is 0xE00, bit 0x200 plus
            // the same two.
            if ((dirtyFlagsCopy & 3328) != 0) {
                ObservableInt badge = Item != null ? Item.getHeaderVisibility() : null;
                updateRegistration(8, badge);
                if (badge != null) {
                    headerLayoutVisibilityIndex0 = badge.get();
                }
            }
            if ((dirtyFlagsCopy & 3584) != 0) {
                ObservableInt flagEnabled = Item != null ? Item.getFooterVisibility() : null;
                updateRegistration(9, flagEnabled);
                if (flagEnabled != null) {
                    bottomLayoutVisibilityIndex0 = flagEnabled.get();
                }
            }
        } else {
            headerGet = null;
            descriptionGet = null;
            labelGet = null;
        }
        // Each view is written only when its own mask matches, so a pass touches just the views
        // whose source changed.
        if ((dirtyFlagsCopy & 3080) != 0) {
            this.headerLayout.setVisibility(registeredMobileNoVisibilityIndex0);
        }
        if ((dirtyFlagsCopy & 3074) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, descriptionGet);
        }
        if ((dirtyFlagsCopy & 3200) != 0) {
            TextViewBindingAdapter.setText(this.priceView, headerGetIndex0);
        }
        if ((dirtyFlagsCopy & 3073) != 0) {
            TextViewBindingAdapter.setText(this.dateView, headerGet);
        }
        if ((dirtyFlagsCopy & 3584) != 0) {
            this.bottomLayout.setVisibility(bottomLayoutVisibilityIndex0);
        }
        if ((dirtyFlagsCopy & 3088) != 0) {
            this.progressBar.setVisibility(progressBarVisibilityIndex0);
        }
        if ((dirtyFlagsCopy & 3076) != 0) {
            TextViewBindingAdapter.setText(this.countView, labelGet);
        }
        if ((dirtyFlagsCopy & 3328) != 0) {
            // badgeView is written twice from different fields: its visibility from
            // getHeaderVisibility() here and its icon from getSubtitleText() below, each under its
            // own bit.
            this.badgeView.setVisibility(headerLayoutVisibilityIndex0);
        }
        if ((dirtyFlagsCopy & 3136) != 0) {
            OrderSummaryViewModel.setFoodTypeIcon(this.badgeView, labelGetIndex0);
        }
        if ((dirtyFlagsCopy & 3104) != 0) {
            // loadImage() receives the getTitleText() value, which sits in the variable named
            // descriptionGetIndex0.
            OrderSummaryViewModel.loadImage(this.backgroundImage, descriptionGetIndex0);
        }
    }
}
