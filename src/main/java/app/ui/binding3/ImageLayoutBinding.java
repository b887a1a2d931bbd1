/*
 * Abstract data-binding base that holds an ImageView and its ConstraintLayout container, both
 * handed in by a subclass after view mapping.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout root;

    /**
     * _localFieldCount is the number of observed fields passed to ViewDataBinding.
     */
    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout constraintLayout) {
        // The superclass constructor must run first, so the two view references are stored only
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = imageView;
        this.root = constraintLayout;
    }
}
