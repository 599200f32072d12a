package app.about.ui;

import app.binding.AppBarBinding;

import g.p.w;

import io.teldefen.ui.about.AboutFragment;

import j.r.c.j_2;

/** Displays the observed text in the about screen's binding. */
public final class AboutTitleObserver implements w {

    public final AboutFragment fragment;

    /**
     * The value is cast to String, so a value of another type throws ClassCastException. A null
     * binding makes the update fail rather than be skipped.
     */
    @Override
    public final void a(Object o) {
        AboutFragment fragment = this.fragment;
        String title = (String) o;
        int unused = AboutFragment.i0;
        j_2.e(fragment, "this$0");
        AppBarBinding binding = fragment.binding;
        if (binding == null) {
            j_2.k("binding");
            throw null;
        }
        binding.titleText.setText(title);
    }

    public AboutTitleObserver(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
