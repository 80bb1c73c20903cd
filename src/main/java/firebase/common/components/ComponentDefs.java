package firebase.common.components;

/**
 * What a factory is handed when it makes its instance.
 */
public interface ComponentDefs {
}
