/*
 * Binds an AddressItemState row: its observable subtitle, thumbnail count and title drive
 * subtitleText, the thumbnail adapter and titleText. setItem marks bit 0x8. executeBindings then
 * reads each observable, registers it at its own observer slot and pushes its value to its view,
 * so a later change to one observable redoes only that view. Dirty bits: 0x1 subtitle, 0x2
 * thumbnail, 0x4 title, 0x8 item, 0x10 full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.address2.AddressItemState;
import app.res.BindingVariables;
import app.res.ViewIds;

public class OrderItemBinding5 extends BaseItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Indexes 4 to 10 come by view id. Indexes 0 to 3 are tagged views, and the constructor clears
    // their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.radio, 4);
    sViewsWithIds.put(ViewIds.progress, 5);
    sViewsWithIds.put(ViewIds.divider, 6);
    sViewsWithIds.put(ViewIds.thumbnail, 7);
    sViewsWithIds.put(ViewIds.count, 8);
    sViewsWithIds.put(ViewIds.rightIcon, 9);
    sViewsWithIds.put(ViewIds.leftIcon, 10);
  }

  @NonNull
  private final ConstraintLayout mRoot;

  private long mDirtyFlags = -1L;

  public OrderItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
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
      // 0x10 is in every mask in executeBindings, so a full rebind refreshes all three views.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the item id is handled; any other id returns false. A value of another type for
        // this id throws ClassCastException.
        if (BindingVariables.item == variableId) {
            setItem((AddressItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids follow the updateRegistration calls in executeBindings (0 subtitle, 1 thumbnail, 2
    // title), whatever the handler names say. Each handler sets the bit for its own slot.
    switch (localFieldId) {
    case 0:
      return onChangeTitleField((ObservableField<String>) object, fieldId);
    case 1:
      return onChangeCountField((ObservableInt) object, fieldId);
    case 2:
      return onChangeSubtitleField((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
    // Only a whole-field notification (_all) marks this slot dirty; any other field id is ignored.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitleField(ObservableField<String> SubtitleField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable AddressItemState item) {
    this.item = item;
    synchronized (this) {
      // The item itself is not observed, only the three fields that executeBindings reads from it.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are snapshotted and cleared under the lock so that changes made during this pass
    // are kept for the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String titleItemTitle = null;
    app.address2.AddressItemState item = this.item;
    int countItemThumbnail = 0;
    androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
    java.lang.String titleItemSubtitle = null;
    androidx.databinding.ObservableInt itemThumbnail = null;
    androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 means subtitle, item or full rebind. Example: a new subtitle string sets only 0x1, so
      // 0x19 matches while 0x1a and 0x1c give 0, and only subtitleText is redone.
      if ((dirtyFlags & 0x19L) != 0) {

        if (item != null) {
          // read item.subtitle
          itemSubtitle = item.getSubtitle();
        }
        // This is null when the item or its subtitle field is missing, which removes the previous
        // observer on slot 0.
        updateRegistration(0, itemSubtitle);


        if (itemSubtitle != null) {
          // read item.subtitle.get()
          titleItemSubtitle = itemSubtitle.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (item != null) {
          // read item.thumbnail
          itemThumbnail = item.getThumbnail();
        }
        updateRegistration(1, itemThumbnail);


        // A missing thumbnail field leaves the count at 0, and setThumbnail receives that 0.
        if (itemThumbnail != null) {
          // read item.thumbnail.get()
          countItemThumbnail = itemThumbnail.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
        }
        updateRegistration(2, itemTitle);


        if (itemTitle != null) {
          // read item.title.get()
          titleItemTitle = itemTitle.get();
        }
      }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleItemTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, titleItemSubtitle);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // AddressItemState.setThumbnail is a static method that takes the view and the count. It
      // runs only when the thumbnail, item or full-rebind bit is set.
      AddressItemState.setThumbnail(this.thumbnail, countItemThumbnail);
    }
  }

  private OrderItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 3 covers the three observed fields. The casts follow the parent
    // constructor's parameter order, not index order.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RadioButton) bindings[8]
        , (android.view.View) bindings[6]
        );
    // These three views were found by tag, so their tags are cleared once they are mapped.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.thumbnail.setTag(null);
    this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
