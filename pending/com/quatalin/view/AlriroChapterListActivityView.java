/*
 * Hosts a two-tab pager for one book: the first tab lists the book's chapters and the second
 * searches within it. onCreate reads BOOK_ID from the launching intent and reports an analytics
 * open event with the book's name. It builds the pages only after that, since both fragments and
 * the first tab title depend on mBookId. The fragments and their titles sit in two parallel lists
 * that the inner adapter reads by position.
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
import com.quatalin.common.Utilities;
import com.quatalin.components.CustomTextView;
import com.quatalin.components.SlidingTabLayout;
import com.quatalin.fragment.AlriroChapterListFragment;
import com.quatalin.fragment.SearchFragment;
import com.quatalin.model.AlriroSearch;
import com.quatalin.util.GAUtils;

import java.util.ArrayList;

public class AlriroChapterListActivityView extends BaseView {

	/**
	 * Pages and titles share indexes: entry i of fragments_name is the tab title for entry i of
	 * fragments, so both lists must be added to together.
	 */
	private final ArrayList<Fragment> fragments = new ArrayList<>();
	private final ArrayList<String> fragments_name = new ArrayList<>();
	/**
	 * Book number from the intent, passed unchanged to both fragments.
	 */
	public int mBookId;

    public AlriroChapterListActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {

		// BOOK_ID is 1-based. Book 1 reads alriro_books[0]. Without extras mBookId stays 0, and
		// the title lookup in initViewPagerName would use index -1.
		if (getBaseActivity().getIntent().getExtras() != null) {
			mBookId = getBaseActivity().getIntent().getExtras().getInt(AlriroSearch.BOOK_ID);
			// For example, mBookId 3 logs "Name :" followed by the third entry of alriro_books.
			GAUtils.setGoogleAnalyticsEvents("Alriro", "Open", "Name :"
					+ getBaseActivity().getResources().getStringArray(R.array.alriro_books)[mBookId-1]);
		}
		initView();

    }
	public class ViewPagerAdapter extends FragmentStatePagerAdapter {

		/**
		 * Holds only the fragments the pager currently has created: instantiateItem adds one per
		 * position and destroyItem removes it.
		 */
		SparseArray<Fragment> registeredFragments = new SparseArray<>();

		public ViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(final int position) {

			// Pages are built ahead in fragments, so this returns that same instance for a
			// position rather than creating a new one.
			return fragments.get(position);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return fragments_name.get(position);
		}

		@Override
		public Object instantiateItem(final ViewGroup container, final int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			registeredFragments.put(position, fragment);
			return fragment;
		}

		@Override
		public void destroyItem(final ViewGroup container, final int position, final Object object) {
			registeredFragments.remove(position);
			super.destroyItem(container, position, object);
		}

		@Override
		public int getItemPosition(final Object object) {
			// POSITION_NONE tells the ViewPager that every page has changed, so
			// notifyDataSetChanged destroys and recreates all pages.
			return POSITION_NONE;
		}

	}

	// Builds the pager pages and their titles
	private void initViewPagerName()
	{

		fragments.add(AlriroChapterListFragment.newInstance(mBookId));
		fragments.add(SearchFragment.newInstance(mBookId));

		// Title order mirrors the fragment order above: the book's name for the chapter list, then
		// the search label for the search page.
		fragments_name.add(getBaseActivity().getResources().getStringArray(R.array.alriro_books)[mBookId-1]);
		fragments_name.add(getString(R.string.search));
	}
	private void initView() {

		// The lists must be filled before the adapter is attached, because getCount and
		// getPageTitle read them directly.
		initViewPagerName();
		final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		final SlidingTabLayout slidingTabStrip = (SlidingTabLayout) findViewById(R.id.pager_title_strip);

		slidingTabStrip.setSelectedIndicatorColors(Utilities.stripColor);
		viewPager.setAdapter(new ViewPagerAdapter(getBaseActivity().getSupportFragmentManager()));
		slidingTabStrip.setViewPager(viewPager);
	}

    @Override
    protected void setActionListeners() {


    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((CustomTextView) toolbar.findViewById(R.id.toolbarText)).setText(R.string.alriro_detail);
        toolbar.setNavigationIcon(R.drawable.md_nav_back);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_all_books_main;
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

}
