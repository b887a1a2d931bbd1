/*
 * Carries a success flag, a message and a UiEvent status set at construction; the flag and status
 * are stored independently, so neither is derived from the other.
 */
package app.media;

public class StatusResult {
    private String message;
    private boolean success;
    private UiEvent status;
    public StatusResult(boolean success,String message,UiEvent event) {
        this.message = message;
        this.success = success;
        this.status = event;
    }
    public String getMessage(){
        return message;
    }

    public UiEvent getStatus() {
        return status;
    }

    public boolean isSuccess(){
        return success;
    }
}
