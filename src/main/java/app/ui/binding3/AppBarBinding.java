/*
 * Holds direct references to the views of a collapsing app-bar layout and to two nested bindings,
 * and declares the setter for the layout's `RewardsViewModel2` variable. A concrete subclass finds
 * the views and passes them to the protected constructor, which only stores them. The subclass
 * also implements `setInfo` and the bind pass that reads `info`.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.rewards.RewardsViewModel2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AbstractDetailBinding termsInclude;
    @NonNull
    public final DetailFragmentBinding rewardsInclude;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Current view model. It is protected so that the concrete subclass's setter and bind pass can
     * read and write it, and it stays null until a setter assigns it.
     */
    @Bindable
    protected RewardsViewModel2 info;

    /**
     * `_localFieldCount` tells the base class how many observable slots to reserve for
     * `updateRegistration`. `RewardsAppBarBinding` passes 3.
     */
    protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout coordinatorLayout,
                            AppBarLayout appBarLayout, LinearLayout linearLayout, CollapsingToolbarLayout collapsingToolbar,
                            AbstractDetailBinding termsInclude, DetailFragmentBinding rewardsInclude, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.appBarLayout = appBarLayout;
        this.linearLayout = linearLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.termsInclude = termsInclude;
        this.rewardsInclude = rewardsInclude;
        this.toolbar = toolbar;
    }

    /**
     * Declared here so that callers holding only this base type can supply the model.
     */
    public abstract void setInfo(@Nullable RewardsViewModel2 info);

}
