/*
 * Handles a pick from a numbered dropdown. The 1-based number is stored on the dropdown's tag, and
 * a related input's hint shows the allowed range from a table of counts.
 */
package app.notes.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.data.AllahNameData;

import com.google.android.material.textfield.TextInputLayout;

public final class NumberDropdownListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteTextView dropdown;
    public final View rootView;

    public NumberDropdownListener( AutoCompleteTextView autoCompleteTextView,  View view) {
        this.dropdown = autoCompleteTextView;
        this.rootView = view;
    }

    @Override
      public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The row position is 0-based and the stored number is 1-based, so the first row is number
        // 1.
        int number = position + 1;
        AutoCompleteTextView numberDropdown = this.dropdown;
        numberDropdown.setTag(Integer.valueOf(number));
        AllahNameData.Companion.getClass();
        // The counts table is indexed by the 0-based position. For position 0 the hint reads "1 to
        // " followed by ayahCounts[0]. A position past the table throws.
        int maxRange = AllahNameData.ayahCounts[position];
        // The layout is looked up under the root view passed at construction. The cast throws if
        // that id holds a different view type.
        TextInputLayout numberInputLayout = (TextInputLayout) this.rootView.findViewById(2131362068);
        numberInputLayout.setHint("1 to " + maxRange);
    }
}
