package androidx.databinding;

/**
 * What the data-binding compiler generates for an app: the binding adapters' component. The app
 * declares no binding adapters, so it is empty; DataBinderMapper's signatures name it.
 */
public interface DataBindingComponent {
}
