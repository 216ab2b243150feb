/*
 * Filters the category list as the user types in a search box. Each text change reads the view
 * model's current categories and keeps those whose name contains the query, ignoring case. The
 * adapter's list is then replaced and redrawn. Submitting the query is not handled here.
 */
package app.notes.ui;

import androidx.appcompat.widget.SearchView;

import com.quatalin.core.models.notesModels.NotesCategory;
import com.quatalin.ui.activity.notesQuran.addNotes.addNotesFragments.DisplayingCategoriesFragment;
import com.quatalin.ui.activity.notesQuran.addNotes.viewModel.DisplayNotesViewModel;

import app.notes.adapters.CategoryListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.text.StringsKt;

public final class CategorySearchListener implements SearchView.OnQueryTextListener {
    public final DisplayingCategoriesFragment fragment;
    public final CategoryListAdapter adapter;

    public CategorySearchListener(  DisplayingCategoriesFragment displayingCategoriesFragment,   CategoryListAdapter categoryListAdapter) {
        this.fragment = displayingCategoriesFragment;
        this.adapter = categoryListAdapter;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // A null query does nothing and still reports the change as handled.
        if (str != null) {
            List categories;
            DisplayNotesViewModel displayNotesViewModel = this.fragment.getViewModel();
            displayNotesViewModel.getClass();
            ArrayList arrayList = new ArrayList();
            // A null LiveData value is treated as an empty list, which yields no matches.
            List<NotesCategory> current = displayNotesViewModel.getCategories().getValue();
            if (current == null) {
                categories = EmptyList.INSTANCE;
            } else {
                categories = current;
            }
            Iterator it = categories.iterator();
            while (it.hasNext()) {
                NotesCategory notesCategory = (NotesCategory) it.next();
                String name = notesCategory.getName();
                // Both sides are lowercased with Locale.ROOT, so matching does not depend on the
                // device language. For example "Dua" becomes "dua" and contains the query "DU" as
                // "du".
                Locale locale = Locale.ROOT;
                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                String lowerCase = name.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // An empty query is contained in every name, so clearing the search box restores
                // the full list.
                if (StringsKt.contains(lowerCase, str.toLowerCase(locale), false)) {
                    arrayList.add(notesCategory);
                }
            }
            List<NotesCategory> list = arrayList;
            // A query with no matches keeps the previous list visible instead of clearing it. The
            // adapter then redraws with the new list.
            if (!list.isEmpty()) {
                CategoryListAdapter categoryListAdapter = this.adapter;
                categoryListAdapter.categories = list;
                categoryListAdapter.notifyDataSetChanged();
            }
        }
        // Returning true marks the text change as handled by this listener.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        // Returning false lets the SearchView do its default action on submit.
        return false;
    }
}
