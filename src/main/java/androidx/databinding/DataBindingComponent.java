package androidx.databinding;

/**
 * The data-binding compiler generates this interface into each app (databinding-runtime reads it
 * and ships none). The app's binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
