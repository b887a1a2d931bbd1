/*
 * Exposes a promo input layout's views: an EditText for search, a title text, a count text and
 * three plain View fields, with no bindable variable. The constructor forwards the component, root
 * and observed-field count to ViewDataBinding and stores each view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PromoInputBindingBase extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.view.View footerDivider;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View topDivider;

    /**
     * The three View parameters share a type, so passing them out of this order would compile but
     * swap footerDivider, separator and topDivider.
     */
    protected PromoInputBindingBase(
        @Nullable Object bindingComponent,
        @NonNull View uiRoot,
        int localFieldCount,
        @NonNull android.widget.TextView countText,
        @NonNull android.view.View footerDivider,
        @NonNull android.view.View separator,
        @NonNull android.widget.EditText searchInput,
        @NonNull android.widget.TextView titleText,
        @NonNull android.view.View topDivider
    ) {
        super(bindingComponent, uiRoot, localFieldCount);
        this.countText = countText;
        this.footerDivider = footerDivider;
        this.searchInput = searchInput;
        this.separator = separator;
        this.titleText = titleText;
        this.topDivider = topDivider;
    }
    }
