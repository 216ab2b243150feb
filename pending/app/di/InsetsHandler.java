/*
 * Wraps one target and serves two callbacks that each cast it to their own type: create treats it
 * as a PackContext and builds an e_2 around a new PackComponent, and onApplyWindowInsets treats it
 * as a CollapsingToolbarLayout. Only the callback that matches the target's runtime type avoids a
 * ClassCastException.
 */
package app.di;

import insets.HadeesActivityBinding;
import insets.UrduMutradifActivityBinding;

import android.view.View;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.play.core.assetpacks.e_2;

import java.util.LinkedHashMap;
import java.util.Objects;

import assets.PackComponent;
import assets.PackContext;
import assets.PackContextProvider;
import assets.TaskSource;

/**
 * Serves two callbacks; which one is meaningful depends on the type of the wrapped target.
 */
public final class InsetsHandler implements TaskSource, HadeesActivityBinding {
    public final Object target;

    /**
     * The initial capacity works out to (int) (8 / 0.75 + 1) = (int) 11.67 = 11.
     */
    public InsetsHandler() {
        // Capacity sized for 8 entries at the default load factor.
        this.target = new LinkedHashMap<>((int) (8 / 0.75F + 1.0F));
    }

    public InsetsHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public Object create() {
        PackContextProvider contextProvider = new PackContextProvider((PackContext) this.target);
        return new e_2(new PackComponent(contextProvider));
    }

    @Override
    public UrduMutradifActivityBinding onApplyWindowInsets(View view, UrduMutradifActivityBinding urduMutradifActivityBinding) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) this.target;
        UrduMutradifActivityBinding urduMutradifActivityBinding2 = null;
        // If the layout does not fit system windows, null is compared and stored instead of the
        // insets.
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            urduMutradifActivityBinding2 = urduMutradifActivityBinding;
        }
        // Objects.equals treats two nulls as equal, so an unchanged value skips requestLayout.
        if (!Objects.equals(collapsingToolbarLayout.V, urduMutradifActivityBinding2)) {
            collapsingToolbarLayout.V = urduMutradifActivityBinding2;
            collapsingToolbarLayout.requestLayout();
        }
        // This is returned in both branches, even when null was stored.
        return urduMutradifActivityBinding.impl.consumeSystemWindowInsets();
    }
}
