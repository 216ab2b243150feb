/*
 * State that holds a value together with its integer version number.
 */
package app.datastore.state;

public final class DataValue<T> extends DataState<T> {
    public final T value;
    public final int version;

    public DataValue(T value, int version) {
        this.value = value;
        this.version = version;
    }
}
