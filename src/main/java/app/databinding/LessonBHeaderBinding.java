/*
 * Abstract binding for a lesson B header row. It keeps the header text view and the
 * LessonBModel.Header value, and subclasses implement setHeader. Passing 0 to the base constructor
 * means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;

public abstract class LessonBHeaderBinding extends ViewDataBinding {
    public final CustomTextView headerView;
    public LessonBModel.Header header;

    public LessonBHeaderBinding(DataBindingComponent bindingComponent, View root, CustomTextView headerView) {
        super(bindingComponent, root, 0);
        this.headerView = headerView;
    }

    public abstract void setHeader(LessonBModel.Header model);
}
