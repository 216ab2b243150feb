/*
 * Hosts a two-tab pager for either the Haj or the Umrah guide, chosen by the mSource value of the
 * HajUmrahActivity controller. The same value sets the toolbar title in onToolBarSetup and again
 * on every resume. initViewPagerName fills two parallel lists, fragments and tab titles, with
 * index 0 English and index 1 Urdu. initViewPager must build them before handing the inner adapter
 * to the pager, since the adapter reads both lists directly, and the sliding tab strip takes its
 * titles from that adapter.
 */
package com.quatalin.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.activity.HajUmrahActivity;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;
import com.quatalin.enums.HajUmrahEnum;
import com.quatalin.fragment.HajUmrahListFragment;

import java.util.ArrayList;

public class HajUmrahActivityView extends BaseView {
    ArrayList<Fragment> mFragments;
    ArrayList<String> mFragmentName;
    /**
     * Title text view inside the toolbar; it is set only in onToolBarSetup, so it stays null until
     * then.
     */
    CustomTextView toolbar;

    public HajUmrahActivityView(Controller controller) {
        super(controller);
    }


    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.toolbar = (CustomTextView) findViewById(R.id.toolbarText);
        if (((HajUmrahActivity) controller).mSource == HajUmrahEnum.HAJ)
            this.toolbar.setText(getString(R.string.haj_guide));
        else {
            this.toolbar.setText(getString(R.string.umrah_guide));
        }
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers a resume that happens before onToolBarSetup has bound the title
        // view.
        if (toolbar != null) {
            if (((HajUmrahActivity) controller).mSource == HajUmrahEnum.HAJ)
                toolbar.setText(getString(R.string.haj_guide));
            else {
                toolbar.setText(getString(R.string.umrah_guide));
            }
        }
    }

    @Override
    protected void setActionListeners() {

    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onCreate() {
        initViewPager();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_haj_activity;
    }


    /**
     * initViewPagerName runs first because the adapter's getItem, getCount and getPageTitle read
     * mFragments and mFragmentName.
     */
    private void initViewPager() {
        initViewPagerName();
        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.pager_title_strip);
        mSlidingTabLayout.setSelectedIndicatorColors(Utilities.stripColor);
        mViewPager.setAdapter(new ViewPagerAdapter(getBaseActivity().getSupportFragmentManager()));
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    /**
     * Each fragment gets the string array for its list and a flag that is true only for the Urdu
     * one. The titles are added in the same order, so position 1 maps to the Urdu fragment and the
     * Urdu title.
     */
    private void initViewPagerName() {
        mFragments = new ArrayList<>();
        mFragmentName = new ArrayList<>();

        if (((HajUmrahActivity) controller).mSource == HajUmrahEnum.HAJ) {
            mFragments.add(HajUmrahListFragment.newInstance(getBaseActivity().getResources()
                    .getStringArray(R.array.haj_english), false));
            mFragments.add(HajUmrahListFragment.newInstance(getBaseActivity().getResources()
                    .getStringArray(R.array.haj_urdu), true));


        } else {
            mFragments.add(HajUmrahListFragment.newInstance(getBaseActivity().getResources()
                    .getStringArray(R.array.umrah_english), false));
            mFragments.add(HajUmrahListFragment.newInstance(getBaseActivity().getResources()
                    .getStringArray(R.array.umrah_urdu), true));
        }
        mFragmentName.add(getString(R.string.english));
        mFragmentName.add(getString(R.string.urdu));
    }


    /**
     * Serves the fragments already built in mFragments rather than creating new ones in getItem,
     * and keeps registeredFragments as a map from position to the fragment currently instantiated
     * there.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            return mFragments.get(pos);
        }


        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentName.get(position);
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass may return a restored fragment without calling getItem, so the
            // fragment it returns is the one recorded.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The entry is removed before the superclass destroys the page, so the map holds only
            // live fragments.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified, so pages are torn down and rebuilt rather than kept.
            return POSITION_NONE;
        }
    }
}
