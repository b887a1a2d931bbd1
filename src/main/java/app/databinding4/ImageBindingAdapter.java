package app.databinding4;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.BindingMethods;

/**
* Adapter de data binding para componentes {@link ImageView}.
 * Esta Classe asigna el {@link Drawable} enlazado al componente mediante
 * {@link ImageView#setImageDrawable(Drawable)}.
 */

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({})
public class ImageBindingAdapter {


    /**
     * Asigna el Drawable a la propiedad {@link ImageView#setImageDrawable(Drawable)}
     * @param view componente enlazada
     * @param newValue nuevo valor
     */
    @BindingAdapter(value = "android:src")
    public static void setImageDrawableIfChanged(ImageView view,  Drawable newValue){
        // Applied on every binding pass with no comparison to the current drawable; a null value
        // leaves the view with no image.
        view.setImageDrawable(newValue);
    }

}
