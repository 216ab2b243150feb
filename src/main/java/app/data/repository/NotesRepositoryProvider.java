/*
 * A Function0 that looks up a NotesModel from Koin each time invoke is called. The wrapped
 * repository is used only to choose the scope, and no result is kept between calls.
 */
package app.data.repository;

import com.quatalin.core.models.NotesModel;
import com.quatalin.repository.NotesRepositoryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;

public final class NotesRepositoryProvider extends Object implements Function0 {
    public final NotesRepositoryImpl repository;

    public NotesRepositoryProvider(NotesRepositoryImpl repository) {
        super();
        this.repository = repository;
    }

    // Resolves the notes model from the injection scope
    @Override
    public final Object invoke() {
        NotesRepositoryImpl repository = this.repository;
        // Uses the repository's own scope when it is a KoinScopeComponent, and the global root
        // scope otherwise.
        return ((Object) repository instanceof KoinScopeComponent ? ((KoinScopeComponent) (Object) repository).getScope() : GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(NotesModel.class), null, null);
    }
}
