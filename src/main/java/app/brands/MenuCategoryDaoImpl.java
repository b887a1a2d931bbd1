/*
 * Maps OrderCategory objects to and from rows of menu_category_master through Room's
 * SQLiteConnection API. Each public method hands a private body to DBUtil.performBlocking. Lookups
 * pass read-only without a transaction, and inserts, updates and deletes pass writable inside a
 * transaction. Inserts and whole-row updates go through two adapters built once in the
 * constructor, which bind the same seventeen columns in the same order. The other bodies prepare
 * their own SQL, bind arguments by position, step, and close the statement in a finally block,
 * while one converter instance turns the products and subCategories lists into text on write and
 * back into lists on read.
 */
package app.brands;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.DBUtil;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.telterio.core.utils.database.dao.order.MenuCategoryDao;
import com.telterio.core.utils.database.data_converter.OrderTypeConverters;
import com.telterio.core.utils.database.entity.order.OrderCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

/**
 * Room implementation of {@link MenuCategoryDao} for the {@code menu_category_master} table.
 */
@SuppressWarnings("unchecked")
public final class MenuCategoryDaoImpl implements MenuCategoryDao {

    /**
     * Target of every performBlocking call; no connection is kept between calls, each call borrows
     * one for the length of its body.
     */
    private final RoomDatabase database;

    /**
     * Built once and reused for every insert; its createQuery column list and bind positions 1 to
     * 17 must change together if a column is added or reordered.
     */
    private final EntityInsertAdapter<OrderCategory>          insertionAdapter;
    /**
     * Whole-row update keyed on categoryPId: the seventeen column values take positions 1 to 17,
     * and the key is bound again at 18 for the WHERE clause.
     */
    private final EntityDeleteOrUpdateAdapter<OrderCategory> updateAdapter;

    /**
     * Shared by both adapters and by queryCategories, which is why those bodies are instance code
     * while the plain queries are static. Each serialize method and its parse partner must stay
     * matched per column, or a saved list will not read back.
     */
    private final OrderTypeConverters converter = new OrderTypeConverters();

    // ── Constructor ──────────────────────────────────────────────────────────

