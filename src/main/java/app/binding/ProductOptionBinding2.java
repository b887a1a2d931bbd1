/*
 * Binds a card to an OrderViewModel, copying seven observable values from the model into views
 * inherited from RatingDetailBinding: six text views and a RatingBar. setProduct or setVariable
 * stores the model and sets dirty bit 0x80. Changes to the observed values arrive through
 * onFieldChange and set bits 0x1 to 0x40, while invalidateAll sets bit 0x100. executeBindings
 * takes and clears that word under the instance lock, re-reads only the values whose masks it
 * hits, re-registers listeners for them, and then writes the affected views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cart2.OrderViewModel;
import app.res.BindingVariables;
import app.res.ViewIds;
import app.databinding4.PriceTextAdapter;

public class ProductOptionBinding2 extends RatingDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are located by id into slots 8 to 14; slots 0 to 7 are filled from tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cardContentLayout, 8);
        sViewsWithIds.put(ViewIds.cardDivider, 9);
        sViewsWithIds.put(ViewIds.infoLabel, 10);
        sViewsWithIds.put(ViewIds.headerLabel, 11);
        sViewsWithIds.put(ViewIds.detailLabel, 12);
        sViewsWithIds.put(ViewIds.noteLabel, 13);
        sViewsWithIds.put(ViewIds.captionLabel, 14);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public ProductOptionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots is the highest index used, 14, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProductOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match registration slots 0 to 6, used by updateRegistration and
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (RatingBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            );
        // Eight views, including cardView from slot 0, have their tags cleared before setRootTag
        // records this binding on the root view.
        this.priceView.setTag(null);
        this.ratingView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.discountView.setTag(null);
        this.ratingCountView.setTag(null);
        this.reviewView.setTag(null);
        this.ratingBar.setTag(null);
        this.deliveryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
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
        synchronized(this) {
                // Replaces rather than ORs the word with bit 0x100, which every mask in
                // executeBindings includes, so the next pass re-reads all seven values.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.product == variableId) {
            // Any other variable id returns false; a value that is not an OrderViewModel fails
            // this cast when sent with the product id.
            setProduct((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 order type text, 1 price, 2
        // progress, 3 order number text, 4 item summary text, 5 note text, 6 date text. Each
        // handler sets the matching bit: 0x1, 0x2, 0x4, 0x8, 0x10, 0x20 or 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeStringField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStringField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFloatField((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeStringField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStringField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStringField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLiveDataField6((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStringField0(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a change reported under BindingVariables._all marks the slot dirty; any other
        // fieldId returns false and leaves the flags unchanged, the same rule every handler below
        // follows.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField2(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatField(androidx.databinding.ObservableField<java.lang.Float> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField3(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField4(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringField5(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds a LiveData rather than an ObservableField; its changes are observed only while
     * the binding has a lifecycle owner.
     */
    private boolean onChangeLiveDataField6(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable OrderViewModel Product) {
        // Writes the inherited product field; null is allowed and makes every value below read as
        // null or 0.
        this.product = Product;
        synchronized(this) {
            // Bit 0x80 is part of all seven masks, so a new product re-reads every value and moves
            // every listener to the new model's observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.product);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the word in one locked step means a change flagged while views
            // are being written lands in the fresh word and stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same model even if setProduct runs
        // meanwhile.
        OrderViewModel productViewModel = this.product;
        java.lang.String discount = null;
        float rating = 0f;
        java.lang.String title = null;
        java.lang.String price = null;
        java.lang.String ratingCount = null;
        java.lang.String delivery = null;
        java.lang.String review = null;

        // 0x1ff is all nine bits, and each inner mask is one value bit plus 0x180 for product and
        // invalidateAll. Example: when only the price field changes, the word is 0x2. 0x2 & 0x182
        // is nonzero, while 0x181, 0x184 and the other masks give 0, so only price is re-read and
        // only priceView is written.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<java.lang.String> titleField = null;
                if (productViewModel != null) {
                    // read product.getOrderTypeText()
                    titleField = productViewModel.getOrderTypeText();
                }
                // Registering even a null field unhooks slot 0 from the previous product's
                // observable, so an old model no longer dirties this binding.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> priceField = null;
                if (productViewModel != null) {
                    // read product.getPrice()
                    priceField = productViewModel.getPrice();
                }
                updateRegistration(1, priceField);
                if (priceField != null) {
                    price = priceField.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<java.lang.Float> ratingField = null;
                if (productViewModel != null) {
                    // read product.getProgress()
                    ratingField = productViewModel.getProgress();
                }
                updateRegistration(2, ratingField);
                // safeUnbox turns a null Float into 0f, so the RatingBar gets 0 when there is no
                // product or no value.
                rating = ViewDataBinding.safeUnbox(ratingField != null ? ratingField.get() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<java.lang.String> ratingCountField = null;
                if (productViewModel != null) {
                    // read product.getOrderNumberText()
                    ratingCountField = productViewModel.getOrderNumberText();
                }
                updateRegistration(3, ratingCountField);
                if (ratingCountField != null) {
                    ratingCount = ratingCountField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<java.lang.String> deliveryField = null;
                if (productViewModel != null) {
                    // read product.getItemSummaryText()
                    deliveryField = productViewModel.getItemSummaryText();
                }
                updateRegistration(4, deliveryField);
                if (deliveryField != null) {
                    delivery = deliveryField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<java.lang.String> reviewField = null;
                if (productViewModel != null) {
                    // read product.getNoteText()
                    reviewField = productViewModel.getNoteText();
                }
                updateRegistration(5, reviewField);
                if (reviewField != null) {
                    review = reviewField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                LiveData<java.lang.String> discountData = null;
                if (productViewModel != null) {
                    // read product.getDateText()
                    discountData = productViewModel.getDateText();
                }
                // The date text is held as LiveData, so its current value comes from getValue and
                // is null if nothing has been set yet.
                updateLiveDataRegistration(6, discountData);
                if (discountData != null) {
                    discount = discountData.getValue();
                }
            }
        }
        // The write masks repeat the read masks, so a view is written exactly when its value was
        // recomputed; otherwise the local would still be null and blank the view.
        if ((dirtyFlags & 0x182L) != 0) {
                TextViewBindingAdapter.setText(this.priceView, price);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // ratingView receives the value read from getOrderTypeText.
                TextViewBindingAdapter.setText(this.ratingView, title);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                // discountView receives the value read from getDateText.
                TextViewBindingAdapter.setText(this.discountView, discount);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                TextViewBindingAdapter.setText(this.ratingCountView, ratingCount);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                TextViewBindingAdapter.setText(this.reviewView, review);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                // The rating goes through PriceTextAdapter.setRatingIfChanged instead of a text
                // setter.
                PriceTextAdapter.setRatingIfChanged(this.ratingBar, rating);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                TextViewBindingAdapter.setText(this.deliveryView, delivery);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product.getOrderTypeText()
        flag 1 (0x2L): product.getPrice()
        flag 2 (0x4L): product.getProgress()
        flag 3 (0x8L): product.getOrderNumberText()
        flag 4 (0x10L): product.getItemSummaryText()
        flag 5 (0x20L): product.getNoteText()
        flag 6 (0x40L): product.getDateText()
        flag 7 (0x80L): product
        flag 8 (0x100L): null
    flag mapping end*/
}
