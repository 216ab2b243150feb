/*
 * Runs one of two unrelated jobs chosen at construction. Given a SQLiteConnection, it reads every
 * AlriroBookMark row into a list and closes the statement before returning. Given a Koin Module,
 * it registers AlriroRepository and QuranReadingRepository as singletons and PreferenceStore as a
 * factory, all in the root scope, then returns Unit. Any throwable from either path reaches the
 * caller unchanged through sneakyThrow.
 */
package app.arabic.words;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import com.quatalin.core.models.AlriroBookMark;

import java.util.ArrayList;

import app.repository.AlriroRepository;
import app.repository.QuranReadingRepository;
import app.data.PreferenceStore;
import app.lansalor.ui.KoinDefinitions;
import app.di3.QuranDefinition;
import app.continuation.AppModules;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.qualifier.Qualifier;

/**
 * caseId picks the job. Case 0 reads every AlriroBookMark row; any other value registers
 * repository and store definitions in the module passed in.
 */
public final class AlriroBookMarkLoader implements Function1<Object, Object> {
    public final int caseId;

    public AlriroBookMarkLoader(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object input) {
        // Throwables are caught only to be rethrown as they are, so callers see the original
        // exception type.
        try {
            switch (this.caseId) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) input;
                    // When the table has no rows the loop never runs and an empty list is
                    // returned.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM AlriroBookMark");
                    ArrayList<AlriroBookMark> list;
                    try {
                        // Columns are found by name, so the column order of SELECT * does not
                        // matter. A missing column makes getColumnIndexOrThrow throw.
                        int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int alriroNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "alriro_number");
                        int bookNumberIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "book_number");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            // Values are read as long and narrowed to int, so anything outside the
                            // int range is truncated.
                            int id = (int) statement.getLong(idIndex);
                            int alriroNumber = (int) statement.getLong(alriroNumberIndex);
                            int bookNumber = (int) statement.getLong(bookNumberIndex);
                            list.add(new AlriroBookMark(id, alriroNumber, bookNumber));
                        }
                    } finally {
                        // Closing in finally releases the statement even when step or a getter
                        // throws.
                        statement.close();
                    }
                    return list;
                }
                default: {
                    // For any non-zero caseId the input must be an Module, or the cast throws
                    // ClassCastException.
                    Module module = (Module) input;
                    KoinDefinitions koinDefinitions = new KoinDefinitions(1, (byte) 0);
                    // All three definitions share this root scope qualifier, so they live in
                    // Koin's root scope rather than in a named scope.
                    Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    // AlriroRepository and QuranReadingRepository are Kind.Singleton, so one
                    // shared instance each. PreferenceStore below is Kind.Factory, so every
                    // request builds a new one.
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The null qualifier means the bean is looked up by type alone. The empty list
                    // binds no secondary types.
                    BeanDefinition alriroRepositoryBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, koinDefinitions, kind, emptyList);
                    // indexPrimaryType files the instance factory under the bean's primary type so
                    // it can be resolved by class.
                    module.indexPrimaryType(new SingleInstanceFactory<>(alriroRepositoryBean));
                    QuranDefinition servicesDefinition = new QuranDefinition(3);
                    BeanDefinition quranReadingRepositoryBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, servicesDefinition, kind, emptyList);
                    module.indexPrimaryType(new SingleInstanceFactory<>(quranReadingRepositoryBean));
                    AppModules viewModelDefinition = new AppModules(2);
                    // Keep the wrapper paired with the kind: the singletons above use SingleInstanceFactory and
                    // this factory uses FactoryInstanceFactory.
                    Kind kind2 = Kind.Factory;
                    BeanDefinition preferenceStoreBean = new BeanDefinition<>(rootQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, viewModelDefinition, kind2, emptyList);
                    module.indexPrimaryType(new FactoryInstanceFactory<>(preferenceStoreBean));
                    // The registration path has no value to return, so it returns Unit.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
