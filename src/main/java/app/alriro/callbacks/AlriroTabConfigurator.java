/*
 * Labels each detail pager tab with the alriro at the same position, as the short book name, a
 * dash and the alriro number. It reads the detail view model's list every time a tab is
 * configured, so labels reflect the current list value. The pager only supplies a context for
 * resolving string resources. Entries from Muslim also get a colored international-number suffix.
 */
package app.alriro.callbacks;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quatalin.core.common.enums.AlriroEnum;
import com.quatalin.core.models.AlriroWithTranslation;
import com.quatalin.core.models.RoomEntityAlriro;
import com.quatalin.alriro.AlriroDetailViewModel;

import java.util.List;

/**
 * As a tab strategy, owner is the detail view model and source is the pager.
 */
public final class AlriroTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final Object source;

    public AlriroTabConfigurator(Object owner, Object source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        AlriroDetailViewModel viewModel = (AlriroDetailViewModel) owner;
        ViewPager2 viewPager2 = (ViewPager2) source;

        // Before the list is loaded, alriro stays null and the tab gets no text.
        List list = (List) viewModel.getAlriroList().getValue();
        Integer alriroNo = null;
        AlriroWithTranslation alriro;
        if (list != null) {
            // The list must have at least position+1 entries, or get throws
            // IndexOutOfBoundsException.
            alriro = (AlriroWithTranslation) list.get(position);
        } else {
            alriro = null;
        }

        if (alriro != null) {
            String bookName = viewPager2.getContext().getString(alriro.getShortEnglishBookNameResourceId());
            // The list is read a second time. If it is null, or the entity or its number is
            // missing, alriroNo stays null and the label becomes "Name-null".
            List currentList = (List) viewModel.getAlriroList().getValue();
            if (currentList != null) {
                AlriroWithTranslation current = (AlriroWithTranslation) currentList.get(position);
                if (current != null) {
                    RoomEntityAlriro entity = current.getAlriro();
                    if (entity != null) {
                        alriroNo = entity.getAlriroNo();
                    }
                }
            }
            // For example, a book name "X" and number 12 give "X-12".
            String combo = bookName + "-" + alriroNo;
            SpannableStringBuilder str = new SpannableStringBuilder(combo);

            if (alriro.getAlriro().getBookNo() == AlriroEnum.MUSLIM.getNumber()) {
                str.append("/(Int.:" + alriro.getAlriro().getInternationalNumber() + ")");
                // The span starts one past combo's length, so the "/" is left uncolored. For
                // "X-5/(Int.:7)", combo has length 3 and the span covers indexes 4 to 12, which is
                // "(Int.:7)".
                str.setSpan(new ForegroundColorSpan(Color.parseColor("#008D8A")),
                        combo.length() + 1, str.length(), 0);
            }
            tab.setText(str);
        }
    }
}
