package app.state;

/**
 * Pairs a UiEvent with a payload so one observer can branch on the type and read typed data.
 */
public class DataEvent<T> {
    private UiEvent type;
    private T data;

    public DataEvent( UiEvent type,T data) {
        this.type=type;
        this.data = data;
    }

    public T getData() {
        return data;
    }



    public UiEvent getType() {
        return type;
    }
}
