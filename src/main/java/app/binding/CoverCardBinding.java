/*
 * Abstract data binding base that exposes a card layout's container and cover image as final,
 * non-null fields, set once by a subclass through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CoverCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final ImageView coverImage;

    protected CoverCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardRoot
        , ImageView coverImage
    ) {
        // The base class runs first; the local field count it receives sizes the observable
        // registration slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.coverImage = coverImage;
    }

}
