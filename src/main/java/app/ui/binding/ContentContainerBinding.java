/*
 * Gives subclasses a typed, final reference to each of five views: two ConstraintLayouts used as
 * header and container, a RecyclerView grid, a divider and an empty-state view. The constructor
 * only forwards the root and the observed field count to ViewDataBinding, then stores the views;
 * CoordinatorContentBinding is the subclass shown.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentContainerBinding extends ViewDataBinding
{
    @NonNull
    public final ConstraintLayout mHeader;
    @NonNull
    public final View mDivider;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final RecyclerView mGrid;
    @NonNull
    public final View mEmptyView;

    /**
     * The int localFieldCount is the observed field count for the subclass.
     */
    protected ContentContainerBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout mHeader, final View mDivider, final ConstraintLayout mContainer, final RecyclerView mGrid, final View mEmptyView) {
        super(bindingComponent, root, localFieldCount);
        this.mHeader = mHeader;
        this.mDivider = mDivider;
        this.mContainer = mContainer;
        this.mGrid = mGrid;
        this.mEmptyView = mEmptyView;
    }
}
