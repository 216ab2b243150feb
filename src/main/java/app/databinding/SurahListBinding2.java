/*
 * Abstract binding for a surah list layout with title, subtitle and name texts above an ayah
 * RecyclerView. It carries a SurahAndParahViewModel and a SurahAndParahAdapter2 named surah. A
 * concrete subclass implements both setters and the view updates they drive.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quran.adapter.SurahAndParahAdapter2;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.surahAndParah.SurahAndParahViewModel;

public abstract class SurahListBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public SurahAndParahViewModel viewModel;
    public SurahAndParahAdapter2 surah;

    @NonNull
    public final CustomTextView titleView;
    @NonNull
    public final RecyclerView ayahList;
    @NonNull
    public final CustomTextView subtitleView;
    @NonNull
    public final CustomTextView nameView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SurahListBinding2(DataBindingComponent _bindingComponent, View _root,
        CustomTextView titleView, RecyclerView ayahList, CustomTextView subtitleView,
        CustomTextView nameView) {
        // The 1 reserves one observable-field slot, which the concrete binding registers for a
        // value it watches.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.ayahList = ayahList;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
    }

    public abstract void setViewModel(@Nullable SurahAndParahViewModel viewModel);

    public abstract void setSurah(@Nullable SurahAndParahAdapter2 surah);

}
