/*
 * Turns a flow of nullable theme keys into a flow of Theme by collecting the source through a
 * ThemeEmitter, once for each collect call.
 */
package app.theme

import io.teldefen.shared.model.domain.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ThemeMapFlow(
    private val flow: Flow<String?>,
    private val defaultThemeProvider: SettingsThemeDelegate
) : Flow<Theme> {

    override suspend fun collect(collector: FlowCollector<Theme>) {
        return flow.collect(ThemeEmitter(collector, defaultThemeProvider))
    }
}
