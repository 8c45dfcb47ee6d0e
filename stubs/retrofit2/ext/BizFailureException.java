// Stand-in for retrofit2.ext.BizFailureException of the vendor's retrofit extension library (not served):
// a standard response that came back with success=false; it carries the parsed response.
package retrofit2.ext;

public class BizFailureException extends RuntimeException {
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
