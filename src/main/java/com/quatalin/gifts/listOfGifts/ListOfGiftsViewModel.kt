/*
 * Fetches the user's purchases from the remote source, then switches to Dispatchers.Main to fill
 * GiftsAdapter and set isEmpty and isLoading. A row tap stores the string that row passed in
 * inviteLink and posts a one-shot ACTIONS event, so the screen can act on that link once.
 */
package com.quatalin.gifts.listOfGifts

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.OneTimeValue
import app.repository.GiftsRemoteSource
import app.repository.UserRepository
import com.quatalin.core.common.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gifts the user bought (their redeemable links) for ListOfGiftsActivity; a row's link is
 * copied or shared through [events].
 */
class ListOfGiftsViewModel(
    @JvmField val repository: UserRepository,
    private val remote: GiftsRemoteSource
) : ViewModel() {

    enum class ACTIONS { COPY_LINK, SHARE_LINK, MOVE_TO_PURCHASE_GIFTS }

    /** The row callbacks GiftsAdapter hands to each gift. */
    interface Presenter : GiftsAdapter.GiftListener

    @JvmField val events = MutableLiveData<OneTimeValue<ACTIONS>>()
    @JvmField val isLoading = ObservableBoolean(false)
    @JvmField val isEmpty = ObservableBoolean(false)
    private val presenter = object : Presenter {
        // Both callbacks pass their id on as the link: details turns into COPY_LINK and redeem
        // into SHARE_LINK.
        override fun onDetails(id: String) = showLink(id, ACTIONS.COPY_LINK)
        override fun onRedeem(id: String) = showLink(id, ACTIONS.SHARE_LINK)
    }
    @JvmField val adapter = GiftsAdapter(presenter)
    @JvmField var inviteLink: String = ""

    suspend fun fetchListOfGifts(userId: String) {
        // A non-Success result or a null payload yields an empty list, so a failed fetch ends in
        // the empty state rather than an exception.
        val gifts = (remote.getPurchases(userId) as? Result2.Success)?.data?.data.orEmpty()
        withContext(Dispatchers.Main) {
            adapter.gifts = gifts
            adapter.notifyDataSetChanged()
            isEmpty.set(gifts.isEmpty())
            isLoading.set(false)
        }
    }

    private fun showLink(link: String, action: ACTIONS) {
        // The link is set before the event is posted, so an observer that reads inviteLink on the
        // event gets this row's link; setting value must happen on the main thread.
        inviteLink = link
        events.value = OneTimeValue(action)
    }
}
