/*
 * Bundles four unrelated callbacks behind one Function1, choosing the branch by caseId and casting
 * target and argument to the types that branch expects; a mismatch throws ClassCastException.
 * Cases 0 to 2 act on UI or view-model state and return Unit. Any other caseId turns tracker rows
 * into date-keyed models, stores them in the repository, refreshes its time provider and publishes
 * its cached times.
 */
package app.dallerex;

import app.collections.ArrayUtils;

import app.databinding.AbstractPlayerTabsBinding;

import app.functions.Function1;

import app.player.MediaControlsController;

import app.stdlib.Unit;

import app.sync.ItemEventSink;

import androidx.lifecycle.LiveData;

import com.quatalin.core.common.enums.Namaz;
import com.quatalin.core.models.NamazModel;
import com.quatalin.core.models.NamazTrackerModel;
import com.quatalin.core.models.UrduMutradif;
import com.quatalin.core.models.namazTrackerModel.NamazTrackerEntity;
import com.quatalin.core.models.namazTrackerModel.TrackerWithNamaz;
import com.quatalin.quran.ShareAudioViewModel;
import com.quatalin.repository.namazTracker.NamazTrackerRepositoryImpl;
import com.quatalin.ui.activity.dallerex.DallerexPdfActivity;
import com.quatalin.urduMutradif.UrduMutradifFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public final class MultiActionFunction implements Function1 {

    public final int caseId;
    public final Object target;

    public MultiActionFunction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (caseId) {
            case 0: {
                // A null state is tolerated; only the value 4 hides the media panels, and any
                // other value leaves them as they are.
                Integer state = (Integer) p0;
                if (state != null && state.intValue() == 4) {
                    MediaControlsController mediaPlayerUtil = ((DallerexPdfActivity) target).mediaPlayerUtil;
                    mediaPlayerUtil.setPanelsVisible(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UrduMutradifFragment fragment = (UrduMutradifFragment) target;
                List list = (List) p0;
                AbstractPlayerTabsBinding binding = fragment.binding;
                binding.titleText.setText(((UrduMutradif) kotlin.collections.a_2.O(list)).getUrduHeadWord());
                // The resource string is formatted with the list size, so a list of 12 entries
                // passes 12 as its argument.
                fragment.getViewModel().countText.k(fragment.getString(2132018743, Integer.valueOf(list.size())));
                return Unit.INSTANCE;
            }
            case 2: {
                Integer share = (Integer) p0;
                ShareAudioViewModel viewModel = (ShareAudioViewModel) target;
                LiveData progressData = viewModel.progressPercent;
                // Only multiples of 5 are forwarded, so a stream 1, 2 ... 100 yields twenty
                // updates; share is unboxed here, so a null value throws NullPointerException.
                if (share % 5 == 0) {
                    progressData.k(share);
                    // At 100 the same progress data receives 0 right after 100, and the two flags
                    // receive false and true.
                    if (share == 100) {
                        progressData.k(0);
                        viewModel.isDownloading.k(false);
                        viewModel.canDownload.k(true);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List tokens = (List) p0;
                NamazTrackerRepositoryImpl repository = (NamazTrackerRepositoryImpl) target;
                DateTimeFormatter namazCal = DateTimeFormatter.ofPattern("yyyy/MM/dd");
                List<TrackerWithNamaz> trackerList = tokens;
                Collection datedTrackers = new ArrayList(ArrayUtils.sizeOrDefault(trackerList));
                for (TrackerWithNamaz nt : trackerList) {
                    // Each tracker date must match yyyy/MM/dd, or LocalDate.parse throws
                    // DateTimeParseException and the whole conversion stops.
                    LocalDate date = LocalDate.parse(nt.getTracker().getDate(), namazCal);
                    List<NamazTrackerEntity> entities = nt.getNamazList();
                    Collection namazModels = new ArrayList(ArrayUtils.sizeOrDefault(entities));
                    for (NamazTrackerEntity entry : entities) {
                        // Namaz.valueOf throws IllegalArgumentException when the stored type
                        // string matches no enum constant name exactly.
                        Namaz namaz = Namaz.valueOf(entry.getNamazType());
                        namazModels.add(new NamazModel(entry.getNamazType(), entry.getStatus(), entry.getJamat(), entry.isChecked(), namaz));
                    }
                    // The raw date string becomes the key, and the model list is copied into a
                    // fresh ArrayList.
                    datedTrackers.add(new kotlin.Pair(nt.getTracker().getDate(), new NamazTrackerModel(date, new ArrayList(namazModels))));
                }
                Map map = kotlin.collections.b_2.o((List) datedTrackers);
                // The TreeMap orders keys as strings; with a four-digit year and the two-digit
                // month and day the pattern demands, that order is chronological.
                Map<String, NamazTrackerModel> sortedTrackers = new TreeMap(map);
                repository.trackers.putAll(sortedTrackers);
                ItemEventSink eventSink = repository.syncService;
                // The time provider is refreshed before getCachedTimes is read, so the published
                // value is taken after the refresh.
                repository.timeProvider.refresh();
                eventSink.publish(repository.getCachedTimes());
                return sortedTrackers;
            }
        }
    }
}
