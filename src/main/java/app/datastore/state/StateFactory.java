/*
 * Contract with three producers, each returning an object for error, null or success.
 */
package app.datastore.state;

public interface StateFactory<T> {
    Object fromError();

    Object fromNull();

    Object fromSuccess();
}
