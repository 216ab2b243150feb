/*
 * Opens a focusable popup beside the tapped view that shows the detail image of the view model's
 * current non-disruptive ad. Each click logs a "quran_disruptive_ad" analytics event and inflates
 * a fresh popup layout. It loads the image through Picasso when the ad has a detail URL, then
 * measures the popup to place it against the screen width. The popup is centred vertically on the
 * clicked view.
 */
package app.quran.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.data.AnalyticsModel;
import com.quatalin.core.models.NonDisruptiveAd;
import com.quatalin.R;
import com.quatalin.quran.ReadingQuranFragment;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AdPopupClickListener implements View.OnClickListener {
    public final ReadingQuranFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View clickedView) {
        ReadingQuranFragment quranFragment = this.fragment;
        quranFragment.trackEvent(new AnalyticsModel("quran_disruptive_ad"));
        // The clicked view supplies the screen position and is the anchor passed to
        // showAtLocation, so it must be non-null.
        Intrinsics.checkNotNull(clickedView);
        LayoutInflater inflater = LayoutInflater.from(quranFragment.requireContext());
        View popupView = inflater.inflate(R.layout.popup_ad, null);
        ImageView imageView = (ImageView) popupView.findViewById(R.id.ads_image);
        NonDisruptiveAd ad = quranFragment.getViewModel().nonDisruptiveAd.getValue();
        String imageUrl;
        if (ad != null) {
            imageUrl = ad.getDetailImageUrl();
        } else {
            // With no ad loaded, no image request is made, but the popup still opens with nothing
            // loaded into ads_image.
            imageUrl = null;
        }
        if (imageUrl != null) {
            Picasso picasso = Picasso.get();
            if (picasso != null) {
                RequestCreator requestCreator = picasso.load(imageUrl);
                if (requestCreator != null) {
                    requestCreator.into(imageView);
                }
            }
        }
        // -2 is WRAP_CONTENT for both width and height, and true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(popupView, -2, -2, true);
        popupWindow.setBackgroundDrawable(v1.a_2.getDrawable(quranFragment.requireContext(), android.R.color.transparent));
        // measure(0, 0) passes UNSPECIFIED specs, so the popup reports its natural size, which is
        // needed to choose a side before it is shown.
        popupView.measure(0, 0);
        int measuredWidth = popupView.getMeasuredWidth();
        int addX = quranFragment.requireContext().getResources().getDisplayMetrics().widthPixels;
        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        // Right edge of the clicked view in screen coordinates; mMeasuredHeight is its vertical
        // centre.
        int mMeasuredWidth = location[0] + clickedView.getWidth();
        int mMeasuredHeight = location[1] + clickedView.getHeight() / 2;
        int pHeight = popupView.getMeasuredHeight();
        // Top of the popup, chosen so its centre lines up with the view's centre: a centre at y
        // 800 and a popup 300 tall give 650.
        int addY = mMeasuredHeight - (pHeight / 2);
        // Show the popup right of the clicked view, or left of it when it would run off the screen.
        if ((mMeasuredWidth + measuredWidth) > addX) {
            // Example: the screen is 1080 wide, the view's right edge is at 1000 and the popup is
            // 200 wide. Since 1200 exceeds 1080, x becomes the view's left edge minus 200. Gravity
            // 0 makes x and y absolute screen offsets.
            popupWindow.showAtLocation(clickedView, 0, location[0] - measuredWidth, addY);
        } else {
            popupWindow.showAtLocation(clickedView, 0, mMeasuredWidth, addY);
        }
    }

    public AdPopupClickListener(ReadingQuranFragment readingQuranFragment) {
        this.fragment = readingQuranFragment;
    }
}
