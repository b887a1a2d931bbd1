/*
 * Gives typed, final access to a section with three images, a list, a shimmer placeholder and a
 * title. SocialMediaBinding looks these views up and hands them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * The images are assigned in parameter order. SocialMediaBinding passes slots 7, 8 and 6,
     * which its id map ties to socialImageOne, socialImageTwo and socialImageThree.
     */
    protected BaseShimmerListBinding(Object component, View view, int localFieldCount, ConstraintLayout rootLayout, ImageView imageOne, ImageView imageTwo, ImageView imageThree, ShimmerFrameLayout shimmerLayout, RecyclerView recyclerView, TextView titleText) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
