// Stand-in for retrofit2.ext.HttpFailureException of the vendor's retrofit extension library (not served):
// an HTTP answer outside 2xx; it carries the retrofit response.
package retrofit2.ext;

import retrofit2.Response;

public class HttpFailureException extends RuntimeException {
    private final Response<?> response;

    public HttpFailureException(Response<?> response) {
        super("HTTP " + (response == null ? "?" : response.code() + " " + response.message()));
        this.response = response;
    }

    public Response<?> getResponse() {
        return response;
    }
}
