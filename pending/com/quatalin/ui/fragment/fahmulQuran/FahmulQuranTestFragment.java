/*
 * Runs a multiple-choice quiz, one question at a time, over the question list held by the host
 * FahmulQuranTestActivity. getTest renders the question at currentPosition and builds a fresh
 * answer adapter with this fragment as its listener. onClick scores the tapped answer and then
 * either advances after a 300 ms delay or, on the last question, swaps to the completion layout
 * showing the score. The retake button resets both counters and renders the first question again,
 * while the end button closes the activity.
 */
package com.quatalin.ui.fragment.fahmulQuran;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.adapter.FahmulQuranTestAdapter;
import com.quatalin.common.OnItemClickListener;
import com.quatalin.databinding.FragmentFahmulQuranTestBinding;
import com.quatalin.model.fahmulQuran.FahmulQuranTestObject;
import com.quatalin.ui.activity.fahmulQuran.FahmulQuranTestActivity;
import com.quatalin.util.FontUtils;

import java.util.ArrayList;

public class FahmulQuranTestFragment extends Fragment implements OnItemClickListener {

    private FragmentFahmulQuranTestBinding binding;
    private FahmulQuranTestAdapter adapter;

    /**
     * Shared with the host activity; this fragment only reads it and indexes it by
     * currentPosition.
     */
    ArrayList<FahmulQuranTestObject> tests;

    /**
     * Count of correct taps in the current attempt, reset to 0 on retake.
     */
    private int correctAnswerCount = 0;
    private int currentPosition = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fahmul_quran_test, container, false);

        // The cast requires the fragment to be hosted by FahmulQuranTestActivity; any other host
        // throws ClassCastException.
        tests = ((FahmulQuranTestActivity) getActivity()).getTests();

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getTest();

        binding.btnRetake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentPosition = 0;
                correctAnswerCount = 0;

                binding.testCompletedLayout.setVisibility(View.GONE);
                binding.testLayout.setVisibility(View.VISIBLE);

                getTest();
            }
        });

        binding.btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();

            }
        });
    }

    private void getTest() {

        // With an empty list nothing is rendered and the adapter stays null, so onClick ignores
        // taps.
        if (tests.size() > 0) {


            FahmulQuranTestObject test = tests.get(currentPosition);

            // Arabic-mode questions get the Arabic font; otherwise the font follows the question's
            // language, and a question type other than ENGLISH or URDU keeps whatever font was set
            // before.
            if (test.getMode() == FahmulQuranTestObject.Mode.ARABIC) {
                FontUtils.setCustomFont(getActivity(), binding.question, getActivity().getString(R.string.font_noor_re_huda));

            } else {

                if (test.getQuestionType() == FahmulQuranTestObject.QuestionType.ENGLISH) {
                    FontUtils.setCustomFont(getActivity(), binding.question, getActivity().getString(R.string.font_regular));

                } else if (test.getQuestionType() == FahmulQuranTestObject.QuestionType.URDU) {
                    FontUtils.setCustomFont(getActivity(), binding.question, getActivity().getString(R.string.font_urdu));
                }
            }

            binding.question.setText(test.getQuestion());

            binding.currentQuestion.setText(String.valueOf(currentPosition + 1));

            // Shows progress as position plus one over the list size, e.g. the third of ten
            // questions reads "3 / 10".
            binding.currentQuestion.setText(String.valueOf(String.format("%d / " + tests.size(),
                    (currentPosition+1))));

            adapter = new FahmulQuranTestAdapter(getActivity(), tests.get(currentPosition).getAnswers(), this);
            binding.answers.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.answers.setAdapter(adapter);
        }

    }

    @Override
    public void onClick(int position) {

        if (adapter != null) {

            if (adapter.getItem(position).isCorrect()) {

                correctAnswerCount++;
            }

            // True for every question but the last, e.g. with 10 questions positions 0 to 8
            // advance and position 9 ends the test.
            if (currentPosition < tests.size() - 1) {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPosition++;
                        // Once the screen is left the question waits for the view to be created again.
                        if (isAdded())
                            getTest();
                    }
                }, 300);

            } else {

                // The score is correct taps over total questions, e.g. "Your score is: 7 / 10".
                binding.currentRightAnswer.setText(String.format("Your score is: %d / " + tests.size(),
                        correctAnswerCount));

                binding.testCompletedLayout.setVisibility(View.VISIBLE);
                binding.testLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckBoxClick(boolean isChecked, int position) {

    }
}
