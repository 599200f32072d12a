/*
 * Passes strings from the upstream flow through unaltered: each collect call collects upstream
 * once through a fresh wrapping collector, whose emit forwards every value straight to the
 * downstream collector.
 */
package app.settings.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformedStringFlow(
	private val upstream: Flow<String>
) : Flow<String> {

	override suspend fun collect(collector: FlowCollector<String>) {
		upstream.collect(TransformedStringCollector(downstream = collector))
	}

	class TransformedStringCollector(

		private val downstream: FlowCollector<String>

	) : FlowCollector<String> {

		override suspend fun emit(value: String) {
			downstream.emit(value)
		}
	}
}
