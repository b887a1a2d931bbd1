/*
 * Binds a layout of a ConstraintLayout, a LinearLayout and two CardViews, none of which receives
 * data. mapBindings collects the four views into an array. The private constructor passes the two
 * cards to the superclass and keeps the other two. After that, the binding methods only set and
 * clear dirtyFlags, and executeBindings changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class CardPairBinding2 extends CardPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Slots 0 and 1 are not in viewIdsMap, so mapBindings has to fill them from the layout's
        // binding tags; the two ids here land in slots 2 and 3, the cards.
        includedLayouts = null;
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(ViewIds.primaryItem, 2);
        viewIdsMap.put(ViewIds.secondaryItem, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the first
     * invalidateAll; any nonzero value means a pass is owed.
     */
    private long dirtyFlags = -1L;

    public CardPairBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the array: slot 0 for the root layout, 1 for the content layout, and 2 and 3
        // for the cards the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so the check never
        // sees a half-finished update.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and ignores the value, since this binding has nothing to bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    private CardPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[2], (CardView) bindings[3]
        );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        // Clears the tags mapBindings read, then setRootTag stores this binding on root.
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules executeBindings, whose only effect here is to reset
        // the flag to 0.
        invalidateAll();
    }
}
