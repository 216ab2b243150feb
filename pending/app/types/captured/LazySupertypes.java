package app.types.captured;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class LazySupertypes implements Function0 {

    public final CapturedTypeConstructor owner;

    public LazySupertypes(CapturedTypeConstructor capturedTypeConstructor) {
        this.owner = capturedTypeConstructor;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.owner.supertypesProvider;
        // With no provider set this returns null, not an empty list.
        if (function0 != null) {
            return (List) function0.invoke();
        }
        return null;
    }
}
