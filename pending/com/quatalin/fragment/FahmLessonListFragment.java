/*
 * Shows a list of lessons in a RecyclerView and lets the user either open one lesson or pick
 * several for a test. Tapping a row or the last-seen card saves the lesson index under last_scene
 * and replaces the container with an AyatSwipeFragment; the next view creation reads that index
 * back to fill the last-seen card. The action_test item toggles isTestModeEnabled, which the
 * adapter and the three menu items follow. action_done turns the selected rows into offsets, and a
 * language dialog then starts FahmulQuranTestActivity with them. menu is set only in
 * onCreateOptionsMenu, so every menu change checks it for null.
 */
package com.quatalin.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.quatalin.R;
import com.quatalin.adapter.FahmLessonListAdapter;
import com.quatalin.common.OnItemClickListener;
import com.quatalin.common.Utilities;
import com.quatalin.databinding.FragmentFahmulQuranListFragmentBinding;
import com.quatalin.entity.LessonEntity;
import com.quatalin.ui.activity.fahmulQuran.FahmulQuranTestActivity;

import java.util.ArrayList;

import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;

/**
 * A simple {@link Fragment} subclass.
 */
public class FahmLessonListFragment extends Fragment implements OnItemClickListener {

    /**
     * Set in onCreateView and used by onViewCreated, so the layout must exist before any widget is
     * touched.
     */
    private FragmentFahmulQuranListFragmentBinding binding;
    private FahmLessonListAdapter adapter;
    /**
     * Rebuilt on each onViewCreated from LessonEntity.getLessons; positions in this list are the
     * lesson numbers stored under last_scene.
     */
    private ArrayList<LessonEntity> lessonList;
    /**
     * Items per lesson. It turns a selected row index into a test offset and is also sent to the
     * test activity as number_of_elements.
     */
    int numberOfElements = 30;

    public FahmLessonListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fahmul_quran_list_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // With nested scrolling off, the list scrolls with its parent instead of on its own.
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setLayoutManager(manager);
        lessonList = new ArrayList<>();
        lessonList.addAll(LessonEntity.getLessons(getActivity()));

        adapter = new FahmLessonListAdapter(getActivity(), lessonList, this);


        // The adapter is wrapped for a slide-in animation, but selection and test mode live in the
        // inner adapter, which is the one this class keeps.
        SlideInBottomAnimationAdapter slideInBottomAnimationAdapter = new SlideInBottomAnimationAdapter(adapter);

        binding.list.setAdapter(slideInBottomAnimationAdapter);


