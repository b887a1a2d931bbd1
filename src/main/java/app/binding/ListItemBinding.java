package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List binding with no variables: an icon and a header text over a child list, all bound by id.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView childList, ImageView iconImage, TextView headerText) {
   super(bindingComponent, root, localFieldCount);
      this.childList = childList;
        this.iconImage = iconImage;
        this.headerText = headerText;
      }
   @NonNull
   public final RecyclerView childList;
   @NonNull
   public final ImageView iconImage;
   @NonNull
   public final TextView headerText;
}
