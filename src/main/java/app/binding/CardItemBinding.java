/*
 * Binds a card layout whose root is a CardView holding an icon and two text views, and it has no
 * variables or observables to track. The constructor maps the views once, hands the icon and the
 * texts to the parent class and marks the binding dirty. executeBindings then only clears the
 * dirty flag, so a binding pass changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class CardItemBinding extends IconRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root card,
        // so the array needs 4 slots.
        viewsWithIds.put(ViewIds.cardIcon, 1);
        viewsWithIds.put(ViewIds.cardTitle, 2);
        viewsWithIds.put(ViewIds.cardSubtitle, 3);
    }
    @NonNull
    private final CardView rootCard;
    private long dirtyFlags = -1L;
    public CardItemBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, includes, viewsWithIds));
    }
    private CardItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 0 is the number of local observable slots, because this binding registers none.
        super(component, view, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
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
            // 1 is this binding's only dirty bit, and hasPendingBindings stays true until
            // executeBindings resets it.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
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
 }
