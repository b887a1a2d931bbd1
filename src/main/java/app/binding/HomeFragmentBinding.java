/*
 * Concrete binding for the home layout's seven views: it maps them by view id and tag and passes
 * them to HomeActivityBinding. It has no variables and no observed fields, so its dirty flag only
 * records that a rebind was requested: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telterio.util.round_image.CircleImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.res.ViewIds;

public class HomeFragmentBinding extends HomeActivityBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll sets it to 1, and after that only 1 and 0 are
     * written.
     */
    private long mDirtyFlags = ((long) -1);

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1-6 come from view ids. Slot 0 is the root, passed as searchLayout.
        sViewsWithIds.put(ViewIds.headerLayout, 1);
        sViewsWithIds.put(ViewIds.bottomNav, 2);
        sViewsWithIds.put(ViewIds.homeFooterLayout, 3);
        sViewsWithIds.put(ViewIds.avatar, 4);
        sViewsWithIds.put(ViewIds.fragmentContainer, 5);
        sViewsWithIds.put(ViewIds.bottomContainer, 6);
    }

    public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[4], (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[3], (FragmentContainerView) bindings[5], (ConstraintLayout) bindings[6]);
        // Clears the tag on the root layout, the one view that has no entry in sViewsWithIds.
        this.searchLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and requests the first rebind, which only clears it again.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is registered for observation, so no field change is accepted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Binds nothing; clearing the flag is what makes hasPendingBindings false after a rebind.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
