/*
 * Wraps a card layout whose root is a CardView and whose image, title and subtitle views are found
 * by id and handed to the superclass. No field is observed and no value is bound. A single dirty
 * bit is set by invalidateAll and cleared by executeBindings, so each pass does nothing beyond
 * resetting that bit.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids2.ResourceIds;

public class CardOfferBinding extends ImageTextBinding3 {

    /**
     * Starts at -1 so every bit is set and the binding counts as pending before invalidateAll() runs.
     */
    private long dirtyFlags = -1;
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root CardView and slots 1 to 3 come from the three ids, which is why
        // mapBindings is given 4 slots.
        sViewsWithIds = new SparseIntArray();
        {
            sViewsWithIds.put(ResourceIds.cardImage, 1);
            sViewsWithIds.put(ResourceIds.cardSubtitle, 2);
            sViewsWithIds.put(ResourceIds.cardTitle, 3);
        }
    }
    @NonNull
    private final CardView cardView;

    public CardOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CardOfferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing is observed. The views are passed as the image,
        // then bindings[3] (cardTitle), then bindings[2] (cardSubtitle).
        super(bindingComponent, root, 0 , (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.cardView = (CardView) bindings[0];
        // The root carried the binding tag used to find it; the tag is cleared once the view is
        // captured.
        this.cardView.setTag(null);
        // setRootTag(root) runs before invalidateAll() so the pending state is set only after construction.
        setRootTag(root);
        invalidateAll();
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
            // 0x1 is the only bit this class uses; it keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and ignores the value, since this layout declares nothing to
        // bind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the bit; no view is written.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
