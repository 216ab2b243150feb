package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Base for a player screen that holds the binding of its included controls layout, a PDF view, a
 * content layout and player controls. It observes no local fields.
 */
public abstract class PlayerBinding2 extends ViewDataBinding {
    public final ItemControlsBinding toolbarBinding;
    public final PDFView pdfView;
    public final LinearLayout contentLayout;
    public final PlayerControlView playerControl;

    public PlayerBinding2(DataBindingComponent bindingComponent, View view, ItemControlsBinding itemControlsBinding, PDFView pdfView, LinearLayout linearLayout, PlayerControlView playerControlView) {
        super(bindingComponent, view, 0);
        this.toolbarBinding = itemControlsBinding;
        this.pdfView = pdfView;
        this.contentLayout = linearLayout;
        this.playerControl = playerControlView;
    }
}
