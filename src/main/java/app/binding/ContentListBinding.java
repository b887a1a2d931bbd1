/*
 * Holds typed references to four views of a list layout: a RecyclerView, two LinearLayout panels
 * and a title TextView. A concrete subclass passes them in after locating them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Content List Layout Binding Class
 *
 */
public abstract class ContentListBinding extends ViewDataBinding {

    // Layout objects
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final TextView titleText;

    protected ContentListBinding(Object bindingComponent, View root, int localFieldCount,
                                 RecyclerView itemList, LinearLayout leftPanel,
                                 LinearLayout rightPanel, TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.itemList = itemList;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
    }
}
