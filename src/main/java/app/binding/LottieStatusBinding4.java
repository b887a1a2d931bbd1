/*
 * Binds a status layout with a Lottie animation and text views, but no variables. The constructor
 * maps the hierarchy once, hands the views to EmptyStateBinding and marks everything dirty. After
 * that, each binding pass only clears the flag, because invalidateAll is the only place that sets
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ViewIds;

public class LottieStatusBinding4 extends EmptyStateBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are indexes into the array mapBindings returns. Index 0 is
    // taken by mRoot, so these five views fill 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.loader, 1);
    sViewsWithIds.put(ViewIds.title, 2);
    sViewsWithIds.put(ViewIds.description, 3);
    sViewsWithIds.put(ViewIds.btn, 4);
    sViewsWithIds.put(ViewIds.action, 5);
  }

  @NonNull
  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public LottieStatusBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This binding uses 0x1 as its only flag. It just keeps hasPendingBindings true until the
      // next executeBindings clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private LottieStatusBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor's parameters follow a different order than the indexes, so each cast
    // pairs an index with its parameter. localFieldCount is 0 because nothing is observed.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
