// Written by hand: the data-binding annotation processor would generate this interface per app.
package androidx.databinding;

/**
 * Holds the app's instance binding adapters. The app has only static adapters, so it is empty.
 */
public interface DataBindingComponent {
}
