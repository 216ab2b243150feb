/*
 * Pages subject lists in a ViewPager, one SubjectListFragment per title. The list and its language
 * tag for each page are picked from the page position and the adapter's Language. Fragments are
 * recorded in fragmentCache by position in instantiateItem and dropped in destroyItem, so the
 * cache holds only pages that currently exist. The subject lists are public fields that must be
 * assigned before pages are created, because getItem reads them at that time.
 */
package app.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quatalin.core.common.enums.Language;
import com.quatalin.subject.SubjectListFragment;
import com.quatalin.subject.SubjectModel;

import java.util.ArrayList;

public final class SubjectPagerAdapter extends FragmentStatePagerAdapter {
    public ArrayList<SubjectModel> urduSubjects;

    public ArrayList<SubjectModel> englishSubjects;

    /**
     * Lets callers reach a live page's fragment by position. A page not yet created, or already
     * destroyed, has no entry.
     */
    public final SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public final String[] titles;

    public final Language language;

    @Override
    public final void destroyItem(ViewGroup group, int position, Object object) {
        fragmentCache.remove(position);
        super.destroyItem(group, position, object);
    }

    @Override
    public final int getCount() {
        // The page count comes from the titles, not from either subject list.
        return this.titles.length;
    }

    @Override
    public final int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return this.titles[position];
    }

    @Override
    public final Object instantiateItem(ViewGroup pager, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(pager, position);

        this.fragmentCache.put(position, fragment);
        return fragment;
    }

    @Override
    public final Fragment getItem(int i) {
        Fragment subjectListFragment;

        Language language = this.language;
        // With DEFAULT, page 0 shows Urdu subjects and every later page shows English; with two
        // titles that gives page 0 tagged URDU and page 1 tagged ENGLISH. URDU shows Urdu on every
        // page, and any other language shows English on every page, tagged "english" in lower
        // case.
        if (language == Language.DEFAULT) {
            if (i == 0) {
                String urdu = "URDU";
                subjectListFragment = SubjectListFragment.newInstance(urdu, urduSubjects);
            } else {
                String english = "ENGLISH";
                subjectListFragment = SubjectListFragment.newInstance(english, englishSubjects);
            }
        } else if (language == Language.URDU) {
            String urdu = "URDU";
            subjectListFragment = SubjectListFragment.newInstance(urdu, urduSubjects);
        } else {
            String english = "english";
            subjectListFragment = SubjectListFragment.newInstance(english, englishSubjects);
        }
        return subjectListFragment;
    }

    public SubjectPagerAdapter(FragmentManager fragmentManager, String[] strings, Language language) {
        super(fragmentManager, 0);

        this.titles = strings;
        this.language = language;
    }
}
