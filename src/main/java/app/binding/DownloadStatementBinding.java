/*
 * Binds a web-content screen that has no variables of its own. The constructor maps eight slots,
 * keeps three container views, and links two included layouts, a snackbar card and a common
 * toolbar, as child bindings. Each pass clears the flags and runs both children. Invalidation,
 * pending checks and execution are therefore just relayed to the two included bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DownloadStatementBinding extends app.binding.WebContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the download_statment_snackbar include, whose binding goes in slot 4, and
        // slot 1 holds common_toolbar, whose binding goes in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[]{"download_statment_snackbar"},
            new int[]{4},
            new int[]{res.Layouts.download_statment_snackbar});
        sIncludes.setIncludes(1,
            new String[]{"common_toolbar"},
            new int[]{3},
            new int[]{common.LayoutIds.common_toolbar});
        // The web, header and footer views take the remaining slots, 5 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.web_view, 5);
        sViewsWithIds.put(app.res.ViewIds.header_view, 6);
        sViewsWithIds.put(app.res.ViewIds.footer_text, 7);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    public DownloadStatementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DownloadStatementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local ids: onFieldChange maps 0 to the snackbar card binding and 1 to the toolbar
        // binding.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[6]
            , (app.binding.CardItemBinding3) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.webkit.WebView) bindings[5]
            , (app.ui.binding2.ImagePairBinding) bindings[3]
            );
        setContainedBinding(this.includedBinding);
        // The containers in slots 0 to 2 are not passed to the parent, so they are stored here and
        // their tags are cleared.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[2];
        this.linearRoot.setTag(null);
        setContainedBinding(this.includedContent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings never reads these bits, so any nonzero value only marks that a
                // pass is due.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated so their views rebind fully on the next pass.
        includedContent.invalidateAll();
        includedBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or either child still has work, checked in that
        // order.
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the id and value are ignored and true is returned for every
        // call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSnackbar((app.binding.CardItemBinding3) object, fieldId);
            case 1 :
                return onChangeToolbar((app.ui.binding2.ImagePairBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSnackbar(app.binding.CardItemBinding3 Snackbar, int fieldId) {
        // A whole-object change from the snackbar card sets bit 0 and requests a rebind; other
        // field ids are ignored.
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(app.ui.binding2.ImagePairBinding Toolbar, int fieldId) {
        // Same rule for the toolbar binding, using bit 1.
        if (fieldId == app.res.BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, since nothing here depends on which one was
            // set.
            mDirtyFlags = 0;
        }
        // Children run in the same order used in invalidateAll and hasPendingBindings:
        // includedContent, then includedBinding.
        executeBindingsOn(includedContent);
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedContent
        flag 1 (0x2L): includedBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
