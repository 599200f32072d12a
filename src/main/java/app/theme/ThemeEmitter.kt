/*
 * Maps each theme key to a Theme with fromKey and passes it downstream. It falls back to the
 * settings repository's default theme whenever the key is null or fromKey yields null.
 */
package app.theme

import io.teldefen.shared.model.domain.Theme
import io.teldefen.shared.model.domain.Theme.Companion as ThemeCompanion
import kotlinx.coroutines.flow.FlowCollector

class ThemeEmitter(
    private val collector: FlowCollector<Theme>,
    private val defaultThemeProvider: SettingsThemeDelegate
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(
            value?.let(ThemeCompanion::fromKey)
                ?: defaultThemeProvider.settingsRepository.defaultTheme())
    }
}
