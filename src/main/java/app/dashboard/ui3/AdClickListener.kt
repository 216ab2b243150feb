package app.dashboard.ui3

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quatalin.common.openUrl
import com.quatalin.core.models.DashboardAdModel

/**
 * Tap on the headline of the dashboard's square ad: opens the ad's link, when it has one.
 */
class AdClickListener(
    private val model: DashboardAdModel,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        model.squareAd.adUrl?.let { holder.itemView.context.openUrl(it) }
    }
}
