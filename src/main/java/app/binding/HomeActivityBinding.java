/*
 * Declares typed, final references to the views of a home screen layout: an avatar, a bottom
 * navigation bar, a fragment container and four ConstraintLayout sections. It has no binding
 * variable. HomeFragmentBinding locates these views and passes them in, with the layout's root as
 * searchLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telterio.util.round_image.CircleImageView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class HomeActivityBinding extends ViewDataBinding{
    @NonNull
    public final CircleImageView avatar;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ConstraintLayout bottomContainer;

    /**
     * Four ConstraintLayout parameters sit among the others, so the argument order a subclass uses
     * decides which section each field refers to.
     */
    protected HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatar, BottomNavigationView bottomNav, ConstraintLayout headerLayout, ConstraintLayout searchLayout, ConstraintLayout footerLayout, FragmentContainerView fragmentContainer, ConstraintLayout bottomContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.bottomNav = bottomNav;
        this.headerLayout = headerLayout;
        this.searchLayout = searchLayout;
        this.footerLayout = footerLayout;
        this.fragmentContainer = fragmentContainer;
        this.bottomContainer = bottomContainer;
    }

}
