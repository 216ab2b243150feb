/*
 * Shows five fixed image resources as swipeable pages, under a toolbar whose up button acts like
 * back. onCreate builds the screen: it installs an insets padding listener on the root linear
 * layout, hands the id array to a CertificatePagerAdapter on the ViewPager, sets the header text
 * and makes the toolbar the action bar. The adapter inflates one page per id, loads the image
 * through Picasso and attaches a CertificateClickListener that receives the adapter and the page
 * position.
 */
package com.quatalin.certificates;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.certificate.CertificateClickListener;

import com.quatalin.components.CustomTextView;
import com.squareup.picasso.Picasso;

import java.util.WeakHashMap;

import app.player.AudioPlayerActivity;

import app.analytics.InsetsPaddingListener;
import androidx.viewpager.widget.PagerAdapter;

public class CertificateActivity extends AudioPlayerActivity {

    public static final int STABILITY;
    /**
     * The order here is the page order, and the adapter reads this array directly, so its length
     * is the page count.
     */
    public final int[] certificates = {2131231305, 2131231306, 2131231307, 2131231304, 2131231309};

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131560122);
        LinearLayout linearLayout = (LinearLayout) findViewById(2131362864);
        InsetsPaddingListener insetsListener = new InsetsPaddingListener();
        ViewCompat.setOnApplyWindowInsetsListener(linearLayout, insetsListener);
        CertificateActivity.CertificatePagerAdapter certificatePagerAdapter = new CertificateActivity.CertificatePagerAdapter(this, certificates);
        ViewPager viewPager = (ViewPager) findViewById(2131363084);
        viewPager.setAdapter(certificatePagerAdapter);
        ConstraintLayout tabLayout = (ConstraintLayout) findViewById(2131362819);
        CustomTextView headTxt = (CustomTextView) tabLayout.findViewById(2131363503);
        headTxt.setText(2132017483);
        // setSupportActionBar must come first, because the result of getSupportActionBar on the
        // next line is used without a null check.
        setSupportActionBar((Toolbar) findViewById(2131363500));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Only this one item id is handled here; every other id goes to the superclass.
        if (itemId == 16908332) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(menuItem);
        }
    }

    public final class CertificatePagerAdapter extends PagerAdapter {

        public final LayoutInflater inflater;
        public final int[] imageIds;

        /**
         * The activity is used only to get its inflater, and the array is stored as given.
         */
        public CertificatePagerAdapter(CertificateActivity activity, int[] certificates) {
            this.inflater = activity.getLayoutInflater();
            this.imageIds = certificates;
        }

        @Override
        public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            viewGroup.removeView((View) obj);
        }

        @Override
        public final int getCount() {
            return this.imageIds.length;
        }

        @Override
        public final Object instantiateItem(ViewGroup viewPager, int position) {
            // The page is inflated with attachToRoot false and then added by hand at index 0. The
            // view itself is the returned key, which isViewFromObject compares and destroyItem
            // removes.
            View view = this.inflater.inflate(2131559276, viewPager, false);
            ImageView imageView = (ImageView) view.findViewById(2131362709);
            Picasso.get().load(this.imageIds[position]).into(imageView);
            viewPager.addView(view, 0);
            imageView.setOnClickListener(new CertificateClickListener(this, position));
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object obj) {
            return view.equals(obj);
        }
    }
}
