/*
 * Shows an Allergen as an image plus a title. setItem or setVariable stores the allergen and marks
 * it dirty. executeBindings then loads its image URL into the inherited imageView through
 * CustomisableViewModel.loadImage and sets its name on titleText. The dirty word has bit 0x1 for a
 * new item and bit 0x2 for invalidateAll, and executeBindings snapshots and clears it under the
 * instance lock. No observable fields are registered, so a change inside an Allergen object
 * appears only after setItem is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableViewModel;

import app.res.BindingVariables;

public class ItemImageTextBinding extends ImageOnlyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no views mapped by id, mapBindings fills all three slots from tagged views, and the
        // constructor clears those tags afterwards.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;

    public ItemImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to ImageOnlyBinding as its ImageView, while slots 0 and 2 are kept here as
        // the root layout and the title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can dirty this binding.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            // A value of another type passed with the item id fails this cast with a
            // ClassCastException.
            setItem((com.telterio.core.utils.database.entity.order.Allergen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.telterio.core.utils.database.entity.order.Allergen Item) {
        // Stores into the inherited orderEntity field; null is allowed and later blanks both the
        // image URL and the name.
        this.orderEntity = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telterio.core.utils.database.entity.order.Allergen allergen = null;
        java.lang.String allergenName = null;
        java.lang.String allergenImageUrl = null;

        // The 0x3 mask covers both bits. For example, setItem alone leaves 0x1 and invalidateAll
        // alone leaves 0x2, and either gives a nonzero result here.
        if ((dirtyFlags & 0x3L) != 0) {



                // read orderEntity
                allergen = orderEntity;
            if((dirtyFlags & 0x3L) != 0) {
                // A null allergen leaves both strings null, and they are still pushed to the views
                // below.
                if(allergen != null) {
                    // read orderEntity.getImageUrl()
                    allergenImageUrl = allergen.getImageUrl();
                    // read orderEntity.getName()
                    allergenName = allergen.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // This uses the same mask as the reads, so the image and the text are always refreshed
            // together.
            CustomisableViewModel.loadImage(this.imageView, allergenImageUrl);
            TextViewBindingAdapter.setText(this.titleText, allergenName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderEntity
        flag 1 (0x2L): null
    flag mapping end*/
}
