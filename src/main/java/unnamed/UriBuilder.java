/*
 * Holds a parsed URI's parts so single parts can be replaced and the URI rebuilt. User info, path,
 * query and fragment are kept twice, raw as parsed and in decoded or structured form; toUriString
 * writes the raw form and encodes the structured one only when the raw one is null. Each setter
 * clears the raw forms it supersedes, and a non-null scheme-specific part replaces authority, path
 * and query entirely. A null charset falls back to wt.a at every parse and encode call.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UriBuilder {
   private Charset charset;
   private String scheme;
   /**
    * Raw scheme-specific part; while non-null it is written verbatim and host, user info, port,
    * path and query are ignored.
    */
   private String ssp;
   /**
    * Raw authority; while non-null it is written in place of user info, host and port.
    */
   private String rawAuthority;
   private String host;
   /**
    * -1 means no port; only values of 0 or more are written.
    */
   private int port;
   private String rawUserInfo;
   private String userInfo;
   private String rawPath;
   private List<String> pathSegments;
   private String rawFragment;
   private String fragment;
   private String rawQuery;
   private List<Entries> queryParams;
   private String encodedQuery;

   public UriBuilder(URI uri) {
      this(uri, (Charset)null);
   }

   public UriBuilder(URI uri, Charset charset) {
      // The charset is set before parsing so the path and query are split with it.
      this.setCharset(charset);
      this.parseUri(uri);
   }

   private static String normalizePath(String path, boolean atStart) {
      // When pc0.b accepts the path nothing is written; otherwise a slash is added only after
      // earlier output. Example: host h and path a/b give //h/a/b, while a lone a/b stays a/b.
      if (pc0.b(path)) {
         return "";
      } else if (!atStart && !path.startsWith("/")) {
         StringBuilder builder = new StringBuilder();
         builder.append("/");
         builder.append(path);
         return builder.toString();
      } else {
         return path;
      }
   }

   private List<String> splitPath(String path, Charset charset) {
      // Null or empty input gives null rather than an empty list, so getPathSegments and
      // isEmptyPath see no segments.
      return path != null && !path.isEmpty() ? gy.a(path, charset) : null;
   }

   private void parseUri(URI uri) {
      this.scheme = uri.getScheme();
      this.ssp = uri.getRawSchemeSpecificPart();
      this.rawAuthority = uri.getRawAuthority();
      this.host = uri.getHost();
      this.port = uri.getPort();
      this.rawUserInfo = uri.getRawUserInfo();
      this.userInfo = uri.getUserInfo();
      this.rawPath = uri.getRawPath();
      String rawPath = uri.getRawPath();
      Charset pathCharset = this.charset;
      if (pathCharset == null) {
         pathCharset = wt.a;
      }

      this.pathSegments = this.splitPath(rawPath, pathCharset);
      this.rawQuery = uri.getRawQuery();
      String rawQuery = uri.getRawQuery();
      Charset queryCharset = this.charset;
      if (queryCharset == null) {
         queryCharset = wt.a;
      }

      this.queryParams = this.parseQuery(rawQuery, queryCharset);
      this.rawFragment = uri.getRawFragment();
      this.fragment = uri.getFragment();
   }

   private List<Entries> parseQuery(String query, Charset charset) {
      // Null or empty query gives null, which toUriString treats as no parameters.
      return query != null && !query.isEmpty() ? gy.e(query, charset) : null;
   }

   /**
    * Like the other encode helpers, the charset is read at call time, so setCharset after
    * construction changes how structured parts are encoded.
    */
   private String encodePathList(List<String> segments) {
      Charset charset = this.charset;
      if (charset == null) {
         charset = wt.a;
      }

      return gy.b(segments, charset);
   }

   private String encodeQueryList(List<Entries> params) {
      Charset charset = this.charset;
      if (charset == null) {
         charset = wt.a;
      }

      return gy.a(params, charset);
   }

   private String encodeComponent(String value) {
      Charset charset = this.charset;
      if (charset == null) {
         charset = wt.a;
      }

      return gy.b(value, charset);
   }

   private String encodeUserInfo(String value) {
      Charset charset = this.charset;
      if (charset == null) {
         charset = wt.a;
      }

      return gy.c(value, charset);
   }

   private String toUriString() {
      StringBuilder builder = new StringBuilder();
      String scheme = this.scheme;
      if (scheme != null) {
         builder.append(scheme);
         builder.append(':');
      }

      String ssp = this.ssp;
      if (ssp != null) {
         builder.append(ssp);
      } else {
         // Authority order: raw authority, else host with user info and port; with neither, no //
         // is written.
         if (this.rawAuthority != null) {
            builder.append("//");
            builder.append(this.rawAuthority);
         } else if (this.host != null) {
            builder.append("//");
            // Raw user info wins; decoded user info is encoded only when no raw form exists.
            String rawUserInfo = this.rawUserInfo;
            if (rawUserInfo != null) {
               builder.append(rawUserInfo);
               builder.append("@");
            } else {
               String userInfo = this.userInfo;
               if (userInfo != null) {
                  builder.append(this.encodeUserInfo(userInfo));
                  builder.append("@");
               }
            }

            // IPv6 literals are wrapped in brackets
            if (d10.b(this.host)) {
               builder.append("[");
               builder.append(this.host);
               builder.append("]");
            } else {
               builder.append(this.host);
            }

            // setPort stores any negative value as -1, so this test skips it.
            if (this.port >= 0) {
               builder.append(":");
               builder.append(this.port);
            }
         }

         String rawPath = this.rawPath;
         if (rawPath != null) {
            // A path at the very start of the output gets no leading slash added; see
            // normalizePath.
            boolean atStart = builder.length() == 0;
            builder.append(normalizePath(rawPath, atStart));
         } else {
            List<String> segments = this.pathSegments;
            if (segments != null) {
               builder.append(this.encodePathList(segments));
            }
         }

         String rawQuery = this.rawQuery;
         // Query order: raw query, then non-empty parameters, then encodedQuery.
         if (rawQuery != null) {
            builder.append("?");
            builder.append(rawQuery);
         } else if (this.queryParams != null && !this.queryParams.isEmpty()) {
            builder.append("?");
            builder.append(this.encodeQueryList(this.queryParams));
         } else if (this.encodedQuery != null) {
            builder.append("?");
            builder.append(this.encodeComponent(this.encodedQuery));
         }
      }

      // The fragment is written even when the scheme-specific part is used.
      if (this.rawFragment != null) {
         builder.append("#");
         builder.append(this.rawFragment);
      } else {
         String fragment = this.fragment;
         if (fragment != null) {
            builder.append("#");
            builder.append(this.encodeComponent(fragment));
         }
      }

      return builder.toString();
   }

   public UriBuilder setCharset(Charset charset) {
      this.charset = charset;
      return this;
   }

   public UriBuilder setScheme(String scheme) {
      this.scheme = scheme;
      return this;
   }

   public UriBuilder setHost(String host) {
      this.host = host;
      // Clearing the raw authority and ssp makes toUriString rebuild the authority from host, port
      // and user info.
      this.ssp = null;
      this.rawAuthority = null;
      return this;
   }

   public UriBuilder setPort(int port) {
      // Example: setPort(-5) stores -1 and the port is left out.
      this.port = port < 0 ? -1 : port;
      this.ssp = null;
      this.rawAuthority = null;
      return this;
   }

   public UriBuilder setUserInfo(String userInfo) {
      this.userInfo = userInfo;
      this.ssp = null;
      this.rawAuthority = null;
      // User info is written only when a host is set and no raw authority remains.
      this.rawUserInfo = null;
      return this;
   }

   public UriBuilder setPathSegments(String... segments) {
      if (segments.length > 0) {
         // Arrays.asList wraps the caller's array, so later writes to that array show in the path;
         // setPathList copies instead.
         this.pathSegments = Arrays.asList(segments);
      } else {
         this.pathSegments = null;
      }

      this.ssp = null;
      this.rawPath = null;
      return this;
   }

   public UriBuilder setPathList(List<String> segments) {
      // A null or empty list clears the segments, so no path is written.
      if (segments != null && segments.size() > 0) {
         this.pathSegments = new ArrayList<>(segments);
      } else {
         this.pathSegments = null;
      }

      this.ssp = null;
      this.rawPath = null;
      return this;
   }

   public UriBuilder setPath(String path) {
      List<String> segments;
      if (path != null) {
         // null clears the path, the same as an empty list.
         segments = gy.a(path);
      } else {
         segments = null;
      }

      this.setPathList(segments);
      return this;
   }

   public UriBuilder setQueryParams(List<Entries> params) {
      // Adds to the existing parameters, including those parsed from the original query, rather
      // than replacing them.
      if (this.queryParams == null) {
         this.queryParams = new ArrayList<>();
      }

      this.queryParams.addAll(params);
      this.rawQuery = null;
      this.ssp = null;
      this.encodedQuery = null;
      return this;
   }

   public UriBuilder setFragment(String fragment) {
      this.fragment = fragment;
      this.rawFragment = null;
      return this;
   }

   public URI toUri() throws URISyntaxException {
      // Throws URISyntaxException when the assembled string is not a valid URI.
      return new URI(this.toUriString());
   }

   public String getScheme() {
      return this.scheme;
   }

   public String getHost() {
      return this.host;
   }

   public List<String> getPathSegments() {
      List<String> segments = this.pathSegments;
      // A copy, or an empty list when there are no segments, so callers can't change the builder's
      // list.
      return segments != null ? new ArrayList<>(segments) : Collections.emptyList();
   }

   public String getUserInfo() {
      return this.userInfo;
   }

   public String getPath() {
      // Built only from segments, never from rawPath. Example: [a, b] gives /a/b, and no segments
      // gives null.
      List<String> segments = this.pathSegments;
      if (segments == null) {
         return null;
      } else {
         StringBuilder builder = new StringBuilder();

         for (String segment : segments) {
            builder.append('/');
            builder.append(segment);
         }

         return builder.toString();
      }
   }

   public boolean isEmptyPath() {
      List<String> segments = this.pathSegments;
      // True only when neither structured segments nor a raw path exist.
      if (segments == null || segments.isEmpty()) {
         String rawPath = this.rawPath;
         if (rawPath == null || rawPath.isEmpty()) {
            return true;
         }
      }

      return false;
   }

   @Override
   public String toString() {
      return this.toUriString();
   }
}
