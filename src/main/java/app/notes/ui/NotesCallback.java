/*
 * Runs one of two callbacks, chosen by an integer kind. Kind 0 receives the latest category list,
 * copies it into a shared list, fills the note form's category dropdown with the names, and
 * selects the first category. Any other kind receives a database connection and inserts the stored
 * inspiration models through a DAO's insert adapter. The target and argument must have the types
 * the chosen kind casts them to.
 */
package app.notes.ui;

import android.content.Context;

import com.quatalin.core.models.InspirationModel;
import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.CreateNoteFragment;

import app.arabic.words.FlashesDaoImpl;
import app.notes.adapters.CategoryDropDownAdapter;
import app.databinding.AddNoteBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class NotesCallback implements Function1 {
    public final int kind;
    public final Object target;

    public final Object argument;

    public NotesCallback(int kind, Object target,  Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
      public final Object invoke(Object value) {
        switch (kind) {
            case 0 -> {
                ArrayList<NotesCategory> arrayList = (ArrayList<NotesCategory>) this.target;
                CreateNoteFragment createNoteFragment = (CreateNoteFragment) this.argument;
                List<NotesCategory> list = (List<NotesCategory>) value;
                // The shared list is cleared and refilled in place so its holders see the latest
                // categories in the same order.
                arrayList.clear();
                // A null list throws here, after the shared list has already been cleared.
                Intrinsics.checkNotNull(list);
                arrayList.addAll((Collection<? extends NotesCategory>) list);

                // An empty list leaves the dropdown's adapter, text and selected id as they were.
                if (!arrayList.isEmpty()) {
                    NotesCategory first = (NotesCategory) CollectionsKt.first(arrayList);
                    Context requireContext = createNoteFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    // Sized to the category count, because each category adds exactly one name.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator<NotesCategory> iterator = arrayList.iterator();



                    while (iterator.hasNext()) {
                        arrayList2.add(iterator.next().getName());
                    }
                    // Names keep the category order, so dropdown row i matches shared list entry
                    // i.
                    CategoryDropDownAdapter categoryDropDownAdapter = new CategoryDropDownAdapter(requireContext, 0, arrayList2);
                    AddNoteBinding addNoteBinding = (AddNoteBinding) createNoteFragment.binding;
                    if (addNoteBinding != null) {
                        addNoteBinding.categoryDropDown.setAdapter(categoryDropDownAdapter);
                        AddNoteBinding addNoteBinding2 = (AddNoteBinding) createNoteFragment.binding;
                        if (addNoteBinding2 != null) {
                            // Passing false sets the text without filtering the dropdown. Together
                            // with setCategoryId, this makes the first category the default
                            // choice.
                            addNoteBinding2.categoryDropDown.setText(first.getName(), false);
                            createNoteFragment.getViewModel().setCategoryId(first.getId());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                return Unit.INSTANCE;
            }
            default -> {
                FlashesDaoImpl flashesDaoImpl = (FlashesDaoImpl) this.target;
                InspirationModel[] modelArr = (InspirationModel[]) this.argument;
                SQLiteConnection connection = (SQLiteConnection) value;
                // A null connection throws here, before any insert is tried.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // Inserts the whole array in one call on the given connection.
                flashesDaoImpl.__insertAdapterOfInspirationModel.insert(connection, modelArr);
                return Unit.INSTANCE;
            }
        }
    }
}
