/*
 * Plain holder for a transaction id, its TenderItem list and a nullable total, filled only through
 * setters, with no JSON or parcel support.
 */
package transaction;

import java.util.List;

public class TransactionSummary {

    private long txnOid;
    private List<TenderItem> items;
    private Double totalAmount;

    public void setItems(List<TenderItem> items) {
        this.items = items;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTxnOid(long txnOid) {
        this.txnOid = txnOid;
    }
}
