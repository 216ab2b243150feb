// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc:android-pdf-viewer), which no
// registry serves. Renderer stand-in: it draws no pages. It counts the document's pages with the
// platform's PdfRenderer where that can open the file (0 otherwise), keeps the current page, and
// reports page changes to the listener and the scroll handle. A document loaded before the view has a size is
// opened once it gets one, with the configuration it has then (callers set listeners after load()).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

/**
 * Configurator collects the settings; load() copies its listener and scroll handle onto the view
 * and jumps to the default page, which fires the first page-change callback.
 */
public class PDFView extends RelativeLayout {

    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;
    private ScrollHandle scrollHandle;
    private Configurator waiting;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, pageCount > 0 ? Math.min(page, pageCount - 1) : page);
        if (scrollHandle != null) {
            scrollHandle.setPageNum(currentPage);
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (waiting != null && width > 0 && height > 0) {
            Configurator configurator = waiting;
            waiting = null;
            configurator.load();
        }
    }

    private static int countPages(Context context, Uri uri) {
        try (ParcelFileDescriptor file = context.getContentResolver().openFileDescriptor(uri, "r");
                PdfRenderer renderer = new PdfRenderer(file)) {
            return renderer.getPageCount();
        } catch (Exception | LinkageError e) {
            return 0;
        }
    }

    public class Configurator {

        private final Uri uri;
        private int defaultPage;
        private OnPageChangeListener onPageChange;
        private ScrollHandle scrollHandle;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * swipeHorizontal, spacing, pageFitPolicy and nightMode ignore their argument here, unlike
         * the library, where they set how pages are laid out and drawn.
         */
        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public void load() {
            if (getWidth() == 0 || getHeight() == 0) {
                waiting = this;
                return;
            }
            pageCount = countPages(getContext(), uri);
            onPageChangeListener = onPageChange;
            PDFView.this.scrollHandle = scrollHandle;
            jumpTo(defaultPage);
        }
    }
}
