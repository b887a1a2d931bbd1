/*
 * Gives typed access to a layout of rows, buttons and texts: toolbar, content, action, bottom and
 * footer rows; back, menu, edit and delete buttons; a logo; and title, subtitle, label and value
 * texts. Nothing here binds data. SettingsBindingImpl passes in the looked-up views and uses the
 * header layout as the root.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout contentRow;

    @NonNull
    public final LinearLayout bottomRow;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final LinearLayout toolbarRow;

    /**
     * SettingsBindingImpl fills this from slot 0, the root of the layout, so it is the whole view
     * tree rather than a nested section.
     */
    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final LinearLayout footerRow;

    /**
     * Several LinearLayouts, ImageButtons and TextViews are told apart only by position, so a swap
     * among them compiles but binds the wrong view. Keep this order matched with the casts in
     * SettingsBindingImpl.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageButton backButton, LinearLayout contentRow,
        LinearLayout bottomRow, ImageView logoImage, ImageButton menuButton,
        LinearLayout toolbarRow, ConstraintLayout headerLayout, TextView subtitleText,
        TextView valueText, TextView labelText, ImageButton editButton, LinearLayout actionRow,
        ImageButton deleteButton, LinearLayout footerRow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.contentRow = contentRow;
        this.bottomRow = bottomRow;
        this.logoImage = logoImage;
        this.menuButton = menuButton;
        this.toolbarRow = toolbarRow;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.editButton = editButton;
        this.actionRow = actionRow;
        this.deleteButton = deleteButton;
        this.footerRow = footerRow;
    }
}
