/*
 * Callback for a position click; the boxed index may be null.
 */
package app.adapters;

import android.view.View;

public interface OnPositionClickListener {
    void onPositionClick(View view, int position, Integer index);
}
