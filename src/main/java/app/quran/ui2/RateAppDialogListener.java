/*
 * Dialog button handler that opens the store page address held in a string resource with a generic
 * view intent, letting the system pick the app that shows it, then closes the dialog.
 */
package app.quran.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.quatalin.R;
import com.quatalin.fahmulQuran.FahmulQuranLessonListFragment;

public final class RateAppDialogListener implements DialogInterface.OnClickListener {
    public final FahmulQuranLessonListFragment fragment;

    public RateAppDialogListener(FahmulQuranLessonListFragment fahmulQuranLessonListFragment) {
        this.fragment = fahmulQuranLessonListFragment;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent("android.intent.action.VIEW");
        FahmulQuranLessonListFragment fahmulQuranLessonListFragment = this.fragment;
        // Uri.parse does not validate its input, so the string resource must hold a complete URI
        // for an app to resolve it.
        intent.setData(Uri.parse(fahmulQuranLessonListFragment.getString(R.string.playStoreUrl)));
        fahmulQuranLessonListFragment.startActivity(intent);
        dialogInterface.dismiss();
    }
}
