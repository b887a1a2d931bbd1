/*
 * Fills a row of views from four observable strings on an OrderViewModel. The primary string is
 * handed to an image loader for iconView, and the other three go to TextViews. Each observable
 * field has its own dirty bit from 0x1 to 0x8, the view model has 0x10 and a full invalidate has
 * 0x20. setPriceModel and the field-change callbacks set bits under the lock and then request a
 * rebind. executeBindings takes the bits and clears them, rereads and re-registers only the fields
 * whose masks match, and writes only the views those fields feed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.viewmodel.OrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

public class TextGroupBinding extends PriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = new SparseIntArray();
        // These ids fill slots 5 to 7. Slots 1 to 4, which the constructor casts into the bound
        // views, are filled by mapBindings without an id entry.
        VIEW_ID_MAP.put(ViewIds.imageView, 5);
        VIEW_ID_MAP.put(ViewIds.sourceLabel, 6);
        VIEW_ID_MAP.put(ViewIds.sourceLabel2, 7);
    }

    @NonNull
    private final LinearLayout intlayout;
    /**
     * Bits: 0x1 secondary text, 0x2 price text, 0x4 primary text, 0x8 tertiary text, 0x10 view
     * model, 0x20 full invalidate.
     */
    private long dirtyFlags;

    public TextGroupBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and seven child views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private TextGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local field ids, one per observable string. These match the cases in onFieldChange and
        // the ids given to updateRegistration.
        super(bindingComponent, root, 4
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]);
        // Replaced by invalidateAll at the end of the constructor, which leaves only 0x20 set.
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);
        this.intlayout = (LinearLayout) bindings[0];
        this.intlayout.setTag(null);
        this.amountView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask below (0x31, 0x32, 0x34 and 0x38), so a full invalidate
            // rereads all four fields and rewrites every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout does not hold that variable.
        if (BindingVariables.priceModel == variableId) {
            setPriceModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id matches the updateRegistration call in executeBindings: 0 secondary, 1
        // price, 2 primary, 3 tertiary. Unknown ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangePriceModelSecondaryText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangePriceModelPriceText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangePriceModelPrimaryText((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePriceModelTertiaryText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePriceModelSecondaryText(ObservableField<String> PriceModelSecondaryText, int fieldId) {
        // Only a whole-field notification marks the binding dirty. Other field ids return false
        // and schedule nothing.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceModelPriceText(ObservableField<String> PriceModelPriceText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceModelPrimaryText(ObservableField<String> PriceModelPrimaryText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePriceModelTertiaryText(ObservableField<String> PriceModelTertiaryText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPriceModelSecondaryTextGet = null;
        java.lang.String viewModelPriceModelPriceTextGet = null;
        OrderViewModel viewModel = priceModel;
        java.lang.String viewModelPriceModelPrimaryTextGet = null;
        java.lang.String viewModelPriceModelTertiaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceModelSecondaryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceModelPriceText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceModelPrimaryText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceModelTertiaryText = null;

        // 0x3F covers all six bits, so this block runs whenever anything is dirty. For example,
        // flags of 0x10 after setPriceModel match all four inner masks through their 0x10 bit.
        if ((dirtyFlags & 0x3F) != 0) {
            // 0x31 matches a secondary text change (0x1), a new view model (0x10) or a full
            // invalidate (0x20). The other three masks follow the same pattern with their own
            // field bit.
            if ((dirtyFlags & 0x31) != 0) {
                if (viewModel != null) {
                    viewModelPriceModelSecondaryText = viewModel.getSecondaryText();
                } else {
                    viewModelPriceModelSecondaryText = null;
                }
                // Registering null when there is no view model drops the listener on the old
                // field, so a removed model stops triggering rebinds.
                updateRegistration(0, viewModelPriceModelSecondaryText);

                if (viewModelPriceModelSecondaryText != null) {
                    viewModelPriceModelSecondaryTextGet = viewModelPriceModelSecondaryText.get();
                }
            }
            if ((dirtyFlags & 0x32) != 0) {
                if (viewModel != null) {
                    viewModelPriceModelPriceText = viewModel.getPriceText();
                } else {
                    viewModelPriceModelPriceText = null;
                }
                // Id 1 is re-registered each time, so it always follows the current view model's
                // price field.
                updateRegistration(1, viewModelPriceModelPriceText);

                if (viewModelPriceModelPriceText != null) {
                    viewModelPriceModelPriceTextGet = viewModelPriceModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0x34) != 0) {
                if (viewModel != null) {
                    viewModelPriceModelPrimaryText = viewModel.getPrimaryText();
                } else {
                    viewModelPriceModelPrimaryText = null;
                }
                updateRegistration(2, viewModelPriceModelPrimaryText);

                if (viewModelPriceModelPrimaryText != null) {
                    viewModelPriceModelPrimaryTextGet = viewModelPriceModelPrimaryText.get();
                }
            }
            if ((dirtyFlags & 0x38) != 0) {
                if (viewModel != null) {
                    viewModelPriceModelTertiaryText = viewModel.getTertiaryText();
                } else {
                    viewModelPriceModelTertiaryText = null;
                }
                updateRegistration(3, viewModelPriceModelTertiaryText);

                if (viewModelPriceModelTertiaryText != null) {
                    viewModelPriceModelTertiaryTextGet = viewModelPriceModelTertiaryText.get();
                }
            }    }
        // For example, flags of 0x4 from a primary text change match only 0x34. Only the image is
        // reloaded, and the three setText calls are skipped.
        if ((dirtyFlags & 0x34) != 0) {

            // The primary string drives the image loader rather than a TextView; it is null when
            // there is no view model or the field is empty.
            OrderViewModel.loadPlaceholderImage(this.iconView, viewModelPriceModelPrimaryTextGet);
        }
        if ((dirtyFlags & 0x32) != 0) {

            // Price text goes to amountView, tertiary to subtitleView and secondary to titleView.
            TextViewBindingAdapter.setText(this.amountView, viewModelPriceModelPriceTextGet);
        }
        if ((dirtyFlags & 0x38) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelPriceModelTertiaryTextGet);
        }
        // The secondary text is written last. With no view model, each of these views gets null.
        if ((dirtyFlags & 0x31) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelPriceModelSecondaryTextGet);
        }
    }

    @Override
    public void setPriceModel(@Nullable OrderViewModel PriceModel) {
        // 0x10 is part of all four field masks, so swapping the view model rereads and
        // re-registers every field on the next pass.
        this.priceModel = PriceModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Announces the change under the priceModel id to anything observing this binding, before
        // the rebind is scheduled.
        notifyPropertyChanged(BindingVariables.priceModel);
        super.requestRebind();
    }

}
