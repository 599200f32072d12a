package app.reflect;

import j.r.c.j_2;
import j.v.b_2;
import j.v.i_2;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The default implementation of {@link TypeInfo}.
 *
 * {@code type} is the runtime class reference, {@code reifiedType} the platform type and
 * {@code kotlinType} the Kotlin type with nullability data, which may be null.
 */
public final class TypeInfoImpl implements TypeInfo {
    /**
     * Equality and hashing cover all three fields; only kotlinType may be null.
     */
    public final b_2<?> type;
    public final Type reifiedType;
    public final i_2 kotlinType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TypeInfoImpl)) {
            return false;
        }
        TypeInfoImpl that = (TypeInfoImpl) o;
        if (!Objects.equals(type, that.type)) {
            return false;
        }
        if (!Objects.equals(reifiedType, that.reifiedType)) {
            return false;
        }
        if (!Objects.equals(kotlinType, that.kotlinType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes (type * 31 + reifiedType) * 31 + kotlinType, with a null kotlinType counting as
        // 0. For example, hashes 1, 2 and null give (31 + 2) * 31 = 1023. Keep this in step with
        // equals.
        int result = type.hashCode() * 31;
        result = (reifiedType.hashCode() + result) * 31;
        i_2 kotlinType = this.kotlinType;
        return result + (kotlinType == null ? 0 : kotlinType.hashCode());
    }

    @Override
    public String toString() {
        return "TypeInfoImpl(type=" + type + ", reifiedType=" + reifiedType + ", kotlinType=" + kotlinType + ')';
    }

    /**
     * kotlinType is stored unchecked and may be null; type and reifiedType each go through j_2.e
     * before assignment.
     */
    public TypeInfoImpl(b_2<?> type, Type reifiedType, i_2 kotlinType) {
        j_2.e(type, "type");
        j_2.e(reifiedType, "reifiedType");
        this.type = type;
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
    }

    @Override
    public Type getReifiedType() {
        return reifiedType;
    }

    @Override
    public b_2<?> getType() {
        return type;
    }

    @Override
    public i_2 getKotlinType() {
        return kotlinType;
    }
}
