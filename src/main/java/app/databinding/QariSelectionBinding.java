/*
 * Inflates the qari selection dialog layout, finds its reciter RecyclerView, gives it a vertical
 * LinearLayoutManager and wraps both in this binding. The list has no adapter until setViewModel
 * stores the view model and sets the adapter that getQariAdapter returns for it. Until then,
 * getViewModel returns null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quatalin.R;
import com.quatalin.quran.pdfquran.PdfQuranViewModel;

/**
 * View binding of line_qari_selection_list_dialog (the PDF Quran's qari sheet): its reciter list shows
 * the view model's qari adapter.
 */
public final class QariSelectionBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView qariList;
    private PdfQuranViewModel viewModel;

    private QariSelectionBinding(View rootView, RecyclerView qariList) {
        this.rootView = rootView;
        this.qariList = qariList;
    }

    /**
     * When attachToParent is true, LayoutInflater.inflate returns the parent rather than the
     * inflated view, so root and the findViewById search then cover the parent's whole tree.
     */
    public static QariSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.line_qari_selection_list_dialog, parent, attachToParent);
        RecyclerView list = root.findViewById(R.id.qari_list);
        list.setLayoutManager(new LinearLayoutManager(root.getContext()));
        return new QariSelectionBinding(root, list);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public PdfQuranViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(PdfQuranViewModel viewModel) {
        this.viewModel = viewModel;
        qariList.setAdapter(com.quatalin.quran.pdfquran.PdfQuranReadsKt.getQariAdapter(viewModel));
    }
}
