/*
 * Abstract binding for the PDF Quran screen that exposes an included controls binding, the PDF
 * viewer, the content layout and the media player controls. It keeps a PdfQuranViewModel in a
 * plain field that no binding expression reads. inflate() builds the concrete binding from the
 * pdf_quran_fragment layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.quatalin.R;
import com.quatalin.quran.pdfquran.PdfQuranViewModel;

public abstract class PlayerBinding2 extends ViewDataBinding {
    public final ItemControlsBinding toolbarBinding;
    public final PDFView pdfView;
    public final LinearLayout contentLayout;
    public final PlayerControlView playerControl;

    public PlayerBinding2(DataBindingComponent bindingComponent, View view, ItemControlsBinding itemControlsBinding, PDFView pdfView, LinearLayout linearLayout, PlayerControlView playerControlView) {
        // Zero local fields, so nothing here is observed.
        super(bindingComponent, view, 0);
        this.toolbarBinding = itemControlsBinding;
        this.pdfView = pdfView;
        this.contentLayout = linearLayout;
        this.playerControl = playerControlView;
    }

    /** The PDF Quran screen's view model; the layout binds no expression to it. */
    protected PdfQuranViewModel mViewModel;

    public void setViewModel(PdfQuranViewModel viewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    public PdfQuranViewModel getViewModel() {
        return mViewModel;
    }

    /** Inflates pdf_quran_fragment (the mapper builds a PdfPlayerBinding for it). */
    public static PlayerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pdf_quran_fragment, root, attachToRoot);
    }
}
