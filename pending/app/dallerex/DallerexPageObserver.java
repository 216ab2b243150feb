/*
 * Observes an Integer page value and moves the activity's PDF view to it, passing value minus one
 * to jumpTo, so a value of 5 gives jumpTo(4); null values are ignored.
 */
package app.dallerex;

import androidx.lifecycle.Observer;

import com.quatalin.ui.activity.dallerex.DallerexPdfActivity;

public final class DallerexPageObserver implements Observer {

    public final DallerexPdfActivity activity;

    public DallerexPageObserver(DallerexPdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object p0) {
        if (p0 != null) {
            activity.getBinding().pdfView.jumpTo(((Integer) p0).intValue() - 1);
        }
    }
}
