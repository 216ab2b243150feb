package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Lets com.quatalin.DataBinderMapperImpl, whose cases build the bindings inline, reach the members of
 * ViewDataBinding that are protected or private to this package.
 */
public final class MapperAccess {

    private MapperAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings,
                (ViewDataBinding.IncludedLayouts) includes, viewsWithIds);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }

    /** Links an included binding to the binding that contains it, so its rebinds go through that one. */
    public static void setContainingBinding(ViewDataBinding included, ViewDataBinding containing) {
        containing.setContainedBinding(included);
    }
}
