package app.di3;

import app.data2.NotesRepository;
import app.data2.QuranRepository;
import com.quatalin.core.iNetwork.IBaseNetwork;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.network.FreeTrialNetworkImpl;
import com.quatalin.service.INotesServiceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * Koin definition bodies: id 0 returns the notes DAO, 1 a FreeTrialNetworkImpl, and any other id an
 * INotesServiceImpl. An unexpected id builds the service instead of failing.
 */
public final class NotesServiceDefinitions implements Function2 {
    public final int id;

    public NotesServiceDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                return ((UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getNotesCategoryDao();
            case 1:
                return new FreeTrialNetworkImpl((IBaseNetwork) scope.get(Reflection.getOrCreateKotlinClass(IBaseNetwork.class), null, null));
            default:
                return new INotesServiceImpl((NotesRepository) scope.get(Reflection.getOrCreateKotlinClass(NotesRepository.class), null, null),
                        (QuranRepository) scope.get(Reflection.getOrCreateKotlinClass(QuranRepository.class), null, null),
                        (CoroutineScope) scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null));
        }
    }
}
