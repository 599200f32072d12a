package app.channeldetail

internal suspend inline fun refreshDetailData(
	viewModel: ChannelDetailViewModel,
) {
	try {
		// A failed load updates both view-state holders; a successful load changes neither.
		viewModel.channelRepository.load()
	} catch (e: Throwable) {
		// Stop the channel loading indicator and flag the error
		val newState = viewModel.viewState.copy(
			isChannelLoading = false,
			hasChannelError = true,
		)
		// Set the field as well as the flow so later copy() calls start from this state.
		viewModel.viewState = newState
		viewModel.mutableViewState.value = newState
	}
}
