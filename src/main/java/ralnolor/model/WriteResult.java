package ralnolor.model;

/**
 * Result of one write-to-us call: its outcome, its payload (a model or a message) and the call it
 * belongs to (null where no call applies).
 */
public class WriteResult {

    public final WriteRequestType status;
    public final Object data;
    public final WriteRequestType requestType;

    public WriteResult(WriteRequestType status, Object data, WriteRequestType requestType) {
        this.status = status;
        this.data = data;
        this.requestType = requestType;
    }

    public static WriteResult success(Object data, WriteRequestType requestType) {
        return new WriteResult(WriteRequestType.SUCCESS, data, requestType);
    }

    /**
     * A failure carrying its message in data.
     */
    public static WriteResult error(String message, WriteRequestType requestType) {
        return new WriteResult(WriteRequestType.FAIL, message, requestType);
    }

    public WriteRequestType getStatus() {
        return status;
    }

    public Object getData() {
        return data;
    }

    public WriteRequestType getRequestType() {
        return requestType;
    }
}
