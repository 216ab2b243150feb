/*
 * Supplies the owner's supertypes on demand by calling the owner's current supertypesProvider,
 * returning null when no provider is set.
 */
package app.types.captured;

import java.util.List;

public final class LazySupertypes implements Jf.a_2 {

    public final CapturedTypeConstructor owner;

    public LazySupertypes(CapturedTypeConstructor capturedTypeConstructor) {
        this.owner = capturedTypeConstructor;
    }

    @Override
    public final Object invoke() {
        Jf.a_2 function0 = this.owner.supertypesProvider;
        if (function0 != null) {
            return (List) function0.invoke();
        }
        return null;
    }
}
