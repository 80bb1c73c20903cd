/*
 * A single-method source of a user-agent string, with the text supplied by implementations.
 */
package firebase.common.libraryversion;

public interface UserAgentProvider {
    String getUserAgent();
}
