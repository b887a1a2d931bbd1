/*
 * Holds four views of a panel layout, an image, a RecyclerView, a ConstraintLayout container and a
 * divider, and has no bindable variable, so it offers view references only; the constructor stores
 * them after passing the field count i to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final View divider;

    protected ListPanelBinding2(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, ConstraintLayout container, View divider) {
        super(obj, view, i);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.container = container;
        this.divider = divider;
    }
}
