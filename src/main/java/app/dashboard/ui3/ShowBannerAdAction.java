/*
 * Prints a show message to standard output and returns Unit, leaving any ad view untouched.
 */
package app.dashboard.ui3;

import com.quatalin.dashboard.DashboardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowBannerAdAction implements Function0 {
    @Override
    public final Object invoke() {
        System.out.println((Object) "Showing Banner Ad");
        return Unit.INSTANCE;
    }
}
