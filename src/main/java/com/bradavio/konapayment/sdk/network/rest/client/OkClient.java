/*
 * Adapts Retrofit 1's Client interface to OkHttp 3. execute turns a Retrofit Request into an
 * OkHttp request, runs it synchronously on the wrapped client, and converts the OkHttp response
 * back. Request and response bodies are wrapped in anonymous adapters that stream their data
 * rather than copy it. Headers are carried over name by name in both directions.
 */
package com.bradavio.konapayment.sdk.network.rest.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import retrofit.client.Client;
import retrofit.client.Header;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedInput;
import retrofit.mime.TypedOutput;

/**
 * Retrofit 1 client that sends its requests through an OkHttp 3 client, so the interceptors,
 * authenticator, timeouts and TLS settings of that client apply to every call of the REST adapter.
 */
public class OkClient implements Client {

    private final OkHttpClient client;

    public OkClient(OkHttpClient client) {
        // Failing here, at construction, keeps a null client from surfacing later as a failure
        // inside execute.
        if (client == null) {
            throw new NullPointerException("client == null");
        }
        this.client = client;
    }

    @Override
    public Response execute(Request request) throws IOException {
        // This is a blocking call on the calling thread. Any IOException from the network
        // propagates to Retrofit.
        return parseResponse(client.newCall(createRequest(request)).execute());
    }

    static okhttp3.Request createRequest(Request request) {
        RequestBody body = createRequestBody(request.getBody());
        // OkHttp refuses a POST, PUT or PATCH without a body; Retrofit 1 leaves it null when the
        // method declares none.
        if (body == null && ("POST".equals(request.getMethod()) || "PUT".equals(request.getMethod())
                || "PATCH".equals(request.getMethod()))) {
            body = RequestBody.create(null, new byte[0]);
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder()
                .url(request.getUrl())
                .method(request.getMethod(), body);

        // addHeader keeps repeated names instead of replacing them, so two headers with the same
        // name both reach the request.
        for (Header header : request.getHeaders()) {
            String value = header.getValue();
            // A null value becomes an empty string, because OkHttp's builder rejects a null header
            // value.
            builder.addHeader(header.getName(), value == null ? "" : value);
        }
        return builder.build();
    }

    static Response parseResponse(okhttp3.Response response) {
        // The URL comes from response.request(). After a redirect, that is the final request, not
        // the one Retrofit built.
        return new Response(response.request().url().toString(), response.code(), response.message(),
                createHeaders(response.headers()), createResponseBody(response.body()));
    }

    private static RequestBody createRequestBody(final TypedOutput body) {
        if (body == null) {
            return null;
        }
        // MediaType.parse returns null for a MIME type it cannot parse. In that case the body is
        // sent without a content type.
        final MediaType mediaType = MediaType.parse(body.mimeType());
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return mediaType;
            }

            @Override
            public long contentLength() {
                // This delegates to the TypedOutput length. A length of -1 tells OkHttp the size
                // is unknown, so the body is sent chunked.
                return body.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The body is written straight into the sink's stream, so it is not buffered in
                // memory first.
                body.writeTo(sink.outputStream());
            }
        };
    }

    private static TypedInput createResponseBody(final ResponseBody body) {
        // An absent or zero-length body maps to null. For example, a 204 response with
        // Content-Length 0 gives null, while a chunked body reports -1 and is still wrapped.
        if (body == null || body.contentLength() == 0) {
            return null;
        }
        return new TypedInput() {
            @Override
            public String mimeType() {
                MediaType mediaType = body.contentType();
                return mediaType == null ? null : mediaType.toString();
            }

            @Override
            public long length() {
                return body.contentLength();
            }

            @Override
            public InputStream in() throws IOException {
                // The stream reads the live OkHttp body, so whoever reads it must consume or close
                // it for the connection to be released.
                return body.byteStream();
            }
        };
    }

    private static List<Header> createHeaders(Headers headers) {
        int size = headers.size();
        // The list is presized to the header count. Names and values are copied in order,
        // duplicates included.
        List<Header> headerList = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            headerList.add(new Header(headers.name(i), headers.value(i)));
        }
        return headerList;
    }
}
