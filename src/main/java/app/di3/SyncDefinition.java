/*
 * A single Function2 whose index picks which of two objects invoke builds from the scope. The null
 * checks sit inside each branch because their labels name different receivers. The index 1 branch
 * is labelled as a single, and every other index as a factory.
 */
package app.di3;

import app.data.repository.AdsConfigProvider;
import app.data2.UserRepository;
import app.data2.WordByWordRepository;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.service.WordByWordServiceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import settings.AppSettingsRepository;

/**
 * Builds one of two objects chosen by index: 1 the BannerAdDisplay of AppModule (AdsConfigProvider
 * over the remote settings and the user store), any other value the word-by-word service of
 * WordByWordKoinModule.
 */
public final class SyncDefinition implements Function2 {
    public final int index;

    public SyncDefinition(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Only 1 selects the ads provider. An index of 0, 2 or any other value falls to the
        // word-by-word service.
        switch (this.index) {
            case 1:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // The remote settings and the user store are resolved by class with no qualifier,
                // and passed in that order.
                return new AdsConfigProvider((AppSettingsRepository) scope.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Each call builds a new service over the audio download manager and the
                // word-by-word repository taken from the scope.
                return new WordByWordServiceImpl((AudioDownloadManager) scope.get(Reflection.getOrCreateKotlinClass(AudioDownloadManager.class), null, null), (WordByWordRepository) scope.get(Reflection.getOrCreateKotlinClass(WordByWordRepository.class), null, null));
        }
    }
}
