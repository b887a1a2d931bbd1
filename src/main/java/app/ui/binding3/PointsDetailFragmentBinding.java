/*
 * Holds the typed views and the two included bindings of the points detail screen, plus the
 * RewardsViewModel slot that a subclass fills through setViewModel and getViewModel reads back.
 * The constructor receives every view and include already found, so it does no lookup itself. It
 * stores the references and links both included bindings to this one as their container.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.rewards.RewardsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for layout points_detail_fragment: the points summary screen with its title and arrow, the
 * tabs include, the shimmer, the points list, the price text and the rules bottom sheet (a
 * LinearLayout holding the instructions include). Variable: viewModel (RewardsViewModel).
 */
public abstract class PointsDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  /**
   * The binding of the included tabs layout, not a view; its pending work is handled together with
   * this binding.
   */
  @NonNull
  public final PointsDetailTabsBinding tabsBinding;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RewardsInstructionsLayoutBinding instructionsBinding;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected RewardsViewModel mViewModel;

  protected PointsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIcon, PointsDetailTabsBinding tabsBinding, LinearLayout linearLayout, TextView priceText, RecyclerView recyclerView, RewardsInstructionsLayoutBinding instructionsBinding, ShimmerFrameLayout shimmerLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.tabsBinding = tabsBinding;
    // setContainedBinding makes this binding the container of the tabs binding, so a rebind
    // request on the include is passed up to this outer binding.
    setContainedBinding(this.tabsBinding);
    this.linearLayout = linearLayout;
    this.priceText = priceText;
    this.recyclerView = recyclerView;
    this.instructionsBinding = instructionsBinding;
    // Makes the same container link for the instructions include.
    setContainedBinding(this.instructionsBinding);
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RewardsViewModel viewModel);

  @Nullable
  public RewardsViewModel getViewModel() {
    // Returns the model last stored by the subclass, or null before any model is set.
    return mViewModel;
  }

}
