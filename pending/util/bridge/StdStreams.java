/*
 * At class load, creates one instance that stores itself in instance and wraps System.out in out.
 * Wrappers for System.err and a buffered System.in reader are also built but not kept.
 */
package util.bridge;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import ui.Wrapper;

public final class StdStreams extends BridgeBase {
    public static StdStreams instance = null;

    public final Wrapper<PrintStream> out;

    public StdStreams() {
        instance = this;
        this.out = new Wrapper<>(System.out);

        new Wrapper<>(System.err);
        new Wrapper<>(new BufferedReader(new InputStreamReader(System.in)));
    }

    static {
        new StdStreams();
    }
}
