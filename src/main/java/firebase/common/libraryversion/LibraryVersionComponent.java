/*
 * Factory that builds a UserAgentPublisher from every LibraryVersionBase in the container and the
 * shared registry. A single stateless instance serves as the factory.
 */
package firebase.common.libraryversion;

import firebase.common.components.ComponentDefs;
import firebase.common.components.ComponentFactory;
import firebase.common.components.DependencyContainer;

import java.util.Set;

public final class LibraryVersionComponent implements ComponentFactory {
    /**
     * The factory holds no state, so one shared instance is enough.
     */
    public static final LibraryVersionComponent instance = new LibraryVersionComponent();

    @Override
    public Object create(ComponentDefs componentDefs) {
        // This set feeds the publisher's fixed base user agent.
        Set<LibraryVersionBase> libraryVersions = ((DependencyContainer) componentDefs).setOf(LibraryVersionBase.class);
        // lazily create the shared registry (double-checked locking)
        GlobalLibraryVersionRegistry registry = GlobalLibraryVersionRegistry.instance;
        // The volatile instance field lets the unlocked first read see a fully built registry; the
        // second read under the lock stops two threads from each creating one.
        if (registry == null)
            synchronized (GlobalLibraryVersionRegistry.class) {
                registry = GlobalLibraryVersionRegistry.instance;
                if (registry == null) {
                    registry = new GlobalLibraryVersionRegistry();
                    GlobalLibraryVersionRegistry.instance = registry;
                }
            }
        // Each call builds a new publisher, but all of them share one registry.
        return new UserAgentPublisher(libraryVersions, registry);
    }
}
