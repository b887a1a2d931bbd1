/*
 * Declares the typed view fields of the main screen layout and a bindable profile of type
 * HomeViewModel. The fields are final and assigned once by the constructor from views a concrete
 * subclass finds. Two of them, toolbarLayout and contentLayout, are bindings of included layouts
 * rather than views. setProfile is left abstract, so storing the model and reacting to it belong
 * to the subclass.
 */
package app.ui.binding;

import app.notification.HomeViewModel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.telterio.core.utils.circularseekbar.CircularSeekBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
    @Bindable
    protected HomeViewModel profile;
    @NonNull
    public final View overlay;
    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final CoordinatorLayout coordinatorOne;
    @NonNull
    public final CoordinatorLayout coordinatorTwo;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final LinearLayout container;
    /**
     * A nested binding of an included layout, not a view; the views inside that layout are reached
     * through its own fields.
     */
    @NonNull
    public final ContentContainerBinding toolbarLayout;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final CircularSeekBar seekBar;
    /**
     * Also a nested binding despite the layout-like name; its type is TimerViewBinding.
     */
    @NonNull
    public final TimerViewBinding contentLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;

    /**
     * The constructor receives nineteen views and nested bindings in a fixed order. Swapping two
     * arguments of the same type, such as titleText and titleLabel, still compiles but stores each
     * view under the other field.
     */
    protected MainActivityBinding(Object component, View view, int localFieldCount, View overlay, BottomNavigationView bottomNavigation, TextView titleText, TextView subtitleText, Button actionButton, CoordinatorLayout coordinatorOne, CoordinatorLayout coordinatorTwo, ConstraintLayout rootLayout, View dividerTop, View dividerBottom, LinearLayout container, ContentContainerBinding toolbarLayout, FragmentContainerView fragmentContainer, ImageView avatarImage, CircularSeekBar seekBar, TimerViewBinding contentLayout, ImageView iconImage, TextView titleLabel, TextView subtitleLabel) {
        super(component, view, localFieldCount);
        this.overlay = overlay;
        this.bottomNavigation = bottomNavigation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.coordinatorOne = coordinatorOne;
        this.coordinatorTwo = coordinatorTwo;
        this.rootLayout = rootLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.container = container;
        this.toolbarLayout = toolbarLayout;
        this.fragmentContainer = fragmentContainer;
        this.avatarImage = avatarImage;
        this.seekBar = seekBar;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    /**
     * Implementations receive null as well as a model, so they must handle a cleared profile.
     */
    public abstract void setProfile(@Nullable HomeViewModel profile);
}
