/*
 * Chooses among three Koin definition bodies by id. These are the notes-reference DAO from
 * UserPreferenceDatabase, a PdfQuranRepoImpl that takes PreferencesManager and DatabaseAccess, and
 * a FreeTrialServiceImpl. Every dependency comes from the Scope passed as the first argument,
 * looked up by class with no qualifier or parameters.
 */
package app.di3;

import app.data.PreferencesManager;
import app.data2.FreeTrialRepository;
import app.data2.UserRepository;
import app.error.DatabaseAccess;
import com.quatalin.core.iRepository.room.UserPreferenceDatabase;
import com.quatalin.repository.PdfQuranRepoImpl;
import com.quatalin.service.FreeTrialServiceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class PdfQuranDefinitions implements Function2 {
    /**
     * Anything but 0 or 1 builds the trial service.
     */
    public final int id;

    public PdfQuranDefinitions(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        // id selects which Koin definition body runs
        switch (this.id) {
            case 0:
                // Returns whatever getNotesReferenceDao gives for the scope's
                // UserPreferenceDatabase; no new object is constructed in this branch.
                return ((UserPreferenceDatabase) scope.get(Reflection.getOrCreateKotlinClass(UserPreferenceDatabase.class), null, null)).getNotesReferenceDao();
            case 1:
                // PreferencesManager is resolved before DatabaseAccess, following the argument
                // order.
                return new PdfQuranRepoImpl((PreferencesManager) scope.get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null),
                        (DatabaseAccess) scope.get(Reflection.getOrCreateKotlinClass(DatabaseAccess.class), null, null));
            default:
                // The trial service needs both FreeTrialRepository and UserRepository to be registered
                // in this scope.
                return new FreeTrialServiceImpl((FreeTrialRepository) scope.get(Reflection.getOrCreateKotlinClass(FreeTrialRepository.class), null, null),
                        (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
        }
    }
}
