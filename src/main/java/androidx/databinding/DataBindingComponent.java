package androidx.databinding;

/**
 * Gives bindings their instance binding adapters. The app's binding adapters are all static, so
 * it has no getters.
 */
public interface DataBindingComponent {
}
