package androidx.databinding;

/** The data-binding compiler's component interface; this app declares no binding adapters in it. */
public interface DataBindingComponent {
}
