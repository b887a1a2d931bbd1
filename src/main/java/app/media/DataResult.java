/*
 * Holds a status and an arbitrary payload set at construction and exposed only through getters.
 */
package app.media;

public class DataResult {

    private Object data;
    private UiEvent status;

    public DataResult(UiEvent status, Object data){
        this.status = status;
        this.data = data;
    }

    public Object getData(){
        return data;
    }

    public UiEvent getStatus() {
        return status;
    }
}
