package app.dashboard.ui;

import com.quatalin.core.models.AlriroBookMark;

import app.arabic.words.AlriroBookMarkDaoImpl2;

/**
 * Kind 0 handles a plan tap from the grid. Any other kind inserts the bookmark through the DAO's
 * insertAdapter on the connection passed in.
 */
public final class SkuSelectionHandler implements Jf.l_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SkuSelectionHandler(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Jf.l_2 onSelect = (Jf.l_2) this.receiver;
                a0.S_2 selectedSku = (a0.S_2) this.argument;
                String sku = (String) value;
                Kf.i_2.f(sku, "sku");
                // The state is written only when the SKU differs, so tapping the selected plan
                // again stores nothing new. The callback still runs on every tap.
                if (!Kf.i_2.a((String) selectedSku.getValue(), sku)) {
                    selectedSku.setValue(sku);
                }
                onSelect.invoke(sku);
                return wf.g_2.a;
            default:
                AlriroBookMarkDaoImpl2 alriroBookMarkDao = (AlriroBookMarkDaoImpl2) this.receiver;
                AlriroBookMark alriroBookMark = (AlriroBookMark) this.argument;
                c3.a_2 connection = (c3.a_2) value;
                Kf.i_2.f(connection, "_connection");
                alriroBookMarkDao.insertAdapter.m(connection, alriroBookMark);
                return wf.g_2.a;
        }
    }
}
