/*
 * Supplies a HostnameVerifier that first checks the host name against a fixed list of fragments
 * and only then hands it to the platform's default verifier. A host that matches no fragment is
 * rejected without its certificate being looked at.
 */
package com.music.downloadfreeapp4you.util.ads.config;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class Verifier {

    /**
     * This is captured once at class load, so a later change to the default verifier does not
     * reach the returned verifier.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER =
            HttpsURLConnection.getDefaultHostnameVerifier();

    public static HostnameVerifier getHostnameVerifier() {


        // accepts a host name that contains one of the listed fragments
        // and matches the certificate presented by the server
        return new HostnameVerifier() {
            @Override
            public boolean verify(String s, SSLSession sslSession) {
                // The list is rebuilt and split on every call.
                String[] urls = ("supersonic,superreward,trialpay,adcolony,adxmi," +
                        "dailymoney,mixpanel,flurry,appnext,instal,startapp," +
                        "google,facebook,.com,rewards-api.example,fabric," +
                        "fbcdn.net,203.0.113.10,settings-api.example").split(",");

                for (int i = 0; i < urls.length; i++) {
                    // indexOf tests plain substring containment, so a fragment may sit anywhere in
                    // the host; a null host throws.
                    if (s.indexOf(urls[i].toString()) > -1) {
                        return PLATFORM_VERIFIER.verify(s, sslSession);
                    }
                }
                return false;
            }
        };

    }

}
