/*
 * Binds a section layout with a header, a list, and a shimmer placeholder whose content comes from
 * an included layout with its own binding. There are no variables here. Invalidating, checking for
 * pending work, and executing all pass through to the included binding, so the parent and child
 * are kept in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.ui.binding.ids.LayoutIds;
import app.ui.binding.ids.ViewIds;

public class RecentOrdersBinding extends BaseShimmerBinding {

    @Nullable
    private static final IncludedLayouts INCLUDED_VIEWS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    @Nullable
    private final CardBinding recentOrdersBinding;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // 8 slots: 0 is the root, 1 the LinearLayout hosting the include, 2 the included
        // row_recent_orders_shimmer binding, and 3 to 7 the ids below.
        INCLUDED_VIEWS = new IncludedLayouts(8);
        INCLUDED_VIEWS.setIncludes(1, new String[]{"row_recent_orders_shimmer"}, new int[]{2}, new int[]{LayoutIds.row_recent_orders_shimmer});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.headerLayout, 3);
        VIEW_ID_MAP.put(ViewIds.headerTitle, 4);
        VIEW_ID_MAP.put(ViewIds.headerSubtitle, 5);
        VIEW_ID_MAP.put(ViewIds.recentOrdersList, 6);
        VIEW_ID_MAP.put(ViewIds.shimmerLayout, 7);
    }

    public RecentOrdersBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, INCLUDED_VIEWS, VIEW_ID_MAP));
    }

    private RecentOrdersBinding(DataBindingComponent component, View view, Object[] objs) {
        // Slot 3 (headerLayout) becomes container, 6 recyclerView, 7 shimmerLayout, 4 titleText,
        // and 5 subtitleText.
        super(component, view, 0, (ConstraintLayout) objs[3], (RecyclerView) objs[6], (ShimmerFrameLayout) objs[7], (TextView) objs[4], (TextView) objs[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objs[0];
        this.rootLayout.setTag(null);
        this.linearLayout = (LinearLayout) objs[1];
        this.linearLayout.setTag(null);
        this.recentOrdersBinding = (CardBinding) objs[2];
        // Registers the included binding as contained in this one, so it is tied to this binding
        // rather than standing alone.
        setContainedBinding(this.recentOrdersBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock: the parent reports pending work if its own flag
        // is set or the included binding has any.
        if (this.recentOrdersBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The included binding is invalidated as well, so one invalidateAll on the parent redraws
        // the placeholder too.
        this.recentOrdersBinding.invalidateAll();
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child's pending bindings run right after the parent clears its flag, within the same
        // pass.
        executeBindingsOn(this.recentOrdersBinding);
    }
}
