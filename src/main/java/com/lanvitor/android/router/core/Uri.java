package com.lanvitor.android.router.core;

import java.net.MalformedURLException;

/**
 * A route address "scheme://host/path?query#fragment". It is read leniently: route values such as
 * JSON props often come unencoded, so only the separators are looked for.
 */
public final class Uri {

    private final String raw;
    private final String scheme;
    private final String authority;
    private final String path;
    private final String query;
    private final String fragment;

    private Uri(String raw, String scheme, String authority, String path, String query, String fragment) {
        this.raw = raw;
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
    }

    public static Uri parse(String uri) throws MalformedURLException {
        if (uri == null) {
            throw new MalformedURLException("null route");
        }
        String s = uri.trim();
        int schemeEnd = s.indexOf("://");
        if (schemeEnd <= 0) {
            throw new MalformedURLException("no scheme in route: " + uri);
        }
        String scheme = s.substring(0, schemeEnd);
        String rest = s.substring(schemeEnd + 3);
        String fragment = null;
        int hash = rest.indexOf('#');
        int question = rest.indexOf('?');
        if (hash >= 0 && (question < 0 || hash < question)) {
            fragment = rest.substring(hash + 1);
            rest = rest.substring(0, hash);
            question = -1;
        }
        String query = null;
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
            int queryHash = query.lastIndexOf('#');
            if (queryHash >= 0 && query.indexOf('=', queryHash) < 0) {
                fragment = query.substring(queryHash + 1);
                query = query.substring(0, queryHash);
            }
        }
        int slash = rest.indexOf('/');
        String authority = slash < 0 ? rest : rest.substring(0, slash);
        String path = slash < 0 ? "" : rest.substring(slash);
        if (authority.isEmpty()) {
            throw new MalformedURLException("no host in route: " + uri);
        }
        return new Uri(uri, scheme, authority, path, query, fragment);
    }

    /** Percent-encodes everything but letters, digits and "-_.!~*'()" (UTF-8). */
    public static String encode(String s) {
        return android.net.Uri.encode(s);
    }

    public String getScheme() {
        return scheme;
    }

    public String getAuthority() {
        return authority;
    }

    /** The host: the authority without user info and port. */
    public String getHost() {
        String host = authority;
        int at = host.lastIndexOf('@');
        if (at >= 0) {
            host = host.substring(at + 1);
        }
        int colon = host.lastIndexOf(':');
        if (colon >= 0 && host.substring(colon + 1).matches("\\d*")) {
            host = host.substring(0, colon);
        }
        return host;
    }

    /** The path with its leading "/", or "" when there is none. */
    public String getPath() {
        return path;
    }

    /** The raw (still encoded) query, or null when there is none. */
    public String getQuery() {
        return query;
    }

    public String getFragment() {
        return fragment;
    }

    /** The first value of the named query parameter, decoded; null when it is absent. */
    public String getQueryParameter(String name) {
        java.util.List<String> namesAndValues = QueryString.toNamesAndValues(query);
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equals(QueryString.urlDecode(namesAndValues.get(i)))) {
                String value = namesAndValues.get(i + 1);
                return value == null ? "" : QueryString.urlDecode(value);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return raw;
    }
}
