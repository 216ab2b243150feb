/*
 * Abstract base for the word-by-word screen's binding that holds three radio buttons, a player
 * control view, a tab layout and a view pager, and leaves storing the view model and rebinding to
 * subclasses through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.material.tabs.TabLayout;
import com.quatalin.quran.wordbyword.WordByWordViewModel;

public abstract class WordByWordBinding extends ViewDataBinding {

    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final PlayerControlView player;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Read by subclasses; this class never assigns it, so it stays null until a subclass does.
     */
    public WordByWordViewModel viewModel;

    public WordByWordBinding(DataBindingComponent f1, View view, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, PlayerControlView player, TabLayout tabLayout, ViewPager2 pager) {
        // The 2 tells ViewDataBinding how many observable slots a subclass may register.
        super(f1, view, 2);
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.player = player;
        this.tabLayout = tabLayout;
        this.viewPager = pager;
    }

    public abstract void setViewModel(WordByWordViewModel wordbywordviewmodel);
}
