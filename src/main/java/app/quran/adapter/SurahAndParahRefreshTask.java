/*
 * Timer task that refreshes only the rows on the selected tab that are still downloading, and
 * stops its timer once none are left.
 */
package app.quran.adapter;

import com.quatalin.core.common.enums.DownloadStatus;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.collections.CollectionsKt;

public final class SurahAndParahRefreshTask extends TimerTask {
    public final SurahAndParahViewModel viewModel;

    public SurahAndParahRefreshTask(SurahAndParahViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        SurahAndParahViewModel surahAndParahViewModel = this.viewModel;
        // Tab 0 reads surahs; any other tab value reads parahs.
        Iterable iterable = (Iterable) (surahAndParahViewModel.selectedTab.get() == 0 ? surahAndParahViewModel.surahs : surahAndParahViewModel.parahs).items;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            SurahAndParahModel surahAndParahModel = (SurahAndParahModel) obj;
            // A row counts if any of its Arabic, translation or tafseer downloads is IN_PROGRESS.
            // For example, three rows with one still translating refresh just that one row.
            if (surahAndParahModel.getStateArabic().get() == DownloadStatus.IN_PROGRESS || surahAndParahModel.getStateTranslation().get() == DownloadStatus.IN_PROGRESS || surahAndParahModel.getStateTafseer().get() == DownloadStatus.IN_PROGRESS) {
                arrayList.add(obj);
            }
        }
        List mutableList = CollectionsKt.toMutableList((Collection) arrayList);
        if (!mutableList.isEmpty()) {
            surahAndParahViewModel.refreshItems(mutableList);
            return;
        }
        // Cancelling from inside run lets this run finish and stops later runs. The field is then
        // cleared so the view model no longer holds the cancelled timer.
        Timer timer = surahAndParahViewModel.refreshTimer;
        if (timer != null) {
            timer.cancel();
        }
        surahAndParahViewModel.refreshTimer = null;
    }
}
