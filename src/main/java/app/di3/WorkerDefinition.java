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

/**
 * Type 0 builds a QuranCompleteRepository with no inputs; any other type builds an
 * androidx.work.f_2 builder.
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
        switch (n) {
            case 0:
                Intrinsics.f(v, "$this$factory");
                Intrinsics.f(h, "it");
                return new QuranCompleteRepository();
            default:
                Intrinsics.f(v, "$this$factory");
                Intrinsics.f(h, "it");
                var p = (ContentRouter) v.a(Reflection.factory.b(ContentRouter.class), null, null);
                var managePreferences = (StatusRepository) v.a(Reflection.factory.b(StatusRepository.class), null, null);
                var quranDatabase = (AudioDownloadRepository) v.a(Reflection.factory.b(AudioDownloadRepository.class), null, null);
                var quranSyncRepoImpl = (QuranReadingRepository) v.a(Reflection.factory.b(QuranReadingRepository.class), null, null);
                // A new builder and a new AppWorkerFactory are made on every call. The builder is
                // returned with that factory already added, so the caller gets the builder, not
                // the factory.
                var builder = new androidx.work.f_2();
                // Argument order must match AppWorkerFactory's constructor: ContentRouter,
                // StatusRepository, AudioDownloadRepository, QuranReadingRepository.
                var workerFactory = new AppWorkerFactory(
                        p,
                        managePreferences,
                        quranDatabase,
                        quranSyncRepoImpl
                );
                builder.b.add(workerFactory);
                return builder;
        }
    }
}
