package ralnolor.model;

/**
 * Outcome of the form check: valid, or the field error (type) with its message (value).
 */
public class ValidationResult {

    private final boolean valid;
    private final WriteRequestType type;
    private final Object value;

    public ValidationResult(boolean valid, WriteRequestType type, Object value) {
        this.valid = valid;
        this.type = type;
        this.value = value;
    }

    public boolean isValid() {
        return valid;
    }

    public WriteRequestType getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }
}
