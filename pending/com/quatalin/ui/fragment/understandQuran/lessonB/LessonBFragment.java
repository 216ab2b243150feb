/*
 * Shows one B lesson, chosen by the "lessonNumber" argument. Each time the view is created, a new
 * LessonBDataModel is built, initialised and bound through a LessonBViewModel. The media player
 * behind the data model's adapter is stopped both before a model is replaced and when the fragment
 * is destroyed.
 */
package com.quatalin.ui.fragment.understandQuran.lessonB;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.dataModels.LessonBDataModel;
import com.quatalin.databinding.FragmentLessonBBinding;
import com.quatalin.viewModels.LessonBViewModel;

public class LessonBFragment extends Fragment {

    // Instance Fields
    private FragmentLessonBBinding binding;
    private LessonBDataModel lessonBDataModel;
    private String lessonNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_b, container, false);
        lessonNumber = getArguments().getString("lessonNumber");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Model
        if (lessonBDataModel != null) {
            lessonBDataModel.getAdapter().stopMediaPlayer();
        }
        lessonBDataModel = new LessonBDataModel(getActivity(), lessonNumber);
        lessonBDataModel.init();

        // View Model
        LessonBViewModel lessonBViewModel = new LessonBViewModel(lessonBDataModel);

        binding.setViewModel(lessonBViewModel);
        // Applies the view model to the views immediately rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        lessonBDataModel.getAdapter().stopMediaPlayer();
    }
}
