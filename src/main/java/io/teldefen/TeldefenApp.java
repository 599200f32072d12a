/*
 * Application entry point: on creation it stores itself in a static field, installs the settings
 * storage as the tracker, and builds the app component with a locale resolved from that storage,
 * publishing it through ComponentHolder.
 */
package io.teldefen;

import android.app.Application;

import app.ui.common.TrackerHolder;
import app.common.SettingsStorageProvider;
import app.di.module.AppComponent;
import app.di.module.ComponentHolder;
import app.di.module.LocaleModule;

public final class TeldefenApp extends Application{
    public static TeldefenApp sharedInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the component setup, which reads this instance back through
        // Companion.getSharedInstance().
        sharedInstance = this;
        TrackerHolder.tracker = SettingsStorageProvider.Companion.getInstance(getApplicationContext());
        // The one component of the app, kept in ComponentHolder for every screen.
        AppComponent appComponent = new AppComponent(
                new LocaleModule(SettingsStorageProvider.Companion.getInstance(Companion.getSharedInstance()).resolveLocale()),
                null);
        ComponentHolder.component = new AppComponent.AppComponentImpl(appComponent.self, null);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final TeldefenApp getSharedInstance(){
            return TeldefenApp.sharedInstance;
        }
    }

}
