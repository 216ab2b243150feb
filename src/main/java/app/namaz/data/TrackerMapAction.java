package app.namaz.data;

import Jf.l_2;

import w.u_2;

/**
 * Callback that loads the namaz trackers into a map keyed by tracker id, using the connection
 * captured when this action was built.
 */
public final class TrackerMapAction implements l_2 {
    public final NamazTrackerDao_Impl _this;
    public final c3.a_2 _connection;

    public TrackerMapAction(NamazTrackerDao_Impl namazTrackerDao_Impl, c3.a_2 connection) {
        this._this = namazTrackerDao_Impl;
        this._connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        u_2 _tmpMap = (u_2) obj;
        Kf.i_2.f(_tmpMap, "_tmpMap");
        // The captured connection is reused, so the fill runs on the same connection as the query
        // that built the map.
        _this.fillNamazTrackersByTrackerIds(_connection, _tmpMap);
        return wf.g_2.a;
    }
}
