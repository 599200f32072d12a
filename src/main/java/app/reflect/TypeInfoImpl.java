package app.reflect;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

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
    public final KClass<?> type;
    public final Type reifiedType;
    public final KType kotlinType;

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
        KType kotlinType = this.kotlinType;
        return result + (kotlinType == null ? 0 : kotlinType.hashCode());
    }

    @Override
    public String toString() {
        return "TypeInfoImpl(type=" + type + ", reifiedType=" + reifiedType + ", kotlinType=" + kotlinType + ')';
    }

    /**
     * kotlinType is stored unchecked and may be null; type and reifiedType each get a null check
     * before assignment.
     */
    public TypeInfoImpl(KClass<?> type, Type reifiedType, KType kotlinType) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reifiedType, "reifiedType");
        this.type = type;
        this.reifiedType = reifiedType;
        this.kotlinType = kotlinType;
    }

    @Override
    public Type getReifiedType() {
        return reifiedType;
    }

    @Override
    public KClass<?> getType() {
        return type;
    }

    @Override
    public KType getKotlinType() {
        return kotlinType;
    }
}
