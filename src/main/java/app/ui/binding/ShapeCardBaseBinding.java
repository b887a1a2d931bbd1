/*
 * Abstract binding base exposing a CardView and a ShapeableImageView, plus static factories that
 * inflate the shape_card layout and return its binding. The three-argument inflate delegates to
 * the four-argument one, passing the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeCardBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ShapeableImageView shapeImage;

    protected ShapeCardBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView card, ShapeableImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = card;
        this.shapeImage = image;
    }

    @NonNull
    public static ShapeCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ShapeCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result of inflateInternal is cast to this type, so the binding generated for
        // shape_card must extend ShapeCardBaseBinding; otherwise the cast throws
        // ClassCastException.
        return (ShapeCardBaseBinding)ViewDataBinding.inflateInternal(inflater, app.res.LayoutIds.shape_card, root, attachToRoot, component);
    }
}
