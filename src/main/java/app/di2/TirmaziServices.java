/*
 * Packs four Koin definition bodies into one Function2 and selects one per call with a kind number
 * set at construction. invoke casts its arguments to Scope and ParametersHolder and rejects nulls
 * through Intrinsics checks. The chosen branch then resolves its constructor arguments from the
 * scope by Kotlin class without qualifier or parameters. The holder is never read, so these
 * objects cannot receive per-call values, and any unbound type makes Koin throw at the first
 * lookup that needs it.
 */
package app.di2;

import android.content.Context;

import app.di3.DatabaseModules;
import app.data.PreferencesManager;
import app.data.repository.ShareAudioRepository;
import app.compass.CompassViewModel;
import app.data2.AuthListener;
import app.data2.QuranRepository;
import app.feature.PromoViewModel;
import app.repository.PlaybackStateListener;
import app.error.FileUtils;
import com.quatalin.core.common.enums.AlriroEnum;
import settings.AppSettingsRepository;
import app.datasource.ShareAudioRemoteDataSource;
import app.analytics2.ContentRouter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives PromoViewModel, 1 a alriro database, 2
 * ShareAudioRepository, and any other value CompassViewModel.
 */
public final class TirmaziServices implements Function2 {
    /**
     * Final and set once, so each instance always builds the same definition.
     */
    public final int kind;

    public TirmaziServices(int i) {
        this.kind = i;
    }

    /**
     * The Intrinsics checks run before the switch's lookups, and their message strings only name
     * the DSL receiver for the error text.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts happen once up front, and their results serve every branch.
        int i = this.kind;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder definitionContext = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "<unused var>");
                // PlaybackStateListener is resolved before ContentRouter, and an unbound type
                // makes Koin throw before PromoViewModel is built.
                return new PromoViewModel(
                        (PlaybackStateListener) viewModelParams.get(Reflection.getOrCreateKotlinClass(PlaybackStateListener.class), null, null),
                        (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null));
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The database name comes from AlriroEnum.TIRMAZI. A Context must be bound in the
                // scope.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.TIRMAZI.getDbName());
            // The check message labels this a factory. Five dependencies resolve in argument
            // order, ShareAudioRemoteDataSource first and AppSettingsRepository last, and a
            // missing one stops the rest.
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$factory");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(ShareAudioRemoteDataSource.class);
                return new ShareAudioRepository(
                        (ShareAudioRemoteDataSource) viewModelParams.get(orCreateKotlinClass, null, null),
                        (QuranRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(QuranRepository.class), null, null),
                        (PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null),
                        (FileUtils) viewModelParams.get(Reflection.getOrCreateKotlinClass(FileUtils.class), null, null),
                        (AppSettingsRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null));
            // A kind such as 3 builds CompassViewModel, which takes only an AuthListener from the
            // scope.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new CompassViewModel((AuthListener) viewModelParams.get(Reflection.getOrCreateKotlinClass(AuthListener.class), null, null));
        }
    }
}
