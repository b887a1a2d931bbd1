/*
 * Wraps a transaction id that Gson writes under the txnOid key.
 */
package transaction;

import com.google.gson.annotations.SerializedName;

public class TxnReference {

    @SerializedName("txnOid")
    private long oid;

    public TxnReference(long oid) {
        this.oid = oid;
    }
}
