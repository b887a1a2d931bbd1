/*
 * Holds typed references to a card's icon and three text views so callers reach them without id
 * lookups. A subclass constructor finds the views and passes them in, and the base class keeps the
 * root view and binding component.
 */
package app.profile.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView thirdText;

    /**
     * The three TextView parameters share one type, so putting them in the wrong order still
     * compiles but binds the wrong view. The order must match the casts in CardBindingImpl.
     */
    protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView secondText, TextView firstText, TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.secondText = secondText;
        this.firstText = firstText;
        this.thirdText = thirdText;
    }
}
