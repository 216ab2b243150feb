/*
 * Builds a swipeable screen of 19 pages with a ViewPager. Its adapter returns two introduction
 * fragments for positions 0 and 1, and for positions 2 to 18 a MakhajizFragment built from the
 * matching entry of the image drawable table. The static words table is shared with
 * MakharjiFragmentView, which shows the entry for its page, so words, image and the page count
 * must stay in step (2 + 17 = 19). Each time a page is selected, the shared MediaPlayerService
 * player is stopped if it is playing. onCreate fills image before the adapter is attached, and
 * getItem depends on that order.
 */
package com.quatalin.view;

import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.fragment.IntroToGarmelorFragment;
import com.quatalin.fragment.MakhajizFragment;
import com.quatalin.mediaPlayer.MediaPlayerService;

public class MakhajizActivityView extends BaseView {

    public MakhajizActivityView(Controller controller) {
        super(controller);
    }

    SparseArray<Fragment> registeredFragments;



    /**
     * Seventeen Unicode-escaped descriptions at indices 0 to 16, one per makhraj page. Page
     * position p reads index p - 2, so page 2 shows index 0 and page 18 shows index 16. Entries 1
     * and 13 pack several items into one string separated by newlines. Adding or removing an entry
     * means changing image and getCount to match.
     */
    public static String[] words = {

            "(1) \u0648\u060c\u06cc\u060c\u0627:(\u0648\u0627\u0648\u0624 \u0645\u062f\u0651\u06c1\u060c \u06cc\u0627\u0626\u06d2 \u0645\u062f\u0651\u06c1 \u0627\u0648\u0631 \u0627\u0644\u0641): \u06cc\u06c1 \u062a\u06cc\u0646\u0648\u06ba \u062d\u0631\u0648\u0641 \u062c\u0648\u0641\u0650 \u062f\u06be\u0646 \u0633\u06d2 \u0646\u06a9\u0644\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",

            "(2) \u0621\u060c\u06c1: \u0627\u0642\u0637\u06cc \u062d\u0644\u0642 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4\n" +
            "(3) \u0639\u060c\u062d: \u0648\u0633\u0637 \u062d\u0644\u0642 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4\n" +
            "(4)\u063a\u060c\u062e\u060c \u0627\u062f\u0646\u0670\u06cc \u062d\u0644\u0642 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",

            "(5) \u0642: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u062c\u0691 \u0627\u0648\u0631 \u0644\u064e\u06be\u0627\u062a \u06a9\u06d2 \u0645\u0642\u0627\u0628\u0644 \u062a\u0627\u0644\u0648 \u0633\u06d2 \u0646\u06a9\u0644\u062a\u0627 \u06c1\u06d2\u06d4",

            "(6) \u06a9: \u0642 \u06a9\u06d2 \u0645\u062e\u0631\u062c \u0633\u06d2 \u0630\u0631\u0627 \u0646\u06cc\u0686\u06d2 \u0645\u0646\u06c1 \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0632\u0628\u0627\u0646 \u06a9\u06cc \u062c\u0691 \u06a9\u06d2 \u0642\u0631\u06cc\u0628 \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06d2 \u0645\u0642\u0627\u0628\u0644 \u062a\u0627\u0644\u0648 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",

            "(7)\u062c\u060c \u0634\u060c\u06cc: \u06cc\u0627\u0626\u06d2 \u0645\u062a\u062d\u0631\u06a9 \u0648\u0644\u0650\u06cc\u0646) \u0632\u0628\u0627\u0646 \u06a9\u0627 \u062f\u0631\u0645\u06cc\u0627\u0646 \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06d2 \u0645\u0642\u0627\u0628\u0644 \u062a\u0627\u0644\u0648 \u06a9\u06d2 \u0645\u0644\u0627\u067e \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",

            "(8)\u0636: \u0632\u0628\u0627\u0646 \u06a9\u0627 \u062d\u0627\u0641\u06c1 (\u06a9\u0631\u0648\u0679) \u062c\u0628 \u062f\u0627\u0626\u06cc\u06ba \u06cc\u0627 \u0628\u0627\u0626\u06cc\u06ba \u062c\u0627\u0646\u0628 \u0627\u0648\u067e\u0631 \u0648\u0627\u0644\u06cc \u067e\u0627\u0646\u0686 \u062f\u0627\u0691\u06be\u0648\u06ba \u0633\u06d2 \u0645\u0644\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",

            "(9)\u0644: \u0632\u0628\u0627\u0646 \u06a9\u0627 \u06a9\u0646\u0627\u0631\u06c1 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627\u060c \u0631\u064e\u0628\u0627\u0639\u06cc\u060c \u0627\u064e\u0646\u06cc\u0627\u0628 \u0627\u0648\u0631 \u0636\u064e\u0648\u0627\u062d\u0650\u06a9 \u06a9\u06d2 \u062f\u0627\u0626\u06cc\u06ba \u06cc\u0627 \u0628\u0627\u0626\u06cc\u06ba \u062c\u0627\u0646\u0628 \u0645\u0633\u0648\u0691\u06be\u0648\u06ba \u06a9\u0648 \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",

            "(10) \u0646:\u062c\u0628 \u0632\u0628\u0627\u0646 \u06a9\u0627 \u06a9\u0646\u0627\u0631\u06c1 \u062b\u064e\u0646\u0627\u06cc\u0627\u060c \u0631\u064e\u0628\u0627\u0639\u06cc \u0627\u0648\u0631 \u0627\u064e\u0646\u06cc\u0627\u0628 \u0633\u06d2 \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",

            "(11)\u0631: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u067e\u0634\u062a \u0627\u0648\u0631 \u0627\u0633 \u06a9\u0627 \u06a9\u0646\u0627\u0631\u06c1 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627 \u0627\u0648\u0631 \u0631\u064e\u0628\u0627\u0639\u06cc \u06a9\u06d2 \u0645\u0633\u0648\u0691\u06be\u0648\u06ba \u0633\u06d2 \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",

            "(12)\u0637\u060c\u062f\u060c\u062a: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u0646\u0648\u06a9 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627 \u0639\u064f\u0644\u06cc\u0627 \u06a9\u06cc \u062c\u0691 \u0633\u06d2 \u0644\u06af\u06d2 \u062a \u0648\u06cc\u06c1 \u062d\u0631\u0648\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",

            "(13)\u0638\u060c\u0630\u060c\u062b: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u0646\u0648\u06a9 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627 \u0639\u064f\u0644\u06cc\u0627 \u06a9\u06d2 \u06a9\u0646\u0627\u0631\u06d2 \u0633\u06d2 \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0648\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",

            "(14)\u0635\u060c\u0632\u060c\u0633: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u0646\u0648\u06a9 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627 \u0633\u064f\u0642\u0644\u0670\u06cc \u06a9\u06d2 \u06a9\u0646\u0627\u0631\u06d2 \u0633\u06d2 \u0679\u06a9\u0631\u0627\u0646\u06d2 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0633\u0627\u062a\u06be \u062b\u064e\u0646\u0627\u06cc\u0627 \u0639\u064f\u0644\u06cc\u0627 \u0633\u06d2 \u0628\u06be\u06cc \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0648\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",

            "(15)\u0641: \u062b\u064e\u0646\u0627\u06cc\u0627 \u0639\u064f\u0644\u06cc\u0627 \u06a9\u06d2 \u06a9\u0646\u0627\u0631\u06d2 \u0627\u0648\u0631 \u0646\u0686\u0644\u06d2 \u06c1\u0648\u0646\u0679 \u06a9\u06d2 \u0627\u0646\u062f\u0631\u0648\u0646\u06cc \u062d\u0635\u06d2 \u06a9\u06d2 \u0645\u0644\u0646\u06d2 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",

            "(16)\u0648(\u0645\u062a\u062d\u0631\u06a9 \u0627\u0648 \u0631\u0644\u06cc\u0646) \u0628\u060c \u0645: \u06cc\u06c1 \u062d\u0631\u0648\u0641 \u062f\u0648\u0646\u0648\u06ba \u06c1\u0648\u0646\u0679\u0648\u06ba \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4\n\u0648: \u062f\u0648\u0646\u0648\u06ba \u06c1\u0648\u0646\u0679\u0648\u06ba \u06a9\u0648 \u06af\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u0633\u06d2\u06d4",
            "\u0628:\u062f\u0648\u0646\u0648\u06ba \u06c1\u0648\u0646\u0679\u0648\u06ba \u06a9\u06d2 \u0627\u0646\u062f\u0631\u0648\u0646\u06cc \u062a\u0631\u06cc \u0648\u0627\u0644\u06d2 \u062d\u0635\u06d2 \u06a9\u0648 \u0645\u0644\u0627\u0646\u06d2 \u0633\u06d2\u06d4",
            "\u0645: \u062f\u0648\u0646\u0648\u06ba \u06c1\u0648\u0646\u0679\u0648\u06ba \u06a9\u06d2 \u0628\u06cc\u0631\u0648\u0646\u06cc \u062e\u0634\u06a9\u06cc \u0648\u0627\u0644\u06d2 \u062d\u0635\u06d2 \u06a9\u0648 \u0645\u0644\u0627\u0646\u06d2 \u0633\u06d2\u06d4",

            "(17)\u063a\u064f\u0646\u0651\u06c1: \u06cc\u06c1 \u062e\u064e\u06cc\u0634\u064f\u0648\u0645\u060c \u06cc\u0639\u0646\u06cc \u0646\u0627\u06a9 \u06a9\u06cc \u062c\u0691 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",

    };

