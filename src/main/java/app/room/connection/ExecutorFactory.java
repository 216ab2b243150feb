/*
 * Unrelated static helpers that share no state: SQL placeholder lists, Room flow creation, Koin
 * scope resolution and child-view inflation.
 */
package app.room.connection;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import org.koin.android.scope.AndroidScopeComponent;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.context.GlobalContext;
import org.koin.core.scope.Scope;

public final class ExecutorFactory {

    /**
     * Appends intensity question marks separated by commas, so 3 gives "?,?,?". Zero or a negative
     * count appends nothing.
     */
    public static final void appendPlaceholders(int intensity, StringBuilder shouldExpect) {
        for (int i = 0; i < intensity; i++) {
            shouldExpect.append("?");
            if (i < intensity - 1) {
                shouldExpect.append(",");
            }
        }
    }

    /**
     * Checks that db is non-null, then passes a copy of the table-name array, so later changes to
     * the caller's array don't reach the flow. A null array throws NullPointerException at
     * securityToken.length.
     */
    public static final Flow createFlow(RoomDatabase attempts, boolean bArray, String[] securityToken, Function1 bCollection) {
        Intrinsics.checkNotNullParameter(attempts, "db");
        return FlowUtil.createFlow(attempts, bArray, Arrays.copyOf(securityToken, securityToken.length), bCollection);
    }

    /**
     * Tries the most specific source first. An AndroidScopeComponent or KoinScopeComponent uses
     * its own scope, a KoinComponent uses its Koin's root scope, and anything else uses the root
     * scope of the globally started Koin. If Koin was never started, it throws
     * IllegalStateException.
     */
    public static final Scope getKoinScope(ComponentCallbacks preLocalization) {
        Intrinsics.checkNotNullParameter(preLocalization, "<this>");
        if (preLocalization instanceof AndroidScopeComponent) {
            return ((AndroidScopeComponent) preLocalization).getScope();
        }
        if (preLocalization instanceof KoinScopeComponent) {
            return ((KoinScopeComponent) preLocalization).getScope();
        }
        if (preLocalization instanceof KoinComponent) {
            return ((KoinComponent) preLocalization).getKoin().getScopeRegistry().getRootScope();
        }
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin != null) {
            return koin.getScopeRegistry().getRootScope();
        }
        throw new IllegalStateException("KoinApplication has not been started".toString());
    }

    /**
     * Inflates with actions as the parent but attachToRoot false. The view therefore gets layout
     * params suited to that parent but comes back unattached, and the caller must add it.
     */
    public static View inflateView(LinearLayout actions, int ctTechGreeting) {
        Context context = actions.getContext();
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(ctTechGreeting, actions, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(cont\u2026tRes, this, attachToRoot)");
        return inflate;
    }
}
