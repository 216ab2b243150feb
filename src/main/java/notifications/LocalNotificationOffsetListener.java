package notifications;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.ui.activity.localNotification.LocalNotificationActivity;

/**
 * The notifications screen's app bar listener: fades and shrinks the header image as the bar
 * collapses, as the other collapsing screens do with their headers.
 */
public final class LocalNotificationOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final LocalNotificationActivity activity;

    public LocalNotificationOffsetListener(LocalNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // 1 when expanded, down to 0 when fully collapsed.
        float scale = 1 - appBarLayout.getY() / appBarLayout.getTotalScrollRange() * -1;
        activity.getBinding().imageView.setAlpha(scale);
        activity.getBinding().imageView.setScaleX(scale);
        activity.getBinding().imageView.setScaleY(scale);
    }
}
