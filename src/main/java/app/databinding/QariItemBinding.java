/*
 * Abstract binding for one reciter row: a name text view plus two variables, the reciter model and
 * the line view model, which subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.QariModel;
import com.quatalin.quran.LineQuranViewModel;

public abstract class QariItemBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public QariModel qari;
    @NonNull
    public final TextView nameView;
    public LineQuranViewModel lineViewModel;

    public QariItemBinding(DataBindingComponent _bindingComponent, View _root, TextView nameView) {
        // Zero local fields: neither model is observed, so the row updates only when a setter is
        // called again.
        super(_bindingComponent, _root, 0);
        this.nameView = nameView;
    }

    public abstract void setQari(@Nullable QariModel qari);

    public abstract void setLineViewModel(@Nullable LineQuranViewModel lineViewModel);

}
