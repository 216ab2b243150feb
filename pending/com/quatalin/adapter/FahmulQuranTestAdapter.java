/*
 * Displays the answer choices of one test question and grades the first tap. Each row's font
 * follows the answer's language. A tap colors the chosen row as correct or wrong and tells the
 * listener, and a wrong pick schedules a rebind that, with showCorrectAnswer set, also colors the
 * correct row. The enabled and showCorrectAnswer flags belong to the whole adapter and nothing
 * here resets them, so after the first tap on any row, every row ignores further taps.
 */
package com.quatalin.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.common.OnItemClickListener;
import com.quatalin.databinding.RowFahmulQuranTestBinding;
import com.quatalin.model.fahmulQuran.FahmulQuranTestModel;
import com.quatalin.util.FontUtils;

import java.util.ArrayList;

public class FahmulQuranTestAdapter extends RecyclerView.Adapter<FahmulQuranTestAdapter.ViewHolder> {

    private static final String TAG = "FahmulQuranTestAdapter";
    private Context context;
    private ArrayList<FahmulQuranTestModel> list;
    private OnItemClickListener onItemClickListener;
    /**
     * Once true, every later bind paints the correct answer's row with the correct background and
     * white text.
     */
    private boolean showCorrectAnswer = false;
    private boolean enabled = true;

    public FahmulQuranTestAdapter(Context context, ArrayList<FahmulQuranTestModel> list, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.list = list;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    public FahmulQuranTestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RowFahmulQuranTestBinding binding = DataBindingUtil
                .inflate(layoutInflater, R.layout.row_fahmul_quran_test, parent, false);
        return new FahmulQuranTestAdapter.ViewHolder(binding);
    }

    private void showCorrectAnswer() {
        showCorrectAnswer = true;
    }

    /**
     * The index is passed straight to the list, so an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public FahmulQuranTestModel getItem(int i) {
        return list.get(i);
    }

    public int getSize() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FahmulQuranTestAdapter.ViewHolder viewHolder, int position) {
        // ENGLISH, URDU and ARABIC each map to a font resource name; any other answer type leaves
        // the view's current font untouched.
        if (list.get(position).getAnswerType() == FahmulQuranTestModel.AnswerType.ENGLISH) {
            FontUtils.setCustomFont(context, viewHolder.binding.answer, context.getString(R.string.font_regular));
        } else if (list.get(position).getAnswerType() == FahmulQuranTestModel.AnswerType.URDU) {
            FontUtils.setCustomFont(context, viewHolder.binding.answer, context.getString(R.string.font_urdu));
        } else if (list.get(position).getAnswerType() == FahmulQuranTestModel.AnswerType.ARABIC) {
            FontUtils.setCustomFont(context, viewHolder.binding.answer, context.getString(R.string.font_noor_e_hira));
        }
        // Only the correct row is restyled here; rows that are not correct get no background or
        // text color set during bind.
        if (showCorrectAnswer && list.get(position).isCorrect()) {
            viewHolder.binding.answer.setBackgroundResource(R.drawable.test_answer_bg_correct);
            viewHolder.binding.answer.setTextColor(ContextCompat.getColor(context, android.R.color.white));
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first tap on this question's answers counts.
                if (!enabled) {
                    return;
                }
                enabled = false;
                // The listener is notified before the row is recolored, using the position
                // captured when this row was bound.
                onItemClickListener.onClick(position);
                if (list.get(position).isCorrect()) {
                    viewHolder.binding.answer.setBackgroundResource(R.drawable.test_answer_bg_correct);
                    viewHolder.binding.answer.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                } else {
                    viewHolder.binding.answer.setBackgroundResource(R.drawable.test_answer_bg_wrong);
                    viewHolder.binding.answer.setTextColor(ContextCompat.getColor(context, android.R.color.white));

                    // Reveal the correct answer shortly after a wrong pick
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showCorrectAnswer();
                            notifyDataSetChanged();
                        }
                    }, 100);
                }
            }
        });

        viewHolder.binding.answer.setText(list.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so they identify slots rather than particular answers.
        return position;
    }


    protected class ViewHolder extends RecyclerView.ViewHolder {
        private RowFahmulQuranTestBinding binding;

        private ViewHolder(RowFahmulQuranTestBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;

            binding.executePendingBindings();
        }

    }
}
