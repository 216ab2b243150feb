/*
 * Shows one B1 lesson, chosen by the "lessonNumber" argument. onViewCreated builds and initialises
 * a LessonB1DataModel, wraps it in a LessonB1ViewModel and binds it to the layout. A new data
 * model is made each time the view is created.
 */
package com.quatalin.ui.fragment.understandQuran.lessonB1;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatalin.R;
import com.quatalin.dataModels.LessonB1DataModel;
import com.quatalin.databinding.FragmentLessonB1Binding;
import com.quatalin.viewModels.LessonB1ViewModel;

public class LessonB1Fragment extends Fragment {

    // Instance Fields
    FragmentLessonB1Binding binding;
    private LessonB1DataModel lessonB1DataModel;
    private String lessonNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lesson_b1, container, false);
        // Requires an arguments bundle; a missing "lessonNumber" entry yields null, which is
        // passed on to the data model unchanged.
        lessonNumber = getArguments().getString("lessonNumber");
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // DataModel
        lessonB1DataModel = new LessonB1DataModel(getActivity(), lessonNumber);
        lessonB1DataModel.init();

        // ViewModel
        LessonB1ViewModel viewModel = new LessonB1ViewModel(lessonB1DataModel);


        binding.setViewModel(viewModel);
        // Forces the binding to apply now instead of waiting for the next frame.
        binding.executePendingBindings();
    }
}
