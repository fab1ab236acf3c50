/*
 * Checked exception pairing an ApiErrorType with the message; ApiAccess fails requests with it.
 */
package mobi.ixtevan.raylibrary.data.api.errors;

public class ApiErrorResponse extends Exception {
    private final ApiErrorType type;

    public ApiErrorResponse(ApiErrorType type, String message) {
        super(message);
        this.type = type;
    }

    public ApiErrorType getType() {
        return type;
    }
}
