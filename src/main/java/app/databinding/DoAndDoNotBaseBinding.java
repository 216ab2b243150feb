/*
 * Abstract binding that holds a DoAndDoNotData value and a DoAndDoNotViewModel handler, which
 * subclasses set through the two abstract setters. Unlike most of its siblings, it takes the
 * component as Object and lets the subclass choose the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.DoAndDoNotData;
import com.quatalin.doAndDoNot.DoAndDoNotViewModel;

public abstract class DoAndDoNotBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public DoAndDoNotViewModel mHandler;
    public DoAndDoNotData mData;

    public DoAndDoNotBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(DoAndDoNotData Data);

    public abstract void setHandler(DoAndDoNotViewModel Handler);
}
