/*
 * Binds a layout made of a CardView root holding one image, with no variables and no observed
 * data. The only state is a dirty flag recording whether the empty binding pass has run. The
 * public constructor collects the views, and the private one hands the image to BaseImageBinding
 * and schedules the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ids.ViewIds;

public class CardImageBinding extends BaseImageBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_VIEWS = null;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long dirtyFlags;
    @NonNull
    private final CardView cardView;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // Only the image is found by id, and it lands in slot 1; slot 0 is the root, so
        // mapBindings is asked for 2 slots.
        VIEW_ID_MAP.put(ViewIds.cardImage, 1);
    }

    public CardImageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 2, INCLUDED_VIEWS, VIEW_ID_MAP));
    }

    private CardImageBinding(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (ImageView) objs[1]);
        // -1 marks every bit dirty until invalidateAll, called last, resets the flag to the single
        // full-rebind bit and requests the pass.
        this.dirtyFlags = -1;
        this.cardView = (CardView) objs[0];
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so nothing is stored and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a value from data, so executing only clears the flag, and
        // hasPendingBindings stays false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
