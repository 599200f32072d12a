/*
 * Serializable entry pairing a MoreInfoType with a string value and an isExternal flag.
 */
package io.teldefen.shared.model.domain

import java.io.Serializable

data class MoreInfo(val type: MoreInfoType, val value: String, val isExternal: Boolean) : Serializable
