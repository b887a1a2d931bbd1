/*
 * Holds five views, an icon, a list, a container, a label and a toolbar, as final fields filled
 * once by the constructor after ViewDataBinding receives the root and the observed field count.
 * ActivityDetailBinding is the subclass shown, and it maps its layout's slots into this
 * constructor's parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarContentBinding extends ViewDataBinding
{
    @NonNull
    public final ImageView mIcon;
    @NonNull
    public final RecyclerView mList;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final TextView mLabel;
    @NonNull
    public final Toolbar mToolbar;

    /**
     * The int localFieldCount is the observed field count, and subclasses pass 0 for it.
     */
    protected ToolbarContentBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView mIcon, final RecyclerView mList, final ConstraintLayout mContainer, final TextView mLabel, final Toolbar mToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.mIcon = mIcon;
        this.mList = mList;
        this.mContainer = mContainer;
        this.mLabel = mLabel;
        this.mToolbar = mToolbar;
    }
}
