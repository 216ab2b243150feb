/*
 * Relays a feature click unchanged to the owning FeatureListHolder's listener as
 * onSearchItemClick(deepLink, type); a null deepLink or type throws before the listener is
 * reached.
 */
package app.quran.search;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkNavigator implements FeatureListAdapter.FeatureClickListener {
    public final SearchUiAdapter.FeatureListHolder parent;
    
    public DeepLinkNavigator(SearchUiAdapter.FeatureListHolder listener) {
        this.parent = listener;
    }
    
    @Override
    public final void onFeatureClick(String deepLink, String type) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        Intrinsics.checkNotNullParameter(type, "type");
        this.parent.listener.onSearchItemClick(deepLink, type);
    }
}
