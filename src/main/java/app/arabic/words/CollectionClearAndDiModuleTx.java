/*
 * Does two unrelated jobs, picked by mode: given a SQLite connection it empties the
 * AlriroCollection table, and given a Koin Module it registers definitions for two repositories
 * and a preference store. The argument's type must match the mode. Each branch casts obj directly,
 * and a mismatch throws ClassCastException.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.data.PreferenceStore;
import app.di2.PdfQuranDefinitions;
import app.di2.QuranDefinitions;
import app.di2.SearchDefinitions;
import app.repository.AlriroRepository;
import app.repository.QuranReadingRepository;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;

public final class CollectionClearAndDiModuleTx implements Function1<Object, Object> {
    // 0: clears AlriroCollection; otherwise: registers the module's definitions.
    public final int mode;

    public CollectionClearAndDiModuleTx(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0:
                // The DELETE has no WHERE clause, so all collections are removed; the return
                // inside try still passes through finally, which closes the statement.
                SQLiteStatement _stmt = ((SQLiteConnection) obj).prepare("DELETE FROM AlriroCollection");
                try {
                    _stmt.step();
                    return Unit.INSTANCE;
                } finally {
                    _stmt.close();
                }
            default:
                Module module = (Module) obj;
                // All three definitions live in Koin's root scope and carry no qualifier, so each
                // one is resolved by its type alone.
                Qualifier rootScope = ScopeRegistry.Companion.getRootScopeQualifier();
                Kind kind = Kind.Singleton;

                EmptyList emptyList = EmptyList.INSTANCE;
                // Kind.Singleton with SingleInstanceFactory gives one shared AlriroRepository, and
                // SearchDefinitions(1) is passed as the definition that builds it.
                BeanDefinition<AlriroRepository> reposityDef = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, new SearchDefinitions(1), kind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(reposityDef));
                BeanDefinition<QuranReadingRepository> quranReadingRepositoryDef = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, new QuranDefinitions(1), kind, emptyList);
                module.indexPrimaryType(new SingleInstanceFactory(quranReadingRepositoryDef));
                // This one uses Kind.Factory and FactoryInstanceFactory, so a new PreferenceStore
                // is built on each resolution instead of being shared.
                BeanDefinition<PreferenceStore> beanDefinition = new BeanDefinition<>(rootScope, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, new PdfQuranDefinitions(1), Kind.Factory, emptyList);
                // indexPrimaryType records the factory in the module under its primary type.
                module.indexPrimaryType(new FactoryInstanceFactory(beanDefinition));
                return Unit.INSTANCE;
        }
    }
}
