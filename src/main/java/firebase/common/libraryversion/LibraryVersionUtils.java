/*
 * Static helpers for null checks, the Kotlin runtime version, HTTP method and URL handling, and
 * turning a name and version pair into a component.
 */
package firebase.common.libraryversion;

import okhttp3.HttpUrl;

import kotlin.KotlinVersion;

import firebase.common.components.Component;
import firebase.common.components.ComponentFactoryAdapter;

public final class LibraryVersionUtils {
    /**
     * Returns the same reference so the check can be used inline in an assignment.
     */
    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static String getKotlinVersion() {
        try {
            // When the Kotlin standard library is not on the classpath, loading KotlinVersion
            // throws NoClassDefFoundError and the method returns null.
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }

    public static boolean hasRequestBody(String method) {
        // The comparison is case-sensitive, so "get" or "head" return true, and only "GET" and
        // "HEAD" return false.
        return !(method.equals("GET") || method.equals("HEAD"));
    }

    public static String pathAndQuery(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // Example: a path of /a/b with the query x=1 gives "/a/b?x=1"; with no query it gives just
        // "/a/b".
        return query != null ? path + '?' + query : path;
    }

    public static Component<?> libraryVersionComponent(String library, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(library, version);
        // The component is keyed by LibraryVersionBase, the same class LibraryVersionComponent
        // asks the container for with setOf.
        Component.ComponentBuilder<LibraryVersionBase> builder = Component.builder(LibraryVersionBase.class);
        builder.type = 1;
        builder.factory(new ComponentFactoryAdapter(libraryVersion));
        return builder.build();
    }
}
