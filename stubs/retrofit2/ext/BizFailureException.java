// Stand-in for the maker's retrofit2 extension (retrofit2.ext, not served): a standard response
// whose code is not success; it carries the parsed envelope.
package retrofit2.ext;

import java.io.IOException;

public class BizFailureException extends IOException {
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
