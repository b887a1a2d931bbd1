/*
 * Implements the earn-rule DAO interface and declares one static helper that returns an immutable
 * empty list of classes.
 */
package rewards;

import androidx.annotation.NonNull;

import com.telterio.core.utils.database.dao.loyalty.EarnRuleDao;

import java.util.Collections;
import java.util.List;

public final class EmptyEarnRuleDao implements EarnRuleDao {
    @NonNull
    public static List<Class<?>> emptyTypeList() {
        return Collections.emptyList();
    }
}
