package app.databinding;

import android.view.View;

import androidx.databinding.f_2;
import androidx.databinding.l_2;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.quran.QuranDetailViewModel;

/**
 * Holds the detail list and its view model. Writing viewModel directly skips the abstract setter's
 * handling.
 */
public abstract class QuranDetailBinding3 extends l_2 {

    public QuranDetailBinding3(f_2 bindingComponent, View view, RecyclerView
            recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

    public QuranDetailViewModel viewModel;

    public abstract void setViewModel(QuranDetailViewModel viewModel);
}
