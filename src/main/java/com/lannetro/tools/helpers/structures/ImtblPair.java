package com.lannetro.tools.helpers.structures;

import com.lannetro.tools.helpers.SystemObjects;

import java.io.Serializable;
import java.util.Objects;

/**
 * Holds two fixed elements that can be null and that together define equality and hash.
 */
public final class ImtblPair<T, S> implements Serializable {

    private static final long serialVersionUID = SystemObjects.getVersion();
    public final T element1;
    public final S element2;

    public ImtblPair(T element1, S element2) {
        this.element1 = element1;
        this.element2 = element2;
    }

    @Override
    public final boolean equals(final Object object) {
        // Определяем тип переданного обекта
        if (!(object instanceof ImtblPair))
            return false;

        // Unequal hashes rule out equality early; equal hashes still need the element checks,
        // because hashes can collide.
        if (this.hashCode() == object.hashCode()) {
            ImtblPair<?,?> pairObject = (ImtblPair<?,?>) object;

            Object pairObject1 = pairObject.element1;
            Object pairObject2 = pairObject.element2;

            return Objects.equals(element1, pairObject1) && Objects.equals(element2, pairObject2);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The shift happens on the int before widening, so the top 16 bits of element1's hash are
        // dropped; hashes 1 and 2 give 65536 + 2 = 65538.
        final long product = (Objects.hashCode(element1) << 16);
        return (int) (product + Objects.hashCode(element2));
    }

}
