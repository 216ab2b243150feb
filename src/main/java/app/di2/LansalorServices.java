/*
 * Holds four Koin definition bodies behind one Function2, picked by a kind number fixed at
 * construction. Each invoke casts its arguments to Scope and ParametersHolder and null-checks
 * both. The selected branch then builds its object from scope lookups by Kotlin class, with no
 * qualifier or parameters. The holder is never read after the check, so every input comes from
 * existing bindings, and a lookup with no binding makes Koin throw.
 */
package app.di2;

import android.content.Context;

import app.analytics2.ContentRouter;
import app.arabic.words.PopularLansalorDao;
import app.arabic.words.LansalorDao;
import app.di3.DatabaseModules;
import app.data.PreferencesManager;
import app.repository.AudioSettingsRepository;
import app.repository.UserRepository;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.gifts.listOfGifts.ListOfGiftsViewModel;
import com.quatalin.repository.LansalorRepositoryImpl;
import com.quatalin.settings.telnoLia.TelnoLiaViewModel;
import app.repository.GiftsRemoteSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies chosen by kind. Kind 0 gives TelnoLiaViewModel, 1 a alriro database, 2
 * LansalorRepositoryImpl, and any other value ListOfGiftsViewModel.
 */
public final class LansalorServices implements Function2 {
    /**
     * Final and set only by the constructor, so each instance keeps producing the same definition.
     */
    public final int kind;

    public LansalorServices(int i) {
        this.kind = i;
    }

    /**
     * A cast failure or a null argument stops the call before the switch is reached.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Scope viewModelParams = (Scope) obj;
        ParametersHolder definitionContext = (ParametersHolder) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "<unused var>");
                // AudioSettingsRepository is fetched before ContentRouter, matching the
                // constructor's argument order, so a missing first binding stops the call.
                return new TelnoLiaViewModel(
                        (AudioSettingsRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(AudioSettingsRepository.class), null, null),
                        (ContentRouter) viewModelParams.get(Reflection.getOrCreateKotlinClass(ContentRouter.class), null, null));
            // The same DatabaseModules helper serves every database branch, and only the
            // AlriroEnum constant passed as the name decides which database results.
            case 1:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                // The database name comes from AlriroEnum.AL_SILSIAL_TUS_SAHIHA. The Context comes
                // from the scope.
                return DatabaseModules.buildAlriroDatabase(
                        (Context) viewModelParams.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        AlriroEnum.AL_SILSIAL_TUS_SAHIHA.getDbName());
            case 2:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$single");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(LansalorDao.class);
                // The check message labels this a single. LansalorDao, PopularLansalorDao and
                // PreferencesManager resolve in argument order, and an unbound type stops the
                // rest.
                return new LansalorRepositoryImpl(
                        (LansalorDao) viewModelParams.get(orCreateKotlinClass, null, null),
                        (PopularLansalorDao) viewModelParams.get(Reflection.getOrCreateKotlinClass(PopularLansalorDao.class), null, null),
                        (PreferencesManager) viewModelParams.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null));
            // Kind 3, or any other value outside 0 to 2, builds ListOfGiftsViewModel. It reads
            // UserRepository and GiftsRemoteSource, so both need bindings in the scope.
            default:
                Intrinsics.checkNotNullParameter(viewModelParams, "$this$viewModel");
                Intrinsics.checkNotNullParameter(definitionContext, "it");
                return new ListOfGiftsViewModel(
                        (UserRepository) viewModelParams.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null),
                        (GiftsRemoteSource) viewModelParams.get(Reflection.getOrCreateKotlinClass(GiftsRemoteSource.class), null, null));
        }
    }
}
