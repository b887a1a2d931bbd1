/*
 * Binds a card layout whose four views are found once by mapBindings and handed to the superclass,
 * with no variables or observed values to push into them. The dirty flags start at -1.
 * invalidateAll, called during construction, narrows them to bit 0x1, and executeBindings clears
 * them without updating any view. hasPendingBindings therefore only reports whether a rebind pass
 * has yet to run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

@SuppressWarnings("unchecked")
public class CardContainerBinding extends CustomisableCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are filled with the views found by these ids, and slot 0 is the root view,
        // so the array built by mapBindings needs four entries.
        viewsWithIds.put(ViewIds.customisableCard, 1);
        viewsWithIds.put(ViewIds.customisableCardImage, 2);
        viewsWithIds.put(ViewIds.customisableCardText, 3);
    }

    private long dirtyFlags = -1;

    public CardContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private CardContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which is why onFieldChange has no cases to
        // handle.
        super(bindingComponent, root,
                0
                , (CardView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.container.setTag(null);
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
