/*
 * Binds a layout whose root ConstraintLayout holds a text view and an image view found by id, and
 * exposes them through ImageTextBinding2. Nothing is observed and no variable is stored. A rebind
 * only clears the dirty flag, and this binding never writes to the views.
 */
package app.faq;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import faqres.FaqIdentifiers;

public class ImageTextItemBinding extends ImageTextBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // itemText is stored at slot 1 and itemExtra at slot 2. Slot 0 is read as the root in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(FaqIdentifiers.itemText, 1);
        sViewsWithIds.put(FaqIdentifiers.itemExtra, 2);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ImageTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageTextItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // iconView takes slot 2 (itemExtra) and titleText takes slot 1 (itemText). The local field
        // count is 0, so onFieldChange never has work.
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        // Overwritten at once by invalidateAll, which sets the flag to 1 and requests a rebind.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays non-zero until executeBindings runs, the only method that clears the flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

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
        // Clearing the flag is the whole rebind, and it makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
