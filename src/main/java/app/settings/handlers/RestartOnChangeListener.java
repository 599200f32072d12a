/*
 * Restarts the app when the observed locale differs from the view model's current locale, and a
 * matching locale does nothing. The restart opens the splash activity in a new task that clears
 * the existing one, then ends the process.
 */
package app.settings.handlers;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Observer;

import io.teldefen.TeldefenApp;
import io.teldefen.ui.settings.SettingsFragment;
import io.teldefen.ui.splash.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RestartOnChangeListener implements Observer {

    public final SettingsFragment fragment;

    public RestartOnChangeListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        String locale = (String) obj;
        boolean areLocalesEqual = Intrinsics.areEqual(locale, settingsFragment.getViewModel().currentLocale);
        if (areLocalesEqual) {
            return;
        }
        // Relaunch from the splash screen in a fresh task, then end this process
        Application application = TeldefenApp.Companion.getSharedInstance();
        Intent intent = new Intent(application, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
        // Exits with code 2. The throw below runs only if exit returns, so the method never falls
        // through after a restart.
        System.exit(2);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }
}
