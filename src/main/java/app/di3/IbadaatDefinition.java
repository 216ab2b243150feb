/*
 * Groups three Koin definition bodies under one Function2, keyed by an int from the constructor.
 * After null-checking the scope and parameter holder, invoke builds one of three things. These are
 * an audio download manager from the bound Context, a repository from a pin DAO and
 * DatabaseAccess, or a holder with no dependencies.
 */
package app.di3;

import android.content.Context;

import app.arabic.words.SupplicationPinDao;
import app.data4.LazyRepositoryHolder;
import app.error.DatabaseAccess;
import com.quatalin.core.AudioDownloadManager;
import com.quatalin.repository.IbadaatRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * kind 0 gives AudioDownloadManager, 1 gives IbadaatRepositoryImpl, and any other value gives
 * LazyRepositoryHolder.
 */
public final class IbadaatDefinition implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Scope $this$single = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$single, "$this$single");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                return new AudioDownloadManager((Context) ($this$single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)));
            case 1:
                Scope $this$factory = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // SupplicationPinDao and DatabaseAccess are resolved in that order; a missing
                // binding for either aborts construction.
                return new IbadaatRepositoryImpl((SupplicationPinDao) ($this$factory.get(Reflection.getOrCreateKotlinClass(SupplicationPinDao.class), null, null)), (DatabaseAccess) ($this$factory.get(Reflection.getOrCreateKotlinClass(DatabaseAccess.class), null, null)));
            default:
                Scope $this$factory2 = (Scope) obj;
                Intrinsics.checkNotNullParameter($this$factory2, "$this$factory");
                Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
                // No lookups are made, so this branch never depends on other bindings.
                return new LazyRepositoryHolder();
        }
    }

    public IbadaatDefinition(int i) {
        this.kind = i;
    }
}
