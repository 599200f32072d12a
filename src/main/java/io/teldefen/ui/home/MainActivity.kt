/*
 * Sets up the main screen: it attaches a context with the tracker's locale, builds or reuses the
 * shared component, inflates the navigation host layout and applies the current theme. It wires
 * two view models through lateinit factories. The update view model reports update events to an
 * observer, and an update check runs on every resume. The theme view model pushes theme changes
 * that are reapplied live. The override configuration keeps the attached locale and takes only the
 * night mode from AppCompat.
 */
package io.teldefen.ui.home

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.asLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.ui.common.TrackerHolder
import app.common.SettingsStorageProvider.Companion as AppSettings
import app.appupdate.AppUpdateViewModel
import app.appupdate.AppUpdateRepository
import app.data.mapper.AppUpdateMapper
import app.binding.NavHostBinding
import app.di.module.AppComponent
import app.di.module.ComponentHolder
import app.di.module.LocaleModule
import app.di.viewmodel.AppUpdateViewModelFactory
import app.di.viewmodel.ThemedViewModelFactory
import app.theme.ThemeDelegateViewModel
import app.ui.home.AppUpdateObserver
import app.main.ui.home.MainInsetsListener
import core.android.ext.applyInsets
import core.android.ext.applyTheme
import io.teldefen.TeldefenApp
import io.teldefen.R
import java.util.Locale

class MainActivity : AppCompatActivity() {
  lateinit var binding: NavHostBinding
  lateinit var navController: NavController
  lateinit var viewModelFactory: AppUpdateViewModelFactory
  val mainViewModel: AppUpdateViewModel by viewModels { viewModelFactory }
  lateinit var themeViewModelFactory: ThemedViewModelFactory
  private val themeViewModel: ThemeDelegateViewModel by viewModels { themeViewModelFactory }

  override fun attachBaseContext(newBase: Context) {
    val locale = TrackerHolder.tracker.resolveLocale()
    Locale.setDefault(locale)
    val config = Configuration(newBase.resources.configuration)
    config.setLocale(locale)
    // From API 24 the locale is also set as a one-entry LocaleList, which replaces the whole list.
    // Older versions only have the single-locale setter.
    val localizedContext = when {
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)
        newBase.createConfigurationContext(config)
      }
      else -> newBase.createConfigurationContext(config)
    }
    super.attachBaseContext(localizedContext)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Creates the shared component on first use and keeps it for later screens.
    val component = (ComponentHolder.component ?: AppComponent.AppComponentImpl(
      AppComponent(
        LocaleModule(
          AppSettings.getInstance(TeldefenApp.sharedInstance).resolveLocale()
        ), null
      ), null
    ).also { ComponentHolder.component = it }) as AppComponent.AppComponentImpl

    // Builds the update view model's dependencies by hand from the component's API provider.
    val api = component.outerComponent.apiProvider.get()
    val repository = AppUpdateRepository(api, AppUpdateMapper())
    viewModelFactory = AppUpdateViewModelFactory(repository)
    themeViewModelFactory = component.createThemedViewModelFactory()

    // Both factories are assigned above before either view model is first read. The lazy
    // viewModels delegates read the lateinit fields, so reading them earlier would throw.
    super.onCreate(savedInstanceState)
    applyTheme(themeViewModel.theme)
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

    navController =
      (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    // Insets are handled by the listener because, from API 30, the line below turns off decor
    // fitting and content draws behind the system bars.
    binding.root.applyInsets(MainInsetsListener)

    WindowCompat.setDecorFitsSystemWindows(window, Build.VERSION.SDK_INT < Build.VERSION_CODES.R)

    // Each update event goes to the observer only while the activity is at least started.
    mainViewModel.updateEvent.asLiveData().observe(this, AppUpdateObserver(this))

    themeViewModel.themeFlow.asLiveData().observe(this) { applyTheme(it) }
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the foreground, not only at creation, so updates are checked each
    // time the app is resumed.
    mainViewModel.checkForAppUpdate()
  }

  /**
   * Of any override passed in, only the night mode AppCompat applies is kept; the rest is the base
   * configuration.
   */
  override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
    // Keeps the base context's configuration so the locale set in attachBaseContext is not replaced.
    super.applyOverrideConfiguration(Configuration(baseContext.resources.configuration).apply {
      // With a null override, uiMode also stays that of the base configuration.
      overrideConfiguration?.let { uiMode = it.uiMode }
    })
  }
}
