/*
 * Ties an interface, an int tag and a factory into one immutable record, and the nested builder
 * collects the interface first and then the factory. Only DependencyContainer reads the tag.
 */
package firebase.common.components;

/**
 * A factory registered under a type. A type of 1 marks a set member.
 */
public final class Component<T> {
    public final Class<T> anInterface;
    public final int type;
    public final ComponentFactory factory;

    public Component(Class<T> anInterface, int type, ComponentFactory factory) {
        this.anInterface = anInterface;
        this.type = type;
        this.factory = factory;
    }

    /**
     * The builder never sets type, so a built component keeps the int default 0 unless the public
     * field is assigned first, and setOf skips it.
     */
    public static <T> ComponentBuilder<T> builder(Class<T> anInterface) {
        return new ComponentBuilder<>(anInterface);
    }

    public static final class ComponentBuilder<T> {
        public final Class<T> anInterface;
        public int type;
        public ComponentFactory factory;

        public ComponentBuilder(Class<T> anInterface) {
            this.anInterface = anInterface;
        }

        /**
         * Returns the same builder so that calls can be chained, and a second call replaces the
         * first factory.
         */
        public ComponentBuilder<T> factory(ComponentFactory factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            // Copies the current builder fields, so changing the builder afterwards does not alter
            // a component already built.
            return new Component<>(this.anInterface, this.type, this.factory);
        }
    }
}
