package app.channeldetail

internal suspend inline fun refreshVideosData(
	viewModel: ChannelDetailViewModel,
) {
	try {
		viewModel.videosRepository.load()
	} catch (e: Throwable) {
		// Stop the videos loading indicator and flag the error
		val newState = viewModel.viewState.copy(
			isVideosLoading = false,
			hasVideosError = true,
		)
		// Both holders change together so the next copy() keeps these flags.
		viewModel.viewState = newState
		viewModel.mutableViewState.value = newState
	}
}