        // -1 is read as no lesson opened yet; any other value is used as an index into lessonList,
        // which the next line reads again.
        int currentScene = Utilities.getSavedInt(getActivity(), "last_scene");
        if (currentScene != -1) {
            LessonEntity lessonEntity = lessonList.get(Utilities.getSavedInt(getActivity(), "last_scene"));
            binding.lastSeen.setVisibility(View.VISIBLE);
            binding.name.setText(lessonEntity.getName());
            binding.level.setText(String.valueOf(lessonEntity.getLevel()));
            // Only an in-progress lesson shows the progress bar; completed and other lessons show
            // a status text instead, and the other widget is hidden each time.
            if (lessonEntity.getType().equals(LessonEntity.DataType.IN_PROGRESS)) {
                binding.progress.setProgress(lessonEntity.getProgress());
                binding.progress.setVisibility(View.VISIBLE);
                binding.status.setVisibility(View.GONE);
            } else if (lessonEntity.getType().equals(LessonEntity.DataType.COMPLETED)) {
                binding.status.setText(R.string.completed);
                binding.status.setVisibility(View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
            } else {
                binding.status.setText(R.string.not_started);
                binding.status.setVisibility(android.view.View.VISIBLE);
                binding.progress.setVisibility(View.GONE);
            }
        }
        FahmLessonListFragment fragment = this;

        // The handler reads last_scene again at click time instead of using currentScene, and
        // saving it back leaves the stored value unchanged.
        binding.lastSeen.setOnClickListener(view1 -> {
            int currentScene1 = Utilities.getSavedInt(getActivity(), "last_scene");
            if (currentScene1 != -1) {
                Bundle bundle = new Bundle();
                bundle.putInt("lesson", currentScene1);
                AyatSwipeFragment fragment1 = new AyatSwipeFragment();
                fragment1.setArguments(bundle);
                Utilities.saveInt(fragment.getActivity(), "last_scene", currentScene1);
                // addToBackStack lets Back return to this list, and replace swaps out whatever
                // R.id.container holds.
                fragment.getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack(null)
                        .replace(R.id.container, fragment1)
                        .setTransition(android.support.v4.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .commit();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
    }

    /**
     * Null until onCreateOptionsMenu runs; kept so later code can toggle item visibility.
     */
    private Menu menu;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.menu = menu;
        // The superclass is not called, and the menu is inflated with the activity's MenuInflater.
        getActivity().getMenuInflater().inflate(R.menu.menu_fahmul_quran, menu);
    }

    /**
     * Turns the offsets list into JSON for the test intent extra.
     */
    Gson gson = new Gson();

    /**
     * One intent is shared by all choices. English and Urdu differ only in the type extra, and
     * both first leave test mode and uncheck every row. Cancel only closes the dialog and keeps
     * test mode and selections as they were.
     */
    private void showLanguageSelectionDialog(ArrayList<Integer> offsets) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Please select language for test");
        // Not cancelable, so the dialog closes only when one of its three items is picked.
        builder.setCancelable(false);
        builder.setItems(new CharSequence[]{"English", "Urdu", "Cancel"},
                (dialog, which) -> {
                    Intent intent = new Intent(getActivity(), FahmulQuranTestActivity.class);
                    intent.putExtra("number_of_elements", numberOfElements);
                    intent.putExtra("multi_test", true);
                    intent.putExtra("multiple_offsets", gson.toJson(offsets));
                    switch (which) {
                        case 0:
                            //English
                            if (menu != null) {
                                // Posted with a 10 ms delay on a new Handler, so the menu change
                                // runs after this click callback returns.
                                new Handler().postDelayed(() -> {
                                    menu.findItem(R.id.action_cancel).setVisible(false);
                                    menu.findItem(R.id.action_done).setVisible(false);
                                    menu.findItem(R.id.action_test).setVisible(true);
                                }, 10);
                            }
                            isTestModeEnabled = false;
                            if (adapter != null) {
                                adapter.testMode(false);
                                adapter.unCheckAll();
                            }
                            intent.putExtra("type", "English");
                            // Pops the top back-stack entry before the test activity starts; if
                            // the back stack is empty this has no effect.
                            getActivity().getSupportFragmentManager().popBackStack();
                            startActivity(intent);
                            dialog.dismiss();
                            break;

                        case 1:
                            //Urdu
                            if (menu != null) {
                                new Handler().postDelayed(() -> {
                                    menu.findItem(R.id.action_cancel).setVisible(false);
                                    menu.findItem(R.id.action_done).setVisible(false);
                                    menu.findItem(R.id.action_test).setVisible(true);
                                }, 10);
                            }
                            isTestModeEnabled = false;
                            if (adapter != null) {
                                adapter.testMode(false);
                                adapter.unCheckAll();
                            }
                            intent.putExtra("type", "Urdu");
                            getActivity().getSupportFragmentManager().popBackStack();
                            startActivity(intent);
                            dialog.dismiss();
                            break;

                        case 2:
                            dialog.dismiss();
                            break;
                    }
                });
        builder.create().show();
    }

    /**
     * True while rows can be checked for a test; only onOptionsItemSelected and the language
     * dialog change it.
     */
    private boolean isTestModeEnabled;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_test:
                // Each press flips the mode. While it is on, cancel and done are shown and test is
                // hidden, and the adapter is switched to match.
                isTestModeEnabled = !isTestModeEnabled;
                if (menu != null) {
                    if (isTestModeEnabled) {
                        menu.findItem(R.id.action_cancel).setVisible(true);
                        menu.findItem(R.id.action_done).setVisible(true);
                        menu.findItem(R.id.action_test).setVisible(false);
                    } else {
                        menu.findItem(R.id.action_cancel).setVisible(false);
                        menu.findItem(R.id.action_done).setVisible(false);
                        menu.findItem(R.id.action_test).setVisible(true);
                    }
                }
                if (adapter != null) {
                    adapter.testMode(isTestModeEnabled);
                }
                break;

            // Cancel leaves test mode without calling unCheckAll, so checked rows stay checked in
            // the adapter.
            case R.id.action_cancel:
                if (menu != null) {
                    new Handler().postDelayed(() -> {
                        menu.findItem(R.id.action_cancel).setVisible(false);
                        menu.findItem(R.id.action_done).setVisible(false);
                        menu.findItem(R.id.action_test).setVisible(true);
                    }, 10);
                }
                isTestModeEnabled = false;
                if (adapter != null) {
                    adapter.testMode(false);
                }
                break;

            // Each selected row gives an offset of its index times numberOfElements. Example: with
            // rows 0 and 2 selected and 30 items per lesson, the offsets are [0, 60]. If no row is
            // selected, no dialog opens and test mode stays on.
            case R.id.action_done:
                if (adapter == null) return true;
                if (adapter.getList().size() > 0) {
                    ArrayList<Integer> offsets = new ArrayList<>();
                    ArrayList<LessonEntity> entities = adapter.getList();
                    for (int i = 0; i < entities.size(); i++) {
                        if (entities.get(i).isSelected()) {
                            offsets.add(i * numberOfElements);
                        }
                    }
                    if (offsets.size() > 0) {
                        showLanguageSelectionDialog(offsets);
                    }
                }
                break;
        }
        // Every item is reported as handled, including ids not matched above.
        return true;
    }

    @Override
    public void onCheckBoxClick(boolean isChecked, int position) {
    }

    /**
     * Saves the tapped position as last_scene so the last-seen card shows it next time, then opens
     * the swipe fragment with that position under lesson.
     */
    @Override
    public void onClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("lesson", position);
        AyatSwipeFragment fragment = new AyatSwipeFragment();
        fragment.setArguments(bundle);
        Utilities.saveInt(getActivity(), "last_scene", position);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.container, fragment)
                .setTransition(android.support.v4.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit();
    }
}
