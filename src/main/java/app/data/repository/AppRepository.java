package app.data.repository;

import app.web.WebEvent;

import io.reactivex.Single;

import kotlin.Unit;

public interface AppRepository {

    /**
     * Emits the landing URL from the response, or an empty string when no landing applies.
     */
    Single<String> fetchGreeting(String referrer);

    boolean isLoggedIn();

    void setLoggedIn(boolean isLoggedIn);

    Single<Unit> requestRedirect(String key, String esub, String url);

    Single<Unit> requestAuth(String key, String url);

    Single<Unit> logEvent(WebEvent event, String referrer);

    int getVersion();

    int getGameId();

    int getCounter();

    int getPlayerId();

    String getToken();

    void setToken(String token);
}
