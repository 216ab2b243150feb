/*
 * Shows one A lesson, chosen by the fragment's "lessonNumber" argument. A LessonADataModel is
 * built and initialised for that lesson, wrapped in a LessonAViewModel and bound to the layout.
 * When the fragment is destroyed it stops the media player held by the data model's adapter.
 */
package com.quatalin.ui.fragment.understandQuran.lessonA;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.dataModels.LessonADataModel;
import com.quatalin.databinding.FragmentLessonABinding;
import com.quatalin.viewModels.LessonAViewModel;

public class LessonAFragment extends Fragment {

    // Instance Fields
    private FragmentLessonABinding binding;
    private String lessionNumber;
    private LessonADataModel lessonADataModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_a, container, false);

        // The fragment must be created with an arguments bundle, or getArguments() returns null
        // and this throws.
        this.lessionNumber = getArguments().getString("lessonNumber");

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // For lesson number "3" the title reads "Lesson3A.json".
        getActivity().setTitle("Lesson" + lessionNumber+"A.json");

        // Models
        lessonADataModel = new LessonADataModel(getActivity(), lessionNumber);
        lessonADataModel.init();

        // ViewModels
        LessonAViewModel viewModel = new LessonAViewModel(lessonADataModel);


        binding.setViewModel(viewModel);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Relies on onViewCreated having created the data model; if the view was never created
        // this field is still null.
        lessonADataModel.getAdapter().stopMediaPlayer();
    }
}
