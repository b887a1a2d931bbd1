package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ShimmerListBindingImpl;

/**
 * The binding the home module's mapper names for home_layout_offer, the dashboard's free-product
 * section (FreeProductViewHolder): its list and loading shimmer, as ShimmerListBindingImpl binds them.
 */
public class HomeLayoutOfferBinding extends ShimmerListBindingImpl {
  public HomeLayoutOfferBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
