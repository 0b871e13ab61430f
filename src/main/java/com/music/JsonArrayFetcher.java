package com.music;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;

/**
 * Fetches a JSON array with a blocking HTTP GET on the calling thread.
 */
public class JsonArrayFetcher {

    /**
     * Returns the array the url answers, or null when the request, the status or the parse fails.
     */
    public JSONArray fetchArray(String url) {
        try {
            return new JSONArray(fetchText(url));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * GETs the url and returns its body as UTF-8 text; a status other than 2xx throws.
     */
    static String fetchText(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
