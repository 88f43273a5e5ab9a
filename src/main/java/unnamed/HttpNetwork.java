/*
 * Implements CallFactory with OkHttp. newCall builds a GET request for the parsed URL, tags it,
 * copies the given name and value pairs into headers, and wraps the OkHttp call in HttpCall.
 * HttpCall.execute runs the call on the calling thread and wraps the Response in HttpResponse,
 * which exposes the body as HttpBody along with the status code and a success flag. I/O failures
 * become MessageException2 for an unknown host and BaseException for anything else.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapts OkHttpClient to CallFactory. Every call made here shares the one client built in the
 * constructor.
 */
public final class HttpNetwork implements CallFactory {
	private final OkHttpClient client;

	static {
		new Companion(null);
	}

	/**
	 * The connect, read and write timeouts are each 60 seconds.
	 */
	public HttpNetwork() {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
		builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
		builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
		client = builder.build();
	}

	/**
	 * Returns the value form-encoded as UTF-8. For example, "a b&c" becomes "a+b%26c". Checked
	 * exceptions are rethrown without being declared.
	 */
	@Override
	public String resolveName(String value) {
		try {
			Intrinsics.checkParameterIsNotNull(value, "str");
			String encoded = URLEncoder.encode(value, "UTF-8");
			Intrinsics.checkExpressionValueIsNotNull(encoded, "URLEncoder.encode(str, \"UTF-8\")");
			return encoded;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public Call newCall(String url, List<CallParameter> list) {
		Intrinsics.checkParameterIsNotNull(url, "url");
		Request.Builder requestBuilder = new Request.Builder();
		requestBuilder.url(ServerAddress.of(url));
		requestBuilder.tag((Object) "AHC");
		// A null list sends no extra headers. A name that appears twice is added as two header
		// lines rather than replaced.
		if (list != null) {
			Headers.Builder headersBuilder = new Headers.Builder();
			for (CallParameter pair : list) {
				headersBuilder.add(pair.getName(), pair.getValue());
			}
			requestBuilder.headers(headersBuilder.build());
		}
		okhttp3.Call call = client.newCall(requestBuilder.build());
		Intrinsics.checkExpressionValueIsNotNull(call, "client.newCall(builder.build())");
		return new HttpCall(call);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final class HttpBody implements LabeledSource {
		private final ResponseBody body;

		public HttpBody(ResponseBody body) {
			Intrinsics.checkParameterIsNotNull(body, "body");
			this.body = body;
		}

		/**
		 * Streams the body. A response body can be read only once, so use either this method or
		 * getTitle, not both.
		 */
		@Override
		public StreamSource getDataSource() {
			InputStream stream = body.byteStream();
			Intrinsics.checkExpressionValueIsNotNull(stream, "body.byteStream()");
			return new StreamSource(stream);
		}

		/**
		 * Reads the whole body into a string and closes it. An IOException becomes a
		 * BaseException, thrown without being declared.
		 */
		@Override
		public String getTitle() {
			String s;
			try {
				s = body.string();
			} catch (IOException e) {
				throw rethrow(new BaseException(e.getMessage()));
			}
			Intrinsics.checkExpressionValueIsNotNull(s, "body.string()");
			return s;
		}
	}

	public static final class HttpCall implements Call {
		private final okhttp3.Call call;

		public HttpCall(okhttp3.Call call) {
			Intrinsics.checkParameterIsNotNull(call, "call");
			this.call = call;
		}

		/**
		 * Blocks until the response arrives. UnknownHostException is caught before IOException
		 * because it is a subclass of IOException.
		 */
		@Override
		public Selection execute() {
			try {
				try {
					if (false) {
						throw (UnknownHostException) null;
					}
					Response response = call.execute();
					Intrinsics.checkExpressionValueIsNotNull(response, "call.execute()");
					return new HttpResponse(response);
				} catch (UnknownHostException e) {
					String message = e.getMessage();
					throw new MessageException2(message);
				} catch (IOException e) {
					String message = e.getMessage();
					throw new BaseException(message);
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// Rethrows any throwable without declaring it.
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static final class HttpResponse implements Selection {
		private final Response response;

		public HttpResponse(Response response) {
			Intrinsics.checkParameterIsNotNull(response, "response");
			this.response = response;
		}

		/**
		 * Returns null when the response has no body.
		 */
		@Override
		public LabeledSource getRange() {
			ResponseBody body = response.body();
			HttpBody httpBody;
			if (body != null) {
				Intrinsics.checkExpressionValueIsNotNull(body, "it");
				httpBody = new HttpBody(body);
			} else {
				httpBody = null;
			}
			return httpBody;
		}

		/**
		 * Returns the HTTP status code, for example 404.
		 */
		@Override
		public int getSize() {
			return response.code();
		}

		/**
		 * True for status codes 200 through 299.
		 */
		@Override
		public boolean isActive() {
			return response.isSuccessful();
		}
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
