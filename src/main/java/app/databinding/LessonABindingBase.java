/*
 * Abstract binding for a lesson item with four CustomTextViews for Arabic text, title, translation
 * and description. Subclasses set its LessonAModel item and the OnTextSelectedListener used for
 * audio.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.OnTextSelectedListener;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.understandQuran.lessonA.LessonAModel;

public abstract class LessonABindingBase extends ViewDataBinding
{
    public final CustomTextView mArabicText;
    public OnTextSelectedListener mAudioCallback;
    public LessonAModel.Items mItem;
    public final CustomTextView mTranslationText;
    public final CustomTextView mDescriptionText;
    public final CustomTextView mTitleText;
    
    /**
     * Parameter names differ from field names: mSubtitleText is stored as mTranslationText and
     * mTextDescription as mDescriptionText. Callers must pass the views in this order.
     */
    public LessonABindingBase(final DataBindingComponent component, final View view, final CustomTextView mArabicText, final CustomTextView mTitleText, final CustomTextView mSubtitleText, final CustomTextView mTextDescription) {
        super(component, view, 0);
        this.mArabicText = mArabicText;
        this.mTitleText = mTitleText;
        this.mTranslationText = mSubtitleText;
        this.mDescriptionText = mTextDescription;
    }
    
    public abstract void setAudioCallback(final OnTextSelectedListener p0);
    
    public abstract void setItem(final LessonAModel.Items p0);
}
