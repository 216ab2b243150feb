/*
 * Runs the results screen in stages. onCreate starts the progress bar and copies intent extras
 * into fields here and on the controller. onPostInitialize then asks the controller to load
 * results in one of four ways, chosen by mIsSahee and whether mSearchBy is set. The controller
 * calls back initViewPagerForSahiAndZaeefAlriro or onCompleteTask, which add tabs and build the
 * pager. updateToolBar then shows the current tab's record count.
 */
package com.quatalin.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.google.firebase.crash.FirebaseCrash;
import com.quatalin.R;
import com.quatalin.activity.AlriroListMainActivity;
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomProgressBar;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;
import com.quatalin.fragment.AlriroListFragment;
import com.quatalin.model.AlriroSearch;

import java.util.ArrayList;

/**
 * Hosts the alriro result tabs. Intent extras read in onCreate decide which list is loaded, and
 * loading starts in onPostInitialize.
 */
public class AlriroListMainActivityView extends BaseView {

	/**
	 * When true, loading uses the current-book calls. When false, it uses the all-books calls.
	 */
	public boolean mIsSahee;
	private ViewPager mViewPager;

	/**
	 * fragments and fragments_name are parallel lists that the pager adapter indexes by the same
	 * position, so they must grow together. They are only appended to, so each init call adds tabs
	 * to those already present.
	 */
	private final ArrayList<Fragment> fragments = new ArrayList<>();
	private final ArrayList<String> fragments_name = new ArrayList<>();
	public CustomTextView toolbar;
	public CustomProgressBar progressBar;
	public String mKeyWord;
	public String mSearchBy;

	public AlriroListMainActivityView(Controller controler) {
		super(controler);
	}

	@Override
	protected int getViewLayout() {
		return R.layout.activity_alriro_list_main;
	}

	@Override
	protected void onCreate() {
		initView();
		// setIntent must run before onPostInitialize, because setData reads mIsSahee and
		// mSearchBy.
		setIntent();
	}

	private void initView() {
		progressBar = (CustomProgressBar) findViewById(R.id.progressBar);
		progressBar.start();
	}

	public void onResume() {
		super.onResume();
	}

	/**
	 * Inside this method the bare name toolbar is the Toolbar parameter, which shadows the field.
	 * Only this.toolbar refers to the text view.
	 */
	protected void onToolBarSetup(Toolbar toolbar) {
		super.onToolBarSetup(toolbar);

		getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(
				false);

		this.toolbar = (CustomTextView) findViewById(R.id.toolbarText);

		toolbar.setNavigationIcon(R.drawable.md_nav_back);

		getBaseActivity().setSupportActionBar(toolbar);

	}

	@Override
	protected void setActionListeners() {

	}

	@Override
	protected int getToolbarId() {
		return R.id.toolbar;
	}

	@Override
	protected void onPostInitialize() {
		super.onPostInitialize();

		setData();
	}

	private void setData() {
		// The four paths are: search in the current book, list the current book, search all books,
		// or list all books split into sahih and zaeef.
		if (mIsSahee) {

			if (mSearchBy != null) {
				((AlriroListMainActivity) controller)
						.proceedSearchInCurrentBook();
			} else {
				((AlriroListMainActivity) controller).getAlriroLists();
			}

		} else {
			if (mSearchBy != null) {
				((AlriroListMainActivity) controller)
						.proceedSearchInAllBooks();
			} else {
				((AlriroListMainActivity) controller)
						.getAlriroListWithSahihAndZaeef();
			}
		}
	}

	private void setIntent() {

		// Without extras, mIsSahee stays false and mSearchBy null, so setData takes the
		// getAlriroListWithSahihAndZaeef path.
		if (getBaseActivity().getIntent().getExtras() != null) {
			((AlriroListMainActivity) controller).mBookId = getBaseActivity()
					.getIntent().getExtras().getInt(AlriroSearch.BOOK_ID);
			mIsSahee = getBaseActivity().getIntent().getExtras()
					.getBoolean(AlriroSearch.IS_SAHEE);
			((AlriroListMainActivity) controller).mIsSearchInAllBooks = getBaseActivity()
					.getIntent().getExtras()
					.getBoolean("IS_SEARCH_IN_ALL_BOOKS");

			if (getBaseActivity().getIntent().hasExtra(
					AlriroSearch.CHAPTER_NAME)) {
				getBaseActivity().getIntent().getExtras()
						.getString(AlriroSearch.CHAPTER_NAME);

			}

			// mSearchBy is set only when a KEYWORD extra exists. A SEARCH_BY extra on its own is
			// ignored, and loading takes the non-search path.
			if (getBaseActivity().getIntent().hasExtra(AlriroSearch.KEYWORD)) {
				mSearchBy = getBaseActivity().getIntent().getExtras()
						.getString(AlriroSearch.SEARCH_BY);
				mKeyWord = getBaseActivity().getIntent().getExtras()
						.getString(AlriroSearch.KEYWORD);
			}
		}

	}

