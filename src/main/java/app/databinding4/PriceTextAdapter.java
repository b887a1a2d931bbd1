/*
 * Binds a RatingBar's android:rating two ways; the setter writes only when the float value
 * differs, skipping a redundant setRating and the change notification it would raise.
 */
package app.databinding4;

import android.widget.RatingBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingMethod;
import androidx.databinding.InverseBindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@InverseBindingMethods(@InverseBindingMethod(type = android.widget.RatingBar.class, attribute = "android:rating"))
public class PriceTextAdapter {


    @BindingAdapter("android:rating")
    public static void setRatingIfChanged(final RatingBar view, float newValue) {
        final float oldValue = view.getRating();
        if (oldValue != newValue) {
            view.setRating(newValue);
        }
    }

}
