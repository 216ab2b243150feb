/*
 * Koin creation lambda whose constructor int picks between a plain QuranCompleteRepository and a
 * WorkManager DelegatingWorkerFactory. Both branches carry the factory label. In the worker
 * branch, four dependencies are resolved from the scope and handed to an AppWorkerFactory, which
 * is then added as the delegate. AppModule uses type 0 for RuleSetRepository.
 */
package app.di3;

import app.analytics2.ContentRouter;
import app.data.local.QuranCompleteRepository;
import app.data2.StatusRepository;
import app.player.AppWorkerFactory;
import app.repository.AudioDownloadRepository;
import app.repository.QuranReadingRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import androidx.work.DelegatingWorkerFactory;

/**
 * Type 0 builds a QuranCompleteRepository with no inputs; any other type builds an
 * DelegatingWorkerFactory builder.
 */
public final class WorkerDefinition implements Function2 {
    public final int type;

    public WorkerDefinition(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final int n = type;
        ParametersHolder h = (ParametersHolder) p2;
        Scope v = (Scope) p1;
        // Only 0 selects the repository. Every other value, including negatives, builds the worker
        // factory.
        switch (n) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "$this$factory");
                Intrinsics.checkNotNullParameter(h, "it");
                return new QuranCompleteRepository();
            default:
                Intrinsics.checkNotNullParameter(v, "$this$factory");
                Intrinsics.checkNotNullParameter(h, "it");
                // All four dependencies are resolved before the builder exists, so a missing
                // binding throws before any worker factory is created.
                var p = (ContentRouter) v.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null);
                var managePreferences = (StatusRepository) v.get(Reflection.getOrCreateKotlinClass(StatusRepository.class), null, null);
                var quranDatabase = (AudioDownloadRepository) v.get(Reflection.getOrCreateKotlinClass(AudioDownloadRepository.class), null, null);
                var quranSyncRepoImpl = (QuranReadingRepository) v.get(Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, null);
                var builder = new DelegatingWorkerFactory();
                var workerFactory = new AppWorkerFactory(
                        p,
                        managePreferences,
                        quranDatabase,
                        quranSyncRepoImpl
                );
                // DelegatingWorkerFactory asks its added factories in order for a worker. When
                // none supplies one, WorkManager falls back to its default reflective
                // construction.
                builder.addFactory(workerFactory);
                // A new builder holding a new AppWorkerFactory is returned on each call. Any
                // caching comes only from how the lambda is registered.
                return builder;
        }
    }
}