	public class ViewPagerAdapter extends FragmentStatePagerAdapter {
		/**
		 * Holds the fragment for each position between instantiateItem and destroyItem.
		 */
		SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

		public ViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		public Fragment getItem(final int index) {
			return fragments.get(index);
		}

		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(final int position) {
			return fragments_name.get(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container,
					position);
			registeredFragments.put(position, fragment);
			return fragment;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			registeredFragments.remove(position);
			super.destroyItem(container, position, object);
		}

		/**
		 * POSITION_NONE makes the pager rebuild every page whenever the adapter reports a data
		 * change.
		 */
		public int getItemPosition(Object object) {
			return POSITION_NONE;

		}
	}

	public void initViewPagerForSahiAndZaeefAlriro() {
		progressBar.stop();

		initViewPagerName();
		viewPagerInit(true);
		updateToolBar();

	}

	/**
	 * A result of 3 builds the three ALL, SAHIH and ZAEEF tabs with the tab strip. A result of 0
	 * builds a single ALL tab without the strip and, on that path, neither stops the progress bar
	 * nor sets the count. Any other value does nothing.
	 */
	public void onCompleteTask(int result) {
		if (result == 3) {
			progressBar.stop();
			initViewPagerName();
			viewPagerInit(true);
			updateToolBar();
		} else if (result == 0) {
			initViewPagerNameForSahiAlriro();
			viewPagerInit(false);

		}

	}

	public void updateToolBar() {

		try {
			// On a FragmentStatePagerAdapter, instantiateItem returns the fragment already held
			// for that position. Any exception here, for example mViewPager still being null
			// before a pager is built, is reported to FirebaseCrash and leaves the title
			// unchanged. A failure while reporting is swallowed as well.
			AlriroListFragment fragment = (AlriroListFragment) mViewPager
					.getAdapter().instantiateItem(mViewPager,
							mViewPager.getCurrentItem());

			// For example, a current tab holding 12 entries shows "12 Records found".
			toolbar.setText(fragment.getDataModelSize() + " Records found");
		} catch (Exception e) {
			try {
				FirebaseCrash.report(e);
			} catch (Exception e1) {
				
			}

		}
	}

	private void initViewPagerNameForSahiAlriro() {
		fragments.add(AlriroListFragment.newInstance(mSearchBy, mKeyWord, Utilities.AlriroType.ALL));
		fragments_name.add(Utilities.AlriroType.ALL.name());

	}

	private void initViewPagerName() {
		fragments.add(AlriroListFragment.newInstance(mSearchBy, mKeyWord, Utilities.AlriroType.ALL));
		fragments.add(AlriroListFragment.newInstance(mSearchBy, mKeyWord, Utilities.AlriroType.SAHIH));
		fragments.add(AlriroListFragment.newInstance(mSearchBy, mKeyWord, Utilities.AlriroType.ZAEEF));
		fragments_name.add(Utilities.AlriroType.ALL.name());
		fragments_name.add(Utilities.AlriroType.SAHIH.name());
		fragments_name.add(Utilities.AlriroType.ZAEEF.name());

	}

	/**
	 * Each call creates a new adapter over the shared fragment lists. The tab strip is shown only
	 * when isSlideEnabled is true.
	 */
	private void viewPagerInit(boolean isSlideEnabled) {

		mViewPager = (ViewPager) findViewById(R.id.pager);

		ViewPagerAdapter adapter = new ViewPagerAdapter(getBaseActivity()
				.getSupportFragmentManager());
		mViewPager.setAdapter(adapter);

		if (isSlideEnabled) {
			SlidingTabLayout pagerTabStrip = (SlidingTabLayout) findViewById(R.id.pager_title_strip);
			pagerTabStrip.setVisibility(View.VISIBLE);

			pagerTabStrip.setSelectedIndicatorColors(Utilities.stripColor);
			pagerTabStrip.setViewPager(mViewPager);
		}

		// Each call adds another listener, and each one refreshes the record count when the user
		// switches tabs.
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				updateToolBar();

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

	}

}
