// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): the server
// answered with an HTTP error status.
package retrofit2.ext;

import retrofit2.Response;

public class HttpFailureException extends java.io.IOException {
    private final transient Response<?> response;

    public HttpFailureException(Response<?> response) {
        super("HTTP " + response.code() + " " + response.message());
        this.response = response;
    }

    public Response<?> getResponse() {
        return response;
    }
}
