/*
 * Static slot for the injector; getComponent returns null until setComponent stores one, and each
 * set replaces the last.
 */
package app.di.module;

public final class ComponentHolder {

    public static Injector component;

    public static Injector getComponent() {
        return component;
    }

    public static void setComponent(Injector component) {
        ComponentHolder.component = component;
    }
}
