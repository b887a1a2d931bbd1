/*
 * Locates a layout's views and hands them to PriceTagBinding; the binding has no variables and no
 * observed fields. Slots 1 to 7 come from view ids and slot 0 is passed on as a ConstraintLayout.
 * Each binding pass only clears the dirty word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class OptionListBindingImpl extends PriceTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives view ids fixed slots 1 to 7 of the 8-entry array from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // variables
    private long dirtyFlags = -1;

    // ids of views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.actions_primary_icon, 1);
        sViewsWithIds.put(ViewIds.actions_secondary_icon, 2);
        sViewsWithIds.put(ViewIds.actions_title_text, 3);
        sViewsWithIds.put(ViewIds.actions_button_layout, 4);
        sViewsWithIds.put(ViewIds.actions_subtitle_text, 5);
        sViewsWithIds.put(ViewIds.actions_divider, 6);
        sViewsWithIds.put(ViewIds.actions_caption_text, 7);
    }

    public OptionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts at -1, so a pass stays pending until the first executeBindings clears
        // it.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it just marks a pass as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observable slots, so there is never a registered field whose
        // change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here; resetting the flags is what makes hasPendingBindings turn false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    private OptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (View) bindings[6]
            );
        // Clears the tag mapBindings used to find this view, then setRootTag links the root to
        // this binding.
        this.badgeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
