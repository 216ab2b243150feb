/*
 * Sets up a Quran chapter list screen: a ViewPager with two tabs linked to a SlidingTabLayout,
 * holding BySurahFargment instances created with 1 and 0 and titled by_suran and by_parah.
 * onCreate fills the parallel fragments and fragments_name lists before initView attaches the
 * adapter, because the adapter reads them for its count, pages and titles. initializeAndLoadAD,
 * when called, requests an interstitial ad and shows it as soon as it loads.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.quatalin.R;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;
import com.quatalin.fragment.BySurahFargment;

import java.util.ArrayList;

public class QuranChaptersListActivityView extends BaseView {
    /**
     * fragments and fragments_name must stay the same length and order, since position i of each
     * gives tab i's page and title.
     */
    private final ArrayList<Fragment> fragments;
    private final ArrayList<String> fragments_name;
    private InterstitialAd mInterstitialAd;

    public QuranChaptersListActivityView(Controller controller) {
        super(controller);
        fragments = new ArrayList<>();
        fragments_name = new ArrayList<>();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_all_subject_quran_activity;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected void onToolBarSetup(final Toolbar toolBar) {
        super.onToolBarSetup(toolBar);
        // The default up arrow is turned off; the back icon and title are set on the toolbar
        // itself before it becomes the support action bar.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((CustomTextView) toolBar.findViewById(R.id.toolbarText)).setText(R.string.txt_quran);
        toolBar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolBar);
    }

    @Override
    protected void onCreate() {
        // initViewPager must run first, because the adapter set in initView reads both lists.
        initViewPager();
        initView();
    }


    private void initializeAndLoadAD() {
        mInterstitialAd = new InterstitialAd(getBaseActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The listener shows the ad as soon as it finishes loading; the other callbacks do
        // nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }
        });
    }

    private void initViewPager() {
        fragments.add(BySurahFargment.newInstance(1));
        fragments.add(BySurahFargment.newInstance(0));
        fragments_name.add(getString(R.string.by_suran));
        fragments_name.add(getString(R.string.by_parah));
    }

    private void initView() {
        ViewPager mViewPager = (ViewPager) findViewById(R.id.pager);
        SlidingTabLayout mSlidingTabLayout = (SlidingTabLayout) findViewById(R.id.pager_title_strip);
        mSlidingTabLayout.setSelectedIndicatorColors(Utilities.stripColor);
        // Uses the activity's support fragment manager, so the pages are owned by the hosting
        // activity.
        mViewPager.setAdapter(new LocationViewPagerAdapter(getBaseActivity().getSupportFragmentManager()));
        mSlidingTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void setActionListeners() {

    }

    public class LocationViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Maps page position to the fragment currently created for it; filled in instantiateItem
         * and cleared in destroyItem.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        public LocationViewPagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            // Returns the same instances kept in fragments instead of creating new ones per call.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return QuranChaptersListActivityView.this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            return fragments_name.get(position);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {

            registeredFragments.remove(position);

            super.destroyItem(container, position, object);
        }

        @Override
        public int getItemPosition(final Object item) {
            // POSITION_NONE tells the pager to treat every page as changed, so
            // notifyDataSetChanged recreates all pages instead of keeping the current ones.
            return POSITION_NONE;
        }
    }
}
