/*
 * Binding holder for a small layout with two TextViews; the protected constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores both views in
 * final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class SummaryBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    protected SummaryBinding2(Object bindingComponent, View root, int localFieldCount,
                              TextView primaryText,
                              TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
