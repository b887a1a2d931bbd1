/*
 * Abstract binding holding a divider View and two TextViews, with no bindable variable or setter.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final android.widget.TextView firstText;
    @androidx.annotation.NonNull
    public final android.widget.TextView secondText;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View divider
            , android.widget.TextView firstText
            , android.widget.TextView secondText
    ) {
        // firstText and secondText share a type, so a subclass passing them in the wrong order
        // compiles but swaps the two fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
