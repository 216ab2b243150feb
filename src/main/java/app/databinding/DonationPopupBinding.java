/*
 * Base for the donation popup binding. It holds the close image view, found by id, plus the
 * popup's content and click listener. Storing and binding those two variables is left to a
 * subclass such as DonationPopupContentBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.core.models.DonationPopupContent;
import com.quatalin.core.models.DonationPopupListener;

public abstract class DonationPopupBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public DonationPopupContent content;
    public DonationPopupListener listener;

    public DonationPopupBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setContent(DonationPopupContent content);

    public abstract void setListener(DonationPopupListener listener);

}
