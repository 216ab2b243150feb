package com.quatalin.components;

import app.ads.FontCache;

import com.quatalin.R;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * To be used with ViewPager to provide a tab indicator component which give constant feedback as to
 * the user's scroll progress.
 * <p>
 * To use the component, simply add it to your view hierarchy. Then call
 * {@link #setViewPager(ViewPager)} providing it the ViewPager this layout is being used for.
 * <p>
 * The colors can be customized by providing an array of colors via
 * {@link #setSelectedIndicatorColors(int...)} and {@link #setDividerColors(int...)}.
 */
public class SlidingTabLayout extends HorizontalScrollView {

	public interface TabColorizer {
	}

	private static final int TAB_VIEW_PADDING_DIPS = 16;

	public int tabViewLayoutId;
	public int tabViewTextId;

	public ViewPager viewPager;
	public ViewPager.OnPageChangeListener pageChangeListener;

	public final SlidingTabStrip tabStrip;

	public SlidingTabLayout(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		// Disable the Scroll Bar
		setHorizontalScrollBarEnabled(false);
		// Make sure that the Tab Strips fills this View
		setFillViewport(true);

		float density = getResources().getDisplayMetrics().density;
		tabStrip = new SlidingTabStrip(context);
		// The tab strip is the only child of this HorizontalScrollView. With MATCH_PARENT width
		// and fillViewport set, the tabs stretch to fill the view when they fit.
		addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Scrolls so the given tab sits centred, shifted by positionOffset pixels. An empty strip or
	 * an out-of-range index is ignored. Example: a tab with left 300 and width 100 in a 400px view
	 * gives 300 - (400 - 100) / 2 = 150.
	 */
	public final void scrollToTab(int tabIndex, int positionOffset)
	{
		final int tabStripChildCount = tabStrip.getChildCount();
		if (tabStripChildCount != 0 && (tabIndex >= 0 && tabIndex < tabStripChildCount))
		{
			View selectedChild = tabStrip.getChildAt(tabIndex);
			if (selectedChild != null)
			{
				int targetScrollX = selectedChild.getLeft() + positionOffset;

				// Tab 0 at rest skips centring, so it scrolls to its own left edge.
				if (tabIndex > 0 || positionOffset > 0) {
					// If we're not at the first child and are mid-scroll, make sure we obey the offset
					targetScrollX -= (getWidth() - selectedChild.getWidth()) / 2;
				}

				scrollTo(targetScrollX, 0);
			}
		}
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();

		// This restores the scroll to the current page when the view is reattached. With no pager
		// set there is nothing to show.
		if (viewPager != null) {
			scrollToTab(viewPager.getCurrentItem(), 0);
		}
	}

	public void setCustomTabColorizer(TabColorizer tabColorizer) {
		tabStrip.setCustomTabColorizer(tabColorizer);
	}

	public void setDividerColors(int... colors) {
		tabStrip.setDividerColors(colors);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.pageChangeListener = listener;
	}

	public void setSelectedIndicatorColors(int... colors) {
		tabStrip.setSelectedIndicatorColors(colors);
	}

	/**
	 * Sets the associated view pager. Note that the assumption here is that the pager content
	 * (number of tabs and tab titles) does not change after this call has been made.
	 */
	public void setViewPager(ViewPager viewPager) {
		// Old tabs are removed first, so a repeated call rebuilds the tabs instead of adding more.
		// A null pager leaves the strip empty.
		tabStrip.removeAllViews();

		this.viewPager = viewPager;
		if (viewPager != null) {
			// This takes the pager's single listener slot. Outside code must register through
			// setOnPageChangeListener, which receives every event forwarded from here.
			viewPager.setOnPageChangeListener(new InternalPageChangeListener());
			// The pager must already have an adapter. The tab count is read once, here.
			populateTabStrip();
		}
	}

	/**
	 * Create a default view to be used for tabs. This is called if no custom tab view layout is set.
	 */
	protected CustomTextView createDefaultTabView(Context context) {
		CustomTextView textView = new CustomTextView(context, null, 0);
		textView.setGravity(Gravity.CENTER);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		Typeface myTypeface = FontCache.loadTypeface( context, context.getString(R.string.font_bold));
		textView.setTypeface( Typeface.DEFAULT_BOLD);
		textView.setTypeface(myTypeface);

		TypedValue outValue = new TypedValue();
		// Resolving with resolveRefs set to true yields a resource id for the theme's selectable
		// background.
		getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
		textView.setBackgroundResource(outValue.resourceId);
		textView.setTextColor( getResources().getColor( android.R.color.white));
		textView.setAllCaps( true);
		// 16dp in pixels, truncated by the cast. A density of 1.5 gives 24 and 2.0 gives 32.
		float textPadding = TAB_VIEW_PADDING_DIPS * getResources().getDisplayMetrics().density;
		int padding = (int) textPadding;
		textView.setPadding( padding, padding, padding, padding);

		return textView;
	}

	private void populateTabStrip() {
		final PagerAdapter adapter = viewPager.getAdapter();
		final OnClickListener tabClickListener = new TabClickListener();

		// One tab per page, in adapter order. Child index equals page index, which both listeners
		// depend on.
		for (int i = 0; i < adapter.getCount(); i++) {
			View tabView = null;
			TextView tabTitleView = null;

			// The layout is inflated against tabStrip without attaching it, so addView below does
			// the attaching. The view found by tabViewTextId must be a CustomTextView, or the cast
			// throws.
			if (tabViewLayoutId != 0) {
				// If there is a custom tab view layout id set, try and inflate it
				tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
				tabTitleView = (CustomTextView) tabView.findViewById(tabViewTextId);
			}

			if (tabView == null) {
				tabView = createDefaultTabView(getContext());
			}

			if (tabTitleView == null && CustomTextView.class.isInstance(tabView)) {
				tabTitleView = (CustomTextView) tabView;
			}

			tabTitleView.setText(adapter.getPageTitle(i));
			tabView.setOnClickListener(tabClickListener);

			// Each tab gets an equal weight of 1, giving every tab the same share of the strip.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1 );
			tabStrip.addView(tabView,lp);
		}
	}

	/**
	 * Copies pager scrolling into the strip's selectedPosition and selectionOffset, then forwards
	 * each event to pageChangeListener.
	 */
	public final class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
		public int scrollState;

		// Page scrolled: move the indicator and keep the tab in view
		@Override
		public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			int tabStripChildCount = SlidingTabLayout.this.tabStrip.getChildCount();
			// An out-of-range position is dropped entirely, including the forward to
			// pageChangeListener.
			if (tabStripChildCount != 0 && position >= 0 && position < tabStripChildCount) {
				SlidingTabLayout.this.tabStrip.selectedPosition = position;
				SlidingTabLayout.this.tabStrip.selectionOffset = positionOffset;
				SlidingTabLayout.this.tabStrip.invalidate();

				View selectedTitle = SlidingTabLayout.this.tabStrip.getChildAt(position);
				// The page fraction is turned into pixels of the current tab. For example, 0.25 on
				// a 200px tab gives 50.
				int extraOffset = (selectedTitle != null)
						? (int) (positionOffset * selectedTitle.getWidth())
						: 0;
				scrollToTab(position, extraOffset);

				if (pageChangeListener != null) {
					pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
				}
			}
		}

		// Scroll state changed
		@Override
		public final void onPageScrollStateChanged(int state) {
			// Kept so that c can tell whether a selection arrives mid-scroll.
			scrollState = state;

			if (pageChangeListener != null) {
				pageChangeListener.onPageScrollStateChanged(state);
			}
		}

		// Page selected
		@Override
		public final void onPageSelected(int position) {
			// During a scroll, a already keeps the position and offset current. Only an idle
			// selection is applied here.
			if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
				SlidingTabLayout.this.tabStrip.selectedPosition = position;
				SlidingTabLayout.this.tabStrip.selectionOffset = 0f;
				SlidingTabLayout.this.tabStrip.invalidate();
				scrollToTab(position, 0);
			}
			if (pageChangeListener != null) {
				pageChangeListener.onPageSelected( position);
			}
		}
	}

	public final class TabClickListener implements OnClickListener {
		@Override
		public final void onClick(View v) {
			// The clicked view is matched by identity, and its index is used as the page. A view
			// that is not in the strip does nothing.
			for (int i = 0; i < SlidingTabLayout.this.tabStrip.getChildCount(); i++) {
				if (v == SlidingTabLayout.this.tabStrip.getChildAt(i)) {
					viewPager.setCurrentItem(i);
					return;
				}
			}
		}
	}

}
