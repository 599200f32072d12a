/*
 * An observer that writes each emitted string into the app version text view of the about
 * fragment's binding.
 */
package app.about.ui;

import app.binding.AppBarBinding;

import androidx.lifecycle.Observer;

import io.teldefen.ui.about.AboutFragment;

import kotlin.jvm.internal.Intrinsics;

/** Displays the observed text in the about screen's binding. */
public final class AboutTitleObserver implements Observer {

    public final AboutFragment fragment;

    @Override
    public final void onChanged(Object o) {
        AboutFragment fragment = this.fragment;
        String title = (String) o;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AppBarBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This runs on every emission. A null binding throws instead of skipping the value, so the
        // observer should only be active while the view binding exists.
        binding.appVersion.setText(title);
    }

    public AboutTitleObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
