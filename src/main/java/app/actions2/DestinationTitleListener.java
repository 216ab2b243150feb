/*
 * Keeps the bookmark activity's toolbar title in step with navigation by setting it each time the
 * destination changes.
 */
package app.actions2;

import android.os.Bundle;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quatalin.alriro.bookmarks.AlriroBookmarkActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationTitleListener implements NavController.OnDestinationChangedListener {
    public final AlriroBookmarkActivity activity;

    public DestinationTitleListener(AlriroBookmarkActivity alriroBookmarkActivity) {
        this.activity = alriroBookmarkActivity;
    }

    @Override
    public final void onDestinationChanged(
            NavController navController,
            NavDestination navDestination,
            Bundle bundle
    ) {
        CharSequence title;
        int defaultIndex = AlriroBookmarkActivity.DEFAULT_INDEX;
        // A null destination throws before the title is touched.
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        TextView textView = this.activity.getBinding().toolbar.titleView;
        // Prefer the title passed in the arguments, else the destination's label
        if (bundle == null || (title = bundle.getString("title")) == null) {
            // Used when there are no arguments or they hold no "title" string; the label itself
            // may be null.
            title = navDestination.getLabel();
        }
        textView.setText(title);
    }
}
