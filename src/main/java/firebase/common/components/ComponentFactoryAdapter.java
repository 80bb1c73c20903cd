/*
 * create ignores its argument and returns the same object on every call, so every request shares
 * one instance.
 */
package firebase.common.components;

/**
 * A factory that hands out the value it was made with.
 */
public final class ComponentFactoryAdapter implements ComponentFactory {
    public final Object value;

    public ComponentFactoryAdapter(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentDefs componentDefs) {
        return this.value;
    }
}
