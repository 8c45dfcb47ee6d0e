/*
 * Abstract base for HTTP messages. It stores headers in a CaseInsensitiveHashMap, a body as an
 * InputStream or a string, and a declared content length. Subclasses inherit these accessors and
 * close, which releases the stream.
 */
package unnamed;

import com.alibaba.sdk.android.oss.common.utils.CaseInsensitiveHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public abstract class HttpMessage {

	// HTTP Message: headers, body
	private Map<String, String> headers = new CaseInsensitiveHashMap<String, String>();
	private InputStream content = null;
	/**
	 * Set independently of content; nothing here derives it from the stream.
	 */
	private long contentLength;
	private String stringBody;

	/**
	 * GetHeaders
	 * 
	 * @return headers
	 */
	public Map<String, String> getHeaders() {
		return headers;
	}

	/**
	 * setHeaders
	 * 
	 * @param headers
	 */
	public void setHeaders(Map<String, String> headers) {
		// setHeaders copies entries into the existing case-insensitive map rather than adopting
		// the caller's map. Lookups therefore stay case-insensitive, and later changes to the
		// argument do not reach this message.
		if (this.headers == null) {
			this.headers = new CaseInsensitiveHashMap<String, String>();
		}
		if (this.headers != null && this.headers.size() > 0) {
			this.headers.clear();
		}
		this.headers.putAll(headers);
	}

	public void addHeader(String key, String value) {
		headers.put(key, value);
	}

	/**
	 * GetContent
	 * 
	 * @return content
	 */
	public InputStream getContent() {
		return content;
	}

	/**
	 * setContent
	 * 
	 * @param content
	 */
	public void setContent(InputStream content) {
		this.content = content;
	}

	/**
	 * GetStringBody
	 * 
	 * @return stringBody
	 */
	public String getStringBody() {
		return stringBody;
	}

	/**
	 * setStringBody
	 * 
	 * @param stringBody
	 */
	public void setStringBody(String stringBody) {
		this.stringBody = stringBody;
	}

	/**
	 * GetContentLength
	 * 
	 * @return contentLength
	 */
	public long getContentLength() {
		return contentLength;
	}

	/**
	 * SetContentLength
	 * 
	 * @param length
	 */
	public void setContentLength(long length) {
		this.contentLength = length;
	}

	/**
	 * Constructor
	 */
	protected HttpMessage() {

	}

	/**
	 * Close()
	 * 
	 * @throws IOException
	 */
	public void close() throws IOException {
		if (content != null) {
			content.close();
			// Clearing the reference turns a second close into a no-op.
			content = null;
		}
	}
}
