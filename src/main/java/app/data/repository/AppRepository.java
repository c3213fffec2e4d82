package app.data.repository;

import app.web.WebEvent;

import o.a.h;

import q.n_2;

public interface AppRepository {

    /**
     * Emits the landing URL from the response, or an empty string when no landing applies.
     */
    h<String> fetchGreeting(String referrer);

    boolean isLoggedIn();

    void setLoggedIn(boolean isLoggedIn);

    h<n_2> requestRedirect(String key, String esub, String url);

    h<n_2> requestAuth(String key, String url);

    h<n_2> logEvent(WebEvent event, String referrer);

    int getVersion();

    int getGameId();

    int getCounter();

    int getPlayerId();

    String getToken();

    void setToken(String token);
}
