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

/**
 * Base binding for the profile settings layout. It holds the views and the included bindings, and
 * subclasses decide how viewModel is pushed into them.
 */
public abstract class ProfileBinding extends ViewDataBinding {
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
     * This field and profileSettingsPreferences are nested bindings of included layouts, not plain
     * views.
     */
    @NonNull
    public final SettingsBinding profileToolbar;

    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout profileShimmerLayout;
    @NonNull
    public final IconTextBinding profileSettingsPreferences;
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

    /**
     * Stores the views it is given as they are. Subclasses supply them from their own slot
     * mapping.
     */
    protected ProfileBinding(Object _bindingComponentproject, View _root,
                       int _localFieldCountproject, @NonNull View iconBckgproject,
                       @NonNull View iconTxtBckgproject,
                       @NonNull androidx.constraintlayout.widget.Group iconColumnproject,
                       @NonNull androidx.appcompat.widget.AppCompatImageView iconHelpproject,
                       @NonNull androidx.appcompat.widget.AppCompatImageView iconOptionsproject,
                       @NonNull androidx.appcompat.widget.AppCompatImageView iconThemeproject,
                       @NonNull androidx.appcompat.widget.AppCompatImageView iconUserproject,
                       @NonNull ScrollView profileSettingsScrollproject,
                       @NonNull SettingsBinding profileToolbarproject,
                       @NonNull com.facebook.shimmer.ShimmerFrameLayout profileShimmerLayoutproject,
                       @NonNull IconTextBinding profileSettingsPreferencesproject,
                       @NonNull TextView actionTextproject, @NonNull TextView nameTextproject,
                       @NonNull TextView profileTextproject,
                       @NonNull TextView profileSettingsPreferencesTitleproject,
                       @NonNull TextView detailTextproject) {
        super(_bindingComponentproject, _root, _localFieldCountproject);
        this.iconBckg = iconBckgproject;
        this.iconTxtBckg = iconTxtBckgproject;
        this.iconColumn = iconColumnproject;
        this.iconHelp = iconHelpproject;
        this.iconOptions = iconOptionsproject;
        this.iconTheme = iconThemeproject;
        this.iconUser = iconUserproject;
        this.profileSettingsScroll = profileSettingsScrollproject;
        this.profileToolbar = profileToolbarproject;
        this.profileShimmerLayout = profileShimmerLayoutproject;
        this.profileSettingsPreferences = profileSettingsPreferencesproject;
        this.actionText = actionTextproject;
        this.nameText = nameTextproject;
        this.profileText = profileTextproject;
        this.profileSettingsPreferencesTitle = profileSettingsPreferencesTitleproject;
        this.detailText = detailTextproject;
    }

    /**
     * Implementations must store the model and schedule a rebind. A null value clears the bound
     * state.
     */
    public abstract void setViewModel(@Nullable ProfileSettingsViewModel viewModel);
}
