/*
 * Declares the title, progress bar, list and container views of a section plus the MoreViewModel
 * bound to them, leaving the binding logic to a subclass such as ListItemBinding2. The views are
 * final and set once by the constructor; mViewModel changes only through the abstract
 * setViewModel, whose implementation in that subclass stores the model, marks it dirty and
 * requests a rebind.
 */
package app.ui.binding;

import app.notification.MoreViewModel;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBinding extends ViewDataBinding
{
    @Bindable
    protected MoreViewModel mViewModel;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final ProgressBar mProgress;
    @NonNull
    public final RecyclerView mList;
    @NonNull
    public final ConstraintLayout mContainer;

    /**
     * The int localFieldCount is the number of observed fields that the subclass tracks.
     */
    protected ListSectionBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView mTitle, final ProgressBar mProgress, final RecyclerView mList, final ConstraintLayout mContainer) {
        super(bindingComponent, root, localFieldCount);
        this.mTitle = mTitle;
        this.mProgress = mProgress;
        this.mList = mList;
        this.mContainer = mContainer;
    }

    public abstract void setViewModel(@Nullable final MoreViewModel viewModel);
}
