/*
 * Binds a coupon section layout that includes a nested shimmer layout and has no data expressions
 * of its own. Views are mapped once at construction, and the included layout's binding is linked
 * as a child. Each rebind step (invalidateAll, hasPendingBindings, executeBindings) is passed on
 * to that child so both stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;

public class CouponSectionBindingImpl extends CouponSectionBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: 0 is the root, 1 the footer LinearLayout holding the include, 2 the included
    // binding, and 3 to 8 the id'd views below.
    sIncludes = new IncludedLayouts(9);
    // The include inside slot 1 is resolved as its own binding and placed in slot 2.
    sIncludes.setIncludes(1, new String[] {"home_layout_coupon_shimmer"}, new int[] {2}, new int[] {res.LayoutIds.home_layout_coupon_shimmer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewIds.footerText, 3);
    sViewsWithIds.put(res.ViewIds.couponPager, 4);
    sViewsWithIds.put(res.ViewIds.couponContainer, 5);
    sViewsWithIds.put(res.ViewIds.headerText, 6);
    // The view with id shimmerLayout fills slot 7, which becomes the loadingShimmer field.
    sViewsWithIds.put(res.ViewIds.shimmerLayout, 7);
    sViewsWithIds.put(res.ViewIds.couponList, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LinearLayout footerLayout;

  /**
   * Binding of the included shimmer layout, read from slot 2.
   */
  @Nullable
  private final PlainBaseBinding couponShimmer;

  public CouponSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CouponSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[3]
        , (ShimmerFrameLayout) bindings[7]
        , (ViewPager2) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.footerLayout = (LinearLayout) bindings[1];
    this.footerLayout.setTag(null);
    this.couponShimmer = (PlainBaseBinding) bindings[2];
    // Links the included binding to this one as its container, so it is handled as a child.
    setContainedBinding(this.couponShimmer);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here too.
    if (couponShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // The child is invalidated before this binding schedules its own rebind, so one pass refreshes
    // both.
    couponShimmer.invalidateAll();
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
    }
    return false;
  }

  /**
   * Clears its own flag, then runs the child's pending bindings so the included layout is
   * refreshed in the same pass.
   */
  @Override
  protected void executeBindings() {

    // Remove dirty state for fields
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
    // Execute Children Binder
    executeBindingsOn(couponShimmer);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
