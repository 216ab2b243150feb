/*
 * Watches the alriro list's scrolling to offer loading more results and to toggle the media
 * player. When currentPage is not 0 and allAdapter holds an item from one of three books, reaching
 * the last row of the sahih adapter (page 1) or the zaeef adapter (other pages) shows an
 * indefinite Snackbar with a load action. A positive dy calls hideMediaPlayer(true) and a negative
 * dy calls hideMediaPlayer(false); a dy of 0 changes nothing.
 */
package app.alriro.callbacks

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.quatalin.R
import com.quatalin.core.common.enums.AlriroEnum
import com.quatalin.alriro.AlriroViewModel

class AlriroScrollListener(
    val viewModel: AlriroViewModel,
    val recyclerView: RecyclerView
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        // The result is -1 when no row is fully visible; pos + 1 is then 0, which matches only an
        // empty adapter.
        val pos = lm.findLastCompletelyVisibleItemPosition()

        viewModel.apply {
            if (currentPage.get() != 0)
                allAdapter.items.apply {
                    for (translation in this) {
                        if (translation.alriro.bookNo == AlriroEnum.MUSTADRAK.number || translation.alriro.bookNo == AlriroEnum.ZAWAID.number || translation.alriro.bookNo == AlriroEnum.SHAYBAH.number) {
                            // Example: on page 1 with 20 sahih items, the Snackbar appears once
                            // row 19 is fully visible. Each scroll event at that point makes a new
                            // one.
                            if ((pos + 1) == when (currentPage.get()) {
                                    1 -> sahihAdapter.items.size
                                    else -> zaeefAdapter.items.size
                                }
                            ) {
                                this@AlriroScrollListener.recyclerView.run {
                                    Snackbar.make(
                                        this,
                                        context.getString(R.string.msg_no_alriro_found),
                                        Snackbar.LENGTH_INDEFINITE
                                    ).apply {
                                        (view as ViewGroup).apply {
                                            // The message colour is set through the Snackbar's
                                            // first child, and the cast needs that child to be a
                                            // SnackbarContentLayout.
                                            getChildAt(0).apply {
                                                (this as SnackbarContentLayout).messageView.setTextColor(
                                                    ContextCompat.getColor(this@run.context, R.color.white)
                                                )
                                            }
                                        }
                                        setAction(
                                            R.string.action_load,
                                            AlriroResultClickListener(this@AlriroScrollListener.viewModel, 0)
                                        )
                                    }.show()
                                }
                            }
                            // The loop stops at the first matching item, so each scroll event
                            // makes at most one Snackbar.
                            break
                        }
                    }
                }
        }


        if (dy > 0) {
            viewModel.hideMediaPlayer(true)
        } else if (dy < 0) {
            viewModel.hideMediaPlayer(false)
        }
    }
}
