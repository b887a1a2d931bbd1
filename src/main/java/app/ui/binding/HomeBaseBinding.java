/*
 * Abstract binding base for a home screen. It holds a LinearLayout list container, a
 * ShimmerFrameLayout, an ImageView and a ViewPager2, each public final and assigned once from the
 * protected constructor's arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class HomeBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ViewPager2 pager;

    /**
     * Arguments are stored in the order container, shimmer frame, image, pager, so subclasses must
     * pass their views in that order.
     */
    protected HomeBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container,
                             ShimmerFrameLayout shimmerFrame, ImageView splashView, ViewPager2 bannerPager) {

        super(bindingComponent, root, localFieldCount);
        this.listLayout = container;
        this.shimmerLayout = shimmerFrame;
        this.image = splashView;
        this.pager = bannerPager;
    }
}
