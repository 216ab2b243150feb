/*
 * Hosts a horizontally paged guide on top of the audio-player activity. onCreate inflates the
 * layout, pads the content for window insets, sets a centered title with a cached typeface and an
 * up-enabled toolbar, and then attaches the adapter and a page-change listener to the ViewPager.
 * The inner adapter builds a list fragment for the first two pages and an image fragment for each
 * remaining page, mapping page i to imageFiles[i - 2]. Each finish() call, including the one from
 * the up action, also applies this screen's exit transition.
 */
package com.quatalin.pronunciation;

import com.quatalin.R;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.player.AudioPlayerActivity;

import com.quatalin.components.CustomTextView;

import app.ads.FontCache;

import app.analytics.InsetsPaddingListener;

import app.garmelor.AudioStopOnPageChangeListener;
import app.garmelor.GarmelorImageFragment;
import app.garmelor.GarmelorListFragment;

import java.util.WeakHashMap;

/**
 * Garmelor screen: a ViewPager whose pages 0 and 1 show MakharjizListFragment and
 * pages 2..18 show MakharjizImageFragment for a_003.jpg..a_019.jpg.
 */
public class MakharjizActivity extends AudioPlayerActivity {

    public static final String[] rules = {
            "(1) \u0648\u060c\u06cc\u060c\u0627:(\u0648\u0627\u0648\u0624 \u0645\u062f\u0651\u06c1\u060c \u06cc\u0627\u0626\u06d2 \u0645\u062f\u0651\u06c1 \u0627\u0648\u0631 \u0627\u0644\u0641): \u06cc\u06c1 \u062a\u06cc\u0646\u0648\u06ba \u062d\u0631\u0648\u0641 \u062c\u0648\u0641\u0650 \u062f\u06be\u0646 \u0633\u06d2 \u0646\u06a9\u0644\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",
            "(2) \u0621\u060c\u06c1: \u0627\u0642\u0635\u06cc\u0670 \u062d\u0644\u0642 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4\n(3) \u0639\u060c\u062d: \u0648\u0633\u0637 \u062d\u0644\u0642 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4\n(4)\u063a\u060c\u062e\u060c \u0627\u062f\u0646\u0670\u06cc \u062d\u0644\u0642 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",
            "(5) \u0642: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u062c\u0691 \u0627\u0648\u0631 \u0644\u064e\u06be\u0627\u062a \u06a9\u06d2 \u0645\u0642\u0627\u0628\u0644 \u062a\u0627\u0644\u0648 \u0633\u06d2 \u0646\u06a9\u0644\u062a\u0627 \u06c1\u06d2\u06d4",
            "(6) \u06a9: \u0642 \u06a9\u06d2 \u0645\u062e\u0631\u062c \u0633\u06d2 \u0630\u0631\u0627 \u0646\u06cc\u0686\u06d2 \u0645\u0646\u06c1 \u06a9\u06cc \u062c\u0627\u0646\u0628 \u0632\u0628\u0627\u0646 \u06a9\u06cc \u062c\u0691 \u06a9\u06d2 \u0642\u0631\u06cc\u0628 \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06d2 \u0645\u0642\u0627\u0628\u0644 \u062a\u0627\u0644\u0648 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",
            "(7)\u062c\u060c \u0634\u060c\u06cc: \u06cc\u0627\u0626\u06d2 \u0645\u062a\u062d\u0631\u06a9 \u0648\u0644\u0650\u06cc\u0646) \u0632\u0628\u0627\u0646 \u06a9\u0627 \u062f\u0631\u0645\u06cc\u0627\u0646 \u0627\u0648\u0631 \u0627\u0633 \u06a9\u06d2 \u0645\u0642\u0627\u0628\u0644 \u062a\u0627\u0644\u0648 \u06a9\u06d2 \u0645\u0644\u0627\u067e \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",
            "(8)\u0636: \u0632\u0628\u0627\u0646 \u06a9\u0627 \u062d\u0627\u0641\u06c1 (\u06a9\u0631\u0648\u0679) \u062c\u0628 \u062f\u0627\u0626\u06cc\u06ba \u06cc\u0627 \u0628\u0627\u0626\u06cc\u06ba \u062c\u0627\u0646\u0628 \u0627\u0648\u067e\u0631 \u0648\u0627\u0644\u06cc \u067e\u0627\u0646\u0686 \u062f\u0627\u0691\u06be\u0648\u06ba \u0633\u06d2 \u0645\u0644\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",
            "(9)\u0644: \u0632\u0628\u0627\u0646 \u06a9\u0627 \u06a9\u0646\u0627\u0631\u06c1 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627\u060c \u0631\u064e\u0628\u0627\u0639\u06cc\u060c \u0627\u064e\u0646\u06cc\u0627\u0628 \u0627\u0648\u0631 \u0636\u064e\u0648\u0627\u062d\u0650\u06a9 \u06a9\u06d2 \u062f\u0627\u0626\u06cc\u06ba \u06cc\u0627 \u0628\u0627\u0626\u06cc\u06ba \u062c\u0627\u0646\u0628 \u0645\u0633\u0648\u0691\u06be\u0648\u06ba \u06a9\u0648 \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",
            "(10) \u0646:\u062c\u0628 \u0632\u0628\u0627\u0646 \u06a9\u0627 \u06a9\u0646\u0627\u0631\u06c1 \u062b\u064e\u0646\u0627\u06cc\u0627\u060c \u0631\u064e\u0628\u0627\u0639\u06cc \u0627\u0648\u0631 \u0627\u064e\u0646\u06cc\u0627\u0628 \u0633\u06d2 \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",
            "(11)\u0631: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u067e\u0634\u062a \u0627\u0648\u0631 \u0627\u0633 \u06a9\u0627 \u06a9\u0646\u0627\u0631\u06c1 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627 \u0627\u0648\u0631 \u0631\u064e\u0628\u0627\u0639\u06cc \u06a9\u06d2 \u0645\u0633\u0648\u0691\u06be\u0648\u06ba \u0633\u06d2 \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",
            "(12)\u0637\u060c\u062f\u060c\u062a: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u0646\u0648\u06a9 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627 \u0639\u064f\u0644\u06cc\u0627 \u06a9\u06cc \u062c\u0691 \u0633\u06d2 \u0644\u06af\u06d2 \u062a \u0648\u06cc\u06c1 \u062d\u0631\u0648\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",
            "(13)\u0638\u060c\u0630\u060c\u062b: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u0646\u0648\u06a9 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627 \u0639\u064f\u0644\u06cc\u0627 \u06a9\u06d2 \u06a9\u0646\u0627\u0631\u06d2 \u0633\u06d2 \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0648\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",
            "(14)\u0635\u060c\u0632\u060c\u0633: \u0632\u0628\u0627\u0646 \u06a9\u06cc \u0646\u0648\u06a9 \u062c\u0628 \u062b\u064e\u0646\u0627\u06cc\u0627 \u0633\u0641\u0644\u06cc \u06a9\u06d2 \u06a9\u0646\u0627\u0631\u06d2 \u0633\u06d2 \u0679\u06a9\u0631\u0627\u0646\u06d2 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0633\u0627\u062a\u06be \u062b\u064e\u0646\u0627\u06cc\u0627 \u0639\u064f\u0644\u06cc\u0627 \u0633\u06d2 \u0628\u06be\u06cc \u0644\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u062d\u0631\u0648\u0641 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4",
            "(15)\u0641: \u062b\u064e\u0646\u0627\u06cc\u0627 \u0639\u064f\u0644\u06cc\u0627 \u06a9\u06d2 \u06a9\u0646\u0627\u0631\u06d2 \u0627\u0648\u0631 \u0646\u0686\u0644\u06d2 \u06c1\u0648\u0646\u0679 \u06a9\u06d2 \u0627\u0646\u062f\u0631\u0648\u0646\u06cc \u062d\u0635\u06d2 \u06a9\u06d2 \u0645\u0644\u0646\u06d2 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4",
            "(16)\u0648(\u0645\u062a\u062d\u0631\u06a9 \u0627\u0648 \u0631\u0644\u06cc\u0646) \u0628\u060c \u0645: \u06cc\u06c1 \u062d\u0631\u0648\u0641 \u062f\u0648\u0646\u0648\u06ba \u06c1\u0648\u0646\u0679\u0648\u06ba \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4\n\u0648: \u062f\u0648\u0646\u0648\u06ba \u06c1\u0648\u0646\u0679\u0648\u06ba \u06a9\u0648 \u06af\u0648\u0644 \u06a9\u0631\u0646\u06d2 \u0633\u06d2\u06d4",
            "\u0628:\u062f\u0648\u0646\u0648\u06ba \u06c1\u0648\u0646\u0679\u0648\u06ba \u06a9\u06d2 \u0627\u0646\u062f\u0631\u0648\u0646\u06cc \u062a\u0631\u06cc \u0648\u0627\u0644\u06d2 \u062d\u0635\u06d2 \u06a9\u0648 \u0645\u0644\u0627\u0646\u06d2 \u0633\u06d2\u06d4",
            "\u0645: \u062f\u0648\u0646\u0648\u06ba \u06c1\u0648\u0646\u0679\u0648\u06ba \u06a9\u06d2 \u0628\u06cc\u0631\u0648\u0646\u06cc \u062e\u0634\u06a9\u06cc \u0648\u0627\u0644\u06d2 \u062d\u0635\u06d2 \u06a9\u0648 \u0645\u0644\u0627\u0646\u06d2 \u0633\u06d2\u06d4",
            "(17)\u063a\u064f\u0646\u0651\u06c1: \u06cc\u06c1 \u062e\u064e\u06cc\u0634\u064f\u0648\u0645\u060c \u06cc\u0639\u0646\u06cc \u0646\u0627\u06a9 \u06a9\u06cc \u062c\u0691 \u0633\u06d2 \u0627\u062f\u0627 \u06c1\u0648\u062a\u0627 \u06c1\u06d2\u06d4"
    };
    /**
     * File names for the pages after the two list pages. Page i reads index i - 2, so the 17
     * entries cover pages 2..18, which matches getCount() of 19. For example, page 5 reads index
     * 3, "a_006.jpg". Adding a name without raising the count leaves it unreachable, and raising
     * the count alone runs past the array.
     */
    public final String[] imageFiles = {
            "a_003.jpg", "a_004.jpg", "a_005.jpg", "a_006.jpg",
            "a_007.jpg", "a_008.jpg", "a_009.jpg", "a_010.jpg",
            "a_011.jpg", "a_012.jpg", "a_013.jpg", "a_014.jpg",
            "a_015.jpg", "a_016.jpg", "a_017.jpg", "a_018.jpg",
            "a_019.jpg"
    };
    /**
     * Covers every way the activity finishes, not only the up action.
     */
    @Override
    public final void finish() {
        // super.finish() runs first; overridePendingTransition then sets the two animation
        // resource ids as the transition for leaving this screen.
        super.finish();
        overridePendingTransition(2130772050, 2130772051);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, or those lookups return null
        // and the casts and calls that follow fail.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makharjiz);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.ll_content);

        // The insets listener is installed on ll_content through ViewCompat.setOnApplyWindowInsetsListener, before the title bar,
        // toolbar and pager are set up.
        InsetsPaddingListener insetsListener = new InsetsPaddingListener();
        // Window insets dispatched to ll_content go to InsetsPaddingListener, which receives them
        // through the ViewCompat helper.
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, insetsListener);
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.bar_layout);
        // The title view is searched inside bar_layout rather than the whole window, and cast to
        // CustomTextView before being used as a plain TextView.
        TextView textView = (CustomTextView) constraintLayout.findViewById(R.id.tv_bar_text);
        String string = getString(R.string.urdu_font_file);
        // The typeface is obtained through FontCache from the font file name stored in a string
        // resource.
        textView.setTypeface(FontCache.loadTypeface(this, string));
        textView.setGravity(17);
        textView.setText(getString(R.string.toolbar_title_makharijz));
        // getSupportActionBar() returns the toolbar only after setSupportActionBar has run, so
        // these two lines must keep this order.
        setSupportActionBar((Toolbar) findViewById(R.id.appBar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The adapter is bound to this activity's support fragment manager; pages are built on
        // demand through getItem.
        viewPager.setAdapter(new MakharjizActivity.ContentPagerAdapter(getSupportFragmentManager()));
        AudioStopOnPageChangeListener pageChangeListener = new AudioStopOnPageChangeListener();
        // The listener is added rather than set, so any other page-change listeners stay
        // registered.
        viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // For the item with id 16908332 the activity finishes and runs the transition in finish().
        // super is still called for every item, and its result is returned.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Inner, non-static class, so getItem can read the enclosing activity's imageFiles. fragments
     * maps each page index to the fragment currently instantiated for it.
     */
    public final class ContentPagerAdapter extends FragmentStatePagerAdapter {
        public final SparseArray<Fragment> fragments;

        public ContentPagerAdapter(FragmentManager fragmentManager) {
            // A state-saving pager adapter: fragments for pages away from the current one can be
            // destroyed and later rebuilt through getItem.
            super(fragmentManager, 0);
            this.fragments = new SparseArray();
        }

        @Override
        public final int getCount() {
            // 19 pages: 2 list pages plus the 17 image files.
            return 19;
        }

        @Override
        public final CharSequence getPageTitle(int i) {
            // Every page title is the empty string.
            return "";
        }

        // Drops the cached fragment of a destroyed page.
        @Override
        public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
            // The cache entry is dropped before the super call tears the page down, so the map
            // does not keep a fragment that is being destroyed.
            this.fragments.remove(i);
            super.destroyItem(viewGroup, i, obj);
        }

        // Caches the fragment shown at each page.
        @Override
        public final Object instantiateItem(ViewGroup viewPager, int i) {
            // The super call returns the fragment already held for this page, or builds one
            // through getItem. In both cases the result is stored under i, replacing any earlier
            // entry.
            Fragment fragment = (Fragment) super.instantiateItem(viewPager, i);
            this.fragments.put(i, fragment);
            return fragment;
        }

        @Override
        public final int getItemPosition(Object object) {
            // -2 is PagerAdapter.POSITION_NONE, so when notifyDataSetChanged runs, each held page
            // is treated as removed and instantiated again.
            return -2;
        }

        @Override
        public final Fragment getItem(int i) {
            // Pages 0 and 1 get a list fragment whose only argument is the page index under
            // "position".
            if (i == 0 || i == 1) {
                Fragment listFragment = new GarmelorListFragment();
                Bundle bArguments = new Bundle();
                bArguments.putInt("position", i);
                listFragment.setArguments(bArguments);
                return listFragment;
            }
            // Image pages shift by two: page 2 reads imageFiles[0] "a_003.jpg" and page 18 reads
            // imageFiles[16] "a_019.jpg". A page above 18 would throw
            // ArrayIndexOutOfBoundsException.
            int i2 = i - 2;
            String limage = MakharjizActivity.this.imageFiles[i2];
            Fragment imageFragment = new GarmelorImageFragment();
            Bundle bArguments2 = new Bundle();
            // Here "position" holds the shifted index i2, not the page, so image page 2 and list
            // page 0 both carry position 0; "imageId" carries the file name.
            bArguments2.putInt("position", i2);
            bArguments2.putString("imageId", limage);
            imageFragment.setArguments(bArguments2);
            return imageFragment;
        }
    }
}
