package transaction;

/**
 * Wraps a single transaction oid with no accessors.
 */
public class TxnReference {

    private long oid;

    public TxnReference(long oid) {
        this.oid = oid;
    }
}
