/*
 * Dialog button listener whose kind chooses the action. Kind 0 opens the play-type dialog on a
 * ReadingQuranFragment, and any other kind finishes a DashboardActivity. The target must be the
 * type its kind expects, or the cast throws.
 */
package app.quran.ui;

import android.content.DialogInterface;

import com.quatalin.dashboard.DashboardActivity;
import com.quatalin.quran.ReadingQuranFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public DialogActionListener(Object t, int k) { this.kind = k; this.target = t; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: ((ReadingQuranFragment) this.target).showPlayTypeDialog(); break;
            default: ((DashboardActivity) this.target).finish(); break;
        }
    }
}
