// Stand-in for AndroidPdfViewer's ScrollHandle (com.github.barteksc:android-pdf-viewer), which no
// registry serves: the handle that shows the page number beside the pages.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {

    void setPageNum(int pageNum);
}
