/*
 * Abstract data-binding class holding two nested bindings of types PanelBinding and
 * ImageTextBinding, a ConstraintLayout, a RecyclerView and a TextView, plus a bindable
 * CustomisableStateViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.CustomisableStateViewModel;

public abstract class CustomisableListBinding2 extends ViewDataBinding {
    /**
     * This class declares no setter or getter for it. As a protected field it is reachable only
     * from subclasses and from the app.binding package.
     */
    @Bindable
    protected CustomisableStateViewModel viewModel;

    @NonNull
    public final PanelBinding toolbar;
    @NonNull
    public final ImageTextBinding header;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;


    /**
     * The first three arguments go straight to ViewDataBinding, and the nested bindings and views
     * are stored as given, one argument per field.
     */
    protected CustomisableListBinding2(Object root, View rootView, int localFieldCount, PanelBinding toolbar, ImageTextBinding header, ConstraintLayout rootLayout, RecyclerView recyclerView, TextView emptyText) {
        super(root, rootView, localFieldCount);
        this.toolbar = toolbar;
        this.header = header;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
