/*
 * Holds a PdfQuranViewModel for a subclass to set, passing the binding component, root and
 * observable-field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.pdfquran.PdfQuranViewModel;

public abstract class PdfQuranBinding2 extends ViewDataBinding {

    public PdfQuranViewModel viewModel;

    public PdfQuranBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(PdfQuranViewModel viewModel);

}
