/*
 * Fades and shrinks the activity's content layout as its app bar collapses.
 */
package app.quran.adapter;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.quran.surahAndParah.SurahAndParahActivity;

public final class AppBarAlphaListener implements AppBarLayout.OnOffsetChangedListener {
    public final SurahAndParahActivity activity;

    public AppBarAlphaListener(SurahAndParahActivity surahAndParahActivity) {
        this.activity = surahAndParahActivity;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // y turns negative as the bar scrolls up, so the factor is 1 + y / totalScrollRange. It is
        // 1 when expanded, 0.5 at y = -150 with a range of 300, and 0 when fully collapsed. The
        // same value drives alpha and both scales.
        float scale = 1 - appBarLayout.getY() / appBarLayout.getTotalScrollRange() * -1;
        SurahAndParahActivity surahAndParahActivity = this.activity;
        surahAndParahActivity.getBinding().contentLayout.setAlpha(scale);
        surahAndParahActivity.getBinding().contentLayout.setScaleX(scale);
        surahAndParahActivity.getBinding().contentLayout.setScaleY(scale);
    }
}
