package app.data.repository;

import com.quatalin.core.models.NotesModel;
import com.quatalin.repository.NotesRepositoryImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Looks up a NotesModel; the repository is used only to pick the lookup scope.
 */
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
        return ((Object) repository instanceof Dh.b_2 ? ((Dh.b_2) (Object) repository).O() : Dh.a_2.a_3.a().a.b)
                .a(Reflection.a.b(NotesModel.class), null, null);
    }
}
