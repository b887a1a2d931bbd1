/*
 * Pairs a UiEvent status with an untyped payload; both are set in the constructor and only read
 * afterward.
 */
package app.util;

public class StatusData {
    private UiEvent status;
    private Object data;

    public StatusData(UiEvent status, Object data) {
        this.status = status;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public UiEvent getStatus() {
        return status;
    }
}
