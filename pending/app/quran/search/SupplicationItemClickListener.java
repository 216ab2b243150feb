/*
 * Click listener for one supplication row: on click it passes the captured model's deep link to
 * the listener held by the row's view holder, which is the handler the adapter received.
 */
package app.quran.search;

import android.view.View;

import com.quatalin.core.models.SearchUiModel;

public final class SupplicationItemClickListener implements View.OnClickListener {
   public final SupplicationAdapter.SupplicationViewHolder holder;
   public final SearchUiModel.SupplicationModel model;

   public SupplicationItemClickListener(SupplicationAdapter.SupplicationViewHolder holder, SearchUiModel.SupplicationModel model) {
      this.holder = holder;
      this.model = model;
   }

   @Override
   public final void onClick(View it) {
      this.holder.listener.onItemClick(this.model.getDeepLink());
   }
}
