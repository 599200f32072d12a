package app.channeldetail

import kotlinx.coroutines.launch

internal suspend inline fun refreshDetailData(
	viewModel: ChannelDetailViewModel,
) {
	try {
		// A failed load updates both view-state holders; a successful load changes neither.
		viewModel.channelDataRepository.load()
	} catch (e: Throwable) {
		// Stop the channel loading indicator and flag the error
		val newState = ChannelDetailViewState.copy(viewModel.detailState, false, null, true, false, null, false, false, 122)
		// Set the field as well as the flow so later copy() calls start from this state.
		viewModel.detailState = newState
		viewModel.mutableDetailState.value = newState
	}
}

/** Launches [refreshDetailData] in the view model's scope; for the Java screen. */
fun launchRefreshDetailData(viewModel: ChannelDetailViewModel) = viewModel.launch { refreshDetailData(viewModel) }
