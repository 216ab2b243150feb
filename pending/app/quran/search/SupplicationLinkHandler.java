/*
 * Forwards a supplication item click to the holder's listener as onSearchItemClick, pairing the
 * clicked deep link with the type of the supplication list captured at construction.
 */
package app.quran.search;

import com.quatalin.core.models.SearchUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class SupplicationLinkHandler implements SupplicationAdapter.SupplicationClickListener {
    public final SearchUiAdapter.SupplicationListHolder host;
    public final SearchUiModel.SupplicationList suggestionList;
    
    public SupplicationLinkHandler(SearchUiAdapter.SupplicationListHolder host, SearchUiModel.SupplicationList state) {
        this.host = host;
        this.suggestionList = state;
    }
    
    @Override
    public final void onItemClick(String deepLink) {
        // A null deepLink throws here, before the listener is called.
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        this.host.listener.onSearchItemClick(deepLink, this.suggestionList.getType());
    }
}
