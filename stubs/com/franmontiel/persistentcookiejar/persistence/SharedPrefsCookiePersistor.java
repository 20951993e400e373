// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: the members this app calls; keeps cookies in SharedPreferences as Set-Cookie text.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor {

    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
    }

    public SharedPrefsCookiePersistor(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            Cookie cookie = decode(entry.getValue());
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.putString(key(cookie), encode(cookie));
        }
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    /** Saved as "domain Set-Cookie-text": the domain is kept apart since host-only cookies leave it out of the text. */
    private static String encode(Cookie cookie) {
        return cookie.domain() + " " + cookie.toString();
    }

    /** Parses the saved Set-Cookie text back against a URL of the cookie's own domain and path. */
    private static Cookie decode(Object saved) {
        if (!(saved instanceof String)) {
            return null;
        }
        String text = (String) saved;
        int space = text.indexOf(' ');
        if (space <= 0) {
            return null;
        }
        HttpUrl url = HttpUrl.parse("https://" + text.substring(0, space) + "/");
        return url == null ? null : Cookie.parse(url, text.substring(space + 1));
    }
}
