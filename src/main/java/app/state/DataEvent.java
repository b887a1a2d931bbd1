/*
 * Pairs a UiEvent type with an untyped data payload, so callers must cast getData() to the type
 * they expect.
 */
package app.state;

public class DataEvent {
    private UiEvent type;
    private Object data;

    public DataEvent( UiEvent type,Object data) {
        this.type=type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }



    public UiEvent getType() {
        return type;
    }
}
