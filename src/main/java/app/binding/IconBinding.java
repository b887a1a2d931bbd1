/*
 * Holds the single ImageView of an icon layout and a bindable Allergen slot named order; the
 * constructor stores the view after handing the field count i to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.telterio.core.utils.database.entity.order.Allergen;

public abstract class IconBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @Bindable
    protected Allergen order;

    protected IconBinding(Object obj, View view, int i, ImageView iconImage) {
        super(obj, view, i);

        this.iconImage = iconImage;
    }
}
