/*
 * Binds a card layout to an OrderViewModel held in the inherited filter field, mapping 13
 * observable fields to text, text color, visibility and two images. When observable slot n,
 * registered in executeBindings, changes, it sets bit 2^n in dirtyFlags; setFilter sets 8192 and
 * invalidateAll sets 16384. executeBindings takes and clears the bits under the lock, re-fetches
 * and re-registers only the observables whose mask matched, and then writes just the views those
 * values feed. Every mask in the pass contains 8192 and 16384, so a new model or a full refresh
 * updates every view. The layout has no included layouts, so no nested bindings are involved.
 */
package app.ui.binding;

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
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.viewmodel.OrderViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

public class StatsPageBinding extends ShimmerCardBinding {

    /**
     * Null because this layout has no included layouts; mapBindings fills all 31 slots from tagged
     * views and viewIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids to slots 14 to 30; slots 0 to 13 are not listed here.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(app.res.ViewIds.I, 14);
        viewIds.put(app.res.ViewIds.k3, 15);
        viewIds.put(app.res.ViewIds.e2, 16);
        viewIds.put(app.res.ViewIds.W0, 17);
        viewIds.put(app.res.ViewIds.G, 18);
        viewIds.put(app.res.ViewIds.X1, 19);
        viewIds.put(app.res.ViewIds.R1, 20);
        viewIds.put(app.res.ViewIds.N1, 21);
        viewIds.put(app.res.ViewIds.d2, 22);
        viewIds.put(app.res.ViewIds.b2, 23);
        viewIds.put(app.res.ViewIds.l3, 24);
        viewIds.put(app.res.ViewIds.c2, 25);
        viewIds.put(app.res.ViewIds.g0, 26);
        viewIds.put(app.res.ViewIds.a2, 27);
        viewIds.put(app.res.ViewIds.H, 28);
        viewIds.put(app.res.ViewIds.Y1, 29);
        viewIds.put(app.res.ViewIds.v3, 30);
    }

    /**
     * Root card at slot 0, distinct from the CardView at slot 14 that goes to the superclass.
     */
    @NonNull
    private final CardView cardView;
    /**
     * Slot 11, whose visibility follows the discount-visibility observable.
     */
    @NonNull
    private final LinearLayout containerLayout;
    /**
     * Slot 12, which shows the discount text value.
     */
    @NonNull
    private final TextView subtitleView;
    /**
     * Slot 10, which shows the price text, the same value quantityText receives.
     */
    @NonNull
    private final TextView titleView;
    /**
     * Bits 1 through 4096 stand for observable slots 0 to 12, 8192 for a new filter and 16384 for
     * a full refresh. The value starts at -1 until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills a 31-slot array, indices 0 to 30, which the private constructor unpacks by
     * index.
     */
    public StatsPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewIds));
    }

    private StatsPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 local fields match onFieldChange cases 0 to 12. Each index passed here must match
        // the slot the layout and viewIds assign, or the cast fails or the wrong view is stored.
        super(bindingComponent, root, 13
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[28]
                , (CardView) bindings[14]
                , (LinearLayout) bindings[26]
                , (ImageView) bindings[2]
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[21]
                , (ShimmerFrameLayout) bindings[20]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (TextView) bindings[4]
                , (TextView) bindings[23]
                , (TextView) bindings[9]
                , (TextView) bindings[25]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[15]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[8]
                , (View) bindings[30]
        );
        // Views found through binding tags have those tags cleared once their references are
        // stored.
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[11];
        this.containerLayout.setTag(null);
        this.subtitleView = (TextView) bindings[12];
        this.subtitleView.setTag(null);
        this.leftPanel.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.quantityText.setTag(null);
        this.discountText.setTag(null);
        this.codeText.setTag(null);
        this.labelText.setTag(null);
        this.actionText.setTag(null);
        // The root is tagged with this binding, and invalidateAll runs last, after every field is
        // set, so the first pass can touch all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it holds no nested bindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16384 is bit 14, which is present in every mask of executeBindings, so it alone
            // refreshes every view; it replaces earlier bits rather than adding to them.
            dirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 2^n, so case 0 sets 1, case 6 sets 64 and case 12 sets 4096. Unknown
        // ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHoursText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelStatusColor((ObservableField<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelHoursVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelDeliveryVisibility((ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelDiscountVisibility((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelSecondaryText((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelDiscountText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelPrimaryText((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelHoursDetail((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelStatusVisibility((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelPriceRowVisibility((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelSummaryText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelHoursText(ObservableField<String> viewModelHoursText, int fieldId) {
        // Bit 1 reaches mask 24577, where the hours text is re-read and written to titleText.
        // Field ids other than BindingVariables.a return false and change nothing.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusColor(ObservableField<Integer> viewModelStatusColor, int fieldId) {
        // Bit 2 reaches mask 24578, where the status color is re-read, unboxed and applied as
        // titleText's text color.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHoursVisibility(ObservableInt viewModelHoursVisibility, int fieldId) {
        // Bit 4 reaches mask 24580, which sets actionText's visibility from the hours-visibility
        // value.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDeliveryVisibility(ObservableInt viewModelDeliveryVisibility, int fieldId) {
        // Bit 8 reaches mask 24584, which sets leftPanel's visibility from the delivery-visibility
        // value.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscountVisibility(ObservableInt viewModelDiscountVisibility, int fieldId) {
        // Bit 16 reaches mask 24592, which sets containerLayout's visibility.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSecondaryText(ObservableField<String> viewModelSecondaryText, int fieldId) {
        // Bit 32 reaches mask 24608, which writes the secondary text into discountText.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceText(ObservableField<String> viewModelPriceText, int fieldId) {
        // Bit 64 reaches mask 24640, which writes the price text into both titleView and
        // quantityText.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDiscountText(ObservableField<String> viewModelDiscountText, int fieldId) {
        // Bit 128 reaches mask 24704, which writes the discount text into subtitleView.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPrimaryText(ObservableField<String> viewModelPrimaryText, int fieldId) {
        // Bit 256 reaches mask 24832, which passes the primary text to loadPlaceholderImage for
        // both images.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHoursDetail(ObservableField<String> viewModelHoursDetail, int fieldId) {
        // Bit 512 reaches mask 25088, which writes the hours detail into amountText.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusVisibility(ObservableInt viewModelStatusVisibility, int fieldId) {
        // Bit 1024 reaches mask 25600, which sets the visibility of both codeText and labelText.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPriceRowVisibility(ObservableInt viewModelPriceRowVisibility, int fieldId) {
        // Bit 2048 reaches mask 26624, which sets quantityText's visibility separately from its
        // text.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSummaryText(ObservableField<String> viewModelSummaryText, int fieldId) {
        // Bit 4096 reaches mask 28672, which writes the summary text into labelText.
        if (fieldId == app.res.BindingVariables.a) {
            synchronized (this) {
                dirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFilter(@Nullable OrderViewModel Filter) {
        // The field is stored before the bit is set and the rebind is requested, so the next pass
        // reads the new model. Because 8192 is in every mask, all 13 observables are re-fetched
        // and re-registered against it.
        this.filter = Filter;
        synchronized (this) {
            dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(app.res.BindingVariables.b);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock, so changes that arrive during the pass
        // set new bits and trigger another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start at null or 0, and a value changes only if its block runs. Each view is
        // written under the same mask that read its value, so a default is never written over a
        // view whose value did not change.
        OrderViewModel viewModelFilter = this.filter;
        int viewModelHoursVisVisibility = 0;
        ObservableField<String> viewModelHoursTextGet = null;
        int viewModelStatusColorInt = 0;
        int viewModelDeliveryVisVisibility = 0;
        ObservableInt viewModelHoursVisGet = null;
        ObservableInt viewModelDeliveryVisGet = null;
        ObservableField<String> viewModelSummaryTextGet = null;
        String viewModelHoursTextGetValue = null;
        int viewModelPriceRowVisVisibility = 0;
        ObservableField<String> viewModelSecondaryTextGet = null;
        ObservableInt viewModelDiscountVisGet = null;
        ObservableField<Integer> viewModelStatusColorGet = null;
        ObservableField<String> viewModelPriceTextGet = null;
        String viewModelHoursDetailGetValue = null;
        String viewModelPrimaryTextGetValue = null;
        Integer viewModelStatusColorGet0 = null;
        int viewModelDiscountVisVisibility = 0;
        String viewModelSecondaryTextGetValue = null;
        String viewModelPriceTextGetValue = null;
        ObservableField<String> viewModelDiscountTextGet = null;
        String viewModelDiscountTextGetValue = null;
        ObservableField<String> viewModelPrimaryTextGet = null;
        ObservableField<String> viewModelHoursDetailGet = null;
        ObservableInt viewModelStatusVisGet = null;
        int viewModelStatusVisVisibility = 0;
        ObservableInt viewModelPriceRowVisGet = null;
        String viewModelSummaryTextGetValue = null;

        // 32767 is 2^15-1, covering bits 0 to 14, so this holds whenever any bit is set. For
        // example, a price change alone gives 64: 64 & 24640 is 64, so the price block runs, while
        // 64 & 24577 is 0.
        if ((dirtyFlags & 32767) != 0) {


            if ((dirtyFlags & 24577) != 0) {

                if (viewModelFilter != null) {
                    viewModelHoursTextGet = viewModelFilter.getHoursText();
                }
                // Slot 0 is re-pointed at the current model's field; with a null filter it
                // receives null, which drops the earlier listener so a replaced model's changes
                // stop arriving.
                updateRegistration(0, viewModelHoursTextGet);


                if (viewModelHoursTextGet != null) {
                    viewModelHoursTextGetValue = viewModelHoursTextGet.get();
                }
            }
            if ((dirtyFlags & 24578) != 0) {

                if (viewModelFilter != null) {
                    viewModelStatusColorGet = viewModelFilter.getStatusColor();
                }
                updateRegistration(1, viewModelStatusColorGet);


                if (viewModelStatusColorGet != null) {
                    viewModelStatusColorGet0 = viewModelStatusColorGet.get();
                }


                // safeUnbox turns a null field or null value into 0, a fully transparent color
                // when applied to titleText.
                viewModelStatusColorInt = safeUnbox(viewModelStatusColorGet0);
            }
            if ((dirtyFlags & 24580) != 0) {

                if (viewModelFilter != null) {
                    viewModelHoursVisGet = viewModelFilter.getHoursVisibility();
                }
                updateRegistration(2, viewModelHoursVisGet);


                // An ObservableInt left null keeps the value 0, which is View.VISIBLE, so a null
                // filter shows these views; the same holds for the other visibility blocks.
                if (viewModelHoursVisGet != null) {
                    viewModelHoursVisVisibility = viewModelHoursVisGet.get();
                }
            }
            if ((dirtyFlags & 24584) != 0) {

                if (viewModelFilter != null) {
                    viewModelDeliveryVisGet = viewModelFilter.getDeliveryVisibility();
                }
                updateRegistration(3, viewModelDeliveryVisGet);


                if (viewModelDeliveryVisGet != null) {
                    viewModelDeliveryVisVisibility = viewModelDeliveryVisGet.get();
                }
            }
            if ((dirtyFlags & 24592) != 0) {

                if (viewModelFilter != null) {
                    viewModelDiscountVisGet = viewModelFilter.getDiscountVisibility();
                }
                updateRegistration(4, viewModelDiscountVisGet);


                if (viewModelDiscountVisGet != null) {
                    viewModelDiscountVisVisibility = viewModelDiscountVisGet.get();
                }
            }
            if ((dirtyFlags & 24608) != 0) {

                if (viewModelFilter != null) {
                    viewModelSecondaryTextGet = viewModelFilter.getSecondaryText();
                }
                updateRegistration(5, viewModelSecondaryTextGet);


                if (viewModelSecondaryTextGet != null) {
                    viewModelSecondaryTextGetValue = viewModelSecondaryTextGet.get();
                }
            }
            if ((dirtyFlags & 24640) != 0) {

                if (viewModelFilter != null) {
                    viewModelPriceTextGet = viewModelFilter.getPriceText();
                }
                updateRegistration(6, viewModelPriceTextGet);


                if (viewModelPriceTextGet != null) {
                    viewModelPriceTextGetValue = viewModelPriceTextGet.get();
                }
            }
            if ((dirtyFlags & 24704) != 0) {

                if (viewModelFilter != null) {
                    viewModelDiscountTextGet = viewModelFilter.getDiscountText();
                }
                updateRegistration(7, viewModelDiscountTextGet);


                if (viewModelDiscountTextGet != null) {
                    viewModelDiscountTextGetValue = viewModelDiscountTextGet.get();
                }
            }
            if ((dirtyFlags & 24832) != 0) {

                if (viewModelFilter != null) {
                    viewModelPrimaryTextGet = viewModelFilter.getPrimaryText();
                }
                updateRegistration(8, viewModelPrimaryTextGet);


                if (viewModelPrimaryTextGet != null) {
                    viewModelPrimaryTextGetValue = viewModelPrimaryTextGet.get();
                }
            }
            if ((dirtyFlags & 25088) != 0) {

                if (viewModelFilter != null) {
                    viewModelHoursDetailGet = viewModelFilter.getHoursDetail();
                }
                updateRegistration(9, viewModelHoursDetailGet);


                if (viewModelHoursDetailGet != null) {
                    viewModelHoursDetailGetValue = viewModelHoursDetailGet.get();
                }
            }
            if ((dirtyFlags & 25600) != 0) {

                if (viewModelFilter != null) {
                    viewModelStatusVisGet = viewModelFilter.getStatusVisibility();
                }
                updateRegistration(10, viewModelStatusVisGet);


                if (viewModelStatusVisGet != null) {
                    viewModelStatusVisVisibility = viewModelStatusVisGet.get();
                }
            }
            if ((dirtyFlags & 26624) != 0) {

                if (viewModelFilter != null) {
                    viewModelPriceRowVisGet = viewModelFilter.getPriceRowVisibility();
                }
                updateRegistration(11, viewModelPriceRowVisGet);


                if (viewModelPriceRowVisGet != null) {
                    viewModelPriceRowVisVisibility = viewModelPriceRowVisGet.get();
                }
            }
            if ((dirtyFlags & 28672) != 0) {

                if (viewModelFilter != null) {
                    viewModelSummaryTextGet = viewModelFilter.getSummaryText();
                }
                updateRegistration(12, viewModelSummaryTextGet);


                if (viewModelSummaryTextGet != null) {
                    viewModelSummaryTextGetValue = viewModelSummaryTextGet.get();
                }
            }
        }
        // Both images receive the same primary text value, which is null when the filter is null.
        if ((dirtyFlags & 24832) != 0) {

            OrderViewModel.loadPlaceholderImage(this.avatarImage, viewModelPrimaryTextGetValue);
            OrderViewModel.loadPlaceholderImage(this.badgeImage, viewModelPrimaryTextGetValue);
        }
        // titleView and quantityText share the price text, while quantityText's visibility comes
        // from a different bit, 2048.
        if ((dirtyFlags & 24640) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelPriceTextGetValue);
            TextViewBindingAdapter.setText(this.quantityText, viewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 24592) != 0) {

            this.containerLayout.setVisibility(viewModelDiscountVisVisibility);
        }
        if ((dirtyFlags & 24704) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, viewModelDiscountTextGetValue);
        }
        if ((dirtyFlags & 24584) != 0) {

            this.leftPanel.setVisibility(viewModelDeliveryVisVisibility);
        }
        // titleText takes its text from bit 1 and its color from bit 2, so either can update
        // alone.
        if ((dirtyFlags & 24577) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelHoursTextGetValue);
        }
        if ((dirtyFlags & 24578) != 0) {

            this.titleText.setTextColor(viewModelStatusColorInt);
        }
        if ((dirtyFlags & 25088) != 0) {

            TextViewBindingAdapter.setText(this.amountText, viewModelHoursDetailGetValue);
        }
        if ((dirtyFlags & 26624) != 0) {

            this.quantityText.setVisibility(viewModelPriceRowVisVisibility);
        }
        if ((dirtyFlags & 24608) != 0) {

            TextViewBindingAdapter.setText(this.discountText, viewModelSecondaryTextGetValue);
        }
        // codeText and labelText share the status visibility, and labelText's text is set
        // separately under mask 28672.
        if ((dirtyFlags & 25600) != 0) {

            this.codeText.setVisibility(viewModelStatusVisVisibility);
            this.labelText.setVisibility(viewModelStatusVisVisibility);
        }
        if ((dirtyFlags & 28672) != 0) {

            TextViewBindingAdapter.setText(this.labelText, viewModelSummaryTextGetValue);
        }
        // actionText's visibility follows the hours-visibility value, read under the same mask
        // 24580.
        if ((dirtyFlags & 24580) != 0) {

            this.actionText.setVisibility(viewModelHoursVisVisibility);
        }
    }
}
