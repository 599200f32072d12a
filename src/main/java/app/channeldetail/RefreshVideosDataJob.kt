package app.channeldetail

import kotlinx.coroutines.launch

internal suspend inline fun refreshVideosData(
	viewModel: ChannelDetailViewModel,
) {
	try {
		viewModel.videoListDataRepository.load()
	} catch (e: Throwable) {
		// Stop the videos loading indicator and flag the error
		val newState = ChannelDetailViewState.copy(viewModel.detailState, false, null, false, false, null, true, false, 87)
		// Both holders change together so the next copy() keeps these flags.
		viewModel.detailState = newState
		viewModel.mutableDetailState.value = newState
	}
}

/** Launches [refreshVideosData] in the view model's scope; for the Java screen. */
fun launchRefreshVideosData(viewModel: ChannelDetailViewModel) = viewModel.launch { refreshVideosData(viewModel) }
