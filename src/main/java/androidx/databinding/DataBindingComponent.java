package androidx.databinding;

/** The app-level interface that data binding generates; this app declares no binding adapters in it. */
public interface DataBindingComponent {
}
