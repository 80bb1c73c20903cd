/*
 * Empty abstract base type that library versions are registered under.
 */
package firebase.common.libraryversion;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersionBase {
}
