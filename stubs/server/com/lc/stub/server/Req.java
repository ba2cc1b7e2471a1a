// Stand-in shop server: one incoming request (see ShopServer).
package com.lc.stub.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request's parameters from the query string and an urlencoded or multipart/form-data body, its files
 * (multipart parts with a filename) and headers; the `token` header names the user.
 */
public class Req {

    /** A file part of a multipart body. */
    public static class Upload {
        public final String field, filename, contentType;
        public final byte[] bytes;

        Upload(String field, String filename, String contentType, byte[] bytes) {
            this.field = field;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final ShopServer server;
    public final String endpoint, method;
    public final Headers headers;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final Map<String, List<Upload>> files = new LinkedHashMap<>();

    Req(ShopServer server, String endpoint, String method, Headers headers, String rawQuery, byte[] body) {
        this.server = server;
        this.endpoint = endpoint;
        this.method = method;
        this.headers = headers;
        parseUrlencoded(rawQuery);
        String type = headers.getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, type);
        } else if (body.length > 0) {
            parseUrlencoded(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** The parameter's (first) value, or null when it was not sent. */
    public String str(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** The parameter's value; `def` when it was not sent or is empty or "null". */
    public String str(String name, String def) {
        String v = str(name);
        return v == null || v.trim().isEmpty() || v.equals("null") ? def : v.trim();
    }

    /** The parameter as an int; `def` when absent or not a number. */
    public int num(String name, int def) {
        String v = str(name, null);
        if (v == null) return def;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** Files sent under `name`, also as indexed keys "name[0]", "name[]". */
    public List<Upload> files(String name) {
        List<Upload> out = new ArrayList<>();
        for (Map.Entry<String, List<Upload>> e : files.entrySet()) {
            String k = e.getKey();
            if (k.equals(name) || k.startsWith(name + "[")) out.addAll(e.getValue());
        }
        return out;
    }

    /** The first file sent under `name` (or indexed under it), or null. */
    public Upload file(String name) {
        List<Upload> l = files(name);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Every file of the request, whatever its field name. */
    public List<Upload> allFiles() {
        List<Upload> out = new ArrayList<>();
        for (List<Upload> l : files.values()) out.addAll(l);
        return out;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    public String token() {
        String t = header("token");
        return t == null || t.trim().isEmpty() ? null : t.trim();
    }

    /** The user the token header names, or null. */
    public JsonObject user() {
        return server.state().userByToken(token());
    }

    String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append(params);
        for (Upload u : allFiles()) sb.append(" file ").append(u.field).append('=').append(u.filename)
                .append(" (").append(u.bytes.length).append(" bytes)");
        if (token() != null) sb.append(" token=").append(token());
        return sb.toString();
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void parseUrlencoded(String text) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int next = indexOf(body, delim, headEnd + 4);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            part(head, content);
            pos = next;
        }
    }

    private void part(String head, byte[] content) {
        String name = null, filename = null, type = null;
        for (String line : head.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                name = attr(line, "name");
                filename = attr(line, "filename");
            } else if (lower.startsWith("content-type:")) {
                type = line.substring(line.indexOf(':') + 1).trim();
            }
        }
        if (name == null) return;
        if (filename != null) {
            files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Upload(name, filename, type, content));
        } else {
            add(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String attr(String line, String key) {
        for (String p : line.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) return p.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
