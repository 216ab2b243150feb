/*
 * Handles the test-language dialog on the ayat screen. Choices 0 and 1 stop audio and start the
 * test activity for the current lesson in English or Urdu. Choice 2 just closes the dialog, and
 * any other index is ignored.
 */
package app.quran.ui2;

import android.content.DialogInterface;
import android.content.Intent;

import app.data.AppConstants;

import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;
import com.quatalin.fahmulQuran.FahmulQuranTestActivity;

public final class TestModeDialogListener implements DialogInterface.OnClickListener {
    public final FahmulQuranAyatFragment fragment;

    public TestModeDialogListener(FahmulQuranAyatFragment fahmulQuranAyatFragment) {
        this.fragment = fahmulQuranAyatFragment;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0 || i == 1) {
            FahmulQuranAyatFragment fahmulQuranAyatFragment = this.fragment;
            fahmulQuranAyatFragment.releaseAudio();
            Intent intent = new Intent(fahmulQuranAyatFragment.requireActivity(), (Class<?>) FahmulQuranTestActivity.class);
            intent.putExtra(AppConstants.MULTI_TEST_KEY, false);
            Integer selectedLesson = fahmulQuranAyatFragment.getViewModel().selectedLesson;
            // The offset steps by 30 per lesson, so lesson 2 gives 60. With no selected lesson,
            // the extra is null.
            intent.putExtra(AppConstants.OFFSET_KEY, selectedLesson != null ? Integer.valueOf(selectedLesson.intValue() * 30) : null);
            // Choice 0 maps to English and 1 to Urdu; no other index reaches this line.
            intent.putExtra(AppConstants.TYPE_KEY, i == 0 ? AppConstants.LANGUAGE_ENGLISH : AppConstants.LANGUAGE_URDU);
            fahmulQuranAyatFragment.startActivity(intent);
            dialogInterface.dismiss();
            return;
        }
        if (i != 2) {
            return;
        }
        dialogInterface.dismiss();
    }
}
