// Stand-in for androidx.databinding.DataBinderMapper: makes the binding of a layout from its
// inflated root. The app's generated glue (DataBinderMapperImpl) implements it.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId);
}
