/*
 * Exposes the seven views of a summary layout (a list, four text views and two containers) as
 * final fields that the constructor sets once; it has no bindable variables and no binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CustomisableSummaryBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView optionsList;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final LinearLayout summaryContainer;
    @NonNull
    public final TextView footerView;
    @NonNull
    public final RelativeLayout footerLayout;

    protected CustomisableSummaryBinding2(
            Object component,
            View root,
            int count,
            RecyclerView optionsList,
            TextView titleView,
            TextView subtitleView,
            TextView priceView,
            LinearLayout summaryContainer,
            TextView footerView,
            RelativeLayout footerLayout
    ) {
        super(component, root, count);
        this.optionsList = optionsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.summaryContainer = summaryContainer;
        this.footerView = footerView;
        this.footerLayout = footerLayout;
    }
}
