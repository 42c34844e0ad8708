package android.databinding;

/** Data-binding glue that the Android build generates: no binding adapter here is an instance method. */
public interface DataBindingComponent {
}
