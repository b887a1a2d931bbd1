/*
 * Concrete card binding that locates its views once at construction and binds no data. The static
 * id table tells mapBindings which array slot each id'd view fills, and the private constructor
 * casts those slots into the parent's fields. The dirty-flag methods keep the normal rebind cycle
 * working even though executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class CardBindingImpl extends CardBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the array built by mapBindings. Slot 0 holds the root, so ids start at 1
    // and the array size passed below is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(res.ViewIds.card, 1);
    sViewsWithIds.put(res.ViewIds.image, 2);
    sViewsWithIds.put(res.ViewIds.icon, 3);
    sViewsWithIds.put(res.ViewIds.title, 4);
    sViewsWithIds.put(res.ViewIds.badge, 5);
    sViewsWithIds.put(res.ViewIds.subtitle, 6);
    sViewsWithIds.put(res.ViewIds.guideline, 7);
  }

  // views
  @NonNull
  private final CardView cardRoot;

  public CardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs inside the this(...) call, so the view array exists before any field is
    // assigned.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields: nothing here registers LiveData or observables. Arguments follow the
    // parent's parameter order, not slot order; for example, slot 7 goes to guideline.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (Guideline) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    this.cardRoot = (CardView) bindings[0];
    // The root's tag has served mapBindings and is cleared; setRootTag then ties the root view to
    // this binding.
    this.cardRoot.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules a rebind, so hasPendingBindings is true until the first
    // executeBindings pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero flag means a rebind is owed. The lock matches the writers in invalidateAll and
    // executeBindings.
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
    switch(localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {

    // Remove dirty state for fields
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
