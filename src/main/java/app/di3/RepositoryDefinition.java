/*
 * Holds three Koin definition bodies in one Function2, chosen by an int passed to the constructor.
 * They build DatabaseAccess from a Context and ZikrRepository, a points-centre repository from
 * five lookups, and a content provider with no dependencies. Every branch null-checks the scope
 * and parameter holder before any lookup.
 */
package app.di3;

import android.content.Context;

import app.data.PreferencesManager;
import app.data2.UserRepository;
import settings.AppSettingsRepository;
import remote.PointsCenterRemoteSource;
import app.data4.ContentProvider;
import app.error.DatabaseAccess;
import app.repository.ZikrRepository;
import com.quatalin.repository.PointsCentreRepositoryImpl;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives DatabaseAccess, 1 gives PointsCentreRepositoryImpl, and any other value gives
 * ContentProvider.
 */
public final class RepositoryDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // Context resolves before ZikrRepository, matching the DatabaseAccess constructor.
                return new DatabaseAccess((Context) ($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)), (ZikrRepository) ($this$single.get(Reflection.getOrCreateKotlinClass(ZikrRepository.class), null, null)));
            case 1:
                Scope $this$single2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single2, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // AppSettingsRepository, PreferencesManager, PointsCenterRemoteSource,
                // UserRepository and CoroutineScope resolve in that order; UserRepository here is
                // the app.data2 type.
                return new PointsCentreRepositoryImpl((AppSettingsRepository) ($this$single2.get(Reflection.getOrCreateKotlinClass(AppSettingsRepository.class), null, null)), (PreferencesManager) ($this$single2.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null)), (PointsCenterRemoteSource) ($this$single2.get(Reflection.getOrCreateKotlinClass(PointsCenterRemoteSource.class), null, null)), (UserRepository) ($this$single2.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null)), (CoroutineScope) ($this$single2.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null)));
            default:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // This ContentProvider is the app.data4 class, not the Android one, and is built
                // with no arguments.
                return new ContentProvider();
        }
    }

    /**
     * Stores the kind without a check; only invoke reads it.
     */
    public RepositoryDefinition(int i) {
        this.kind = i;
    }
}
