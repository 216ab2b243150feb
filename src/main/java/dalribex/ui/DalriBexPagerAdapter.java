/*
 * ViewPager2 adapter whose pages live in the bottom sheet's child fragment manager and follow the
 * bottom sheet's lifecycle. FragmentStateAdapter calls createFragment only for positions it needs.
 * The page count always tracks the size of `words`.
 */
package dalribex.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.databinding.ViewPagerBinding;

import com.quatalin.core.models.DalriBexModel;
import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.dalribex.DalriBexFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * One DalriBexFragment page per word. Each page gets its own word and the shared QuranModel as
 * arguments.
 */
public final class DalriBexPagerAdapter extends FragmentStateAdapter {
    public final List<DalriBexModel> words;
    public final QuranModel model;

    /**
     * The list is kept by reference, so any change to it must be followed by an adapter
     * notification before the pager reads the new size.
     */
    public DalriBexPagerAdapter(ArrayList arrayList, ViewPagerBinding viewPagerBinding, QuranModel quranModel, ArabicWordsBottomSheet arabicWordsBottomSheet) {
        super(arabicWordsBottomSheet.getChildFragmentManager(), arabicWordsBottomSheet.getLifecycle());
        this.words = arrayList;
        this.model = quranModel;
    }

    @Override
    public final Fragment createFragment(int i) {
        List<DalriBexModel> list = this.words;
        DalriBexModel dalriBexModel = list.get(i);
        DalriBexFragment dalriBexFragment = new DalriBexFragment();
        Bundle bundle = new Bundle();
        // Uses the same key ClickHandler uses when it passes a word on to the detail activity.
        bundle.putParcelable("arabic_word_data", dalriBexModel);
        bundle.putParcelable("ARG_AYAT_OBJECT", this.model);
        dalriBexFragment.setArguments(bundle);
        return dalriBexFragment;
    }

    @Override
    public final int getItemCount() {
        // Must agree with `words`, because createFragment indexes that list directly and would
        // throw for a position past its end.
        return this.words.size();
    }
}
