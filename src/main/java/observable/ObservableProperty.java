package observable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> {
    public V value;

    public ObservableProperty() {
        // Always throws; subclasses must use the int constructor instead.
        throw null;
    }

    /**
     * Called with the property whose value is about to be changed.
     *
     * @param property The property which value is about to be changed.
     */
    public void afterChange(KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public final Object getValue(KProperty property, Object obj) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    public final void setValue(KProperty property, Object obj2) {
        Intrinsics.checkNotNullParameter(property, "property");
        // afterChange runs before the new value is stored, so it still sees the old one.
        afterChange(property);
            // Unchecked cast: a value of the wrong type fails only when it is later read as V.
            value = (V)obj2;

    }

    @Override
    public final String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }

    public ObservableProperty(int i) {}

}
