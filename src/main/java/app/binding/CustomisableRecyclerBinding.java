/*
 * Abstract data-binding class that only holds final references to a RecyclerView, an ImageView and
 * a TextView, with no bindable variable. Its constructor forwards the first three arguments to
 * ViewDataBinding and stores each view as given.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomisableRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView titleText;

    protected CustomisableRecyclerBinding(Object root, View rootView, int localFieldCount, RecyclerView list, ImageView icon, TextView titleText) {
        super(root, rootView, localFieldCount);
        this.list = list;
        this.icon = icon;
        this.titleText = titleText;
    }
}
