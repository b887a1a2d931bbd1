/*
 * Binds an item layout made of image, content, info, action and footer views, and holds an
 * OrderViewModel variable without binding any expression to it. The constructor maps six views
 * into the parent class and requests a first pass. executeBindings only clears the dirty flag, and
 * no observable is ever registered, so onFieldChange has nothing to route.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.viewmodel.OrderViewModel;
import app.res.ViewIds;

public class ItemLayoutBinding extends PanelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 5, and slot 0 holds the RelativeLayout passed to the parent, giving
        // 6 slots.
        viewsWithIds.put(ViewIds.itemImage, 1);
        viewsWithIds.put(ViewIds.itemContent, 2);
        viewsWithIds.put(ViewIds.itemInfo, 3);
        viewsWithIds.put(ViewIds.itemActions, 4);
        viewsWithIds.put(ViewIds.itemFooter, 5);
    }
    private long dirtyFlags = -1L;
    public ItemLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, includes, viewsWithIds));
    }
    private ItemLayoutBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (ConstraintLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                );
        // The tag that mapBindings read is cleared once the view is held in a field.
        this.overlayLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 2 is this layout's only dirty bit; no code sets any other bit, and executeBindings
            // clears it without touching a view.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the viewModel id. setViewModel then stores the model without
        // setting a dirty bit or requesting a rebind.
        if (com.telterio.main.BR.viewModel == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // the view model is stored only; this layout binds no expressions to it
    @Override
    public void setViewModel(@Nullable OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }
 }
