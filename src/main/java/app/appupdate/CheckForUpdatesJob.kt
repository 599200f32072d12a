/*
 * Loads the update repository in the view model's scope, ignoring any error thrown so a failed
 * check reports nothing.
 */
package app.appupdate

import kotlinx.coroutines.launch

internal suspend inline fun checkForUpdates(
	viewModel: AppUpdateViewModel,
) {
	try {
		viewModel.appUpdateRepository.load()
	} catch (e: Throwable) {
	}
}

fun launchCheckForUpdates(viewModel: AppUpdateViewModel) = viewModel.launch { checkForUpdates(viewModel) }
