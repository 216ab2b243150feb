/*
 * Feeds a ViewPager two fixed subject pages: English topics at position 0 and Urdu topics at
 * position 1. Each page is a ListOfSubjectFragment built from a topic list set through the
 * setters. instantiateItem and destroyItem keep registeredFragments in step with the fragments
 * that currently exist.
 */
package com.quatalin.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.quatalin.fragment.ListOfSubjectFragment;

import java.util.ArrayList;

public class SubjectTabAdapter extends FragmentStatePagerAdapter {

    /**
     * Maps a page position to its live fragment; an entry is added on instantiate and removed on
     * destroy.
     */
    SparseArray<Fragment> registeredFragments = new SparseArray<>();
    private String[] fragmentsName;
    private ArrayList<String> mUrduTopicList;
    private ArrayList<String> mEnglishTopicList;

    public SubjectTabAdapter(FragmentManager fm, String[] fragmentsName) {
        super(fm);
        this.fragmentsName = fragmentsName;
    }

    /**
     * The lists are read only when getItem builds a page, so set them before the pages are created
     * or before notifying a data change.
     */
    public void setmUrduTopicList(ArrayList<String> mUrduTopicList) {
        this.mUrduTopicList = mUrduTopicList;
    }

    public void setmEnglishTopicList(ArrayList<String> mEnglishTopicList) {
        this.mEnglishTopicList = mEnglishTopicList;
    }

    @Override
    public Fragment getItem(int position) {

        if (position == 0) {
            return ListOfSubjectFragment.newInstance(mEnglishTopicList, "ENGLISH");
        } else {
            return ListOfSubjectFragment.newInstance(mUrduTopicList, "URDU");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // fragmentsName needs at least two entries, since getCount is fixed at 2.
        return fragmentsName[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        return 2;
    }

    // Forces pages to be recreated whenever the data set changes
    @Override
    public int getItemPosition(Object object) {
        // With the setters, this makes notifyDataSetChanged rebuild both pages from the new lists.
        return POSITION_NONE;
    }
}
