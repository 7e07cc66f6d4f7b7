/*
 * Rewrites responses whose final URL points at the Play store host, so the caller gets the URL
 * string itself as the body instead of the page content. Other responses pass through unchanged.
 */
package net.p4p.api.interceptors;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealResponseBody;

import okio.Buffer;

public class PlayMarketInterceptor implements Interceptor {

    private final String playHost;

    public PlayMarketInterceptor() {
        playHost = "play.google.com";
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        Response response = chain.proceed(request);
        // response.request() is the last request OkHttp sent, so after redirects this is the
        // landing URL rather than the one first asked for.
        String url = response.request().url().url().toString();

        // This is a plain substring test, so the host may appear anywhere in the URL.
        if (url.contains(playHost)) {
            // Replace the body with the final (possibly redirected) URL
            Buffer body = new Buffer();

            byte[] bytes = (url).getBytes(Charset.forName("UTF-8"));
            body.write(bytes);
            String contentType = response.header("Content-Type");
            long contentLength = HttpHeaders.contentLength(response);

            return response.newBuilder().body(new RealResponseBody(contentType, contentLength, body)).build();
        } else {
            return response;
        }

    }


}
