/*
 * Holds final references to a ConstraintLayout container and a RecyclerView, both set once by the
 * subclass constructor; nothing else is bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    protected RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
