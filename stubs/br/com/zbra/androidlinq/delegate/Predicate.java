// Stand-in for Predicate of AndroidLinq (br.com.zbra:android-linq), which no registry serves.
package br.com.zbra.androidlinq.delegate;

public interface Predicate<T> {
    boolean apply(T item);
}
