package app.notes.ui;

import android.view.View;
import android.widget.AdapterView;

import app.quran.ui.SelectableSpinnerAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Item listener of a drop-down that marks its choice: the tapped row becomes the adapter's
 * selected row (redrawn with the mark) and its position goes to the choice handler. Kind 1 is the
 * player's speed list (MediaControlsController).
 */
public final class ReferenceItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final SelectableSpinnerAdapter adapter;
    public final Function1 onChoice;

    public ReferenceItemClickListener(int kind, SelectableSpinnerAdapter adapter, Function1 onChoice) {
        this.kind = kind;
        this.adapter = adapter;
        this.onChoice = onChoice;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        onChoice.invoke(position);
    }
}