    /**
     * Drawable resource ids per makhraj page, index-aligned with words; null until onCreate
     * assigns it.
     */
    int[] image;

    /**
     * No click handlers are registered here; page changes are handled by the listener attached in
     * onCreate.
     */
    @Override
    protected void setActionListeners() {

    }

    @Override
    protected void onCreate() {


        // Seventeen ids, a_003 through a_019, in the same order as words; getItem at position p
        // uses image[p - 2], so position 18 takes a_019.
        image = new int[]{
                R.drawable.a_003,
                R.drawable.a_004,
                R.drawable.a_005,
                R.drawable.a_006,
                R.drawable.a_007,
                R.drawable.a_008,
                R.drawable.a_009,
                R.drawable.a_010,
                R.drawable.a_011,
                R.drawable.a_012,
                R.drawable.a_013,
                R.drawable.a_014,
                R.drawable.a_015,
                R.drawable.a_016,
                R.drawable.a_017,
                R.drawable.a_018,
                R.drawable.a_019
        };

        // R.id.pager must exist in activity_makharjiz; otherwise findViewById returns null and
        // setAdapter throws.
        ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter uses the activity's support fragment manager, so the page fragments are
        // managed at activity level.
        viewPager.setAdapter(new GarmelorViewPagerAdapter(getBaseActivity().getSupportFragmentManager()));


        // Only page selection matters here; the two scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // stop any audio still playing from the previous page
                try{
                    // The player is checked for null first because no audio may have been played
                    // yet, and stop is called only while it is playing.
                    if(MediaPlayerService.getMediaPlayer()!=null){
                        if(MediaPlayerService.getMediaPlayer().isPlaying()){
                            MediaPlayerService.getMediaPlayer().stop();
                        }
                    }
                }catch (Exception e){
                    // Any exception from the player, such as an IllegalStateException when
                    // isPlaying or stop is not allowed in its current state, is printed and
                    // swallowed so the page change still completes.
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {

        super.onToolBarSetup(toolbar);
        // Turns off the up affordance on the action bar the activity holds at this point; the back
        // drawable is still set as the navigation icon below.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        CustomTextView toolbarText = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        // The font path comes from the font_urdu string resource and is loaded from assets on
        // every toolbar setup; createFromAsset throws if that asset is missing.
        Typeface typeface = Typeface.createFromAsset(getBaseActivity().getAssets(), getString(R.string.font_urdu));
        toolbarText.setTypeface(typeface);
        toolbarText.setGravity(Gravity.LEFT);
        toolbarText.setText(getBaseActivity().getString(R.string.garmelor));

        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        // The toolbar is installed as the support action bar only after its title, typeface and
        // icon are configured.
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_makharjiz;
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and keeps only their saved state, so
     * registeredFragments tracks just the fragments currently alive.
     */
    public class GarmelorViewPagerAdapter extends FragmentStatePagerAdapter {

        public GarmelorViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Maps page position to live fragment; filled in instantiateItem and cleared in
         * destroyItem, so a lookup for an off-screen position returns null.
         */
        SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        public SparseArray<Fragment> getRegisteredFragments() {
            return registeredFragments;
        }

        /**
         * Positions 0 and 1 pass the position itself to IntroToGarmelorFragment; any other
         * position, e.g. 5, gets index 3 and image[3], which is a_006.
         */
        @Override
        public Fragment getItem(int position) {

            // the first two pages are the introduction, the rest show one makhraj each
            switch (position) {
                case 0:
                case 1:
                    return IntroToGarmelorFragment.newInstance(position);

                default:

                    // Relies on getCount being 19 so that position - 2 stays within 0..16; a
                    // larger count would throw ArrayIndexOutOfBoundsException here.
                    return MakhajizFragment.newInstance(position - 2, image[position-2]);
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super either restores a fragment from saved state or calls getItem, so recording the
            // result here covers both cases.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removed before super.destroyItem so the map never holds a fragment that is being
            // torn down.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Two introduction pages plus the 17 entries in words and image.
            return 19;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager recreate every page whenever notifyDataSetChanged is
            // called instead of keeping existing fragments.
            return POSITION_NONE;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Every title is blank, so a tab strip bound to this pager would show no labels.
            return "";
        }
    }

}
