/*
 * Binds a cart view model, CartViewModel3, to nineteen views, using nine of its observable fields
 * to drive the visibility of eight views and the text of two. setCartItem stores the model and
 * marks bit 9. When an observable fires, onFieldChange routes its local id to one
 * onChangeViewModel method, which marks that field's bit. executeBindings takes and clears the
 * bits under the lock. It then re-reads and re-registers each observable whose own bit, the model
 * bit or the full-rebind bit is set, and applies only the matching view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.cart.viewmodel.CartViewModel3;
import app.res.BindingVariables;
import app.res.ViewIds;

/**
 * cartItem and the bound views such as titleText are superclass fields; this class fills them in
 * and keeps them current.
 */
public class ResultDetailBinding extends CartItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // Slots 9 to 18 are found by id; slots 0 to 8 are absent here, so mapBindings has to fill
        // them from the layout's binding tags.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(ViewIds.detailLayout, 9);
        viewIdsMap.put(ViewIds.detailImage, 10);
        viewIdsMap.put(ViewIds.detailLabel, 11);
        viewIdsMap.put(ViewIds.summaryLayout, 12);
        viewIdsMap.put(ViewIds.summaryImage, 13);
        viewIdsMap.put(ViewIds.summaryLabel, 14);
        viewIdsMap.put(ViewIds.actionImage, 15);
        viewIdsMap.put(ViewIds.actionLayout, 16);
        viewIdsMap.put(ViewIds.dividerView, 17);
        viewIdsMap.put(ViewIds.headerImage, 18);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    // Bits 0-8: observable fields, bit 9: cartItem variable, bit 10: full rebind
    private long dirtyFlags = -1L;

    public ResultDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18, the highest index the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1024 is 0x400, the full-rebind bit; every mask in executeBindings includes it, so
            // this one value makes the next pass re-read all nine observables.
            dirtyFlags = 1024;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the cartItem id is handled; any other id returns false, telling the caller this
        // binding has no such variable.
        if (BindingVariables.cartItem == variableId) {
            setCartItem((CartViewModel3) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        final boolean returnValue;
        // Each case is the local id executeBindings registers: 0 getErrorVisibility, 1
        // getButtonVisibility, 2 getCartTotal, 3 getEmptyStateVisibility, 4 getItemVisibility, 5
        // getCartMessage, 6 getCheckoutVisibility, 7 getLoadingVisibility, 8 getCartVisibility.
        switch (localFieldId) {
            case 0:
                returnValue = onChangeViewModelTitle((ObservableInt) object, fieldId);
                break;
            case 1:
                returnValue = onChangeViewModelCount((ObservableInt) object, fieldId);
                break;
            case 2:
                returnValue = onChangeViewModelHint((ObservableField<String>) object, fieldId);
                break;
            case 3:
                returnValue = onChangeViewModelStatus((ObservableInt) object, fieldId);
                break;
            case 4:
                returnValue = onChangeViewModelIcon((ObservableInt) object, fieldId);
                break;
            case 5:
                returnValue = onChangeViewModelLabel((ObservableField<String>) object, fieldId);
                break;
            case 6:
                returnValue = onChangeViewModelBadge((ObservableInt) object, fieldId);
                break;
            case 7:
                returnValue = onChangeViewModelSubtitle((ObservableInt) object, fieldId);
                break;
            case 8:
                returnValue = onChangeViewModelFooter((ObservableInt) object, fieldId);
                break;
            default:
                // Unknown ids return false, so they never cause a rebind.
                returnValue = false;
        }
        return returnValue;
    }

    @Override
    public void setCartItem(@Nullable CartViewModel3 CartItem) {
        // Stored before the flag is raised, so a pass triggered by that flag reads the new model.
        this.cartItem = CartItem;
        synchronized (this) {
            // Bit 9 is in every per-field mask, so the next pass fetches all nine observables from
            // the new model and moves each registration onto it.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingVariables.cartItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and zeroing the field under the lock means a change arriving while
        // views are being set raises fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt cartVisibility = null;
        ObservableInt loadingVisibility = null;
        ObservableInt checkoutVisibility = null;
        ObservableInt emptyStateVisibility = null;
        ObservableField<String> cartTotal = null;
        ObservableInt errorVisibility = null;
        ObservableInt itemVisibility = null;
        ObservableInt buttonVisibility = null;
        ObservableField<String> cartMessage = null;
        String cartTotalGet = null;
        String cartMessageGet = null;
        // Visibility defaults are 0, which is View.VISIBLE, and text defaults are null, so with no
        // model or a null observable the views are shown and the texts set to null.
        int itemVisibilityViewGONE = 0;
        int errorVisibilityViewGONE = 0;
        int isEmptyStateVisibilityViewGONE = 0;
        CartViewModel3 cartItem = this.cartItem;
        int checkoutVisibilityViewGONE = 0;
        int loadingVisibilityViewGONE = 0;
        int buttonVisibilityViewGONE = 0;
        int cartVisibilityViewGONE = 0;
        // 0x7ff is bits 0 to 10, every bit this class uses; with none set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x601 is field bit 0 plus the model bit 0x200 and the full-rebind bit 0x400, and
            // each block below follows the same pattern. For example, an errorVisibility change
            // sets only 0x1, so only this block and the iconFive update run.
            if ((dirtyFlags & 0x601L) != 0) {
                if (cartItem != null) {
                    errorVisibility = cartItem.getErrorVisibility();
                }
                // Runs even when errorVisibility is null; updateRegistration with null drops any
                // listener an earlier model's field left under id 0.
                updateRegistration(0, errorVisibility);
                if (errorVisibility != null) {
                    errorVisibilityViewGONE = errorVisibility.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (cartItem != null) {
                    buttonVisibility = cartItem.getButtonVisibility();
                }
                updateRegistration(1, buttonVisibility);
                if (buttonVisibility != null) {
                    buttonVisibilityViewGONE = buttonVisibility.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (cartItem != null) {
                    cartTotal = cartItem.getCartTotal();
                }
                updateRegistration(2, cartTotal);

                if (cartTotal != null) {
                    // This string becomes detailText's text; detailText's visibility comes from
                    // emptyStateVisibility instead.
                    cartTotalGet = cartTotal.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                if (cartItem != null) {
                    emptyStateVisibility = cartItem.getEmptyStateVisibility();
                }
                updateRegistration(3, emptyStateVisibility);
                if (emptyStateVisibility != null) {
                    isEmptyStateVisibilityViewGONE = emptyStateVisibility.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (cartItem != null) {
                    itemVisibility = cartItem.getItemVisibility();
                }
                updateRegistration(4, itemVisibility);
                if (itemVisibility != null) {
                    itemVisibilityViewGONE = itemVisibility.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (cartItem != null) {
                    cartMessage = cartItem.getCartMessage();
                }
                updateRegistration(5, cartMessage);
                if (cartMessage != null) {
                    cartMessageGet = cartMessage.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (cartItem != null) {
                    checkoutVisibility = cartItem.getCheckoutVisibility();
                }
                updateRegistration(6, checkoutVisibility);
                if (checkoutVisibility != null) {
                    checkoutVisibilityViewGONE = checkoutVisibility.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (cartItem != null) {
                    loadingVisibility = cartItem.getLoadingVisibility();
                }
                updateRegistration(7, loadingVisibility);
                if (loadingVisibility != null) {
                    loadingVisibilityViewGONE = loadingVisibility.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (cartItem != null) {
                    cartVisibility = cartItem.getCartVisibility();
                }
                updateRegistration(8, cartVisibility);
                if (cartVisibility != null) {
                    cartVisibilityViewGONE = cartVisibility.get();
                }
            }
        }
        // Views are updated under the same masks used to read their values, so a view is only
        // touched when its source was re-read in this pass.
        if ((dirtyFlags & 0x608L) != 0) {
            // One field sets the visibility of both titleText and detailText.
            titleText.setVisibility(isEmptyStateVisibilityViewGONE);
            detailText.setVisibility(isEmptyStateVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            iconFive.setVisibility(errorVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(detailText, cartTotalGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            priceText.setVisibility(checkoutVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            progressBar.setVisibility(itemVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // quantityText takes its text from cartMessage and its visibility from
            // buttonVisibility; both updates can run in the same pass.
            TextViewBindingAdapter.setText(quantityText, cartMessageGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            quantityText.setVisibility(buttonVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            totalText.setVisibility(loadingVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            footerText.setVisibility(cartVisibilityViewGONE);
        }
    }

    private ResultDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 matches the nine local field ids, 0 to 8, that executeBindings registers.
        super(bindingComponent, root, 9, (TextView) bindings[1], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[9], (ImageView) bindings[18], (ImageView) bindings[10], (ImageView) bindings[15], (ImageView) bindings[13], (ImageView) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (ProgressBar) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[14], (View) bindings[17], (TextView) bindings[3]
        );
        this.titleText.setTag(null);
        this.iconFive.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.detailText.setTag(null);
        this.priceText.setTag(null);
        this.progressBar.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Sets 0x400 so the first pass reads everything; with no model yet, every bound view
        // becomes visible and both texts null.
        invalidateAll();
    }

    private boolean onChangeViewModelTitle(ObservableInt ViewModelTitle, int fieldId) {
        // ObservableInt and ObservableField report value changes with the _all id, so only that id
        // marks bit 0. That bit is local id 0, errorVisibility, which drives iconFive. Returning
        // true makes the framework schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        // Local id 1, buttonVisibility: bit 1 drives quantityText's visibility.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(ObservableField<String> ViewModelHint, int fieldId) {
        // Local id 2, cartTotal: bit 2 drives detailText's text.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatus(ObservableInt ViewModelStatus, int fieldId) {
        // Local id 3, emptyStateVisibility: bit 3 drives titleText and detailText visibility.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIcon(ObservableInt ViewModelIcon, int fieldId) {
        // Local id 4, itemVisibility: bit 4 drives progressBar's visibility.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(ObservableField<String> ViewModelLabel, int fieldId) {
        // Local id 5, cartMessage: bit 5 drives quantityText's text.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadge(ObservableInt ViewModelBadge, int fieldId) {
        // Local id 6, checkoutVisibility: bit 6 drives priceText's visibility.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableInt ViewModelSubtitle, int fieldId) {
        // Local id 7, loadingVisibility: bit 7 drives totalText's visibility.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFooter(ObservableInt ViewModelFooter, int fieldId) {
        // Local id 8, cartVisibility: bit 8 drives footerText's visibility.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
}
