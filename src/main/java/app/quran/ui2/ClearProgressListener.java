/*
 * Clears every saved lesson through the repository held by the list fragment's view model, then
 * closes the dialog. It does this for whichever button it is attached to, since the button index
 * is ignored.
 */
package app.quran.ui2;

import android.content.DialogInterface;

import com.quatalin.fahmulQuran.FahmulQuranLessonListFragment;

public final class ClearProgressListener implements DialogInterface.OnClickListener {
    public final FahmulQuranLessonListFragment fragment;

    public ClearProgressListener(FahmulQuranLessonListFragment fahmulQuranLessonListFragment) {
        this.fragment = fahmulQuranLessonListFragment;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.getViewModel().repository.clearFahmulLessons();
        dialogInterface.dismiss();
    }
}
