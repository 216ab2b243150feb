// Stand-in for HtmlTextView (org.sufficientlysecure:html-textview), which no registry serves.
// A small working replacement on the platform's Html parser: formatHtml turns HTML into styled
// text (images through the given ImageGetter), and a tap on a link goes to the
// OnClickATagListener when one is set.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class HtmlTextView extends TextView {

    private OnClickATagListener onClickATagListener;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickATagListener(OnClickATagListener listener) {
        this.onClickATagListener = listener;
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** The HTML as styled text, with each link's tap handed to the OnClickATagListener. */
    public Spanned formatHtml(String html, Html.ImageGetter imageGetter) {
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            int flags = text.getSpanFlags(link);
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (onClickATagListener != null) {
                        onClickATagListener.onItemClick(link.getURL());
                    } else {
                        link.onClick(widget);
                    }
                }
            }, start, end, flags);
        }
        return text;
    }
}
