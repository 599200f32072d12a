/*
 * A module with no members; AppComponentImpl only creates it and null-checks it.
 */
package app.di.module;

public final class EmptyModule {}
