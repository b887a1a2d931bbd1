/*
 * Abstract data-binding class that keeps final references to four views: a CardView, a
 * RelativeLayout, an ImageView and a TextView. It has no bindable variable. The constructor hands
 * its first three arguments to ViewDataBinding and stores the views in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CustomisableCardBinding extends ViewDataBinding {

    @NonNull
    public final CardView card;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    protected CustomisableCardBinding(Object root, View rootView, int localFieldCount, CardView card, RelativeLayout container, ImageView icon, TextView label) {
        super(root, rootView, localFieldCount);
        this.card = card;
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
