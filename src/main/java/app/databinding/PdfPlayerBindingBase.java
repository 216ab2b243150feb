/*
 * Holds a screen that pairs a PDFView with an ExoPlayer PlayerControlView: a header layout, the
 * PDF view, the player layout with its controls, and the included toolbar's binding. It reports
 * one observed local field to ViewDataBinding and leaves to the subclass what is registered in
 * that slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerControlView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PdfPlayerBindingBase extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final PDFView pdfView;
    public final LinearLayout playerLayout;
    public final PlayerControlView playerControls;
    public final app.databinding.ToolbarBinding toolbarBinding;

    public PdfPlayerBindingBase(DataBindingComponent bindingComponent, View root,
            LinearLayout headerLayout, PDFView pdfView, LinearLayout playerLayout,
            PlayerControlView playerControls, app.databinding.ToolbarBinding toolbar) {
        super(bindingComponent, root, 1);
        this.headerLayout = headerLayout;
        this.pdfView = pdfView;
        this.playerLayout = playerLayout;
        this.playerControls = playerControls;
        this.toolbarBinding = toolbar;
    }
}
