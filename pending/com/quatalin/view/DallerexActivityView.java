/*
 * Builds a screen of swipeable lesson pages under sliding tabs. onCreate runs init, which loads
 * three typefaces from assets and fills mapDallerex with 27 lesson entries; only then does it
 * build the pager. initViewPagerName creates one DallerexFragment per tab name, numbered from 1,
 * and the inner adapter serves them by 0-based position. The adapter also records which page
 * fragments currently exist, so the page-change listener can stop audio on the pages beside the
 * one selected. The fonts and the map are public static, so each call to init replaces them for
 * the whole process.
 */
package com.quatalin.view;

import android.graphics.Typeface;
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
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;
import com.quatalin.constants.DallerexConstants;
import com.quatalin.entity.DallerexEntity;
import com.quatalin.fragment.DallerexFragment;
import com.quatalin.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Pager of Dallerex lessons with sliding tabs above it. It holds one DallerexFragment per name in
 * DallerexConstants.sabaqName.
 */
public class DallerexActivityView extends BaseView {


    /**
     * Lesson data keyed by lesson number. It stays null until init runs.
     */
    public static HashMap<Integer, DallerexEntity> mapDallerex;
    /**
     * Filled by initViewPagerName: index i holds the fragment for lesson i + 1. The adapter's
     * getItem and getCount read this list.
     */
    private ArrayList<BaseFragment> fragments;
    /**
     * Tab titles in the same order as fragments, so title and page share a position.
     */
    private List<String> fragmentsName;
    private DallerexActivityView.ViewPagerAdapter mViewPagerAdapter;
    private ViewPager mViewPager;
    /**
     * Typefaces loaded in init; null until it runs.
     */
    public static Typeface fontArabic;
    public static Typeface fontNoorEHuda;
    public static Typeface fontUrdu;


