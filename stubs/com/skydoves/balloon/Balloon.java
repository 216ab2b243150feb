// Stand-in for Balloon (com.skydoves:balloon), which no registry serves. A small working
// replacement on the platform's PopupWindow: a padded, coloured text tooltip shown above its anchor
// and dismissed by a touch outside it. Arrow settings are kept but no arrow is drawn.
package com.skydoves.balloon;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Only text, width, padding and background colour reach the popup; rounded corners, animation and
 * the library's other builder options are absent here.
 */
public class Balloon {

    private final PopupWindow popupWindow;

    public Balloon(Context context, Builder builder) {
        TextView content = new TextView(context);
        content.setText(builder.text);
        // Padding and width are used as pixels here, while Balloon's builder takes them in dp and
        // converts them.
        content.setPadding(builder.padding, builder.padding, builder.padding, builder.padding);
        popupWindow = new PopupWindow(content, builder.width, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        popupWindow.setOutsideTouchable(true);
    }

    public void showAlignTop(View anchor) {
        View content = popupWindow.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(popupWindow.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int yOff = -(anchor.getHeight() + content.getMeasuredHeight());
        popupWindow.showAsDropDown(anchor, xOff, yOff);
    }

    public static class Builder {

        private final Context context;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        CharSequence text = "";
        int padding;
        int backgroundColor = 0xFF000000;
        ArrowOrientation arrowOrientation = ArrowOrientation.BOTTOM;
        ArrowPositionRules arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setArrowOrientation(ArrowOrientation orientation) {
            this.arrowOrientation = orientation;
            return this;
        }

        public Builder setArrowPositionRules(ArrowPositionRules rules) {
            this.arrowPositionRules = rules;
            return this;
        }

        public Balloon build() {
            return new Balloon(context, this);
        }
    }
}
