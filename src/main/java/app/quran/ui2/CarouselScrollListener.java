/*
 * Tracks the centered ayat in the lesson carousel. It stores the current index on the fragment and
 * raises the selected lesson's saved progress from that index. When the last ayat is centered, it
 * shows a dialog offering the test.
 */
package app.quran.ui2;

import android.app.AlertDialog;

import app.ui.callbacks.CloseDialogListener;
import app.ui.callbacks.PermissionRequestClickListener;

import com.quatalin.R;
import com.quatalin.core.models.DataType;
import com.quatalin.core.models.FahmulQuranLessonModel;
import com.quatalin.fahmulQuran.FahmulQuranAyatFragment;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.repository.SwipeAyatRepository;

public final class CarouselScrollListener implements CarouselLayoutManager.OnCenterItemSelectionListener {
    public final FahmulQuranAyatFragment fragment;

    public CarouselScrollListener(FahmulQuranAyatFragment fahmulQuranAyatFragment) {
        this.fragment = fahmulQuranAyatFragment;
    }

    @Override 
    public final void onCenterItemChanged(int i) {
        SwipeAyatRepository swipeAyatRepository;
        List<FahmulQuranLessonModel> fahmulLessons;
        ArrayList arrayList = this.fragment.ayatList;
        // Index -1 skips the progress update but still reaches the last-item check. That check
        // never passes for -1, because size-1 is -1 only for an empty list.
        if (i != -1) {
            FahmulQuranAyatFragment fahmulQuranAyatFragment = this.fragment;
            fahmulQuranAyatFragment.setCurrentIndex(i);
            TestViewModel viewModel = fahmulQuranAyatFragment.getViewModel();
            Number number = viewModel.selectedLesson;
            if (number != null) {
                int lessonIndex = number.intValue();
                swipeAyatRepository = viewModel.repository;
                fahmulLessons = swipeAyatRepository.getFahmulLessons();
                // The percentage uses integer division with index 29 as 100. Index 14 gives
                // 1400/29 = 48, index 28 gives 96, and index 29 or above marks the lesson
                // completed.
                int progress = (i * 100) / 29;
                if (progress < 100) {
                    // Progress only moves forward, so revisiting an earlier ayat never lowers the
                    // stored value.
                    if (progress > fahmulLessons.get(lessonIndex).getProgress()) {
                        fahmulLessons.get(lessonIndex).setType(DataType.IN_PROGRESS);
                        fahmulLessons.get(lessonIndex).setProgress(progress);
                        swipeAyatRepository.setFahmulLessons(fahmulLessons);
                    }
                } else {
                    fahmulLessons.get(lessonIndex).setType(DataType.COMPLETED);
                    fahmulLessons.get(lessonIndex).setProgress(100);
                    swipeAyatRepository.setFahmulLessons(fahmulLessons);
                }
            }
        }
        // The dialog opens only when the centered index is the last item of a non-empty list.
        // Because it is not cancelable, it cannot be dismissed by back press or an outside touch.
        if (arrayList.size() - 1 != i || arrayList.size() <= 0) {
            return;
        }
        FahmulQuranAyatFragment fahmulQuranAyatFragment2 = this.fragment;
        AlertDialog.Builder builder = new AlertDialog.Builder(fahmulQuranAyatFragment2.requireContext());
        builder.setMessage(fahmulQuranAyatFragment2.getString(R.string.daily_goal_complete));
        builder.setCancelable(false);
        builder.setPositiveButton(fahmulQuranAyatFragment2.getString(R.string.test), new PermissionRequestClickListener(fahmulQuranAyatFragment2, 1));
        builder.setNegativeButton(fahmulQuranAyatFragment2.getString(R.string.button_cancel), new CloseDialogListener(1));
        builder.create().show();
    }
}
