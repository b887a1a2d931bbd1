/*
 * Abstract binding base for the profile settings layout that stores the views, two nested
 * included-layout bindings and the ProfileSettingsViewModel slot. It leaves setViewModel to a
 * subclass. HomeBinding, for example, passes every view into the constructor from its mapped
 * bindings array and updates those views when the model or its LiveData changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notification.ProfileSettingsViewModel;
import app.binding.IconTextBinding;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read by its executeBindings; it may be null, as
     * setViewModel allows.
     */
    @Bindable
    protected ProfileSettingsViewModel viewModel;

    @NonNull
    public final View iconBckg;
    @NonNull
    public final View iconTxtBckg;
    @NonNull
    public final androidx.constraintlayout.widget.Group iconColumn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconHelp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconOptions;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTheme;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconUser;
    @NonNull
    public final ScrollView profileSettingsScroll;
    /**
     * This field and profileToolbar are nested bindings of included layouts, not plain
     * views.
     */
    @NonNull
    public final SettingsBinding profileSettingsPreferences;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout profileShimmerLayout;
    /**
     * The included toolbar binding, which, like profileSettingsPreferences, has its own pending
     * work, lifecycle owner and invalidation that the subclass forwards to it.
     */
    @NonNull
    public final IconTextBinding profileToolbar;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView profileText;
    @NonNull
    public final TextView profileSettingsPreferencesTitle;
    @NonNull
    public final TextView detailText;

    protected ProfileBinding(Object _bindingComponent, View _root,
                       int _localFieldCount, @NonNull View iconBckg,
                       @NonNull View iconTxtBckg,
                       @NonNull androidx.constraintlayout.widget.Group iconColumn,
                       @NonNull androidx.appcompat.widget.AppCompatImageView iconHelp,
                       @NonNull androidx.appcompat.widget.AppCompatImageView iconOptions,
                       @NonNull androidx.appcompat.widget.AppCompatImageView iconTheme,
                       @NonNull androidx.appcompat.widget.AppCompatImageView iconUser,
                       @NonNull ScrollView profileSettingsScroll,
                       @NonNull SettingsBinding profileSettingsPreferences,
                       @NonNull com.facebook.shimmer.ShimmerFrameLayout profileShimmerLayout,
                       @NonNull IconTextBinding profileToolbar,
                       @NonNull TextView actionText, @NonNull TextView nameText,
                       @NonNull TextView profileText,
                       @NonNull TextView profileSettingsPreferencesTitle,
                       @NonNull TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconBckg = iconBckg;
        this.iconTxtBckg = iconTxtBckg;
        this.iconColumn = iconColumn;
        this.iconHelp = iconHelp;
        this.iconOptions = iconOptions;
        this.iconTheme = iconTheme;
        this.iconUser = iconUser;
        this.profileSettingsScroll = profileSettingsScroll;
        this.profileSettingsPreferences = profileSettingsPreferences;
        this.profileShimmerLayout = profileShimmerLayout;
        this.profileToolbar = profileToolbar;
        this.actionText = actionText;
        this.nameText = nameText;
        this.profileText = profileText;
        this.profileSettingsPreferencesTitle = profileSettingsPreferencesTitle;
        this.detailText = detailText;
    }

    /**
     * HomeBinding's implementation stores the model, marks it dirty and requests a rebind. The new
     * values reach the views only in a later executeBindings pass, not during this call.
     */
    public abstract void setViewModel(@Nullable ProfileSettingsViewModel viewModel);
}
