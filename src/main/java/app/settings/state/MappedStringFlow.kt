/*
 * Relays the upstream string flow without changing any value: each collect call starts one
 * upstream collection, wrapping the given collector in a nested one that emits every value
 * directly.
 */
package app.settings.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStringFlow(
    private val upstream: Flow<String>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(MappedStringCollector(collector))
    }

    class MappedStringCollector(

        private val downstream: FlowCollector<String>

    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            downstream.emit(value)
        }
    }
}
