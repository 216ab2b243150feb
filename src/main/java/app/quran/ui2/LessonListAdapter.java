/*
 * Shows the lesson list. Each row binds its lesson model, its position, the host fragment as
 * selection listener and the adapter's selection-mode flag into the lesson row layout. The
 * fragment switches modes through setSelectionMode, which resets per-lesson selection when leaving
 * the mode and redraws every row.
 */
package app.quran.ui2;

import app.databinding.FahmulQuranLessonBinding;
import app.format.LayoutInflaterUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.R;
import com.quatalin.common.SelectionListener;
import com.quatalin.core.models.FahmulQuranLessonModel;
import com.quatalin.fahmulQuran.FahmulQuranLessonListFragment;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LessonListAdapter extends RecyclerView.Adapter {
    public final FahmulQuranLessonListFragment fragment;
    public final List<FahmulQuranLessonModel> lessons;
    /**
     * Shared by all rows and handed to each one at bind time, so any change to it needs a full
     * refresh.
     */
    public boolean selectionMode;

    public static final class LessonViewHolder extends RecyclerView.ViewHolder {
        public final FahmulQuranLessonBinding binding;
        public final SelectionListener listener;

        public LessonViewHolder(FahmulQuranLessonBinding fahmulQuranLessonBinding, FahmulQuranLessonListFragment fahmulQuranLessonListFragment) {
            super(fahmulQuranLessonBinding.getRoot());
            this.binding = fahmulQuranLessonBinding;
            this.listener = fahmulQuranLessonListFragment;
        }
    }

    public LessonListAdapter(FahmulQuranLessonListFragment fahmulQuranLessonListFragment, List list) {
        // The lessons list is kept by reference and not copied, so the adapter sees the caller's
        // later edits once notified.
        Intrinsics.checkNotNullParameter(list, "list");
        this.fragment = fahmulQuranLessonListFragment;
        this.lessons = list;
    }

    public final void setSelectionMode(boolean z) {
        this.selectionMode = z;
        // Leaving selection mode clears every lesson's selected flag, so no stale checks remain
        // the next time the mode is entered. Entering the mode keeps the existing flags.
        if (!z) {
            Iterator it = this.lessons.iterator();
            while (it.hasNext()) {
                ((FahmulQuranLessonModel) it.next()).setSelected(false);
            }
        }
        // Every row is rebound because the mode flag affects all of them at once.
        notifyDataSetChanged();
    }

    @Override 
    public final int getItemCount() {
        return this.lessons.size();
    }

    @Override 
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LessonViewHolder lessonViewHolder = (LessonViewHolder) viewHolder;
        FahmulQuranLessonModel fahmulQuranLessonModel = (FahmulQuranLessonModel) this.lessons.get(i);
        boolean z = this.selectionMode;
        Intrinsics.checkNotNullParameter(fahmulQuranLessonModel, "item");
        FahmulQuranLessonBinding fahmulQuranLessonBinding = lessonViewHolder.binding;
        fahmulQuranLessonBinding.setLessonModel(fahmulQuranLessonModel);
        fahmulQuranLessonBinding.setLessonProgress(lessonViewHolder.listener);
        fahmulQuranLessonBinding.setPosition(i);
        // The selection-mode flag goes into the layout's completed variable.
        fahmulQuranLessonBinding.setCompleted(z);
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows the previous lesson.
        fahmulQuranLessonBinding.executePendingBindings();
    }

    @Override 
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(viewGroup, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_fahmul_quran_lesson_list, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LessonViewHolder((FahmulQuranLessonBinding) binding, this.fragment);
    }
}
