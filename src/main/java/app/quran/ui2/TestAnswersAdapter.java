/*
 * Lists the answer options of one test question in the test row layout. Each bind sets the row
 * font from the answer's language and can highlight the correct answer. It also installs an
 * AnswerClickListener that reads and clears the adapter's enabled flag and calls back the
 * selection listener.
 */
package app.quran.ui2;

import app.databinding.QuranTestBinding;
import app.format.LayoutInflaterUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.common.SelectionListener;
import com.quatalin.core.models.FahmulQuranTestModel;
import fonts.FontBinder;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class TestAnswersAdapter extends RecyclerView.Adapter {
    public final List<FahmulQuranTestModel> answers;
    /**
     * True from construction. AnswerClickListener sets it to false on the first tap, so later taps
     * on any row are ignored.
     */
    public boolean enabled;
    public final SelectionListener listener;
    /**
     * When true, binding paints the correct answer green with white text, revealing it without a
     * tap.
     */
    public boolean showAnswers;

    public static final class TestViewHolder extends RecyclerView.ViewHolder {
        public final QuranTestBinding binding;

        public TestViewHolder(QuranTestBinding quranTestBinding, SelectionListener selectionListener) {
            super(quranTestBinding.getRoot());
            this.binding = quranTestBinding;
        }
    }

    public TestAnswersAdapter(List<FahmulQuranTestModel> list, SelectionListener selectionListener) {
        this.answers = list;
        this.listener = selectionListener;
        this.enabled = true;
    }

    @Override 
    public final int getItemCount() {
        return this.answers.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TestViewHolder testViewHolder = (TestViewHolder) viewHolder;
        FahmulQuranTestModel fahmulQuranTestModel = (FahmulQuranTestModel) this.answers.get(i);
        Intrinsics.checkNotNullParameter(fahmulQuranTestModel, "item");
        QuranTestBinding quranTestBinding = testViewHolder.binding;
        quranTestBinding.setTest(fahmulQuranTestModel);
        TextView textView = quranTestBinding.titleView;
        // Bindings are applied before the manual font and color changes below, so those changes
        // are laid over the bound values.
        quranTestBinding.executePendingBindings();
        Context context = quranTestBinding.getRoot().getContext();
        FahmulQuranTestModel.AnswerType answerType = fahmulQuranTestModel.getAnswerType();
        int fontRes;
        // Each answer language maps to its own font name resource. An unknown enum value throws
        // instead of leaving the font unset.
        switch (answerType) {
            case ENGLISH:
                fontRes = R.string.font_eng;
                break;
            case URDU:
                fontRes = R.string.font_urdu;
                break;
            case ARABIC:
                fontRes = R.string.font_ar;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        FontBinder.applyFont(context, textView, context.getString(fontRes));
        // Both conditions are needed: with showAnswers off, the correct row looks like any other
        // until it is tapped.
        if (this.showAnswers && fahmulQuranTestModel.isCorrect()) {
            quranTestBinding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.green));
            textView.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        }
        // A new listener on each bind captures the current position and holder, so a recycled row
        // reports its new position.
        testViewHolder.itemView.setOnClickListener(new AnswerClickListener(this, i, fahmulQuranTestModel, testViewHolder, context));
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_fahmul_quran_test, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TestViewHolder((QuranTestBinding) binding, this.listener);
    }
}
