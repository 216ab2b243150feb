/*
 * Abstract binding for a lesson header row with an image view and a text view. It holds a
 * LessonBModel.Header and an OnTextSelectedListener named item, both set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;
import app.adapters.OnTextSelectedListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LessonBinding extends ViewDataBinding {
    public OnTextSelectedListener item;
    public LessonBModel.Header header;
    public final ImageView imageView;
    public final CustomTextView textView;
    public LessonBinding(DataBindingComponent bindingComponent, View root,
            ImageView imageView, CustomTextView textView) {
        // Zero local field slots, so no observable is watched through this base.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }
    public abstract void setItem(OnTextSelectedListener Item);
    public abstract void setHeader(LessonBModel.Header Header);
}
