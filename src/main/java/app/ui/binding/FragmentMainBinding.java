/*
 * Declares the typed views of a screen and the NotificationViewModel that a subclass binds to
 * them. The views include two icons, a title and a subtitle, a row of actions, a list, a
 * ShimmerFrameLayout and a toolbar, plus mEmptyState, which is an ImagePairBinding for an included
 * layout rather than a view. Each field is final and set once in the constructor; the view model
 * is the only state that changes, through the abstract setViewModel.
 */
package app.ui.binding;

import app.notification.NotificationViewModel;
import app.ui.binding2.ImagePairBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentMainBinding extends ViewDataBinding
{
    @Bindable
    protected NotificationViewModel mViewModel;
    @NonNull
    public final ImageView mIconStart;
    @NonNull
    public final ImageView mIconEnd;
    @NonNull
    public final View mDivider;
    @NonNull
    public final TextView mTitle;
    @NonNull
    public final LinearLayout mActions;
    @NonNull
    public final RecyclerView mList;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final ShimmerFrameLayout mShimmer;
    @NonNull
    public final TextView mSubtitle;
    /**
     * A nested binding, so its views are reached through its own fields and not directly from this
     * class.
     */
    @NonNull
    public final ImagePairBinding mEmptyState;
    @NonNull
    public final Toolbar mToolbar;

    /**
     * The int localFieldCount is the observed field count, and the arguments are assigned in declared order.
     */
    protected FragmentMainBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView mIconStart, final ImageView mIconEnd, final View mDivider, final TextView mTitle, final LinearLayout mActions, final RecyclerView mList, final ConstraintLayout mContainer, final ShimmerFrameLayout mShimmer, final TextView mSubtitle, final ImagePairBinding mEmptyState, final Toolbar mToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.mIconStart = mIconStart;
        this.mIconEnd = mIconEnd;
        this.mDivider = mDivider;
        this.mTitle = mTitle;
        this.mActions = mActions;
        this.mList = mList;
        this.mContainer = mContainer;
        this.mShimmer = mShimmer;
        this.mSubtitle = mSubtitle;
        this.mEmptyState = mEmptyState;
        this.mToolbar = mToolbar;
    }

    public abstract void setViewModel(@Nullable final NotificationViewModel viewModel);
}
