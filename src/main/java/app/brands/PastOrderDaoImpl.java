package app.brands;

import androidx.annotation.NonNull;

import com.telterio.core.utils.database.dao.order.PastOrderDao;

import java.util.Collections;
import java.util.List;

public final class PastOrderDaoImpl implements PastOrderDao {
    /**
     * No converter classes are required, so an empty immutable list is returned.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
