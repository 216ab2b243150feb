/*
 * Holds the views of a word-detail panel: two recycler views, header, subtitle and footer
 * sections, a close icon and a coordinator, plus the DalriBexDetailViewModel variable named
 * handler. The constructor only stores the views. Storing handler and scheduling a rebind are left
 * to a concrete binding through the abstract setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalin.components.CustomTextView;
import com.quatalin.quran.dalribex.detail.ui.DalriBexDetailViewModel;

public abstract class WordDetailPanelBinding extends ViewDataBinding {
   public final AppCompatImageView closeIcon;
   public final LinearLayout container;
   public final LinearLayout contentContainer;
   public final CoordinatorLayout coordinator;
   public final CustomTextView footerText;
   public final LinearLayout footerContainer;
   public final LinearLayout headerContainer;
   public final TextView headerText;
   public final TextView label;
   public DalriBexDetailViewModel handler;
   public final RecyclerView recycler;
   public final RecyclerView relatedRecycler;
   public final TextView subtitleText;
   public final LinearLayout subtitleContainer;
   public final TextView title;

   public WordDetailPanelBinding(DataBindingComponent bindingComponent, View root, RecyclerView recycler, TextView title, AppCompatImageView closeIcon, LinearLayout container, CoordinatorLayout coordinator, RecyclerView relatedRecycler, TextView label, LinearLayout headerContainer, LinearLayout subtitleContainer, LinearLayout footerContainer, LinearLayout contentContainer, TextView headerText, TextView subtitleText, CustomTextView footerText) {
      // Three local observable-field slots are reserved in the base for fields a concrete binding
      // may watch.
      super(bindingComponent, root, 3);
      // The parameters arrive in a different order from the field declarations, so a concrete
      // binding must pass views in constructor order, recycler first and footerText last.
      this.recycler = recycler;
      this.title = title;
      this.closeIcon = closeIcon;
      this.container = container;
      this.coordinator = coordinator;
      this.relatedRecycler = relatedRecycler;
      this.label = label;
      this.headerContainer = headerContainer;
      this.subtitleContainer = subtitleContainer;
      this.footerContainer = footerContainer;
      this.contentContainer = contentContainer;
      this.headerText = headerText;
      this.subtitleText = subtitleText;
      this.footerText = footerText;
   }

   public abstract void setHandler(DalriBexDetailViewModel handler);
}
