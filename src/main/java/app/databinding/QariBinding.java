/*
 * Abstract data-binding base for a qari list item, holding the qari, its position and a selection
 * listener, each assigned through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.player.QariSelectListener;
import com.quatalin.core.models.QariModel;

@SuppressWarnings("unchecked")
public abstract class QariBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE;
    public QariModel mQari;
    public Integer mPosition;
    public QariSelectListener mListener;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Takes the binding component as a plain Object and lets the subclass choose its observable
     * field count.
     */
    public QariBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(QariSelectListener listener);

    public abstract void setQari(QariModel qari);

    public abstract void setPosition(Integer position);
}
