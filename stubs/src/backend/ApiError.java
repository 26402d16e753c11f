// Part of the backend stand-in for the app's HTTP API: a refusal, answered as code 400 with its message.
package backend;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    ApiError(String message) {
        super(message, null, false, false);
    }
}
