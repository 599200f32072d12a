/*
 * More-info kinds, ending with an UNKNOWN catch-all value.
 */
package io.teldefen.shared.model.domain;

import java.io.Serializable;

public enum MoreInfoType implements Serializable {
    LIST,
    CATALOG,
    LINK,
    CHANNEL,
    VIDEO,
    UNKNOWN
}
