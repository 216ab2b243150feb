// Stand-in for AndroidPdfViewer's FitPolicy (com.github.barteksc:android-pdf-viewer), which no
// registry serves: how a page is fitted to the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH,
    HEIGHT,
    BOTH
}
