/*
 * Holds the registered components and doubles as the definitions passed to each factory, so a
 * factory can call setOf on the same container. An empty list or no match gives an empty set.
 */
package firebase.common.components;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DependencyContainer implements ComponentDefs {
    public final List<Component<?>> components;

    public DependencyContainer(List<Component<?>> components) {
        this.components = components;
    }

    /**
     * Makes one instance per set member registered under the type, in registration order.
     */
    public <T> Set<T> setOf(Class<T> anInterface) {
        Set<T> set = new LinkedHashSet<>();
        for (Component<?> component : this.components) {
            // Only type 1 counts, and the interface must be the identical Class, so a component
            // registered under a subtype or supertype is skipped.
            if (component.type == 1 && component.anInterface == anInterface) {
                // Each call to setOf runs create afresh. The LinkedHashSet drops an instance equal
                // to one already added, so two adapters holding the same value yield one element.
                set.add(anInterface.cast(component.factory.create(this)));
            }
        }
        return set;
    }
}
