/*
 * Holds an Activity for the dialog click listeners, plus a binding field that is assigned after
 * construction.
 */
package dialogs;

import android.app.Activity;

import app.databinding.FourTextBinding;

public final class ActivityHolder {
    public final Activity activity;
    public FourTextBinding binding;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
