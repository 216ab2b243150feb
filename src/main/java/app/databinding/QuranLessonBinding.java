/*
 * Base binding for a lesson list: title and subtitle texts, a progress bar and one RecyclerView
 * exposed under two names. A lesson model and a TestViewModel are set through abstract setters,
 * and a static helper inflates the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui2.TestViewModel;

import com.quatalin.R;
import com.quatalin.components.CustomTextView;
import com.quatalin.core.models.FahmulQuranLessonModel;

public abstract class QuranLessonBinding extends ViewDataBinding {
    public static final int INCLUDE_INDEX = 0;
    public final CustomTextView titleView;
    public final ProgressBar loadingBar;
    public final RecyclerView listView;
    /** The lesson list under the name the lesson-list screen reads. */
    public final RecyclerView recyclerView;
    public final CustomTextView subtitleView;
    public FahmulQuranLessonModel lesson;
    public TestViewModel quranModel;

    public QuranLessonBinding(DataBindingComponent bindingComponent, View root, CustomTextView title, ProgressBar loadingBar, RecyclerView listView, CustomTextView subtitle) {
        super(bindingComponent, root, 0);
        this.titleView = title;
        this.loadingBar = loadingBar;
        this.listView = listView;
        // Both fields hold the same RecyclerView instance, so code using either name acts on the
        // one list.
        this.recyclerView = listView;
        this.subtitleView = subtitle;
    }

    public abstract void setLesson(FahmulQuranLessonModel lesson);

    /**
     * Inflates quran_lesson, the lesson-list screen's layout, with no parent.
     */
    public static QuranLessonBinding inflate(LayoutInflater inflater) {
        // Because attachToParent is false and no parent is given, the caller must add the returned
        // root view to a hierarchy itself. The root's layout params are not resolved against any
        // parent.
        return DataBindingUtil.inflate(inflater, R.layout.quran_lesson, null, false);
    }

    public abstract void setQuranModel(TestViewModel quranModel);

}
