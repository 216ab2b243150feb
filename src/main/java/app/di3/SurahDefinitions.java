/*
 * Koin definition bodies picked by id: 0 returns the DAO from AppDatabase.getUrduMutradifDao, 1 a
 * QuranLocalRepository, and any other id a TestContentRepository over the scope's TestRepository.
 * Dependencies are fetched from the Scope passed as the first argument.
 */
package app.di3;

import android.content.Context;
import app.cache.QuranLocalRepository;
import app.data.PreferenceStore;
import app.data2.TestRepository;
import app.data4.TestContentRepository;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.AppDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SurahDefinitions implements Function2 {
    /**
     * Any id beyond 0 and 1 lands on TestContentRepository.
     */
    public final int id;

    public SurahDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((AppDatabase) scope.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).getUrduMutradifDao();
            case 1:
                // Four lookups by class with no qualifier, in the constructor's parameter order:
                // the unqualified String first, then Context, PreferenceStore and IBaseNetwork. A
                // lookup that throws skips the ones after it.
                return new QuranLocalRepository((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                        (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                        (IBaseNetwork) scope.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                return new TestContentRepository((TestRepository) scope.get(Reflection.getOrCreateKotlinClass(TestRepository.class), null, null));
        }
    }
}
