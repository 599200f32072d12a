/*
 * Shows the settings screen as a list of rows in one ConcatAdapter. It builds its view model
 * factory from the shared component before the view model is first read. Once the view exists, it
 * wires the toolbar to navigation, applies insets and attaches observers, all tied to the view
 * lifecycle. Row updates go to the list, a locale change triggers a restart, theme changes are
 * handled, and picker selections open a single-choice dialog. Rows are requested only after the
 * row and preference observers are attached. The selection observer is added last.
 */
package io.teldefen.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.ui.common.TrackerHolder
import app.settings.state.TransformedStringFlow
import app.settings.state.SettingsViewModel
import app.settings.state.MappedStringFlow
import app.binding.RootRecyclerBaseBinding
import app.di.module.AppComponent
import app.di.module.ComponentHolder
import app.di.module.LocaleModule
import app.di.viewmodel.SettingsViewModelFactory
import app.settings.handlers.PickerDialogClickListener
import app.settings.handlers.PickerSelectionObserver
import app.settings.handlers.RestartOnChangeListener
import app.settings.handlers.RowsObserver
import app.settings.handlers.ValueChangedListener
import app.settings.handlers.WindowInsetsHandler
import app.ui.common.InitialMargin
import app.ui.common.InitialPadding
import core.android.ext.applyInsets
import io.teldefen.binding.BindingAdapters
import io.teldefen.TeldefenApp
import io.teldefen.shared.model.domain.SettingsRow
import io.teldefen.shared.model.domain.SettingsRowKt
import kotlinx.coroutines.flow.emptyFlow

class SettingsFragment : Fragment() {
  lateinit var binding: RootRecyclerBaseBinding
  lateinit var viewModelFactory: SettingsViewModelFactory
  val viewModel: SettingsViewModel by viewModels { viewModelFactory }
  /**
   * With view types not isolated, child adapters keep their own view type ids, so any adapters
   * added must use consistent ids for the same row layout.
   */
  @JvmField val adapter = ConcatAdapter(ConcatAdapter.Config.Builder().setIsolateViewTypes(false).build())

  /**
   * The factory is created here, before super.onCreate. The view model itself is first read in
   * onViewCreated.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // Creates the shared component on first use and keeps it for later screens.
    val appComponent = (ComponentHolder.component ?: AppComponent.AppComponentImpl(
      AppComponent(
        LocaleModule(
          TrackerHolder.tracker.resolveLocale()
        ), null
      ), null
    ).also { ComponentHolder.component = it }) as AppComponent.AppComponentImpl
    val outerComponent = appComponent.outerComponent
    viewModelFactory = SettingsViewModelFactory(
      outerComponent.settingsStorageProvider.get(),
      outerComponent.analyticsHelperProvider.get())
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    binding = RootRecyclerBaseBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val navController = findNavController()

    // The graph's start destination counts as top level, so the toolbar shows no up arrow there.
    // When navigateUp cannot be handled, the fallback reports false and does nothing else.
    val appBarConfiguration =
      AppBarConfiguration.Builder(navController.graph)
        .setFallbackOnNavigateUpListener { false }
        .build()

    binding.toolbar.setupWithNavController(navController, appBarConfiguration)

    // The handler is passed as the callback applyInsets expects, which receives the insets
    // together with the view's initial padding and margin.
    binding.coordinatorLayout.applyInsets(WindowInsetsHandler(this) as (View, WindowInsetsCompat, InitialPadding, InitialMargin) -> Unit)

    binding.recyclerView.adapter = adapter

    // Observing with viewLifecycleOwner drops these observers when the view is destroyed and adds
    // them again when it is recreated.
    viewModel.rows.asLiveData().observe(viewLifecycleOwner, RowsObserver(this))

    (viewModel.settingsStorage.observeLocale()?.let { MappedStringFlow(it) }
      ?: emptyFlow()).asLiveData().observe(
      viewLifecycleOwner, RestartOnChangeListener(this)
    )

    (viewModel.settingsStorage.observeTheme()?.let { TransformedStringFlow(it) }
      ?: emptyFlow()).asLiveData().observe(
      viewLifecycleOwner, ValueChangedListener(this)
    )

    // Rows are built after the row observer is attached.
    viewModel.buildRows()

    viewModel.selection.asLiveData().observe(viewLifecycleOwner, PickerSelectionObserver(this))
  }

  fun showPickerDialog(picker: SettingsRow.Picker) = picker.showPicker()

  /**
   * Builds a single-choice dialog for the picker. The title comes from the selected item's
   * resource name, the options come from each item's value resource name, and the checked position
   * comes from findSelectedItemIndex. Clicks go to a listener that holds both this fragment and
   * the picker.
   */
  fun SettingsRow.Picker.showPicker() {
    AlertDialog.Builder(binding.root.context)
      .apply {
        setTitle(BindingAdapters.getStringByResourceName(requireContext(), selectedItem.titleResourceName))
        setSingleChoiceItems(
          items.map { BindingAdapters.getStringByResourceName(requireContext(), it.valueResourceName) }.toTypedArray(),
          SettingsRowKt.findSelectedItemIndex(this@showPicker),
          PickerDialogClickListener(this@SettingsFragment, this@showPicker)
        )
      }
      .show()

    // show() returns at once, so the selection state is reset to null while the dialog is still
    // open.
    viewModel.selectionState.value = null
  }
}
