/*
 * Receives a loaded note list and updates the view model: the list goes into notesList through k,
 * and then loading is set to FALSE through k.
 */
package app.notes.actions;

import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotesLoadedHandler implements Function1 {

    public final DisplayNotesViewModel viewModel;

    public NotesLoadedHandler(DisplayNotesViewModel displayNotesViewModel) {
        this.viewModel = displayNotesViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a List; another type fails with ClassCastException.
        List list = (List) obj;
        DisplayNotesViewModel displayNotesViewModel = this.viewModel;

        displayNotesViewModel.notesList.k(list);

        displayNotesViewModel.loading.k(Boolean.FALSE);

        return Unit.INSTANCE;
    }
}
