// Stand-in for Stream of AndroidLinq (br.com.zbra:android-linq), which no registry serves. A small
// working replacement over a list: where filters in order, first needs a match, firstOrNull not.
package br.com.zbra.androidlinq;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import br.com.zbra.androidlinq.delegate.Predicate;

public final class Stream<T> {

    private final List<T> items;

    Stream(List<T> items) {
        this.items = items;
    }

    public Stream<T> where(Predicate<T> predicate) {
        List<T> matches = new ArrayList<>();
        for (T item : items) {
            if (predicate.apply(item)) {
                matches.add(item);
            }
        }
        return new Stream<>(matches);
    }

    public List<T> toList() {
        return new ArrayList<>(items);
    }

    public T first() {
        if (items.isEmpty()) {
            throw new NoSuchElementException("The stream has no items");
        }
        return items.get(0);
    }

    public T firstOrNull() {
        return items.isEmpty() ? null : items.get(0);
    }
}
