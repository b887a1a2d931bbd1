/*
 * Binds the visibility of an item layout's price view to the ObservableInt returned by
 * getCartVisibility() on the inherited CartViewModel3 field. That int is observed under local
 * field id 0, and a change to it sets bit 0x1; invalidateAll sets 0x4. executeBindings re-reads
 * the int and applies it to priceView whenever any bit in 0x7 is set. The other views are only
 * looked up.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodel.CartViewModel3;
import app.res.BindingVariables;
import app.res.ViewIds;

public class ProductHeaderBinding extends ItemOptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is the root LinearLayout and slot 1 is the tagged priceView; these ids fill slots
        // 2 to 5.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.itemContentLayout, 2);
        viewIdMap.put(ViewIds.itemImage, 3);
        viewIdMap.put(ViewIds.itemNameText, 4);
        viewIdMap.put(ViewIds.itemDescriptionText, 5);
    }

    @NonNull
    private final LinearLayout headerLayout;

    private long dirtyBits;

    public ProductHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeLayouts, viewIdMap));
    }
    private ProductHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local observable field, id 0, is reserved for the ObservableInt.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.dirtyBits = -1L;
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        // priceView has a binding tag because its visibility is bound; clearing the tag removes
        // that marker.
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyBits != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7, so a full invalidation re-reads the int.
                dirtyBits = 0x4L;
        }
        requestRebind();
    }

    private boolean onChangeModel(ObservableInt Model, int fieldId) {
        // Only a change reported as BindingVariables.all marks the value dirty; ObservableInt.set
        // reports its change with that id.
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
               dirtyBits |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is taken from the argument: true is returned for any id and viewModel is left
        // unchanged.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeModel((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyBits;
        synchronized(this) {
            dirtyBits = this.dirtyBits;
            this.dirtyBits = 0;
        }
        // Read once, so the whole pass uses the same view model.
        CartViewModel3 viewModel = this.viewModel;
        ObservableInt Model = null;
        int visibility = 0;

        if ((0x7L & dirtyBits) != 0) {
            if (viewModel != null) {
                Model = viewModel.getCartVisibility();
            }
            // Moves the observer for id 0 onto the current ObservableInt. With a null view model
            // it unregisters, and visibility stays 0, which is View.VISIBLE.
            updateRegistration(0, Model);
            if (Model != null) {
                visibility = Model.get();
            }
        }

        if ((dirtyBits & 0x7L) != 0) {
            // For example, if the int holds 8 (View.GONE), priceView is hidden; a later set(0)
            // sets 0x1 through onChangeModel, and the next pass shows the view again.
            this.priceView.setVisibility(visibility);
        }
    }
}
