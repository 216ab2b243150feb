/*
 * Fades and shrinks the header view as the app bar collapses, using one factor for both alpha and
 * scale.
 */
package app.quran.ui2;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.fahmulQuran.FahmulQuranActivity;

public final class ToolbarFadeListener implements AppBarLayout.OnOffsetChangedListener {
    public final FahmulQuranActivity activity;

    public ToolbarFadeListener(FahmulQuranActivity fahmulQuranActivity) {
        this.activity = fahmulQuranActivity;
    }

    @Override 
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        int defaultValue = FahmulQuranActivity.DEFAULT_VALUE;
        // The factor equals 1 + y/range, with y at most 0. Fully expanded gives 1, halfway with a
        // range of 200 and y of -100 gives 0.5, and fully collapsed gives 0.
        float y = 1 - (appBarLayout.getY() / appBarLayout.getTotalScrollRange()) * (-1);
        FahmulQuranActivity fahmulQuranActivity = this.activity;
        fahmulQuranActivity.getBinding().headerView.setAlpha(y);
        fahmulQuranActivity.getBinding().headerView.setScaleX(y);
        fahmulQuranActivity.getBinding().headerView.setScaleY(y);
    }
}
