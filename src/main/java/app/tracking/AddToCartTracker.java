package app.tracking;

import android.content.Context;
import android.os.Bundle;

import com.telterio.core.utils.database.entity.order.Product;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Firebase Tracking of a product added to the cart.
 */
public enum AddToCartTracker {
    INSTANCE;

    /**
     * Logs one add-to-cart event with the product's id and name.
     */
    public void logAddToCart(Context context, Product product) {
        final Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(product.getProductId()));
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getProductName());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }
}
