/*
 * Abstract holder for the home screen's views: the constructor receives each already-located view
 * and stores it in a public final field, so screen code reaches views directly without looking
 * them up. FragmentHomeContentBinding is the concrete subclass that supplies the views from its
 * mapped binding array. No variables are declared here, so localFieldCount is passed straight to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final CardView middleCard;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView footerText;

    /**
     * Arguments are positional; a subclass that swaps two views of the same type still compiles
     * but wires each field to the wrong view, because all thirteen are stored exactly as given.
     */
    protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, CardView topCard, CardView middleCard,
            CardView bottomCard, ImageView iconImage, ImageView bannerImage, ImageView logoImage,
            ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText,
            TextView priceText, TextView discountText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.topCard = topCard;
        this.middleCard = middleCard;
        this.bottomCard = bottomCard;
        this.iconImage = iconImage;
        this.bannerImage = bannerImage;
        this.logoImage = logoImage;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.footerText = footerText;
    }
}
