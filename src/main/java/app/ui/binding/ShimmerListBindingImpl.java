/*
 * Maps a list layout with a shimmer placeholder that includes a row shimmer layout, binding no
 * data itself. Construction resolves the views and the included binding, links that binding as a
 * child and invalidates both. After that, hasPendingBindings, invalidateAll and executeBindings
 * each consult or drive the child along with this binding's own flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerListBindingImpl extends ShimmerListBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: 0 is the root, 1 the footer LinearLayout holding the include, 2 the included row
    // shimmer binding, 3 offerList and 4 shimmerLayout.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] {"row_offer_shimmer"}, new int[] {2}, new int[] {res.LayoutIds.row_offer_shimmer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewIds.offerList, 3);
    // The shimmerLayout id fills slot 4, which becomes the shimmer field.
    sViewsWithIds.put(res.ViewIds.shimmerLayout, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final LinearLayout footerLayout;

  @Nullable
  private final RowOfferShimmerBinding offerShimmer;

  public ShimmerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ShimmerListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed fields; slot 3 becomes list and slot 4 becomes shimmer.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (ShimmerFrameLayout) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.footerLayout = (LinearLayout) bindings[1];
    this.footerLayout.setTag(null);
    this.offerShimmer = (RowOfferShimmerBinding) bindings[2];
    // Links the included binding to this one so it is handled as a child.
    setContainedBinding(this.offerShimmer);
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
    // A child with pending work makes this binding report pending too.
    if (offerShimmer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Invalidates the child first, then schedules one rebind covering both.
    offerShimmer.invalidateAll();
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
   * Clears this binding's flag, then runs the child's pending bindings in the same pass.
   */
  @Override
  protected void executeBindings() {

    // Remove dirty state for fields
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
    // Execute Children Binder
    executeBindingsOn(offerShimmer);
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
