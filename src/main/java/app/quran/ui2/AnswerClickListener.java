/*
 * Handles a tap on one answer row of a test. The first tap colors the row green or red by
 * correctness and reports the row's position to the selection listener. A wrong answer also posts
 * a delayed task on the adapter.
 */
package app.quran.ui2;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.databinding.QuranTestBinding;
import app.quran.ui.TaskRunnable;
import com.quatalin.R;
import com.quatalin.core.models.FahmulQuranTestModel;

public final class AnswerClickListener implements View.OnClickListener {
    public final TestAnswersAdapter adapter;
    public final Context context;
    public final TestAnswersAdapter.TestViewHolder holder;
    public final FahmulQuranTestModel model;
    public final int position;

    /**
     * Captures the row position and model at bind time. A recycled holder gets a fresh listener on
     * each bind, so the position stays current.
     */
    public AnswerClickListener(TestAnswersAdapter testAnswersAdapter, int i, FahmulQuranTestModel fahmulQuranTestModel, TestAnswersAdapter.TestViewHolder testViewHolder, Context context) {
        this.adapter = testAnswersAdapter;
        this.position = i;
        this.model = fahmulQuranTestModel;
        this.holder = testViewHolder;
        this.context = context;
    }

    @Override 
    public final void onClick(View view) {
        QuranTestBinding quranTestBinding = this.holder.binding;
        TestAnswersAdapter testAnswersAdapter = this.adapter;
        // The enabled flag belongs to the whole adapter and is cleared before anything else. Only
        // the first tap across all rows counts until something sets it back to true.
        if (testAnswersAdapter.enabled) {
            testAnswersAdapter.enabled = false;
            testAnswersAdapter.listener.onSelected(this.position);
            FahmulQuranTestModel fahmulQuranTestModel = this.model;
            quranTestBinding.card.setCardBackgroundColor(ContextCompat.getColor(this.context, fahmulQuranTestModel.isCorrect() ? R.color.green : R.color.red));
            quranTestBinding.titleView.setTextColor(ContextCompat.getColor(this.context, android.R.color.white));
            if (fahmulQuranTestModel.isCorrect()) {
                return;
            }
            // Only wrong answers reach this line. The task runs on the current thread's looper
            // about 100 ms after the tap.
            new Handler().postDelayed(new TaskRunnable(testAnswersAdapter, 2), 100L);
        }
    }
}
