/*
 * Process-wide holder for a shared set of library versions, created lazily by
 * LibraryVersionComponent.
 */
package firebase.common.libraryversion;

import java.util.HashSet;
import java.util.Set;

public class GlobalLibraryVersionRegistry {
    public static volatile GlobalLibraryVersionRegistry instance;
    public final Set<LibraryVersionBase> libraryVersions = new HashSet<>();
}
