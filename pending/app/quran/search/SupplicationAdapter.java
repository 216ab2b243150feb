/*
 * Displays supplication search results in a RecyclerView, one row per
 * SearchUiModel.SupplicationModel. onCreateViewHolder inflates a data-bound row and wraps it in a
 * SupplicationViewHolder, which records the title's typeface and size as first inflated.
 * onBindViewHolder fills the serial number and title, styles the title by language, and attaches a
 * SupplicationItemClickListener. A tapped row hands the model's deep link to the click handler
 * given to the constructor. The supplications list is public and can be replaced, so whoever
 * replaces it must notify the adapter before the rows refresh.
 */
package app.quran.search;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.FontCache;
import app.databinding.CounterBindingBase;
import app.format.LayoutInflaterUtils;

import com.quatalin.components.CustomTextView;
import com.quatalin.core.common.enums.Language;
import com.quatalin.core.models.SearchUiModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SupplicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Shared by every row, because each view holder receives this same handler when it is created.
    */
   public final SupplicationClickHandler listener;
   /**
    * Starts empty, so getItemCount returns 0 until a caller assigns a list.
    */
   public List<SearchUiModel.SupplicationModel> supplications;

   public SupplicationAdapter(SupplicationClickHandler listener) {
      this.listener = listener;
      this.supplications = new ArrayList<>();
   }

   @Override
   public final int getItemCount() {
      return this.supplications.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Holders of any other type are left untouched.
      if (holder instanceof SupplicationAdapter.SupplicationViewHolder) {
         SupplicationAdapter.SupplicationViewHolder viewHolder = (SupplicationAdapter.SupplicationViewHolder)holder;
         SearchUiModel.SupplicationModel model = this.supplications.get(position);
         Intrinsics.f(model, "supplicationModel");
         CounterBindingBase binding = viewHolder.binding;
         TextView serialNumber = binding.serialNumber;
         CustomTextView appTitle = binding.appTitle;
         // Shows the model's id, not the adapter position; for example, id 7 at position 0 shows
         // "7".
         serialNumber.setText(String.valueOf(model.getId()));
         appTitle.setText(model.getTitle());
         Language language = model.getLanguage();
         // Urdu and Roman titles get a 14 sp size and a typeface loaded through FontCache by
         // resource name. Other languages get the row's original size and typeface back.
         switch (language) {
            case URDU:
            case ROMAN:
               // Unit 2 is TypedValue.COMPLEX_UNIT_SP.
               appTitle.setTextSize(2, 14.0F);
               String fontName = appTitle.getContext().getString(2132017981);
               Intrinsics.e(fontName, "getString(...)");
               Context context = appTitle.getContext();
               Intrinsics.e(context, "getContext(...)");
               appTitle.setTypeface(FontCache.loadTypeface(context, fontName));
               break;
            default:
               // Holders are recycled, so the saved style must be restored here. Otherwise a row
               // that once showed an Urdu title would keep the 14 sp size and font when rebound to
               // another language. The saved size is in pixels, hence COMPLEX_UNIT_PX.
               appTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.defaultTextSize);
               appTitle.setTypeface(viewHolder.defaultTypeface);
               break;
         }
         // A new listener on each bind captures the current model, so a recycled row never reports
         // the deep link of the item it showed before.
         binding.e.setOnClickListener(new SupplicationItemClickListener(viewHolder, model));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      LayoutInflater inflater = LayoutInflaterUtils.inflaterFrom(parent, "parent");
      // Triggers class initialization.
      int initMarker = CounterBindingBase.classInitMarker;
      // Inflated against the parent for its layout params; RecyclerView attaches the root when the holder is used.
      CounterBindingBase binding = (CounterBindingBase) DataBindingUtil.inflate(inflater, 2131559343, parent, false, null);
      Intrinsics.e(binding, "inflate(...)");
      SupplicationClickHandler clickHandler = this.listener;
      return new SupplicationAdapter.SupplicationViewHolder(binding, clickHandler);
   }

   /**
    * Receives the deep link of the tapped supplication row.
    */
   public interface SupplicationClickListener {
      void onItemClick(String deepLink);
   }

   /**
    * Holds the binding and captures the title's typeface and text size before any bind changes
    * them, so onBindViewHolder can restore them for languages other than Urdu and Roman.
    */
   public static final class SupplicationViewHolder extends RecyclerView.ViewHolder {
      public final CounterBindingBase binding;
      public final SupplicationAdapter.SupplicationClickListener listener;
      private final Typeface defaultTypeface;
      private final float defaultTextSize;

      public SupplicationViewHolder(CounterBindingBase binding, SupplicationClickHandler listener) {
         // binding.e becomes the item view, and the same view is the click target set in
         // onBindViewHolder.
         super(binding.e);
         Intrinsics.f(listener, "listener");
         this.binding = binding;
         this.listener = listener;
         this.defaultTypeface = binding.appTitle.getTypeface();
         this.defaultTextSize = binding.appTitle.getTextSize();
      }
   }
}
