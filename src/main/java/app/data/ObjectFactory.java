/*
 * Supplies objects on demand for lazy holders such as RateLimiter's. Kind 0 builds a new
 * PreferencesManager, any other kind a new empty ArrayList, and each invoke creates a fresh
 * instance.
 */
package app.data;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ObjectFactory implements Function0 {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new PreferencesManager();
            default:
                return new ArrayList<>();
        }
    }
}
