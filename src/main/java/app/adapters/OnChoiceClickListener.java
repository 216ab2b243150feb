/*
 * Callback for a click on a choice, given the view, its position and a nullable index.
 */
package app.adapters;

import android.view.View;

public interface OnChoiceClickListener {
    void onChoiceClick(View view, int position, Integer index);
}
