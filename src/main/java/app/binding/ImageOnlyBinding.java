/*
 * Holds a single ImageView from one layout as a final field and declares a bindable Allergen
 * variable. No getter or setter for that variable is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.database.entity.order.Allergen;

public abstract class ImageOnlyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @Bindable
    protected Allergen orderEntity;

    protected ImageOnlyBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }
}
