/*
 * Turns the given definitions into an instance, and callers cast the Object it returns.
 */
package firebase.common.components;

public interface ComponentFactory {
    Object create(ComponentDefs componentDefs);
}
