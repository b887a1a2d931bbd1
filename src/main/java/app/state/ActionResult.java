/*
 * Bundles an action's outcome as a success flag, a message and a UiEvent state. All three are set
 * only by the constructor and are read through getters.
 */
package app.state;

public class ActionResult {

    private String message;
    private boolean success;
    private UiEvent state;

    public ActionResult(boolean success, String message, UiEvent state) {
        this.message = message;
        this.success = success;
        this.state = state;
    }

    public String getMessage() {
        return message;
    }


    public UiEvent getState() {
        return state;
    }

    public boolean isSuccess() {
        return success;
    }




}
