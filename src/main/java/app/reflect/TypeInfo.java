package app.reflect;

import kotlin.reflect.KClass;
import kotlin.reflect.KType;

import java.lang.reflect.Type;

/**
 * Holds the information of a type.
 */
public interface TypeInfo {
    public KClass<?> getType();

    public Type getReifiedType();

    /**
     * May return null; the implementation does not require a Kotlin type.
     */
    public KType getKotlinType();
}
