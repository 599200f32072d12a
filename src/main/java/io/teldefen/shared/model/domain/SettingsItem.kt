/*
 * Pairs the name of a title resource with an optional string value.
 */
package io.teldefen.shared.model.domain

data class SettingsItem(val titleResourceName: String, val value: String?)
