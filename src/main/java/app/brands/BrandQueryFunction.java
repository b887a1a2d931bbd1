/*
 * Stores every argument of one cart item update when it is constructed and replays them later on
 * whatever connection it is handed, so the update can be passed around as a deferred database
 * call. Invoking it casts the incoming object to SQLiteConnection and forwards all stored values,
 * in constructor order, to ShoppingCartItemDaoImpl.callUpdateCartItemByAddonId, returning that
 * call's result unchanged.
 */
package app.brands;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Holds the arguments of a cart item update and runs it on the connection it is given.
public final class BrandQueryFunction implements Function1 {
    /**
     * Every field except userId is a boxed type, so any of them may hold null, and that null is
     * forwarded unchanged into the update call.
     */
    public final Integer actionType;
    public final Boolean actionTypeSM;
    public final String availableTill;
    public final Double capacity;
    public final String cartItemId;
    public final Boolean checked;
    public final String comboId;
    public final Integer comboQty;
    public final String currency;
    public final Integer id;
    public final Boolean isLiquor;
    /**
     * Both list fields keep the references passed to the constructor, so changes made to those
     * lists before invoke runs are seen by the update.
     */
    public final List itemAddonsResponseList;
    public final List items;
    public final String itemsType;
    public final String key;
    public final Integer maxOrder;
    public final Double price;
    public final Double pricePerUnit;
    public final Double promoPricePerUnit;
    public final Integer qty;
    public final Double referenceValue;
    public final String tag;
    /**
     * userId is a primitive int, so unlike the other values it always has a number, with 0 when
     * the caller passes 0.
     */
    public final int userId;
    public final ShoppingCartItemDaoImpl dao;

    /**
     * Many neighbouring parameters share a type (several Integer, Double and String in a row), so
     * swapping two arguments here or in invoke compiles without error and writes values into the
     * wrong columns.
     */
    public BrandQueryFunction(ShoppingCartItemDaoImpl dao, Boolean actionTypeSM, String availableTill, Boolean checked, String cartItemId, Integer qty, Integer actionType, String key, String tag, Integer maxOrder, List items, String itemsType, Integer id, String currency, Double price, Double pricePerUnit, Double capacity, Integer comboQty, Double promoPricePerUnit, List itemAddonsResponseList, int userId, Boolean isLiquor, Double referenceValue, String comboId) {
        this.dao = dao;
        this.actionTypeSM = actionTypeSM;
        this.availableTill = availableTill;
        this.checked = checked;
        this.cartItemId = cartItemId;
        this.qty = qty;
        this.actionType = actionType;
        this.key = key;
        this.tag = tag;
        this.maxOrder = maxOrder;
        this.items = items;
        this.itemsType = itemsType;
        this.id = id;
        this.currency = currency;
        this.price = price;
        this.pricePerUnit = pricePerUnit;
        this.capacity = capacity;
        this.comboQty = comboQty;
        this.promoPricePerUnit = promoPricePerUnit;
        this.itemAddonsResponseList = itemAddonsResponseList;
        this.userId = userId;
        this.isLiquor = isLiquor;
        this.referenceValue = referenceValue;
        this.comboId = comboId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        // The argument list must stay in the same order as the constructor's; a connection object
        // that is not an SQLiteConnection fails here with a ClassCastException.
        return ShoppingCartItemDaoImpl.callUpdateCartItemByAddonId(dao, actionTypeSM, availableTill, checked, cartItemId, qty, actionType, key, tag, maxOrder, items, itemsType, id, currency, price, pricePerUnit, capacity, comboQty, promoPricePerUnit, itemAddonsResponseList, userId, isLiquor, referenceValue, comboId, (SQLiteConnection) connection);
    }
}
