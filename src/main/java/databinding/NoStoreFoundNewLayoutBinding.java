/*
 * Holds direct references to the five views of the no-store panel, handed in once by a subclass
 * constructor and kept final, so callers reach the views without lookups; nothing here binds data
 * or observes values.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of the no-store panel (no_store_found_new_layout): its message, the change-store
 * button with its arrows, and the container; it has no variables.
 */
public abstract class NoStoreFoundNewLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backArrow;
    @NonNull
    public final TextView changeStoreButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView forwardArrow;
    @NonNull
    public final TextView messageText;

    /**
     * The three leading arguments go straight to the base binding, and the views follow in
     * alphabetical order of their field names. Several views share a type, so passing two of them
     * in swapped order would still compile.
     */
    protected NoStoreFoundNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backArrow
        , TextView changeStoreButton
        , LinearLayout container
        , ImageView forwardArrow
        , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.changeStoreButton = changeStoreButton;
        this.container = container;
        this.forwardArrow = forwardArrow;
        this.messageText = messageText;
    }
}
