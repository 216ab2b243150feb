/*
 * Holds a lesson row's three text views together with its LessonBModel.Items and an
 * OnTextSelectedListener, with abstract setters for both and no observed local fields.
 */
package app.databinding;

import android.view.View;

import app.adapters.OnTextSelectedListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonB.LessonBModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LessonBindingBase extends ViewDataBinding {
    public LessonBModel.Items mItem;
    public OnTextSelectedListener mListener;
    public final CustomTextView mArabicText;
    public final CustomTextView mSecondaryArabicText;
    public final CustomTextView mSecondaryText;

    public LessonBindingBase(DataBindingComponent bindingComponent, View root,
            CustomTextView titleView, CustomTextView subtitleView, CustomTextView bodyView) {
        super(bindingComponent, root, 0);
        // The constructor arguments map in order: titleView to mArabicText, subtitleView to
        // mSecondaryArabicText and bodyView to mSecondaryText, so callers must pass the views in
        // that order.
        this.mArabicText = titleView;
        this.mSecondaryArabicText = subtitleView;
        this.mSecondaryText = bodyView;
    }

    public abstract void setListener(OnTextSelectedListener listener);

    public abstract void setItem(LessonBModel.Items item);
}
