/*
 * Keeps the view model's selectedQuranModel in step with its verses list and selectedAyatIndex
 * through one property-change callback.
 */
package app.quran.ui;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.quatalin.core.models.QuranModel;
import com.quatalin.quran.QuranViewModel;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedAyatObserver extends Observable.OnPropertyChangedCallback {
    public final QuranViewModel viewModel;

    public SelectedAyatObserver(QuranViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Recomputes selectedQuranModel from the verse list and selectedAyatIndex on every change. While
     * verses is null, the selection becomes null.
     */
    @Override
    public final void onPropertyChanged(Observable sender, int propertyId) {
        // A null sender throws here, even though sender is never read afterwards.
        Intrinsics.checkNotNullParameter(sender, "sender");
        ObservableField<QuranModel> field = this.viewModel.selectedQuranModel;
        List<QuranModel> it = this.viewModel.getVerses().get();
        // getOrNull returns null instead of throwing when the index is out of range; for example,
        // index 5 on a five-verse list, or index -1, gives a null selection.
        field.set(it != null ? (QuranModel) CollectionsKt.getOrNull(it, this.viewModel.selectedAyatIndex.get()) : null);
    }
}
