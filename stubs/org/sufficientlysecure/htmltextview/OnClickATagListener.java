// Stand-in for OnClickATagListener of HtmlTextView (org.sufficientlysecure:html-textview), which
// no registry serves. It hears the href of the link that was tapped.
package org.sufficientlysecure.htmltextview;

public interface OnClickATagListener {

    void onItemClick(String href);
}
