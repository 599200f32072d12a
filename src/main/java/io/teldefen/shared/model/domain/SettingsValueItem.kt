package io.teldefen.shared.model.domain

//Represents a single, selectable option of a picker row.
data class SettingsValueItem(val valueResourceName: String, val value: String?)
