/*
 * Gives typed, final access to a section layout that pairs a RecyclerView with a
 * ShimmerFrameLayout placeholder, a title and a subtitle. RecentOrdersBinding finds these views
 * and passes them in, and this base adds no update logic of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class BaseShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The first view is stored as container; RecentOrdersBinding passes the header
     * ConstraintLayout here (slot 3, headerLayout), not the layout root.
     */
    protected BaseShimmerBinding(Object component, View view, int localFieldCount, ConstraintLayout constraintLayout, RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, TextView titleText, TextView subtitleText) {
        super(component, view, localFieldCount);
        this.container = constraintLayout;
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
