package app;

/**
 * Names the binding ids that app.databinding's form binding refers to.
 */
public final class BindingKeys {

    private BindingKeys() {
    }

    public static final int FIELD_ID = com.telterio.main.BR._all;
    public static final int VIEW_MODEL = com.telterio.main.BR.viewModel;
}
