package android.databinding;

/**
 * Stand-in for the interface the data-binding annotation processor generates (one getter per
 * instance @BindingAdapter class; the app's adapters are all static, so it has none).
 * DataBindingUtil, ViewDataBinding and the app's *Binding classes refer to it.
 */
public interface DataBindingComponent {
}
