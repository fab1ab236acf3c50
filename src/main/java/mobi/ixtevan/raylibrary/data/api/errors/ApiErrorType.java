/*
 * Failure kinds ApiAccess sets: unauthorized status, no connection, other error status.
 */
package mobi.ixtevan.raylibrary.data.api.errors;

public enum ApiErrorType {
    INVALID_SESSION,
    NO_CONNECTION,
    SERVER_ERROR
}
