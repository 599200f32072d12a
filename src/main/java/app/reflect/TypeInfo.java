package app.reflect;

import j.v.b_2;
import j.v.i_2;

import java.lang.reflect.Type;

/**
 * Holds the information of a type.
 */
public interface TypeInfo {
    public b_2<?> getType();

    public Type getReifiedType();

    /**
     * May return null; the implementation does not require a Kotlin type.
     */
    public i_2 getKotlinType();
}
