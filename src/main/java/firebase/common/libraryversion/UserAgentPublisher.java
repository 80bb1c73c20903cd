/*
 * Builds a user agent string from library name and version pairs. The pairs from the component
 * container are formatted once in the constructor and kept as the fixed base. On each getUserAgent
 * call, the versions currently in the shared registry are copied under the set's lock and appended
 * after a space. Pairs are written as name/version separated by spaces, in the set's iteration
 * order.
 */
package firebase.common.libraryversion;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class UserAgentPublisher implements UserAgentProvider {
    public final GlobalLibraryVersionRegistry registry;
    public final String userAgent;

    /**
     * The base string is fixed here; versions the container adds later do not change it.
     */
    public UserAgentPublisher(Set<LibraryVersionBase> libraryVersions, GlobalLibraryVersionRegistry registry) {
        this.userAgent = formatLibraryVersions(libraryVersions);
        this.registry = registry;
    }

    @Override
    public String getUserAgent() {
        Set<LibraryVersionBase> libraryVersions;
        // Reads copy the registry set under its own lock, so writers have to take the same lock.
        synchronized (this.registry.libraryVersions) {
            libraryVersions = Collections.unmodifiableSet(new HashSet<>(this.registry.libraryVersions));
        }
        // If nothing is registered, the base is returned as is, with no trailing space.
        if (libraryVersions.isEmpty()) {
            return this.userAgent;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.userAgent);
        sb.append(' ');
        Set<LibraryVersionBase> registeredVersions;
        synchronized (this.registry.libraryVersions) {
            registeredVersions = Collections.unmodifiableSet(new HashSet<>(this.registry.libraryVersions));
        }
        sb.append(formatLibraryVersions(registeredVersions));
        return sb.toString();
    }

    /**
     * Example: a set holding a/1 and b/2 gives "a/1 b/2" or "b/2 a/1", depending on the set's
     * order; an empty set gives "". Each element must be a LibraryVersion for the casts to
     * succeed.
     */
    public static String formatLibraryVersions(Set<LibraryVersionBase> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersionBase> it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersionBase lib = it.next();
            sb.append(((LibraryVersion) lib).libraryName).
                    append('/').
                    append(((LibraryVersion) lib).version);
            if (it.hasNext())
                sb.append(' ');
        }
        return sb.toString();
    }
}
