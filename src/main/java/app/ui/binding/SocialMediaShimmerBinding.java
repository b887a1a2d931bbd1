/*
 * Holds typed, final references to the three icons and the title of a social media shimmer
 * placeholder layout; SocialMediaBinding keeps an instance of it for the included layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SocialMediaShimmerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconThree;

    /**
     * Arguments are stored by position, so iconThree comes last, after titleText, and a subclass
     * must pass the views in that order.
     */
    protected SocialMediaShimmerBinding(Object component, View view, int localFieldCount, ImageView iconOne, ImageView iconTwo, TextView titleText, ImageView iconThree) {
        super(component, view, localFieldCount);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.iconThree = iconThree;
    }
}
