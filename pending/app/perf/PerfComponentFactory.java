/*
 * Builds a new PerformanceMonitor on each get() call from seven injected providers, taking one
 * value from each and casting it to the type the constructor expects.
 */
package app.perf;

import app.provider.DatabaseProvider;
import app.provider.ListCacheProvider;
import app.provider.PreferencesProvider;
import app.provider.RemoteConfigProvider;
import app.provider.SessionManagerProvider;
import app.provider.StoreProvider;

import appcore.Provider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import configuration.ConfigReader;

import deferred.DeferredProvider;

import factory.InstanceSupplier;

import metrics.GaugeCollector;

import transport.TransportSupplier;

public final class PerfComponentFactory implements InstanceSupplier {
    /**
     * Field names do not follow the provider types: the DatabaseProvider is kept as
     * firebaseAppProvider and its value becomes the Provider argument, and the ListCacheProvider
     * is kept as settingsProvider.
     */
    public final DatabaseProvider firebaseAppProvider;
    public final PreferencesProvider gaugeProvider;
    public final TransportSupplier loggerProvider;
    public final RemoteConfigProvider remoteConfigProvider;
    public final SessionManagerProvider sessionManagerProvider;
    public final StoreProvider configProvider;
    public final ListCacheProvider settingsProvider;

    /**
     * Arguments are stored under other names but reach PerformanceMonitor in this same order:
     * database, list cache, preferences, transport, remote config, store, session manager.
     */
    public PerfComponentFactory(DatabaseProvider databaseProvider, ListCacheProvider listCacheProvider, PreferencesProvider preferencesProvider, TransportSupplier transportSupplier, RemoteConfigProvider remoteConfigProvider, StoreProvider storeProvider, SessionManagerProvider sessionManagerProvider) {
        this.firebaseAppProvider = databaseProvider;
        this.settingsProvider = listCacheProvider;
        this.gaugeProvider = preferencesProvider;
        this.loggerProvider = transportSupplier;
        this.remoteConfigProvider = remoteConfigProvider;
        this.configProvider = storeProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached: each call asks every provider again and returns a new
        // PerformanceMonitor, and a provider value of the wrong type fails at its cast.
        return new PerformanceMonitor((Provider) this.firebaseAppProvider.get(), (DeferredProvider) this.settingsProvider.get(), (GaugeCollector) this.gaugeProvider.get(), (DeferredProvider) this.loggerProvider.get(), (RemoteConfigManager) this.remoteConfigProvider.get(), (ConfigReader) this.configProvider.get(), (SessionManager) this.sessionManagerProvider.get());
    }
}
