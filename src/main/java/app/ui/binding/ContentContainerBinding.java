package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the header, divider, container, grid and empty view of a content screen, with no bindable
 * variables.
 */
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
     * The int n is the observed field count for the subclass.
     */
    protected ContentContainerBinding(final Object o, final View view, final int n, final ConstraintLayout mHeader, final View mDivider, final ConstraintLayout mContainer, final RecyclerView mGrid, final View mEmptyView) {
        super(o, view, n);
        this.mHeader = mHeader;
        this.mDivider = mDivider;
        this.mContainer = mContainer;
        this.mGrid = mGrid;
        this.mEmptyView = mEmptyView;
    }
}
