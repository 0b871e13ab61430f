/*
 * Describes an HTTP request as method, URL, headers and body, built either directly or through the
 * Builder, whose get and post set the method and URL. The constructor copies the headers, merges
 * in the default Accept-Language header when asked, and freezes the result, so the headers of a
 * built request cannot be changed. equals and hashCode compare the same four parts.
 */
package com.music;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public class HttpRequest {

  public byte[] body;
  public Map headers;
  public String httpMethod;
  public String url;

  public static final class Builder {

    public byte[] body;
    /**
     * Insertion-ordered, so headers keep the order in which they were added.
     */
    public final Map headers = new LinkedHashMap();
    public String method;
    public String url;
    public boolean addDefaultHeaders = true;

    public HttpRequest build() {
      return new HttpRequest(this);
    }

    public Builder get(String url) {
      this.method = "GET";
      this.url = url;
      return this;
    }

    public Builder setHeaders(Map headers) {
      // Replaces rather than merges: earlier headers are dropped first, and null leaves the map
      // empty.
      this.headers.clear();
      if (headers != null) {
        this.headers.putAll(headers);
      }
      return this;
    }

    public Builder post(String url, byte[] postData) {
      this.method = "POST";
      this.url = url;
      this.body = postData;
      return this;
    }
  }

  public HttpRequest(String httpMethod, String url, Map headers, byte[] body, boolean addDefaultHeaders) {
    // A Builder on which neither get nor post was called fails here with this
    // NullPointerException.
    Objects.requireNonNull(httpMethod, "Request's httpMethod is null");
    this.httpMethod = httpMethod;
    Objects.requireNonNull(url, "Request's url is null");
    this.url = url;
    this.body = body;
    Map headersCopy = new LinkedHashMap();
    if (headers != null) {
      headersCopy.putAll(headers);
    }
    // the default headers are added on top of the given ones
    if (addDefaultHeaders) {
      // putAll overwrites equal keys, so a caller-supplied Accept-Language is replaced by the
      // default.
      headersCopy.putAll(defaultHeaders());
    }
    this.headers = Collections.unmodifiableMap(headersCopy);
  }

  public HttpRequest(Builder builder) {
    this(builder.method, builder.url, builder.headers, builder.body, builder.addDefaultHeaders);
  }

  public static Map defaultHeaders() {
    return Collections.singletonMap("Accept-Language", Collections.singletonList("en-US, en;q=0.9"));
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public byte[] getBody() {
    return this.body;
  }

  public Map getHeaders() {
    return this.headers;
  }

  public String getHttpMethod() {
    return this.httpMethod;
  }

  public String getUrl() {
    return this.url;
  }

  public int hashCode() {
    // The body is hashed by content with Arrays.hashCode, matching Arrays.equals in equals, and a
    // null body hashes to 0.
    return (Objects.hash(new Object[]{this.httpMethod, this.url, this.headers}) * 31) + Arrays.hashCode(this.body);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj != null) {
      if (getClass() == obj.getClass()) {
        HttpRequest other = (HttpRequest) obj;
        if (!this.httpMethod.equals(other.httpMethod) || !this.url.equals(other.url) || !this.headers.equals(other.headers) || !Arrays.equals(this.body, other.body)) {
          return false;
        }
        return true;
      }
    }
    return false;
  }
}
