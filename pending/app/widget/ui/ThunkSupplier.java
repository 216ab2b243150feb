/*
 * Switches like ClassHeaderMapSupplier. Branch 0 fetches a UserRepository for an UpdateCallback
 * source. Any other value turns the Iterable from the mg.p_2 source's q.t() into a list of each
 * element's c() result, in iteration order.
 */
package app.widget.ui;

import app.data2.UserRepository;

import com.quatalin.widget.UpdateCallback;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ThunkSupplier implements Function0 {
    public final int switch_field;
    public final Object source;

    public ThunkSupplier(Object obj, int i) {
        this.switch_field = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switch_field) {
            case 0:
                UpdateCallback callback = (UpdateCallback) this.source;
                return ((Object) callback instanceof Dh.b_2 ? ((Dh.b_2) (Object) callback).O() : Dh.a_2.a_3.a().a.b)
                        .a(Kf.l_2.a.b(UserRepository.class), null, null);
            default:
                Iterable theMapWithIdx = ((mg.p_2) this.source).q.t();
                ArrayList arrayList = new ArrayList(xf.q_2.j(theMapWithIdx));
                Iterator it = theMapWithIdx.iterator();
                // Appends one c() result per element and returns the list once the iterator runs
                // out.
                while (true) {
                    if (!it.hasNext()) {
                        return arrayList;
                    } else {
                        arrayList.add(((pg.t_2) it.next()).c());
                    }
                }
        }
    }
}
