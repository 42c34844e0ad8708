package android.viewbinding;

import android.view.View;

/** Data-binding glue that the Android build generates: ViewDataBinding 9.5.0 implements it. */
public interface ViewBinding {
    View getRoot();
}
