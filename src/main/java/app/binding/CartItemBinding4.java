/*
 * Binds a card-style list item to a CardInfoViewModel whose four ObservableField<String> values
 * feed one image view and three text views. The view model is observed in slot 0 and its fields in
 * slots 1–4. Each change goes through onFieldChange, which sets a bit in mDirtyFlags so the base
 * class schedules executeBindings. executeBindings takes the bits and clears them under the lock,
 * re-reads and re-registers only the flagged fields, then writes their values into the views.
 * setViewModel must go through updateRegistration so the previous model stops reporting changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.CardInfoViewModel;
import app.model.CouponViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;

public class CartItemBinding4 extends app.binding.CartItemBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no expression get fixed slots 5–7 in the array that
        // mapBindings fills; slot 0 is the root and slots 1–4 come from the binding tags on the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.itemCard, 5);
        sViewsWithIds.put(ViewIds.itemDetailText, 6);
        sViewsWithIds.put(ViewIds.itemBottomView, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // dirty flags: 0x1 view model, 0x2 name, 0x4 exp, 0x8 default_, 0x10 last_digits, 0x20 full rebind
    private long mDirtyFlags = -1L;

    /**
     * Eight slots are mapped once here: the root, four bound views and three id-only views. The
     * array is then handed to the private constructor.
     */
    public CartItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CartItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 5 reserves observer slots 0–4, the view model plus its four fields,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[6]
                , (CardView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[7]
        );
        // Clears the tags mapBindings used to recognise the bound views.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit means the first executeBindings writes every view,
        // even when no view model has been set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. 0x20 alone matches every mask in executeBindings (0x23,
     * 0x25, 0x29, 0x31), so all four fields are re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is pending, including one set by a field change that has not
        // yet been executed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.VIEW_MODEL == variableId) {
            setViewModel((CardInfoViewModel) variable);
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
                return onChangeViewModel((CardInfoViewModel) object, fieldId);
            case 1:
                return onChangeViewModelNameGet((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelExpGet((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelDefaultGet((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelLastDigitsGet((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Handles property changes reported by the view model object itself. _all sets 0x1, which
     * every field mask contains, so all four fields are fetched again. A specific id sets only
     * that field's bit; for example, last_digits sets 0x10, and only the priceText update runs.
     * Unknown ids return false.
     */
    private boolean onChangeViewModel(CardInfoViewModel object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BindingVariables.exp) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BindingVariables.last_digits) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BindingVariables.default_) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BindingVariables.name) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A new value in this field sets 0x8, which only mask 0x29 matches, so only quantityText is
     * rewritten.
     */
    private boolean onChangeViewModelDefaultGet(ObservableField<String> ViewModelDefaultGet, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x4, which only mask 0x25 matches, so only the image is rebound.
     */
    private boolean onChangeViewModelExpGet(ObservableField<String> ViewModelExpGet, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x2, which only mask 0x23 matches, so only nameText is rewritten.
     */
    private boolean onChangeViewModelNameGet(ObservableField<String> ViewModelNameGet, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x10, which only mask 0x31 matches, so only priceText is rewritten.
     */
    private boolean onChangeViewModelLastDigitsGet(ObservableField<String> ViewModelLastDigitsGet, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CardInfoViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the bits are copied and zeroed under the lock, a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being cleared and
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass uses a single model.
        CardInfoViewModel viewModel = this.viewModel;
        String viewModelNameGet = null;
        String viewModelExpGet = null;
        String viewModelDefaultGet = null;
        String viewModelLastDigitsGet = null;

        // 0x3f is the union of all six bits. Each inner mask is 0x20 | 0x1 | that field's own bit.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after only the name field changes, dirtyFlags is 0x2. 0x2 & 0x23 is nonzero
            // while the other three masks give 0, so only the name is fetched.
            if ((dirtyFlags & 0x23L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getNameText();
                }
                // Re-registering slot 1 whenever the field object is fetched lets the listener
                // follow a replaced ObservableField. Passing null when there is no model removes
                // the old listener.
                updateRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableField<String> viewModelExp = null;
                if (viewModel != null) {
                    // The slot-2 field is read from getHolderText, and its value goes to the image
                    // via CouponViewModel.bindImage rather than to a text view.
                    viewModelExp = viewModel.getHolderText();
                }
                updateRegistration(2, viewModelExp);
                if (viewModelExp != null) {
                    viewModelExpGet = viewModelExp.get();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableField<String> viewModelDefault = null;
                if (viewModel != null) {
                    viewModelDefault = viewModel.getExpiryText();
                }
                updateRegistration(3, viewModelDefault);
                if (viewModelDefault != null) {
                    viewModelDefaultGet = viewModelDefault.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> viewModelLastDigits = null;
                if (viewModel != null) {
                    viewModelLastDigits = viewModel.getNumberText();
                }
                updateRegistration(4, viewModelLastDigits);
                if (viewModelLastDigits != null) {
                    viewModelLastDigitsGet = viewModelLastDigits.get();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when its value was
        // re-read. A value left null by a null model or field is still written.
        if ((dirtyFlags & 0x25L) != 0) {
            CouponViewModel.bindImage(this.imageView, viewModelExpGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelLastDigitsGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.quantityText, viewModelDefaultGet);
        }
    }
}
