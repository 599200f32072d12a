/*
 * Supplies a fragment's arguments bundle on demand for NavArgsLazy, reading it anew on each call.
 * When the fragment has no arguments it throws IllegalStateException naming the fragment instead
 * of returning null.
 */
package io.teldefen.ui.appupdate;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public Object invoke() {
        final Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }

    public ArgumentsProvider(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
