/*
 * Abstract binding with two variables, top-bar strip data and its listener, each set by an
 * abstract setter; the caller supplies the observable field count passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.HeaderStripListener;
import com.quatalin.core.models.TopBarStripData;

public abstract class HeaderStripBinding extends ViewDataBinding {
    public TopBarStripData stripData;

    public HeaderStripListener stripListener;

    public abstract void setStripData(TopBarStripData topBarStripData);

    public abstract void setListener(HeaderStripListener headerStripListener);

    public HeaderStripBinding(Object component, View view, int localFieldCount) {
        super(component, view, localFieldCount);
    }
}
