/*
 * Stand-in for retrofit2.ProgressCallback of the maker's Retrofit build (not in the served
 * retrofit 2.9.0): an unannotated service-method parameter told how many bytes of the request
 * were sent (onUpload) and of the response were read (onDownload).
 */
package retrofit2;

public interface ProgressCallback {

    void onUpload(Call call, long value, long max);

    void onDownload(Call call, long value, long max);
}
