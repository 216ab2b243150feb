/*
 * Abstract binding base that holds a QuranViewModel field, leaves setViewModel to subclasses, and
 * passes its constructor arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.quran.QuranViewModel;

public abstract class BaseQuranBinding extends ViewDataBinding {
    public QuranViewModel mViewModel;

    public abstract void setViewModel(QuranViewModel quranViewModel);

    public BaseQuranBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
