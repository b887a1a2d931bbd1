/*
 * Adapts a PastOrderFragment to the adapter's FavoriteListener interface by keeping a final
 * reference to that fragment, which is set once in the constructor.
 */
package app.order.injection;

import com.telterio.order.order_history.presentation.view.adapter.PastOrderAdapter;
import com.telterio.order.order_history.presentation.view.fragment.PastOrderFragment;

public final class PastOrderFavoriteListener implements PastOrderAdapter.FavoriteListener {

  public final PastOrderFragment fragment;

  public PastOrderFavoriteListener(PastOrderFragment fragment) {
    this.fragment = fragment;
  }

}
