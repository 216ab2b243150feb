/*
 * Dialog button handler that ends the activity hosting the test fragment. requireActivity throws
 * if the fragment is no longer attached, and the button index is ignored.
 */
package app.quran.ui2;

import android.content.DialogInterface;

import com.quatalin.fahmulQuran.FahmulQuranTestFragment;

public final class FinishActivityListener implements DialogInterface.OnClickListener {
    public final FahmulQuranTestFragment fragment;

    public FinishActivityListener(FahmulQuranTestFragment fahmulQuranTestFragment) {
        this.fragment = fahmulQuranTestFragment;
    }

    @Override 
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.fragment.requireActivity().finish();
    }
}
