/*
 * Watches one-time contract events for the alriro list and sends a deep-link navigation, with its
 * book number and alriro, to the fragment.
 */
package app.alriro.callbacks;

import app.data.OneTimeValue;
import com.quatalin.alriro.AlriroListFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeChangeObserver implements Function1 {
    public final AlriroListFragment fragment;

    public RangeChangeObserver(AlriroListFragment alriroListFragment) {
        this.fragment = alriroListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null content, such as an event that was already consumed, makes the call do nothing
        // and return Unit.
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
        return Unit.INSTANCE;
    }
}
