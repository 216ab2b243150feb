// Stand-in for Linq of AndroidLinq (br.com.zbra:android-linq), which no registry serves. A small
// working replacement: stream(list) gives a Stream over the list's items.
package br.com.zbra.androidlinq;

import java.util.List;

public final class Linq {

    private Linq() {
    }

    public static <T> Stream<T> stream(List<T> list) {
        return new Stream<>(list);
    }
}
