package ralnolor.model;

/**
 * A form event of the write-to-us screen: its type and value.
 */
public class ResultObserver {

    public final WriteRequestType type;
    public final Object value;

    public ResultObserver(WriteRequestType type, Object value) {
        this.type = type;
        this.value = value;
    }

    public WriteRequestType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
