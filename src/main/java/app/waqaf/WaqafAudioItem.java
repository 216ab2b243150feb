package app.waqaf;

import android.view.View;

/**
 * One row of the waqaf audio list: the recording's number (the id its download takes, see
 * MenuCloseClickListener) and the row's views.
 */
public final class WaqafAudioItem {
    public final int itemNumber;
    public final Binding binding;

    public WaqafAudioItem(int itemNumber, View container) {
        this.itemNumber = itemNumber;
        this.binding = new Binding(container);
    }

    public int getItemNumber() {
        return itemNumber;
    }

    /** The row's views: container is the row's root. */
    public static final class Binding {
        public final View container;

        public Binding(View container) {
            this.container = container;
        }
    }
}
