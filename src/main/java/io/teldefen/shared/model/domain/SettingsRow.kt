package io.teldefen.shared.model.domain

// The core UI model for a single row in the settings screen.
sealed class SettingsRow(open val key: String) {
    /**
     * Picker's selectedItem is a SettingsItem, not one of its SettingsValueItem options.
     */
    data class Picker(
        override val key: String,
        val selectedItem: SettingsItem,
        val items: List<SettingsValueItem>
    ) : SettingsRow(key)

    /**
     * Every Header shares the key "HEADER", so keys are not unique across rows.
     */
    data class Header(val titleResourceName: String) : SettingsRow("HEADER")

    object Divider : SettingsRow("DIVIDER")
}
