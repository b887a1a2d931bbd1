/*
 * Holds a RecyclerView, three TextViews and a DottedLine from one layout as final fields, set once
 * by the constructor. It declares no bindable variable, so this class binds no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telterio.core.utils.common.DottedLine;

public abstract class DottedListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView valueView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final DottedLine dividerLine;

    /**
     * The first three arguments pass straight to ViewDataBinding, and the views are stored as
     * given, in parameter order.
     */
    protected DottedListBinding(Object obj, View view, int i, RecyclerView listView, TextView titleView, TextView valueView, TextView footerView, DottedLine dividerLine) {
        super(obj, view, i);
        this.listView = listView;
        this.titleView = titleView;
        this.valueView = valueView;
        this.footerView = footerView;
        this.dividerLine = dividerLine;
    }
}
