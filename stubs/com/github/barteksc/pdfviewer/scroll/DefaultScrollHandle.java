// Stand-in for AndroidPdfViewer's DefaultScrollHandle (com.github.barteksc:android-pdf-viewer),
// which no registry serves: a label with the current page number, counted from 1.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.TextView;

public class DefaultScrollHandle extends TextView implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
    }

    @Override
    public void setPageNum(int pageNum) {
        setText(String.valueOf(pageNum + 1));
    }
}
