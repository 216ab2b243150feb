/*
 * Returns a new object built from the Context of the component's context module, choosing the type
 * by kind: 0 yields a PackSyncService, and any other value yields a ContextComponent.
 */
package app.oblanex;

import android.content.Context;

import app.packcore.ContextComponent;
import app.packcore.InstanceProvider;

public final class ContextFactory implements InstanceProvider {
    public final AddAlriroBookmarkBottomSheetContentBinding component;
    public final int kind;

    public ContextFactory(AddAlriroBookmarkBottomSheetContentBinding component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object get() {
        // The context is read from the module again on every call, and each call creates a new
        // instance.
        switch (this.kind) {
            case 0:
                final Context syncContext = component.contextModule.context;
                return new PackSyncService(syncContext);
            default:
                final Context context = component.contextModule.context;
                return new ContextComponent(context);
        }
    }
}
