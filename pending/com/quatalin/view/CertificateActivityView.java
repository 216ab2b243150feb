/*
 * Shows a toolbar titled with the certificates string above a ViewPager that swipes through a
 * fixed set of four drawable images. BaseView calls onCreate, which runs init to build the inner
 * adapter over the images array and attach it to the pager from view_certificates_activity. The
 * adapter inflates one item_certificate page per position and removes it again when the pager
 * discards that page.
 */
package com.quatalin.view;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.avialdo.android.interfaces.Controller;
import com.avialdo.android.views.BaseView;
import com.quatalin.R;
import com.quatalin.components.CustomTextView;

public class CertificateActivityView extends BaseView {

    private ViewPager mViewPager;
    /**
     * Order here is the page order; the adapter keeps this same array, so its length is the page
     * count.
     */
    int[] images = {R.drawable.certi_mufti_naeem, R.drawable.certificate, R.drawable.certificate_1, R.drawable.certificate_2};


    public CertificateActivityView(Controller controller) {
        super(controller);
    }

    @Override
    protected void onCreate() {
        init();
    }

    @Override
    protected void setActionListeners() {

    }

    public void init() {
        CustomPagerAdapter mCustomPagerAdapter = new CustomPagerAdapter(getBaseActivity(), images);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAdapter(mCustomPagerAdapter);
    }

    @Override
    protected void onToolBarSetup(Toolbar toolbar) {
        super.onToolBarSetup(toolbar);
        CustomTextView text = (CustomTextView) toolbar.findViewById(R.id.toolbarText);
        text.setText(R.string.certificates);
    }

    @Override
    protected int getToolbarId() {
        return R.id.toolbar;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.view_certificates_activity;
    }

    /**
     * Each page's key object is the inflated View itself, which is why isViewFromObject compares
     * the view with the key directly.
     */
    class CustomPagerAdapter extends PagerAdapter {

        Activity mContext;
        LayoutInflater mLayoutInflater;
        int[] images;

        public CustomPagerAdapter(Activity context, int[] images) {
            mContext = context;
            mLayoutInflater = (LayoutInflater) mContext.getLayoutInflater();
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Inflated without attaching (false) so the view can be added explicitly below and
            // returned as the page key.
            View itemView = mLayoutInflater.inflate(R.layout.item_certificate, container, false);

            ImageView imageView = (ImageView) itemView.findViewById(R.id.image);
            // The pager asks only for positions 0 to getCount() - 1, here 0 to 3 for four images,
            // so the index stays in range.
            imageView.setImageResource(images[position]);

            container.addView(itemView, 0);

            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Remove the page view from the ViewPager
            container.removeView((View) object);

        }
    }

}
