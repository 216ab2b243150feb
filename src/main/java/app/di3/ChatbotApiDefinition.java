/*
 * Koin calls invoke with the resolving scope and the request's parameters. It looks up four
 * dependencies by class in that scope and passes them, in constructor order, to a new namaz
 * tracker repository. The parameter holder is only checked for null.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data2.UserRepository;
import app.namaz.data.NamazTrackerDao;
import com.quatalin.repository.namazTracker.NamazTrackerRepositoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import sources.SalahTrackerSync;

/**
 * AppModule's app.data2.PrayerRepository definition (id 2): the namaz tracker store over the
 * preferences, its DAO, the tracker sync and the user store.
 */
public final class ChatbotApiDefinition implements Function2 {
    public final int index;

    public ChatbotApiDefinition(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter((ParametersHolder) obj2, "it");
        // Every lookup uses no qualifier and no parameters, so if any one of the four types is not
        // registered, the whole construction fails here.
        return new NamazTrackerRepositoryImpl((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null), (NamazTrackerDao) scope.get(Reflection.getOrCreateKotlinClass(NamazTrackerDao.class), null, null), (SalahTrackerSync) scope.get(Reflection.getOrCreateKotlinClass(SalahTrackerSync.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