    public MenuCategoryDaoImpl(@NonNull RoomDatabase database) {
        this.database = database;

        // OR ABORT makes a constraint conflict fail the statement with an exception; since
        // insertMenuCategory runs inside a transaction, the exception leaves performBlocking and
        // nothing from that call is kept.
        this.insertionAdapter = new EntityInsertAdapter<OrderCategory>() {
            @Override @NonNull
            protected String createQuery() {
                return "INSERT OR ABORT INTO `menu_category_master`" +
                        " (`categoryPId`,`categoryName`,`categoryId`,`status`," +
                        "`categoryDiscription`,`categoryImage`,`sortOrder`,`categoryMetaTag`," +
                        "`products`,`subCategories`,`availableFrom`,`availableTo`," +
                        "`storeOId`,`modifiedTime`,`locale`,`exclusiveProduct`,`userId`)" +
                        " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
            @Override protected void bind(@NonNull SQLiteStatement stmt, OrderCategory e) {
                // Each field is null-checked because the bind methods take primitives or non-null
                // text; a null getter value becomes SQL NULL in that column.
                if (e.getCategoryPId() == null) stmt.bindNull(1); else stmt.bindLong(1, e.getCategoryPId());
                if (e.getCategoryName() == null) stmt.bindNull(2); else stmt.bindText(2, e.getCategoryName());
                if (e.getCategoryId()   == null) stmt.bindNull(3); else stmt.bindText(3, e.getCategoryId());
                if (e.getStatus()       == null) stmt.bindNull(4); else stmt.bindText(4, e.getStatus());
                if (e.getCategoryDiscription() == null) stmt.bindNull(5); else stmt.bindText(5, e.getCategoryDiscription());
                if (e.getCategoryImage() == null) stmt.bindNull(6); else stmt.bindText(6, e.getCategoryImage());
                if (e.getSortOrder()    == null) stmt.bindNull(7); else stmt.bindLong(7, e.getSortOrder());
                if (e.getCategoryMetaTag() == null) stmt.bindNull(8); else stmt.bindText(8, e.getCategoryMetaTag());
                // Products and subCategories have no SQL type of their own, so each list is turned
                // into one text value; if the converter returns null, the column is stored as
                // NULL.
                final String p_products = converter.serializePromotionList(e.getProducts());
                if (p_products    == null) stmt.bindNull(9);  else stmt.bindText(9,  p_products);
                final String p_sub = converter.serializeTagList(e.getSubCategories());
                if (p_sub         == null) stmt.bindNull(10); else stmt.bindText(10, p_sub);
                if (e.getAvailableFrom()  == null) stmt.bindNull(11); else stmt.bindText(11, e.getAvailableFrom());
                if (e.getAvailableTo()    == null) stmt.bindNull(12); else stmt.bindText(12, e.getAvailableTo());
                if (e.getStoreOId()       == null) stmt.bindNull(13); else stmt.bindLong(13, e.getStoreOId());
                if (e.getModifiedTime()   == null) stmt.bindNull(14); else stmt.bindText(14, e.getModifiedTime());
                if (e.getLocale()         == null) stmt.bindNull(15); else stmt.bindText(15, e.getLocale());
                if (e.getExclusiveProduct()== null) stmt.bindNull(16); else stmt.bindText(16, e.getExclusiveProduct());
                if (e.getUserId()         == null) stmt.bindNull(17); else stmt.bindText(17, e.getUserId());
            }
        };

        // Used only by updateMenuCategory; its handle call returns how many rows the UPDATE
        // changed.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<OrderCategory>() {
            @Override @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `menu_category_master` SET" +
                        " `categoryPId` = ?,`categoryName` = ?,`categoryId` = ?,`status` = ?," +
                        "`categoryDiscription` = ?,`categoryImage` = ?,`sortOrder` = ?," +
                        "`categoryMetaTag` = ?,`products` = ?,`subCategories` = ?," +
                        "`availableFrom` = ?,`availableTo` = ?,`storeOId` = ?," +
                        "`modifiedTime` = ?,`locale` = ?,`exclusiveProduct` = ?,`userId` = ?" +
                        " WHERE `categoryPId` = ?";
            }
            @Override protected void bind(@NonNull SQLiteStatement stmt, OrderCategory e) {
                if (e.getCategoryPId() == null) stmt.bindNull(1); else stmt.bindLong(1, e.getCategoryPId());
                if (e.getCategoryName()== null) stmt.bindNull(2); else stmt.bindText(2, e.getCategoryName());
                if (e.getCategoryId()  == null) stmt.bindNull(3); else stmt.bindText(3, e.getCategoryId());
                if (e.getStatus()      == null) stmt.bindNull(4); else stmt.bindText(4, e.getStatus());
                if (e.getCategoryDiscription()==null) stmt.bindNull(5); else stmt.bindText(5, e.getCategoryDiscription());
                if (e.getCategoryImage()== null) stmt.bindNull(6); else stmt.bindText(6, e.getCategoryImage());
                if (e.getSortOrder()   == null) stmt.bindNull(7); else stmt.bindLong(7, e.getSortOrder());
                if (e.getCategoryMetaTag()==null) stmt.bindNull(8); else stmt.bindText(8, e.getCategoryMetaTag());
                final String p_pr = converter.serializePromotionList(e.getProducts());
                if (p_pr  == null) stmt.bindNull(9);  else stmt.bindText(9,  p_pr);
                final String p_sc = converter.serializeTagList(e.getSubCategories());
                if (p_sc  == null) stmt.bindNull(10); else stmt.bindText(10, p_sc);
                if (e.getAvailableFrom()==null) stmt.bindNull(11); else stmt.bindText(11, e.getAvailableFrom());
                if (e.getAvailableTo()  ==null) stmt.bindNull(12); else stmt.bindText(12, e.getAvailableTo());
                if (e.getStoreOId()     ==null) stmt.bindNull(13); else stmt.bindLong(13, e.getStoreOId());
                if (e.getModifiedTime() ==null) stmt.bindNull(14); else stmt.bindText(14, e.getModifiedTime());
                if (e.getLocale()       ==null) stmt.bindNull(15); else stmt.bindText(15, e.getLocale());
                if (e.getExclusiveProduct()==null) stmt.bindNull(16);else stmt.bindText(16, e.getExclusiveProduct());
                if (e.getUserId()       ==null) stmt.bindNull(17); else stmt.bindText(17, e.getUserId());
                // Parameter 18 is the WHERE key. A null categoryPId binds NULL, and NULL equals no
                // row under SQL comparison, so the update changes nothing and reports 0.
                if (e.getCategoryPId()  ==null) stmt.bindNull(18); else stmt.bindLong(18, e.getCategoryPId());
            }
        };
    }

    // ── @Override Interface methods ──────────────────────────────────────────────────


    @Override
    public void insertMenuCategory(OrderCategory category) {
        // Writable and transactional (false, true); the body returns null only because
        // performBlocking needs a value.
        DBUtil.performBlocking(database, false, true,
                conn -> insertCategory(category, conn));
    }

    @Override
    public int updateMenuCategory(OrderCategory category) {
        // Returns the adapter's count of changed rows, 0 when no row has the object's categoryPId.
        return DBUtil.performBlocking(database, false, true,
                conn -> updateCategory(category, conn));
    }

    /**
     * This method writes. It forwards to writeModifiedTime and returns the
     * number of updated rows.
     */
    @Override
    public int updateModifiedTimeByStore(String modifiedTime,String locale, int storeOId, String userId) {
        // Every row for that locale, store and user gets the same time, so one call can touch many
        // rows; a null modifiedTime clears the column in all of them.
        return DBUtil.performBlocking(database, false, true,
                conn -> writeModifiedTime(modifiedTime, locale, storeOId, userId, conn));
    }

    @Override
    public int countByCategoryId(String categoryId, int storeOId,String locale, String userId) {
        // Read-only and outside a transaction (true, false), as for every lookup in this class.
        return DBUtil.performBlocking(database, true, false,
                conn -> queryCountByCategoryId(categoryId, storeOId, locale, userId, conn));
    }

    /**
     * This method returns the row's categoryPId, not a count.
     */
    @Override
    public int findCategoryPId(String categoryId, int storeOId, String locale, String userId) {
        // A result of 0 means no row matched, so it cannot be told apart from a stored key of 0.
        return DBUtil.performBlocking(database, true, false,
                conn -> queryParentId(categoryId, storeOId, locale, userId, conn));
    }

    @Override
    public int countActiveMenuCategories(int storeOId, String locale, String userId) {
        // Counts every row for the store, locale and user whatever its status, since
        // countStoreCategories filters on those three columns only.
        return DBUtil.performBlocking(database, true, false,
                conn -> countStoreCategories(storeOId, locale, userId, conn));
    }

    @Override
    public String findCategoryIdByName(String locale, int storeOId, String userId, String categoryName) {
        // Returns null both when no row matches and when the matching row holds a NULL categoryId.
        return DBUtil.performBlocking(database, true, false,
                conn -> queryCategoryId(locale, storeOId, userId, categoryName, conn));
    }
    @Override
    public void deleteAllMenuCategories() {
        // Empties the whole table for all stores, locales and users within one transaction.
        DBUtil.performBlocking(database, false, true,
                conn -> clearAll(conn));
    }

    /**
     * This method returns modifiedTime, not a category name.
     */
    @Override
    public String getModifiedTimeByStore(String locale, int storeOId, String userId) {
        // With several matching rows, only the first one SQLite returns is read.
        return DBUtil.performBlocking(database, true, false,
                conn -> queryModifiedTime(locale, storeOId, userId, conn));
    }

    /**
     * This method deletes and returns the number of removed rows.
     */
    @Override
    public int deleteByCategoryPId(long categoryPId, String userId) {
        // Both the key and the userId must match, so a key stored under another userId is left in
        // place and 0 is returned.
        return DBUtil.performBlocking(database, false, true,
                conn -> removeByParentId(categoryPId, userId, conn));
    }

    @Override
    public List<OrderCategory> findMenuCategories(int storeOId, String locale, String status, String userId) {
        // Never returns null; no match yields an empty list.
        return DBUtil.performBlocking(database, true, false,
                conn -> queryCategories(storeOId, locale, status, userId, conn));
    }

    // ── Private transaction bodies ───────────────────────────────────────────

    private Object insertCategory(OrderCategory category, SQLiteConnection conn) {
        // The adapter prepares, binds and steps the INSERT; the row id it could report is not
        // used.
        insertionAdapter.insert(conn, category);
        return null;
    }

    private Integer updateCategory(OrderCategory category, SQLiteConnection conn) {
        return updateAdapter.handle(conn, category);
    }

    private static Integer writeModifiedTime(String modifiedTime, String locale, int storeOId, String userId, SQLiteConnection conn) {
        String sql =
                "UPDATE menu_category_master SET modifiedTime =? WHERE  locale=? AND storeOId =? AND userId=?";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            // Bind positions follow the ? order in the SQL: modifiedTime, locale, storeOId,
            // userId.
            if (modifiedTime == null) stmt.bindNull(1);
            else                stmt.bindText(1, modifiedTime);
            // A null locale or userId binds NULL, and locale = NULL is never true in SQL, so such
            // a call updates no rows and returns 0.
            if (locale == null) stmt.bindNull(2);
            else                stmt.bindText(2, locale);
            stmt.bindLong(3, storeOId);
            if (userId == null) stmt.bindNull(4);
            else stmt.bindText(4, userId);
            stmt.step();
            // The count is read on the same connection right after step, before any other
            // statement runs, so it reflects this UPDATE.
            return SQLiteConnectionUtil.getTotalChangedRows(conn);
        } finally {
            // Closed in finally so the prepared statement is released even if a bind or step
            // throws; every body below follows the same pattern.
            stmt.close();
        }
    }

    private static String queryCategoryId(String locale, int storeOId, String userId, String categoryName, SQLiteConnection conn) {
        String sql =
                "SELECT categoryId FROM menu_category_master WHERE locale=? AND storeOId =? AND userId=? AND categoryName=?";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            if (locale == null) stmt.bindNull(1);
            else                stmt.bindText(1, locale);
            stmt.bindLong(2, storeOId);
            if (userId == null) stmt.bindNull(3);
            else                stmt.bindText(3, userId);
            if (categoryName == null) stmt.bindNull(4);
            else                       stmt.bindText(4, categoryName);
            // step is false when no row matches, and isNull guards a stored NULL, so getText is
            // only called on a real value. Example: an unknown categoryName makes step false and
            // the method returns null.
            return stmt.step() && !stmt.isNull(0) ? stmt.getText(0) : null;
        } finally {
            stmt.close();
        }
    }

    private static String queryModifiedTime(String locale, int storeOId, String userId, SQLiteConnection conn) {
        String sql =
                "SELECT modifiedTime FROM menu_category_master WHERE locale=? AND storeOId =? AND userId=?";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            if (locale == null) stmt.bindNull(1);
            else                stmt.bindText(1, locale);
            stmt.bindLong(2, storeOId);
            if (userId == null) stmt.bindNull(3);
            else                stmt.bindText(3, userId);
            // Same first-row rule as queryCategoryId; which row comes first among several is not
            // fixed, since the SQL has no ORDER BY.
            return stmt.step() && !stmt.isNull(0) ? stmt.getText(0) : null;
        } finally {
            stmt.close();
        }
    }


    private static Integer queryCountByCategoryId(String categoryId, int storeOId,String locale, String userId, SQLiteConnection conn) {
        // count(categoryId) skips rows whose categoryId is NULL, and a null categoryId argument
        // never satisfies the equality, so that call yields 0.
        String sql =
                "SELECT count(categoryId) FROM menu_category_master WHERE categoryId =? AND storeOId =? AND locale=? AND userId=?";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            if (categoryId == null) stmt.bindNull(1);
            else                stmt.bindText(1, categoryId);
            stmt.bindLong(2, storeOId);
            if (locale == null) stmt.bindNull(3);
            else                stmt.bindText(3, locale);
            if (userId == null) stmt.bindNull(4);
            else                stmt.bindText(4, userId);
            // An aggregate with no GROUP BY yields one row, so the 0 branch is reached only if
            // step returns false; the long count is narrowed to int by cast.
            return stmt.step() ? (int) stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
    }

    private static Integer countStoreCategories(int storeOId, String locale, String userId, SQLiteConnection conn) {
        String sql =
                "SELECT count(categoryId) FROM menu_category_master WHERE storeOId =? AND locale=? AND userId=?";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            stmt.bindLong(1, storeOId);
            if (locale == null) stmt.bindNull(2);
            else                stmt.bindText(2, locale);
            if (userId == null) stmt.bindNull(3);
            else                stmt.bindText(3, userId);
            return stmt.step() ? (int) stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
    }

    private static Object clearAll(SQLiteConnection conn) {
        // No WHERE clause, so every row is removed; the body returns null because the interface
        // method is void.
        String sql = "DELETE FROM menu_category_master";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            stmt.step();
            return null;
        } finally {
            stmt.close();
        }
    }

    private static Integer removeByParentId(long categoryPId, String userId, SQLiteConnection conn) {
        String sql = "DELETE FROM menu_category_master WHERE categoryPId =? AND userId=?";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            stmt.bindLong(1, categoryPId);
            if (userId == null) stmt.bindNull(2);
            else stmt.bindText(2, userId);
            stmt.step();
            // 0 when categoryPId and userId together match nothing.
            return SQLiteConnectionUtil.getTotalChangedRows(conn);
        } finally {
            stmt.close();
        }
    }

    private static Integer queryParentId(String categoryId, int storeOId, String locale, String userId, SQLiteConnection conn) {
        // With no ORDER BY, several rows sharing the same categoryId, store, locale and user yield
        // whichever SQLite returns first.
        String sql =
                "SELECT categoryPId FROM menu_category_master WHERE  categoryId =? AND storeOId =? AND locale=? AND userId=?";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            if (categoryId == null) stmt.bindNull(1);
            else                stmt.bindText(1, categoryId);
            stmt.bindLong(2, storeOId);
            if (locale == null) stmt.bindNull(3);
            else                stmt.bindText(3, locale);
            if (userId == null) stmt.bindNull(4);
            else                stmt.bindText(4, userId);
            // categoryPId is read as long and cast to int; 0 comes back when no row matches and
            // also when the stored value is NULL, since SQLite reads NULL as 0 through getLong.
            return stmt.step() ? (int) stmt.getLong(0) : 0;
        } finally {
            stmt.close();
        }
    }

    /**
     * Column indices are resolved once before the result loop.
     */
    private List queryCategories(int storeOId, String locale, String status, String userId, SQLiteConnection conn) {
        // SELECT * returns columns in table order, which is why each index is looked up by name
        // below. Rows are sorted by sortOrder ascending, and SQLite places NULL sortOrder values
        // first.
        String sql =
                "SELECT * FROM menu_category_master WHERE  storeOId =? AND locale=? AND status=? AND userId=? ORDER BY sortOrder ASC";
        SQLiteStatement stmt = conn.prepare(sql);
        try {
            stmt.bindLong(1, storeOId);
            if (locale == null) stmt.bindNull(2);
            else                stmt.bindText(2, locale);
            // A null status binds NULL, which matches no row, so the list comes back empty.
            if (status == null) stmt.bindNull(3);
            else                stmt.bindText(3, status);
            if (userId == null) stmt.bindNull(4);
            else                stmt.bindText(4, userId);

            int iPId     = SQLiteStatementUtil.getColumnIndex(stmt, "categoryPId");
            int iName    = SQLiteStatementUtil.getColumnIndex(stmt, "categoryName");
            int iCatId   = SQLiteStatementUtil.getColumnIndex(stmt, "categoryId");
            int iStatus  = SQLiteStatementUtil.getColumnIndex(stmt, "status");
            int iDesc    = SQLiteStatementUtil.getColumnIndex(stmt, "categoryDiscription");
            int iImg     = SQLiteStatementUtil.getColumnIndex(stmt, "categoryImage");
            int iSort    = SQLiteStatementUtil.getColumnIndex(stmt, "sortOrder");
            int iMeta    = SQLiteStatementUtil.getColumnIndex(stmt, "categoryMetaTag");
            int iProd    = SQLiteStatementUtil.getColumnIndex(stmt, "products");
            int iSub     = SQLiteStatementUtil.getColumnIndex(stmt, "subCategories");
            int iFrom    = SQLiteStatementUtil.getColumnIndex(stmt, "availableFrom");
            int iTo      = SQLiteStatementUtil.getColumnIndex(stmt, "availableTo");
            int iStore   = SQLiteStatementUtil.getColumnIndex(stmt, "storeOId");
            int iMod     = SQLiteStatementUtil.getColumnIndex(stmt, "modifiedTime");
            int iLocale  = SQLiteStatementUtil.getColumnIndex(stmt, "locale");
            int iExcl    = SQLiteStatementUtil.getColumnIndex(stmt, "exclusiveProduct");
            int iUser    = SQLiteStatementUtil.getColumnIndex(stmt, "userId");

            List result = new ArrayList();
            while (stmt.step()) {
                final OrderCategory item = new OrderCategory();
                // Each column is checked for NULL before reading, so nullable entity fields stay
                // null instead of becoming 0 or empty text.
                item.setCategoryPId(stmt.isNull(iPId)    ? null : stmt.getLong(iPId));
                item.setCategoryName(stmt.isNull(iName)   ? null : stmt.getText(iName));
                item.setCategoryId(stmt.isNull(iCatId)   ? null : stmt.getText(iCatId));
                item.setStatus(stmt.isNull(iStatus) ? null : stmt.getText(iStatus));
                item.setCategoryDiscription(stmt.isNull(iDesc)   ? null : stmt.getText(iDesc));
                item.setCategoryImage(stmt.isNull(iImg)    ? null : stmt.getText(iImg));
                // sortOrder and storeOId are stored as integers and narrowed from long to int
                // here.
                item.setSortOrder(stmt.isNull(iSort)   ? null : (int) stmt.getLong(iSort));
                item.setCategoryMetaTag(stmt.isNull(iMeta)   ? null : stmt.getText(iMeta));
                final String rawProd = stmt.isNull(iProd) ? null : stmt.getText(iProd);
                // Uses the parse methods that pair with the serialize methods used by the
                // adapters, so a list written by insertMenuCategory or updateMenuCategory reads
                // back in the same shape.
                item.setProducts(converter.parsePromotionList(rawProd));
                final String rawSub  = stmt.isNull(iSub)  ? null : stmt.getText(iSub);
                item.setSubCategories(converter.parseTagList(rawSub));
                item.setAvailableFrom(stmt.isNull(iFrom)  ? null : stmt.getText(iFrom));
                item.setAvailableTo(stmt.isNull(iTo)    ? null : stmt.getText(iTo));
                item.setStoreOId(stmt.isNull(iStore) ? null : (int) stmt.getLong(iStore));
                item.setModifiedTime(stmt.isNull(iMod)   ? null : stmt.getText(iMod));
                item.setLocale(stmt.isNull(iLocale)? null : stmt.getText(iLocale));
                item.setExclusiveProduct(stmt.isNull(iExcl)  ? null : stmt.getText(iExcl));
                item.setUserId(stmt.isNull(iUser)  ? null : stmt.getText(iUser));
                result.add(item);
            }
            return result;
        } finally {
            stmt.close();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Empty because the one converter is created in a field of this class rather than supplied
        // to the database.
        return Collections.emptyList();
    }

}
