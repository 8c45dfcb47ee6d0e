// Stand-in for the vendor's retrofit2 extension library (retrofit2.ext, not served): the server
// answered, but its envelope reports a failure (the parsed envelope is the biz data).
package retrofit2.ext;

public class BizFailureException extends java.io.IOException {
    private final Object bizData;

    public BizFailureException(String message, Object bizData) {
        super(message);
        this.bizData = bizData;
    }

    public Object getBizData() {
        return bizData;
    }

    @SuppressWarnings("unchecked")
    public <T> T getBizDataCast() {
        return (T) bizData;
    }
}
