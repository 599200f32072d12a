package app.channeldata

import kotlinx.coroutines.launch

internal suspend inline fun refreshData(
	viewModel: ChannelDataViewModel,
) {
	try {
		viewModel.repository.load()
	} catch (throwable: Throwable) {
		// errorMessage is null when the throwable carries no message.
		viewModel.mutableChannelState.value = ChannelDataViewModel.ChannelDataState.ErrorState(
			throwable.message
		)
	}
}

/** Launches [refreshData] in the view model's scope; for the Java player screen. */
fun launchRefreshData(viewModel: ChannelDataViewModel) = viewModel.launch { refreshData(viewModel) }
