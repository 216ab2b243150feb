/*
 * Abstract binding that holds a LineQuranViewModel, which a subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.LineQuranViewModel;

public abstract class LineQuranBinding3 extends ViewDataBinding {
    public LineQuranViewModel viewModel;

    public abstract void setViewModel(LineQuranViewModel viewModel);

    public LineQuranBinding3(Object context, View root, int lastOrdinateData) {
        super(context, root, lastOrdinateData);
    }
}
