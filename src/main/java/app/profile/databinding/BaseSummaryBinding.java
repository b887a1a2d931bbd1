/*
 * Holds the five views of a summary item layout as final, non-null fields. Each is set once by the
 * constructor, which subclasses call after the shared binding arguments are passed up to
 * ViewDataBinding.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * BaseSummaryBinding  class is for data binding linkup.
 *
 */
public abstract class BaseSummaryBinding extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView badge;

    /**
     * Arguments are renamed on the way in: label becomes title, value becomes subtitle and type
     * becomes badge. Callers must pass the views in that order, or the names will point at the
     * wrong TextViews.
     */
    protected BaseSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, ImageView icon, TextView label, TextView value, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
        this.title = label;
        this.subtitle = value;
        this.badge = type;
    }
}
