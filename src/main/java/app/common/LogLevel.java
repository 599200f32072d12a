/*
 * Three log levels, with ordinals in the order DEBUG, WARN, ERROR.
 */
package app.common;

public enum LogLevel {
    DEBUG,
    WARN,
    ERROR;
}
