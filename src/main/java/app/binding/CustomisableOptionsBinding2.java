/*
 * Abstract data-binding class keeping a title TextView, two LinearLayouts and a RecyclerView, plus
 * a bindable MenuItemViewModel. A subclass writes the variable through setViewModel, while
 * getViewModel reads the protected field directly. Views are assigned once in the constructor,
 * after the first three arguments go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.order.product.customisable.presentation.viewmodel.MenuItemViewModel;

public abstract class CustomisableOptionsBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout primaryContainer;
    @NonNull
    public final LinearLayout secondaryContainer;
    @NonNull
    public final RecyclerView optionsList;


    @Bindable
    protected MenuItemViewModel viewModel;

    protected CustomisableOptionsBinding2(Object root, View rootView, int localFieldCount, TextView titleText, LinearLayout  primaryContainer, LinearLayout secondaryContainer, RecyclerView optionsList) {
        super(root, rootView, localFieldCount);
        this.titleText = titleText;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.optionsList = optionsList;
    }

    /**
     * Declared to accept null, so getViewModel can return null afterwards.
     */
    public abstract void setViewModel(@Nullable MenuItemViewModel dataModel);
    @Nullable
    public MenuItemViewModel getViewModel() {
        return viewModel;
    }
}
