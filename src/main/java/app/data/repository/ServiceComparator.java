/*
 * Adapts a two-argument ServiceFactory into a raw Comparator: it calls the factory on both objects
 * and narrows the returned Number to an int.
 */
package app.data.repository;

import java.util.Comparator;

public final class ServiceComparator implements Comparator {
    public final ServiceFactory factory;

    public ServiceComparator(ServiceFactory comparatorFunction) {
        this.factory = comparatorFunction;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) factory.invoke(first, second)).intValue();
    }
}
