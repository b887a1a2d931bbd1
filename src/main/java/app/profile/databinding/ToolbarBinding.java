/*
 * Holds typed references to a collapsing toolbar, its background image, content layout and title
 * text. ToolbarBindingImpl supplies them after looking them up, and the base class keeps the root
 * and binding component.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * All four parameters have different types, and ToolbarBindingImpl casts each slot explicitly,
     * so a wrong argument order fails to compile rather than binding the wrong view.
     */
    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView backgroundImage, ConstraintLayout contentLayout, TextView titleText,
        CollapsingToolbarLayout collapsingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.collapsingToolbar = collapsingToolbar;
    }
}
