/*
 * An empty Throwable subclass, checked because it extends neither Exception nor Error.
 */
package app.api;

public final class ApiError extends Throwable {}
