/*
 * Activity that shows the Hajj or Umrah rites as tabbed pages. It picks the heading and the string
 * arrays from the KEY_SOURCE extra, and the number of pages from the saved language. onCreate
 * fills the fragments and titles lists in step, then a nested FragmentStatePagerAdapter serves
 * them to the ViewPager and the SlidingTabLayout. Only the default language gets two pages and a
 * visible tab strip. The adapter reads the activity's lists directly, so they must be filled
 * before setAdapter is called.
 */
package com.quatalin.hajUmrah;

import app.analytics2.ContentRouter;

import app.databinding.LanguageSelectorBinding;

import org.koin.java.KoinJavaComponent;

import app.hajumrah.HajUmrahClickListener;
import app.hajumrah.HajUmrahPageListener;
import app.hajumrah.HajUmrahTabFragment;

import app.player.AudioPlayerActivity;

import app.analytics.InsetsPaddingListener;

import androidx.core.view.ViewCompat;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.quatalin.R;
import com.quatalin.common.LocaleUtils;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;
import com.quatalin.core.common.enums.Language;
import com.quatalin.enums.HajUmrahEnum;

import java.util.ArrayList;

public class HajUmrahActivity extends AudioPlayerActivity {

  public static final int INITIAL_PAGE_INDEX;
  public final ContentRouter viewModel = KoinJavaComponent.get(ContentRouter.class);

  public ArrayList<Fragment> fragments;
  public ArrayList<String> titles;
  public HajUmrahEnum source;
  public LanguageSelectorBinding binding;

  static {
    INITIAL_PAGE_INDEX = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view must be set here, before the findViewById calls below, because those views
    // come from this layout.
    binding = (LanguageSelectorBinding) DataBindingUtil.setContentView(this, R.layout.view_haj_activity);
    LinearLayout contentLayout = binding.container;
    InsetsPaddingListener insetsHandler = new InsetsPaddingListener();
    ViewCompat.setOnApplyWindowInsetsListener(contentLayout, insetsHandler);
    // A missing extra leaves source null, and every HAJ check below then takes the Umrah branch.
    source = (HajUmrahEnum) getIntent().getSerializableExtra("KEY_SOURCE");
    ConstraintLayout constraintLayout = (ConstraintLayout) findViewById(R.id.header_page);
    CustomTextView heading = binding.titleText;
    if (source == HajUmrahEnum.HAJ) {
      heading.setText(getString(R.string.heading_hajj));
    } else {
      heading.setText(getString(R.string.heading_umrah));
    }
    Toolbar toolbar = binding.toolbar.toolbar;
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Decides the pages: DEFAULT gets two tabs, URDU gets one page from the non-English arrays,
    // and any other language gets one page from the English arrays.
    final Language prefLanguage = LocaleUtils.getSavedLanguage(this);
    fragments = new ArrayList<>();
    titles = new ArrayList<>();

    // Each branch adds as many titles as fragments, so getPageTitle never indexes past getCount.
    // The boolean passed to newInstance is true with the hajruknames arrays and false with the
    // _english ones.
    if (prefLanguage == Language.DEFAULT) {
      titles.add(getString(R.string.haj_type_hajj));
      titles.add(getString(R.string.haj_type_umrah));
      if (source == HajUmrahEnum.HAJ) {
        fragments.add(HajUmrahTabFragment.newInstance(getResources().getStringArray(R.array.hajruknames), true, source));
        fragments.add(HajUmrahTabFragment.newInstance(getResources().getStringArray(R.array.hajruknames_english), false, source));
      } else {
        fragments.add(HajUmrahTabFragment.newInstance(getResources().getStringArray(R.array.hajruknames_umrah), true, source));
        fragments.add(HajUmrahTabFragment.newInstance(getResources().getStringArray(R.array.hajruknames_english_umrah), false, source));
      }
    } else if (prefLanguage == Language.URDU) {
      // With only one page, the tab strip is hidden further down, so this title does not appear in
      // the strip.
      titles.add(getString(R.string.haj_type_hajj));
      if (source == HajUmrahEnum.HAJ) {
        fragments.add(HajUmrahTabFragment.newInstance(getResources().getStringArray(R.array.hajruknames), true, source));
      } else {
        fragments.add(HajUmrahTabFragment.newInstance(getResources().getStringArray(R.array.hajruknames_umrah), true, source));
      }
    } else {
      titles.add(getString(R.string.haj_type_umrah));
      if (source == HajUmrahEnum.HAJ) {
        fragments.add(HajUmrahTabFragment.newInstance(getResources().getStringArray(R.array.hajruknames_english), false, source));
      } else {
        fragments.add(HajUmrahTabFragment.newInstance(getResources().getStringArray(R.array.hajruknames_english_umrah), false, source));
      }
    }

    ViewPager pager = (ViewPager) findViewById(R.id.certificates_view_pager);
    SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tabs);
    tabLayout.tabViewLayoutId = R.layout.hajumrah_tab_textview;
    tabLayout.tabViewTextId = R.id.tabtv;
    // Only DEFAULT has more than one page, so the strip is hidden for every other language.
    if (prefLanguage != Language.DEFAULT) {
      tabLayout.setVisibility(View.GONE);
    }
    pager.setAdapter(new HajUmrahPagerAdapter(getSupportFragmentManager()));
    tabLayout.setViewPager(pager);
    pager.addOnPageChangeListener(new HajUmrahPageListener(this));

    // Read again to feed the binding's language variable.
    Language language = LocaleUtils.getSavedLanguage(this);
    binding.setLanguage(language);
    binding.root.setOnClickListener(new HajUmrahClickListener(this, 0));
  }

  @Override public final boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.quran_menu, menu);
    // Alpha 0 makes the brightness icon invisible while the item itself stays in the menu.
    menu.findItem(R.id.action_brightness).getIcon().setAlpha(0);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public final boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    // Up navigation finishes the activity, and the item is still passed to super, whose result is
    // returned.
    if (itemId == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Inner class so it can read the activity's fragments and titles lists; getItem hands back the
   * fragments built in onCreate rather than creating new ones.
   */
  public final class HajUmrahPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Holds the fragment currently instantiated at each position: added in instantiateItem,
     * dropped in destroyItem.
     */
    public final SparseArray<Fragment> fragmentCache = new SparseArray<>();

    public HajUmrahPagerAdapter(FragmentManager fm) {
      // Behavior 0 is BEHAVIOR_SET_USER_VISIBLE_HINT, the legacy visibility mode.
      super(fm, 0);
    }

    @Override public final CharSequence getPageTitle(int position) {
      return titles.get(position);
    }

    // Reports every page as changed so the pager rebuilds them
    @Override public final int getItemPosition(Object object) {
      // -2 is PagerAdapter.POSITION_NONE.
      return -2;
    }

    @Override public final int getCount() {
      return fragments.size();
    }

    @Override public final Fragment getItem(int position) {
      return fragments.get(position);
    }

    @Override public final void destroyItem(ViewGroup container, int position, Object object) {
      fragmentCache.remove(position);
      super.destroyItem(container, position, object);
    }

    @Override public final Object instantiateItem(ViewGroup container, int position) {
      final Fragment fragment = (Fragment) super.instantiateItem(container, position);
      fragmentCache.put(position, fragment);
      return fragment;
    }
  }
}
