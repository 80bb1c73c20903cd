/*
 * Puts two library-version components in a DependencyContainer, around a type-1 component whose
 * factory yields a plain string. It expects the user agent to list only the versions, as
 * "name/version" joined by single spaces in registration order. Versions added to the global
 * registry after the publisher exists are expected at the end.
 */
package firebase.common.libraryversion;

import static org.junit.Assert.assertEquals;

import firebase.common.components.Component;
import firebase.common.components.ComponentFactoryAdapter;
import firebase.common.components.DependencyContainer;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

public class UserAgentTest {
    private UserAgentPublisher publisher;

    @Before
    public void setUp() {
        GlobalLibraryVersionRegistry.instance = null;
        Component.ComponentBuilder<String> other = Component.builder(String.class);
        other.type = 1;
        DependencyContainer container = new DependencyContainer(Arrays.asList(
                LibraryVersionUtils.libraryVersionComponent("a", "1"),
                other.factory(new ComponentFactoryAdapter("not a version")).build(),
                LibraryVersionUtils.libraryVersionComponent("b", "2")));
        publisher = (UserAgentPublisher) LibraryVersionComponent.instance.create(container);
    }

    @Test
    public void userAgentListsTheRegisteredLibraryVersions() {
        assertEquals("a/1 b/2", publisher.getUserAgent());
    }

    @Test
    public void registryEntriesAreAppended() {
        GlobalLibraryVersionRegistry.instance.libraryVersions.add(new LibraryVersion("c", "3"));
        assertEquals("a/1 b/2 c/3", publisher.getUserAgent());
    }
}
