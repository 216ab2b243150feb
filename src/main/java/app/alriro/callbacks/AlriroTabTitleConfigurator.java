/*
 * Titles the three tabs of the list pager with their label and the entry count for their type.
 * Counts are read from an observable map only when a tab is configured, so a later change to
 * counts updates no tab text by itself. Position 0 shows plain text, while 1 and 2 tint the dash
 * and the count in their own colors. Any other position leaves the tab without text.
 */
package app.alriro.callbacks;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.R;
import com.quatalin.core.common.enums.AlriroType;

import java.util.HashMap;
import kotlin.text.StringsKt;
import androidx.core.content.ContextCompat;

public final class AlriroTabTitleConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ViewPager2 pager;
    public final ObservableField counts;
    public final TabLayout tabLayout;

    public AlriroTabTitleConfigurator(ViewPager2 pager, ObservableField counts, TabLayout tabLayout) {
        this.pager = pager;
        this.counts = counts;
        this.tabLayout = tabLayout;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (position == 0) {
            String title = pager.getContext().getString(R.string.all);
            ObservableField countsField = counts;
            HashMap map = (HashMap) countsField.get();
            // A null map or a missing key shows 0, so before counts arrive the title reads
            // "title-0".
            Integer count = (map != null ? (Integer) map.get(AlriroType.ALL) : null);
            if (count == null) {
                count = 0;
            }
            tab.setText(title + "-" + count);
        } else {
            // Positions other than 0 and 1 arrive here. Only 2 is handled, and the rest return
            // with no text.
            if (position != 1) {
                if (position == 2) {
                    String title = pager.getContext().getString(R.string.zaeef);
                    ObservableField countsField = counts;
                    HashMap map = (HashMap) countsField.get();
                    Integer count = (map != null ? (Integer) map.get(AlriroType.ZAEEF) : null);
                    if (count == null) {
                        count = 0;
                    }
                    String fullTitle = title + "-" + count;
                    SpannableString spannableTitle = new SpannableString(fullTitle);
                    int color = ContextCompat.getColor(tabLayout.getContext(), R.color.redIsNotAllowed);
                    // The span runs from the first "-" to the end, so "T-4" colors indexes 1 to 3.
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableTitle.setSpan(new ForegroundColorSpan(color), StringsKt.indexOf(fullTitle, "-", 0, false), spannableTitle.length(), 33);
                    tab.setText(spannableTitle);
                }
                return;
            }
            // Only position 1 reaches this branch.
            String title = pager.getContext().getString(R.string.sahih);
            ObservableField countsField = counts;
            HashMap map = (HashMap) countsField.get();
            Integer count = (map != null ? (Integer) map.get(AlriroType.SAHIH) : null);
            if (count == null) {
                count = 0;
            }
            String fullTitle = title + "-" + count;
            SpannableString spannableTitle = new SpannableString(fullTitle);
            int color = ContextCompat.getColor(tabLayout.getContext(), R.color.trueGreenColor);
            // Same span rule as the zaeef branch, starting at the first "-".
            spannableTitle.setSpan(new ForegroundColorSpan(color), StringsKt.indexOf(fullTitle, "-", 0, false), spannableTitle.length(), 33);
            tab.setText(spannableTitle);
        }
    }
}
