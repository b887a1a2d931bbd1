/*
 * Abstract data binding base for a row layout that holds nine view references: an icon, two linear
 * rows, a constraint container, four text views and a separator view. A subclass passes them
 * through the protected constructor, whose parameter order differs from the field order, so
 * arguments must follow the constructor's list.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView tertiaryText;

    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , LinearLayout firstRow
        , LinearLayout secondRow
        , ConstraintLayout container
        , TextView primaryText
        , TextView secondaryText
        , TextView tertiaryText
        , TextView footerText
        , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
        this.separator = separator;
    }

}
