/*
 * Picks the app's locale and theme from saved settings, falling back to device signals when
 * nothing usable is stored. The locale comes from the saved code first, then the SIM country, then
 * the device's language list. The theme maps the saved key, swapping SYSTEM for BATTERY_SAVER
 * before Android Q.
 */
package app.settings.storage

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.telephony.TelephonyManager
import app.core.shared.domain.settings.SettingsStorage
import io.teldefen.shared.model.domain.Theme
import io.teldefen.shared.model.domain.Theme.Companion as ThemeCompanion
import java.util.Locale

class SettingsManager(
	private val context: Context,
	val settingsStorage: SettingsStorage,
) {
	
	/**
	 * Only the saved codes en and fa are honoured; any other saved value moves on to the
	 * fallbacks.
	 */
	fun resolveLocale(): Locale {
		//Selected Language
		when (settingsStorage.getLocale()) {
			"en" -> return ENGLISH_LOCALE
			"fa" -> return PERSIAN_LOCALE
		}

		//Telephone
		val countryIso: String? = try {
			val telephoneManager = context.getSystemService(
				Context.TELEPHONY_SERVICE
			) as TelephonyManager
			// An empty SIM country counts as absent, and any exception while reading it is treated
			// as no country.
			telephoneManager.simCountryIso?.ifEmpty { null }
		} catch (e: Exception) {
			null
		}
		if (countryIso != null) {
			if (countryIso == "ir") {
				return PERSIAN_LOCALE
			}
		}

		//Device Language
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			val locales: LocaleList = Resources.getSystem().configuration.locales
			val size = locales.size()
			if (size > 0) {
				for (i in 0 until size) {
					if (locales[i].language == "fa") {
						return PERSIAN_LOCALE
					}
				}
			}
			// From Android N on, English is returned whenever no listed language is fa; before N,
			// the system locale is returned as is.
			return ENGLISH_LOCALE
		} else {
			@Suppress("DEPRECATION")
			return Resources.getSystem().configuration.locale
		}
	}
	
	fun resolveTheme(): Theme {
		val savedKey = settingsStorage.getTheme()
		val savedTheme = if (savedKey == null) {
			null
		} else {
			val savedType = ThemeCompanion.fromKey(savedKey)
			if (savedType == Theme.SYSTEM) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Theme.SYSTEM
				else Theme.BATTERY_SAVER
			} else {
				savedType
			}
		}
		
		val theme = if (savedTheme != null) savedTheme
		else defaultTheme()
		
		return theme
	}
	
	/**
	 * The theme used when nothing is saved: SYSTEM on Q or later, BATTERY_SAVER before.
	 */
	fun defaultTheme(): Theme =
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Theme.SYSTEM
		else Theme.BATTERY_SAVER
	
	companion object {
		val PERSIAN_LOCALE: Locale = Locale("fa")
		val ENGLISH_LOCALE: Locale = Locale("en")
	}
}
