/*
 * Binds an AddressObservable into an address row: the place's city goes to title, its street
 * address to subtitle, and the item's selected state hides divider6. The item itself is observed,
 * registered at slot 0 by setItem2. onFieldChange turns the item's property notifications into
 * dirty bits, and those bits decide which views executeBindings redoes. Dirty bits: 0x1 item set
 * or whole-item change, 0x2 title or address, 0x4 selected, 0x8 full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.address.ui.AddressObservable;
import app.res.BindingVariables;
import app.res.ViewIds;

public class PriceInfoBinding extends ItemTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only index 4 is found by view id. Indexes 0 to 3 are tagged, and the constructor clears
    // their tags.
    sViewsWithIds.put(ViewIds.image, 4);
  }

  @NonNull
  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public PriceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles BindingVariables.item, the same id that setItem2 reports through
        // notifyPropertyChanged. Any other id returns false.
        if (BindingVariables.item == variableId) {
            setItem2((AddressObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public void setItem2(@Nullable AddressObservable Item) {
    // Observing the item at slot 0 is what lets its later property notifications reach
    // onChangeItem. Passing null drops the observer on the previous item.
    updateRegistration(0, Item);
    this.item2 = Item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    case 0:
      return onChangeItem((AddressObservable) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItem(AddressObservable Item, int fieldId) {
    // A title or address change sets 0x2, which the 0xb mask re-reads as the address; a selected
    // change sets 0x4, which only the 0xd mask covers.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == BindingVariables.title || fieldId == res.BindingIds.address) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == BindingVariables.selected) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and clear under the lock keep changes that arrive during this pass for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSubtitle = null;
    java.lang.String itemTitle = null;
    int itemSelectedVisibility = 0;
    boolean itemSelected = false;
    app.address.ui.AddressObservable item2 = this.item2;
    app.address.MapPlace itemSubtitle2 = null;

    if ((dirtyFlags & 0xfL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

          // read item.selected
          itemSelected = (item2 != null) ? item2.isSelected() : false;
        if ((dirtyFlags & 0xdL) != 0) {
          if (itemSelected) {
            dirtyFlags |= 0x20L;
          }
          else {
            dirtyFlags |= 0x10L;
          }
        }


        // read item.selected ? View.GONE : View.VISIBLE
        itemSelectedVisibility = ((itemSelected) ? (View.GONE) : (View.VISIBLE));
      }
      if ((dirtyFlags & 0xbL) != 0) {

          // read item.address
          itemSubtitle2 = (item2 != null) ? item2.getAddress() : null;


        // If the item or its place is null, both strings stay null and title and subtitle are set
        // to null text.
        if (itemSubtitle2 != null) {
          // read item.address.address
          itemSubtitle = itemSubtitle2.getAddress();
          // read item.address.city
          itemTitle = itemSubtitle2.getCity();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Example: selected true hides divider6 with View.GONE, while false or no item shows it with
      // View.VISIBLE.
      this.divider6.setVisibility(itemSelectedVisibility);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      // The city goes to title and the street address to subtitle; both are redone together
      // whenever the address mask matches.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, itemSubtitle);
    }
  }

  private PriceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 is the item's slot. The casts follow the parent's parameter order, so
    // indexes 4, 3, 2 and 1 become image, divider6, title and subtitle.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.divider6.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
