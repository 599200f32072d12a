package app.channeldata

internal suspend inline fun refreshData(
	viewModel: ChannelDataViewModel,
) {
	try {
		viewModel.repository.load()
	} catch (throwable: Throwable) {
		// errorMessage is null when the throwable carries no message.
		viewModel.mutableChannelState.value = ChannelDataViewModel.ChannelDataState.ErrorState(
			errorMessage = throwable.message
		)
	}
}
