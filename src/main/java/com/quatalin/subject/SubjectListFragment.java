/*
 * Shows a searchable list of subjects that arrives as Gson JSON in the fragment arguments,
 * together with a language string. newInstance packs both, onCreate parses them, and onViewCreated
 * wires a SubjectAdapter, Urdu or non-Urdu layout, behind a slide-in animation adapter and
 * attaches the search listeners. Three lists share the work: allSubjects is the unchanged master,
 * subjects is what the adapter shows and the search listeners refill in place, and
 * filteredSubjects holds the last non-empty search result or null. SubjectClickListener reads
 * language and writes selectedSubject when a row is tapped.
 */
package com.quatalin.subject;

import androidx.core.os.BundleKt;
import jp.wasabeef.recyclerview.adapters.SlideInBottomAnimationAdapter;
import kotlin.Pair;
import org.koin.java.KoinJavaComponent;
import app.analytics2.ContentRouter;
import app.analytics2.LessonKeys;
import app.onboarding.ClickDispatcher;
import app.player.AudioFragment;
import app.repository.QuranReadingRepository;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.quatalin.common.DispatchingListener;

import java.util.ArrayList;

import kotlin.Lazy;

public class SubjectListFragment extends AudioFragment {
    public SubjectAdapter adapter;
    public ArrayList<SubjectModel> allSubjects;
    /**
     * Koin Lazy for QuranReadingRepository, typed Object and cast back to Lazy where it is used;
     * it resolves on the first getValue.
     */
    public final Object databaseService;
    public EditText searchEditText;
    public RecyclerView recyclerView;
    public ArrayList<SubjectModel> subjects;
    public ArrayList<SubjectModel> filteredSubjects;
    public String language;
    public String selectedSubject;
    public final Object trackerService;

    public SubjectListFragment() {
        this.databaseService = KoinJavaComponent.inject(QuranReadingRepository.class);
        this.trackerService = KoinJavaComponent.inject(ContentRouter.class);
    }

    public static SubjectListFragment newInstance(String str, ArrayList<SubjectModel> arrayList) {
        SubjectListFragment subjectListFragment = new SubjectListFragment();
        // "agr_list_lang" and "data" are the keys onCreate reads back.
        Bundle bundle = BundleKt.bundleOf(new Pair<>("agr_list_lang", str));
        // The list travels as a JSON string, so SubjectModel must stay Gson-serializable.
        bundle.putString("data", new Gson().toJson(arrayList));
        subjectListFragment.setArguments(bundle);
        return subjectListFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, language and both lists stay null and onViewCreated dereferences
        // them, so the fragment expects to be created through newInstance.
        if (getArguments() != null) {
            this.language = getArguments().getString("agr_list_lang");
            // The TypeToken subclass keeps the generic element type, so Gson builds SubjectModel
            // objects for each element.
            ArrayList<SubjectModel> parsedSubjects = new Gson().fromJson(getArguments().getString("data"), new SubjectListTypeToken().getType());
            this.subjects = parsedSubjects;
            // A separate copy, so the search listeners clearing subjects never empty the master
            // list.
            this.allSubjects = new ArrayList<>(parsedSubjects);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131558902, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ContentRouter) ((Lazy) this.trackerService).getValue()).navigate(SubjectListFragment.class, LessonKeys.SUBJECTS);
        this.searchEditText = (EditText) view.findViewById(2131363250);
        this.recyclerView = (RecyclerView) view.findViewById(2131363184);
        requireContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // Passes subjects itself, not a copy, so the search listeners' in-place changes appear
        // after notifyDataSetChanged.
        this.adapter = new SubjectAdapter(this.language.equalsIgnoreCase("URDU"), this.subjects, new DispatchingListener(this));
        // The animation adapter's defaults: 300 ms, linear, first appearance only, the wrapped
        // adapter's stable ids.
        SlideInBottomAnimationAdapter animationAdapter = new SlideInBottomAnimationAdapter(this.adapter);
        this.recyclerView.setAdapter(animationAdapter);
        this.searchEditText.addTextChangedListener(new SearchTextWatcher(this));
        this.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        this.searchEditText.setOnClickListener(new ClickDispatcher(this, 1));
    }
}
