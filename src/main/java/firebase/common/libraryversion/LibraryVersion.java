/*
 * An immutable name and version pair whose equality and hash depend on both fields. Either
 * argument being null makes the constructor throw.
 */
package firebase.common.libraryversion;

import text.helpers.TextHelpers;

public final class LibraryVersion extends LibraryVersionBase {
    public final String libraryName;
    public final String version;

    /**
     * The name is checked first, so if both arguments are null the message is "Null libraryName".
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName != null) {
            this.libraryName = libraryName;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    public boolean equals(Object other) {
        if (other == this)
            return true;
        if (other instanceof LibraryVersionBase) {
            // The cast succeeds only when other is a LibraryVersion; both the name and the version
            // must match.
            if (!this.libraryName.equals(((LibraryVersion) other).libraryName) || !this.version.equals(((LibraryVersion) other).version))
                return false;
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The name's hash is mixed with 1000003 and multiplied by it before the version's hash is
        // XORed in, so swapping name and version usually gives a different hash.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = TextHelpers.startBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        return TextHelpers.appendBoth(stringBuilder, this.version, "}");
    }
}
