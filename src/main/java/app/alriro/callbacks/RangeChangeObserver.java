package app.alriro.callbacks;

import app.data.OneTimeValue;
import com.quatalin.alriro.AlriroListFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * Routes deep-link navigation events to the fragment.
 */
public final class RangeChangeObserver implements Jf.l_2 {
    public final AlriroListFragment fragment;

    public RangeChangeObserver(AlriroListFragment alriroListFragment) {
        this.fragment = alriroListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AlriroBaseContract alriroBaseContract = (AlriroBaseContract) ((OneTimeValue) obj).getContentIfUnhandled();
        if (alriroBaseContract != null) {
            // NavigateAlriroViaDeepLink is the only contract handled; any other type throws.
            if (alriroBaseContract instanceof NavigateAlriroViaDeepLink) {
                NavigateAlriroViaDeepLink navigateAlriroViaDeepLink = (NavigateAlriroViaDeepLink) alriroBaseContract;
                this.fragment.navigateToAlriro(navigateAlriroViaDeepLink.bookNo, navigateAlriroViaDeepLink.alriro);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        return wf.g_2.a;
    }
}
