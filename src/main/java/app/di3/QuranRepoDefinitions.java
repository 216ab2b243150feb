/*
 * Koin definition bodies chosen by id: 0 returns the DAO from
 * UserPreferenceDatabase.getCollectionDao, 1 an IpLocationServiceImpl, and any other id an
 * AiFabRepository over the scope's AiFabStore.
 */
package app.di3;

import android.content.Context;
import app.cache.IpLocationServiceImpl;
import app.data2.AiFabStore;
import app.data4.AiFabRepository;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * id 0 returns the Quran DAO, 1 an IpLocationServiceImpl, and any other id an AiFabRepository.
 */
public final class QuranRepoDefinitions implements Function2 {
    /**
     * 0 and 1 are matched; all other ids build the repository.
     */
    public final int id;

    public QuranRepoDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getCollectionDao();
            case 1:
                // The String is looked up by type with no qualifier, so it is the scope's
                // unqualified String registration. It is passed first, ahead of the Context.
                return new IpLocationServiceImpl((String) scope.get(Reflection.getOrCreateKotlinClass(String.class), null, null),
                        (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            default:
                return new AiFabRepository((AiFabStore) scope.get(Reflection.getOrCreateKotlinClass(AiFabStore.class), null, null));
        }
    }
}
