package app.ui.view;

import android.view.View;
import android.widget.ScrollView;

public final class ViewHeightHolder {
    public boolean isExpanded;
    public int extraHeight;
    public View view;

    /**
     * Gone views count as zero height, so they sort last.
     */
    public final int measureHeight() {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }

        View view = this.view;
        // A scroll view reports its own bounded height, so use the content height instead
        if (view instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) view;
            // Requires the scroll view to have at least one child; padding is added back around
            // the content.
            return scrollView.getChildAt(0).getMeasuredHeight()
                    + scrollView.getPaddingTop()
                    + scrollView.getPaddingBottom();
        }

        return view.getMeasuredHeight();
    }
}
