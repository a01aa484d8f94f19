package androidx.databinding;

/**
 * The app's binding component. The app declares no binding adapters that need an instance, so
 * it has no getters; DataBindingUtil and every binding accept it as the optional component.
 */
public interface DataBindingComponent {
}
