package com.lannetro.tools.entities;

/**
 * A representation of any entity that is categorized by its enum
 * type value, held as a (final) reference to the enum constant
 * passed to the constructor.
 *
 * @param <T> The type of the enum constants this class uses to
 *            categorize its instances.
 */
public class TypedEntity<T extends Enum<?>> {
    public final T type;

    public TypedEntity(T __type) {
        this.type = __type;
    }

    /**
     * Equality is only identity of the enum constant. The unchecked cast in equals is harmless
     * because == works across enum classes.
     */
    public boolean isEqual(TypedEntity<T> entity) {
        if (entity != null) {
            return this.type == entity.type;
        } else {
            return false;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object obj) {
        if (obj instanceof TypedEntity<?>) {
            return isEqual((TypedEntity<T>) obj);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return type.ordinal();
    }
}
