/*
 * Declares no state and no behaviour, so an instance carries nothing beyond its type.
 */
package firebase.common.options;

public final class AppOptions {
}
