package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * List binding with no variables; the empty icon and text are separate views whose visibility is
 * set outside the binding.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  protected ListItemBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerList, ImageView emptyIcon, TextView emptyText) {
   super(bindingComponent, root, localFieldCount);
      this.recyclerList = recyclerList;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
      }
   @NonNull
   public final RecyclerView recyclerList;
   @NonNull
   public final ImageView emptyIcon;
   @NonNull
   public final TextView emptyText;
}
