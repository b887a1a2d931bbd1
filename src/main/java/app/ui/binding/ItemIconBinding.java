/*
 * Exposes an AppCompatImageView icon, its ConstraintLayout container and a text label as final
 * fields for a subclass to fill from its mapped views; the constructor passes the root and the
 * observed field count to ViewDataBinding first, then stores the three views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView mIcon;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final TextView mLabel;

    /**
     * The int localFieldCount is the observed field count for the subclass.
     */
    protected ItemIconBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView mIcon, final ConstraintLayout mContainer, final TextView mLabel) {
        super(bindingComponent, root, localFieldCount);
        this.mIcon = mIcon;
        this.mContainer = mContainer;
        this.mLabel = mLabel;
    }
}
