/*
 * Moves the reading screen to the neighbouring surah when the sliding panel signals next or
 * previous. Both directions log the pull gesture through the view model. They find the entry of
 * surahAndParahList whose number equals the current chapter in quranParams and pass its neighbour
 * to onSurahOrParaSelected. They then mark the panel to expand and stop audio playback. The
 * fragment's binding must exist, or the call throws UninitializedPropertyAccessException after the
 * selection has already been made.
 */
package app.quran.ui;

import com.quatalin.core.models.QuranParams;
import com.quatalin.core.models.SurahAndParahModel;
import com.quatalin.quran.QuranViewModel;
import com.quatalin.quran.ReadingQuranFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.databinding.ReadingQuranBindingBase;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import res.styleable.BaseMarker;
import res.styleable.SlidingPanel;

public final class SurahNavigator extends BaseMarker {
    public final ReadingQuranFragment fragment;

    public SurahNavigator(ReadingQuranFragment readingQuranFragment) {
        this.fragment = readingQuranFragment;
    }

    // Selects the surah after the current one, wrapping round to the first.
    @Override
    public void navigateNext() {
        ReadingQuranFragment thisRef = this.fragment;
        QuranViewModel viewModel = thisRef.getViewModel();
        viewModel.trackSurahParaPullUpDown();

        ArrayList surahAndParahList = viewModel.surahAndParahList;
        List following;
        search: {
            if (!surahAndParahList.isEmpty()) {
                // Walks backwards from the end, so when numbers repeat, the last matching entry is
                // the one used. A null quranParams never matches, so the walk runs to the start.
                ListIterator iterator = surahAndParahList.listIterator(surahAndParahList.size());
                SurahAndParahModel surahAndParahModel;
                QuranParams quranParams;
                do {
                    if (!iterator.hasPrevious()) {
                        // No entry matched the current chapter, so the candidates come from
                        // kotlin.collections.a_2.s0 applied to the whole list.
                        following = kotlin.collections.a_2.s0(surahAndParahList);
                        break search;
                    }
                    surahAndParahModel = (SurahAndParahModel) iterator.previous();
                    quranParams = viewModel.quranParams;
                } while (quranParams == null || surahAndParahModel.getNumber() != quranParams.getChapterNumber());
                // previous() left the cursor on the match, and next() steps past it, so nextIndex
                // is the first entry after the match. With the match at index 2 of 114 entries,
                // nextIndex is 3 and count is 111.
                iterator.next();
                int count = surahAndParahList.size() - iterator.nextIndex();
                // The match was the last entry, so nothing follows it and the selection falls back
                // to kotlin.collections.a_2.O on the full list.
                if (count == 0) {
                    following = EmptyList.INSTANCE;
                } else {
                    ArrayList rest = new ArrayList<>(count);
                    while (iterator.hasNext()) {
                        rest.add(iterator.next());
                    }
                    following = rest;
                }
            } else {
                following = EmptyList.INSTANCE;
            }
        }

        Iterator followingIterator = following.iterator();
        // Takes the first candidate when there is one; with no candidates it uses
        // kotlin.collections.a_2.O on the full list.
        viewModel.onSurahOrParaSelected((SurahAndParahModel) (followingIterator.hasNext() ? followingIterator.next() : kotlin.collections.a_2.O(surahAndParahList)));

        ReadingQuranBindingBase readingQuranBindingBase = thisRef.binding;
        if (readingQuranBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SlidingPanel slidingPanel = readingQuranBindingBase.panel;
        slidingPanel.expandedOnLoad = true;
        // expandedOnLoad is set on every navigation; a panel in neither the expanded nor the
        // collapsed state is otherwise left unchanged here.
        if (slidingPanel.isExpanded() || slidingPanel.isCollapsed()) {
            slidingPanel.setExpanded(true);
        }

        thisRef.stopPlayer();
    }

    // Selects the surah before the current one, wrapping round to the last.
    @Override
    public void navigatePrevious() {
        ReadingQuranFragment thisRef = this.fragment;
        QuranViewModel viewModel = thisRef.getViewModel();
        viewModel.trackSurahParaPullUpDown();

        ArrayList surahAndParahList = viewModel.surahAndParahList;
        ArrayList destination = new ArrayList<>();
        // Collects the entries before the first match. With no match, or with a null quranParams,
        // it collects the whole list.
        for (Object element : surahAndParahList) {
            SurahAndParahModel surahAndParahModel = (SurahAndParahModel) element;
            QuranParams quranParams = viewModel.quranParams;
            if (quranParams != null && surahAndParahModel.getNumber() == quranParams.getChapterNumber()) {
                break;
            }
            destination.add(element);
        }

        ListIterator iterator = destination.listIterator();
        // Moves the cursor to the end, so previous() yields the entry just before the match. With
        // the match at index 5, destination holds indices 0 to 4 and index 4 is chosen. A match at
        // index 0 leaves destination empty, and kotlin.collections.a_2.W on the full list is used
        // instead.
        while (iterator.hasNext()) {
            iterator.next();
        }
        viewModel.onSurahOrParaSelected((SurahAndParahModel) (iterator.hasPrevious() ? iterator.previous() : kotlin.collections.a_2.W(surahAndParahList)));

        ReadingQuranBindingBase readingQuranBindingBase = thisRef.binding;
        if (readingQuranBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SlidingPanel slidingPanel = readingQuranBindingBase.panel;
        slidingPanel.expandedOnLoad = true;
        if (slidingPanel.isExpanded() || slidingPanel.isCollapsed()) {
            slidingPanel.setExpanded(true);
        }

        thisRef.stopPlayer();
    }
}
