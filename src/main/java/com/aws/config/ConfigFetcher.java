package com.aws.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.aws.config.msserverconfig.ExceptionCallback;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.music.downloadfreeapp4you.util.ads.config.Verifier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigFetcher {
    public static JSONObject json;
    public static InputStream stream;
    public static String response = "";

    public static String readUrl(URL url) throws Exception {
        HttpURLConnection conection = null;
        try {
            conection = (HttpURLConnection) url.openConnection();
            if (conection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) conection).setHostnameVerifier(Verifier.getHostnameVerifier());
            }
            conection.setConnectTimeout(10000);
            conection.setReadTimeout(10000);
            InputStream inputStream = conection.getInputStream();

            StringBuffer buffer = new StringBuffer();
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line = "";

            while ((line = reader.readLine()) != null) {
                buffer.append(line + "\n");
            }

            reader.close();
            inputStream.close();
            return buffer.length() != 0 ? buffer.toString() : "";

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (conection != null) {
                conection.disconnect();
            }
        }
    }

    public static JSONObject fetchConfig(Context context, String url, ExceptionCallback callback) {
        url = url.replace(" ", "%20");
        response = "";
        json = null;
        try {
            URL configURL = new URL(url);
            String returnedContent = "";
            try {
                returnedContent = readUrl(configURL);
            } catch (Exception err) {
                // Network errors are retried with growing delays; a stored config stops the retries early
                if (err instanceof SocketTimeoutException || err instanceof ConnectException || err instanceof UnknownHostException) {
                    Bundle crash = new Bundle();
                    FirebaseAnalytics firebaseAnalytics;
                    if (err instanceof UnknownHostException) {
                        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        firebaseAnalytics.logEvent("E_H_C1", crash);
                    } else {
                        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                        firebaseAnalytics.logEvent("ERR_CONNECTED_1", crash);
                    }
                    err.toString();
                    try {
                        Thread.sleep(1500);
                    } catch (Exception ignored) {
                    }
                    try {
                        returnedContent = readUrl(configURL);
                    } catch (Exception err2) {
                        if (err2 instanceof SocketTimeoutException || err2 instanceof ConnectException || err2 instanceof UnknownHostException) {
                            err2.toString();
                            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
                            String lastConfig = sp.getString(context.getPackageName(), "");
                            lastConfig = ConfigCipher.decrypt(lastConfig);
                            lastConfig = lastConfig.equals("") ? "{}" : lastConfig;
                            lastConfig = lastConfig.replaceAll(" ", "");
                            if (lastConfig.equals("{}")) {
                                try {
                                    Thread.sleep(2000);
                                } catch (Exception ignored) {
                                }
                                try {
                                    returnedContent = readUrl(configURL);
                                } catch (Exception err3) {
                                    err3.toString();
                                    if (err3 instanceof SocketTimeoutException || err3 instanceof ConnectException || err3 instanceof UnknownHostException) {
                                        try {
                                            Thread.sleep(2500);
                                        } catch (Exception ignored) {
                                        }
                                        try {
                                            returnedContent = readUrl(configURL);
                                        } catch (Exception err4) {
                                            err4.toString();
                                            returnedContent = "";
                                        }
                                    } else {
                                        returnedContent = "";
                                    }
                                }
                            } else {
                                return null;
                            }
                        } else {
                            returnedContent = "";
                        }
                    }
                } else {
                    returnedContent = "";
                }
            }
            if (returnedContent == null || returnedContent.equals("")) {
                return null;
            }
            response = ServerCipher.decrypt(returnedContent);
            if (response.equals("")) {
                return null;
            }
            try {
                json = new JSONObject(response);
            } catch (JSONException e) {
                e.toString();
                callback.onException(e);
            }
            return json;
        } catch (Exception e) {
            e.printStackTrace();
            e.toString();
        }
        return null;
    }

    public static JSONObject fetchViaHttpClient(String url) {
        url = url.replace(" ", "%20");
        response = "";
        json = null;
        stream = null;
        try {
            BasicHttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");
            int timeoutConnection = 11000;
            HttpConnectionParams.setConnectionTimeout(params, timeoutConnection);
            HttpConnectionParams.setSoTimeout(params, timeoutConnection);
            DefaultHttpClient httpClient = new DefaultHttpClient(params);
            HttpGet httpPost = new HttpGet(url);
            HttpResponse httpResponse = httpClient.execute(httpPost);
            HttpEntity entity = httpResponse.getEntity();
            stream = entity.getContent();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"), 8);
            StringBuilder builder = new StringBuilder();
            String line = null;
            while ((line = reader.readLine()) != null) {
                builder.append(line + "\n");
            }
            stream.close();
            response = builder.toString();
        } catch (Exception e) {
            e.toString();
        }

        try {
            json = new JSONObject(response);
        } catch (JSONException e) {
            e.toString();
        }
        return json;
    }
}