    public DallerexActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_dallerex_activity;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.dallerex);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected void setActionListeners() {
    }

    @Override
    protected void onCreate() {
        init();
    }

    private void init() {
        // The asset path of each font comes from a string resource.
        fontArabic = Typeface.createFromAsset(getBaseActivity().getAssets(), getString(R.string.font_PDMS_Saleem));
        fontNoorEHuda = Typeface.createFromAsset(getBaseActivity().getAssets(), getString(R.string.font_noor_re_huda));
        fontUrdu = Typeface.createFromAsset(getBaseActivity().getAssets(), getString(R.string.font_urdu));
        // Keys run from 1 to 27, the same 1-based numbering passed to DallerexFragment.newInstance. A
        // lesson number outside that range finds no entry.
        mapDallerex = new HashMap<>();
        // Each entry wraps the lesson's word array as a list and adds its instruction constant and
        // its own number. For example, key 5 holds sb5Words, sb5Instructions and 5.
        mapDallerex.put(1, new DallerexEntity(Arrays.asList(DallerexConstants.sb1Words), DallerexConstants.sb1Instructions, 1));
        mapDallerex.put(2, new DallerexEntity(Arrays.asList(DallerexConstants.sb2Words), DallerexConstants.sb2Instructions, 2));
        mapDallerex.put(3, new DallerexEntity(Arrays.asList(DallerexConstants.sb3Words), DallerexConstants.sb3Instructions, 3));
        mapDallerex.put(4, new DallerexEntity(Arrays.asList(DallerexConstants.sb4Words), DallerexConstants.sb4Instructions, 4));
        mapDallerex.put(5, new DallerexEntity(Arrays.asList(DallerexConstants.sb5Words), DallerexConstants.sb5Instructions, 5));
        mapDallerex.put(6, new DallerexEntity(Arrays.asList(DallerexConstants.sb6Words), DallerexConstants.sb6Instructions, 6));
        mapDallerex.put(7, new DallerexEntity(Arrays.asList(DallerexConstants.sb7Words), DallerexConstants.sb7Instructions, 7));
        mapDallerex.put(8, new DallerexEntity(Arrays.asList(DallerexConstants.sb8Words), DallerexConstants.sb8Instructions, 8));
        mapDallerex.put(9, new DallerexEntity(Arrays.asList(DallerexConstants.sb9Words), DallerexConstants.sb9Instructions, 9));
        mapDallerex.put(10, new DallerexEntity(Arrays.asList(DallerexConstants.sb10Words), DallerexConstants.sb10Instructions, 10));
        mapDallerex.put(11, new DallerexEntity(Arrays.asList(DallerexConstants.sb11Words), DallerexConstants.sb11Instructions, 11));
        mapDallerex.put(12, new DallerexEntity(Arrays.asList(DallerexConstants.sb12Words), DallerexConstants.sb12Instructions, 12));
        mapDallerex.put(13, new DallerexEntity(Arrays.asList(DallerexConstants.sb13Words), DallerexConstants.sb13Instructions, 13));
        mapDallerex.put(14, new DallerexEntity(Arrays.asList(DallerexConstants.sb14Words), DallerexConstants.sb14Instructions, 14));
        mapDallerex.put(15, new DallerexEntity(Arrays.asList(DallerexConstants.sb15Words), DallerexConstants.sb15Instructions, 15));
        mapDallerex.put(16, new DallerexEntity(Arrays.asList(DallerexConstants.sb16Words), DallerexConstants.sb16Instructions, 16));
        mapDallerex.put(17, new DallerexEntity(Arrays.asList(DallerexConstants.sb17Words), DallerexConstants.sb17Instructions, 17));
        mapDallerex.put(18, new DallerexEntity(Arrays.asList(DallerexConstants.sb18Words), DallerexConstants.sb18Instructions, 18));
        mapDallerex.put(19, new DallerexEntity(Arrays.asList(DallerexConstants.sb19Words), DallerexConstants.sb19Instructions, 19));
        mapDallerex.put(20, new DallerexEntity(Arrays.asList(DallerexConstants.sb20Words), DallerexConstants.sb20Instructions, 20));
        mapDallerex.put(21, new DallerexEntity(Arrays.asList(DallerexConstants.sb21Words), DallerexConstants.sb21Instructions, 21));
        mapDallerex.put(22, new DallerexEntity(Arrays.asList(DallerexConstants.sb22Words), DallerexConstants.sb22Instructions, 22));
        mapDallerex.put(23, new DallerexEntity(Arrays.asList(DallerexConstants.sb23Words), DallerexConstants.sb23Instructions, 23));
        mapDallerex.put(24, new DallerexEntity(Arrays.asList(DallerexConstants.sb24Words), DallerexConstants.sb24Instructions, 24));
        mapDallerex.put(25, new DallerexEntity(Arrays.asList(DallerexConstants.sb25Words), DallerexConstants.sb25Instructions, 25));
        mapDallerex.put(26, new DallerexEntity(Arrays.asList(DallerexConstants.sb26Words), DallerexConstants.sb26Instructions, 26));
        mapDallerex.put(27, new DallerexEntity(Arrays.asList(DallerexConstants.sb27Words), DallerexConstants.sb27Instructions, 27));
        // Built last, so the map and fonts are set before any page fragment is created.
        initializeViewPager();
    }

    private void initializeViewPager() {
        // The fragment list must exist before the adapter is attached, because getCount reads
        // fragments.size().
        initViewPagerName();
        mViewPager = (ViewPager) findViewById(R.id.pager);
        SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.pager_title_strip);
        mSlidingTabLayout.setSelectedIndicatorColors(Utilities.stripColor);
        mViewPagerAdapter = new DallerexActivityView.ViewPagerAdapter(getBaseActivity().getSupportFragmentManager());
        mViewPager.setAdapter(mViewPagerAdapter);
        // Called after setAdapter, so the tab strip receives a pager whose adapter is already set.
        mSlidingTabLayout.setViewPager(mViewPager);
        // Keeps up to two pages on each side alive. Those pages stay in registeredFragments, but
        // the listener below stops audio only on the pages directly beside the selected one.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Stop audio playing on the neighbouring pages
                try {
                    // SparseArray.get returns null for a missing key, and instanceof is false for
                    // null. On page 0, for example, the lookup at -1 yields null and only page 1
                    // is stopped. Any other exception is printed and the selection goes on.
                    Fragment fragmentLess = mViewPagerAdapter.getRegisteredFragments().get(position - 1 );
                    Fragment fragmentMoreLess = mViewPagerAdapter.getRegisteredFragments().get(position + 1);
                    if (fragmentLess instanceof DallerexFragment)
                        ((DallerexFragment) fragmentLess).stopMediaPlayer();
                    if (fragmentMoreLess instanceof DallerexFragment)
                        ((DallerexFragment) fragmentMoreLess).stopMediaPlayer();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViewPagerName() {
        fragments = new ArrayList<>();
        fragmentsName = Arrays.asList(DallerexConstants.sabaqName);
        // Runs i from 1 to the number of names. With 27 names it creates lessons 1 to 27, so
        // position 0 shows lesson 1.
        for (int i = 1; i < fragmentsName.size() + 1; i++) {
            fragments.add(DallerexFragment.newInstance(i));
        }
    }


    /**
     * An inner (non-static) class, so it reads the outer view's fragments and fragmentsName lists
     * directly.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Holds only the pages that exist right now, keyed by position.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<>();


        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public SparseArray<Fragment> getRegisteredFragments() {
            return registeredFragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initViewPagerName rather than making a new one.
            // FragmentStatePagerAdapter calls this when it needs the fragment for a position.
            return fragments.get(position);

        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentsName.get(position);
        }

        // Registers the instantiated Fragment by position
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // put replaces any earlier entry at the same position.
            registeredFragments.put(position, fragment);
            return fragment;
        }

        // Removes the old Fragment by position
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before the superclass tears the fragment down, so the listener never finds a
            // fragment whose page is gone.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager treat every item as no longer present when the data
            // set changes, so it destroys and re-instantiates all pages.
            return POSITION_NONE;
        }
    }
}
