/*
 * Maps the row layout onto ProfileCardBindingBase. sViewsWithIds ties four view ids to slots 1 to
 * 4, mapBindings fills those slots plus the root in slot 0, and the constructor passes the root in
 * as clickArea. Because nothing is bound, executeBindings only clears the dirty flags, so
 * hasPendingBindings stays true from construction until the first pass.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telterio.main.R;

/**
 * This binding has no variables or observable fields. Apart from the root it only holds the
 * id-mapped views, so binding does nothing but clear the dirty flag.
 */
public class ProfileCardBindingBaseImpl extends ProfileCardBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by slot tag, so this table is how mapBindings
        // locates them. An id not found in the tree leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_text, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.email_text, 4);
    }
    /**
     * Starts with every bit set, so a binding counts as pending even before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ProfileCardBindingBaseImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileCardBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (CardView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // clickArea is the root view from slot 0, cast as a ConstraintLayout. Only its tag is
        // cleared, and the id-mapped views keep theirs.
        this.clickArea.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        synchronized(this) {
            // No flag value is read, since there is nothing to apply. Resetting to zero is what
            // makes hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
}
