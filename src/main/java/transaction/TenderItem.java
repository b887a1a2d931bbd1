/*
 * Plain holder of one tender's type, merchant name and amount, set only through setters, with no
 * serialization annotations.
 */
package transaction;

public class TenderItem {

    private String tenderType;
    private String merchantName;
    private double amount;

    public void setTenderType(String tenderType) {
        this.tenderType = tenderType;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
