/*
 * Callbacks for a dialog's positive and negative button presses.
 */
package com.quatalin.listener;

public interface DialogClickListener {
    void onPositiveButtonClick();
    void onNegativeButtonClick();
}
