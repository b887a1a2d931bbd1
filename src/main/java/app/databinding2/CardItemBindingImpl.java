/*
 * Binds a card layout with no variables or observed fields. mapBindings fills five slots using the
 * id table, the private constructor casts them into the typed fields, and invalidateAll requests
 * the first pass. executeBindings only zeroes dirtyFlags, so hasPendingBindings returns true from
 * construction until that pass runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.constants.ViewIds;

public class CardItemBindingImpl extends CardItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root CardView, so the ids listed here occupy slots 1 to 4 of the
    // five-entry array.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cardImage, 1);
    sViewsWithIds.put(ViewIds.cardContent, 2);
    sViewsWithIds.put(ViewIds.infoText, 3);
    sViewsWithIds.put(ViewIds.cardTitle, 4);
  }

  @NonNull
  private final CardView cardView;

  /**
   * All bits start set; the constructor's invalidateAll replaces them with 0x1.
   */
  private long dirtyFlags = -1L;

  public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means there is nothing to observe. The title comes from slot 4
    // (cardTitle) and the date from slot 3 (infoText).
    super(bindingComponent, root, 0
    , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
    , (android.widget.ImageView) bindings[1]
    , (android.widget.TextView) bindings[4]
    , (android.widget.TextView) bindings[3]
    );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, the pass just clears the pending state under the same lock
    // hasPendingBindings uses.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
