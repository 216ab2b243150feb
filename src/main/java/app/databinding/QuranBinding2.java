/*
 * Declares the Quran screen's app bar, toolbar, title text, icon views and two LinearLayout
 * containers. It also holds the Quran view model field and an abstract setter for a concrete
 * subclass to implement. The constructor stores each view in a final field and reserves one
 * observed local field for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalin.components.CustomTextView;
import com.quatalin.quran.QuranViewModel;

public abstract class QuranBinding2 extends ViewDataBinding {

  public final AppBarLayout appBarLayout;

  public final AppCompatImageView backIcon;

  public final ImageView searchIcon;

  public final ImageView rightIcon;

  public final LinearLayout searchContainer;

  public final AppCompatImageView menuIcon;

  public final LinearLayout tabsContainer;

  public final Toolbar toolbar;

  public final CustomTextView titleText;

  /**
   * Starts null and is left to the subclass's setViewModel to assign.
   */
  public QuranViewModel quranViewModel;

  public QuranBinding2(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, AppCompatImageView backIcon, ImageView searchIcon,
      ImageView rightIcon, LinearLayout searchContainer, AppCompatImageView menuIcon,
      LinearLayout tabsContainer, Toolbar toolbar, CustomTextView titleText) {
    // Reserves one observed local field; its use is up to the subclass.
    super(_bindingComponent, _root, 1);
    this.appBarLayout = appBarLayout;
    this.backIcon = backIcon;
    this.searchIcon = searchIcon;
    this.rightIcon = rightIcon;
    this.searchContainer = searchContainer;
    this.menuIcon = menuIcon;
    this.tabsContainer = tabsContainer;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(QuranViewModel viewModel);
}
