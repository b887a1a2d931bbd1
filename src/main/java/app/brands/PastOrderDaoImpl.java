/*
 * Writes lists of PastOrder objects into the past_order table through one Room insert adapter. The
 * constructor builds the adapter once, and insert borrows a connection through
 * DBUtil.performBlocking in writable, transactional mode, letting the adapter bind and step one
 * row per entity. Booleans become 1 or 0, nullable fields become SQL NULL, and the rating and
 * line-item lists and the pickup store are turned into text by a shared converter instance.
 */
package app.brands;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;
import com.telterio.core.utils.database.dao.order.PastOrderDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters2;
import com.telterio.core.utils.database.entity.order.PastOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PastOrderDaoImpl implements PastOrderDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the bind logic; reused for every entity in every insert call.
   */
  private final EntityInsertAdapter<PastOrder> __insertAdapterOfPastOrder;

  // The rating and line-item lists and the store are stored as JSON text.
  private final OrderTypeConverters2 __orderTypeConverters2 = new OrderTypeConverters2();

  public PastOrderDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Bind positions follow the column list in createQuery one to one.
    this.__insertAdapterOfPastOrder = new EntityInsertAdapter<PastOrder>() {
      @Override
      protected @NonNull String createQuery() {
        // A pastOrderId of 0 is inserted as NULL so SQLite assigns a new row id.
        return "INSERT OR ABORT INTO `past_order` (`pastOrderId`,`txnOid`,`txnDate`,`totalBurnPoints`,`totalEarnPoints`,`totalFreeProducts`,`totalEarnStamps`,`billAmount`,`paidAmount`,`transactionRatings`,`txnId`,`transactionId`,`orderStatus`,`locale`,`timeStamp`,`userId`,`pageSize`,`page`,`currencyCode`,`brandImage`,`channelType`,`feedbackUrl`,`feedbackRating`,`npsRating`,`currentAppStatus`,`brandOid`,`brandName`,`isComplete`,`favoritesFlag`,`deliveryType`,`totalCount`,`scheduledTime`,`isIsScheduled`,`isTransactionCancelled`,`lineItems`,`store`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PastOrder entity) {
        // pastOrderId and txnOid come from primitive getters, so they are bound without a null
        // check.
        statement.bindLong(1, entity.getPastOrderId());
        statement.bindLong(2, entity.getTxnOid());
        if (entity.getTxnDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTxnDate());
        }
        if (entity.getTotalBurnPoints() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTotalBurnPoints());
        }
        if (entity.getTotalEarnPoints() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getTotalEarnPoints());
        }
        if (entity.getTotalFreeProducts() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getTotalFreeProducts());
        }
        if (entity.getTotalEarnStamps() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTotalEarnStamps());
        }
        if (entity.getBillAmount() == null) {
          statement.bindNull(8);
        } else {
          // Amounts are bound as doubles; a null amount stays NULL rather than becoming 0.0.
          statement.bindDouble(8, entity.getBillAmount());
        }
        if (entity.getPaidAmount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getPaidAmount());
        }
        // The ratings list is copied into an ArrayList<Object> only to match the converter's
        // parameter type; a null list passes null through, and a null result from the converter
        // stores NULL.
        final String _tmp_0 = __orderTypeConverters2.fromObjectList(entity.getTransactionRatings() == null ? null : new ArrayList<Object>(entity.getTransactionRatings()));
        if (_tmp_0 == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp_0);
        }
        if (entity.getTxnId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTxnId());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getTransactionId());
        }
        if (entity.getOrderStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getOrderStatus());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLocale());
        }
        // The entity's last-modified time goes into the timeStamp column at position 15; the
        // getter and column names differ, so keep them paired when editing.
        if (entity.getLastModifiedTime() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getLastModifiedTime());
        }
        if (entity.getUserId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getUserId());
        }
        // Page size and page number come from primitive getters and are always bound.
        statement.bindLong(17, entity.getPageSize());
        statement.bindLong(18, entity.getPage());
        if (entity.getCurrencyCode() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getCurrencyCode());
        }
        if (entity.getBrandImage() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getBrandImage());
        }
        if (entity.getChannelType() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getChannelType());
        }
        if (entity.getFeedbackUrl() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getFeedbackUrl());
        }
        if (entity.getFeedbackRating() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getFeedbackRating());
        }
        if (entity.getNpsRating() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getNpsRating());
        }
        if (entity.getCurrentAppStatus() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getCurrentAppStatus());
        }
        if (entity.getBrandOid() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, entity.getBrandOid());
        }
        if (entity.getBrandName() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getBrandName());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; positions 29, 33 and
        // 34 follow the same rule.
        final int _tmp_1 = entity.isComplete() ? 1 : 0;
        statement.bindLong(28, _tmp_1);
        final int _tmp_2 = entity.getFavoritesFlag() ? 1 : 0;
        statement.bindLong(29, _tmp_2);
        if (entity.getDeliveryType() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getDeliveryType());
        }
        if (entity.getTotalCount() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getTotalCount());
        }
        if (entity.getScheduledTime() == null) {
          statement.bindNull(32);
        } else {
          statement.bindText(32, entity.getScheduledTime());
        }
        final int _tmp_3 = entity.isIsScheduled() ? 1 : 0;
        statement.bindLong(33, _tmp_3);
        final int _tmp_4 = entity.getIsTransactionCancelled() ? 1 : 0;
        statement.bindLong(34, _tmp_4);
        final String _tmp_5 = __orderTypeConverters2.fromObjectList(entity.getLineItems() == null ? null : new ArrayList<Object>(entity.getLineItems()));
        if (_tmp_5 == null) {
          statement.bindNull(35);
        } else {
          statement.bindText(35, _tmp_5);
        }
        // The pickup store model fills the store column through its own converter method; a null
        // result stores NULL.
        final String _tmp_6 = __orderTypeConverters2.fromPickupStore(entity.getPickupStoreModel());
        if (_tmp_6 == null) {
          statement.bindNull(36);
        } else {
          statement.bindText(36, _tmp_6);
        }
      }
    };
  }

  @Override
  public void insert(final List<PastOrder> pastOrders) {
    // Runs writable inside one transaction, so if any entity's insert aborts, the exception
    // propagates and rows from earlier entities in the same list are rolled back too.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter binds and steps each entity in list order; an empty list inserts nothing.
      __insertAdapterOfPastOrder.insert(_connection, pastOrders);
      // Returns null only because performBlocking needs a value and the interface method is void.
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter is constructed directly in a field of this class rather than
    // supplied to the database.
    return Collections.emptyList();
  }
}
