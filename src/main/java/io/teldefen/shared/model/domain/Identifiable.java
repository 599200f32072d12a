/*
 * Contract for items that carry a string id and equality.
 */
package io.teldefen.shared.model.domain;

public interface Identifiable {
    String getId();

    @Override
    boolean equals(Object obj);
}
