/*
 * Observer of the view model's scrollSpeed. On each change it applies the value as the holder's
 * text size and saves it as the repository's Arabic font size. It then calls notifyDataSetChanged
 * so every bound page is redrawn with the new size. QuranLinesAdapter registers one such callback
 * per holder.
 */
package app.quran.ui;

import android.widget.TextView;

import androidx.databinding.Observable;

import com.quatalin.quran.LineQuranViewModel;

public final class TextSizeCallback extends Observable.OnPropertyChangedCallback {
    public final QuranLinesAdapter.LineViewHolder holder;
    public final QuranLinesAdapter adapter;
    public TextSizeCallback(QuranLinesAdapter.LineViewHolder h, QuranLinesAdapter a) { this.holder = h; this.adapter = a; }
    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        TextView t = this.holder.binding.emptyView;
        QuranLinesAdapter a = this.adapter;
        t.setTextSize(a.viewModel.scrollSpeed.get());
        LineQuranViewModel vm = a.viewModel;
        vm.getQuranRepository().setArabicFontSize(vm.scrollSpeed.get());
        a.notifyDataSetChanged();
    }
}
