/*
 * Wraps one HomeFragment in a final field so it can be passed along as a single object.
 */
package app.dashboard.ui3;

import com.quatalin.dashboard.HomeFragment;

public final class HomeFragmentHolder {

    public final HomeFragment fragment;

    public HomeFragmentHolder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
