package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler writes on a device build: the app's
 * binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
