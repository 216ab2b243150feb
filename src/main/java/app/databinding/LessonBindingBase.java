package app.databinding;

import android.view.View;

import app.adapters.OnTextSelectedListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three fixed text views. item and listener are replaced through setItem and setListener.
 * Passes 0 to the superclass.
 */
public abstract class LessonBindingBase extends ViewDataBinding {
    public LessonBModel.Items item;
    public OnTextSelectedListener listener;
    public final CustomTextView titleView;
    public final CustomTextView subtitleView;
    public final CustomTextView bodyView;

    public LessonBindingBase(DataBindingComponent bindingComponent, View root,
            CustomTextView titleView, CustomTextView subtitleView, CustomTextView bodyView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
    }

    public abstract void setListener(OnTextSelectedListener listener);

    public abstract void setItem(LessonBModel.Items item);
}
