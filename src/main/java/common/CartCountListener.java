package common;

import android.content.Context;

import app.util2.AppUtil2;
import app.util2.AppUtils;
import com.telterio.core.utils.database.AppDatabase;

/**
 * Reports the signed-in user's cart item count when created: onCartCountChanged gets whether the
 * cart holds items and the count as text.
 */
public abstract class CartCountListener {

    public CartCountListener(Context context) {
        int count = AppDatabase.getInstance().cartDao()
                .getCartCount(AppUtil2.getLanguageCode(), AppUtils.getUserId());
        onCartCountChanged(count > 0, String.valueOf(count));
    }

    public abstract void onCartChanged(boolean isAvailable, String count);

    public abstract void onCartCountChanged(boolean isAvailable, String count);
}
