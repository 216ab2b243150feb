/*
 * Carries a Room connection wrapper as a coroutine context element, so code running in that
 * context can find it by key. The key is given by the caller rather than fixed, so a lookup
 * succeeds only with a key that matches the one stored here. fold, get and minusKey use the
 * standard single-element behaviour from CoroutineContext.Element's default implementations, and
 * plus also delegates to them.
 */
package app.room.connection;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionContext implements CoroutineContext.Element {
    public final CoroutineContext.Key<ConnectionContext> key;
    public final androidx.room.coroutines.e_2 connectionWrapper;

    public ConnectionContext(CoroutineContext.Key<ConnectionContext> key, androidx.room.coroutines.e_2 connectionWrapper) {
        // The Kotlin null checks throw at construction, naming the parameter, if either argument
        // is null.
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(connectionWrapper, "connectionWrapper");
        this.key = key;
        this.connectionWrapper = connectionWrapper;
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext.Key<ConnectionContext> getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.d(context, this);
    }
}
