/*
 * Defers a PrayerRepository lookup in the stored Koin scope until invoked. Each call resolves it
 * again, without a qualifier or parameters.
 */
package app.player;

import app.repository.PrayerRepository;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.scope.Scope;

public final class ServiceLocatorSupplier implements Function0 {
    public final Scope koin;

    public ServiceLocatorSupplier(Scope scope) {
        this.koin = scope;
    }

    @Override
    public final Object invoke() {
        return this.koin.get(Reflection.getOrCreateKotlinClass(PrayerRepository.class), null, null);
    }
}
