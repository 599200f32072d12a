package app.di.module;

import io.teldefen.ui.base.catalog.CatalogFragment;

/**
 * What screens ask of the app-wide component kept in ComponentHolder.
 */
public interface Injector {
    /**
     * Fills the fragment's injected members. Call this before those members are read.
     */
    void inject(CatalogFragment fragment);
}
