/*
 * Abstract binding for a layout with one ImageView. It holds an image resource id, a text and a
 * SelectionListener, which subclasses set through the three abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.common.SelectionListener;

public abstract class ImageBindingBase extends ViewDataBinding
{
    public final ImageView mImage;
    public Integer mResId;
    public SelectionListener mImageCallback;
    public String mText;
    
    /**
     * The 0 passed up means no local fields are observed; the ImageView is kept in a final field.
     */
    public ImageBindingBase(final DataBindingComponent component, final View view, final ImageView mImage) {
        super(component, view, 0);
        this.mImage = mImage;
    }
    
    public abstract void setText(final String p0);
    
    public abstract void setImageCallback(final SelectionListener p0);
    
    public abstract void setResId(final Integer p0);
}
