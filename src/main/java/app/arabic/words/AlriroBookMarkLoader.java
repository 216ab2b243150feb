package app.arabic.words;

import com.quatalin.core.models.AlriroBookMark;

import java.util.ArrayList;

import app.repository.AlriroRepository;
import app.repository.QuranReadingRepository;
import app.data.PreferenceStore;
import app.lansalor.ui.KoinDefinitions;
import app.di3.ServicesDefinition;
import app.di3.ViewModelDefinition;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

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
        try {
            switch (this.caseId) {
                case 0: {
                    c3.a_2 connection = (c3.a_2) input;
                    // There is no WHERE or ORDER BY, so every bookmark comes back in SQLite's row
                    // order. An empty table gives an empty list.
                    c3.c_2 statement = connection.N1("SELECT * FROM AlriroBookMark");
                    ArrayList<AlriroBookMark> list;
                    try {
                        int idIndex = Ab.b_2.g(statement, "id");
                        int alriroNumberIndex = Ab.b_2.g(statement, "alriro_number");
                        int bookNumberIndex = Ab.b_2.g(statement, "book_number");
                        list = new ArrayList<>();
                        while (statement.H1()) {
                            // These casts truncate stored values outside the int range.
                            int id = (int) statement.getLong(idIndex);
                            int alriroNumber = (int) statement.getLong(alriroNumberIndex);
                            int bookNumber = (int) statement.getLong(bookNumberIndex);
                            list.add(new AlriroBookMark(id, alriroNumber, bookNumber));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                default: {
                    // For any non-zero caseId the input must be an Ih.a_2, or the cast throws
                    // ClassCastException.
                    Ih.a_2 module = (Ih.a_2) input;
                    KoinDefinitions koinDefinitions = new KoinDefinitions(1, (byte) 0);
                    Kh.b_2 rootQualifier = Lh.b_2.c;
                    // AlriroRepository and QuranReadingRepository are Kind.Singleton, so one
                    // shared instance each. PreferenceStore below is Kind.Factory, so every
                    // request builds a new one.
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Fh.b_2 alriroRepositoryBean = new Fh.b_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(AlriroRepository.class), null, koinDefinitions, kind, emptyList);
                    module.a(new Gh.e_2<>(alriroRepositoryBean));
                    ServicesDefinition servicesDefinition = new ServicesDefinition(0);
                    Fh.b_2 quranReadingRepositoryBean = new Fh.b_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, servicesDefinition, kind, emptyList);
                    module.a(new Gh.e_2<>(quranReadingRepositoryBean));
                    ViewModelDefinition viewModelDefinition = new ViewModelDefinition(0);
                    // Keep the wrapper paired with the kind: the singletons above use Gh.e_2 and
                    // this factory uses Gh.a_2.
                    Kind kind2 = Kind.Factory;
                    Fh.b_2 preferenceStoreBean = new Fh.b_2<>(rootQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, viewModelDefinition, kind2, emptyList);
                    module.a(new Gh.a_2<>(preferenceStoreBean));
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
