package app.reflect;

/**
 * Carries the type argument {@code T}.
 */
public class TypeToken<T> {
}
