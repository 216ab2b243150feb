package app.player;

import app.repository.PrayerRepository;

/**
 * Looks up PrayerRepository from the held scope on every invoke, without a qualifier or
 * parameters.
 */
public final class ServiceLocatorSupplier implements Jf.a_2 {
    public final Mh.a_2 koin;

    public ServiceLocatorSupplier(Mh.a_2 scope) {
        this.koin = scope;
    }

    @Override
    public final Object invoke() {
        return this.koin.a(Kf.l_2.a.b(PrayerRepository.class), null, null);
    }
}
