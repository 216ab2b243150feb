/*
 * Rebuilds the component list of a Firebase ComponentRegistrar in the same order. Each component
 * whose name field is non-null is replaced by a copy carrying a new factory built from that name
 * and the original component; every other component is added as it is.
 */
package app.firebase;

import C9.s_2;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentNameProcessor {
    public final List<Component<?>> getNamedComponents(ComponentRegistrar componentRegistrar) {
        // A fresh list is built on each call; the loop only reads the registrar's components.
        ArrayList components = new ArrayList();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            // Named components get their factory wrapped; unnamed ones pass through unchanged
            if (name != null) {
                s_2 namedComponentFactory = new s_2(name, component);
                // Every field except the factory is copied into the same constructor position, so
                // the copy differs from its source only in that factory.
                component = new Component<>(name, component.b, component.c, component.d, component.e, namedComponentFactory, component.g);
            }
            components.add(component);
        }
        return components;
    }
}
