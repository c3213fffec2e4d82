/*
 * Declares the data operations the app's screens use: RxJava Singles for the greeting, auth,
 * redirect and event-log network calls, plus stored flags, counters and a saved link.
 */
package app.data.repository;

import app.web.WebEvent;

import io.reactivex.Single;

import kotlin.Unit;

public interface AppRepository {

    Single<String> fetchGreeting(String referrer);

    boolean isFirstLaunch();

    void setFirstLaunch(boolean isFirstLaunch);

    Single<Unit> requestRedirect(String key, String esub, String url);

    Single<Unit> requestAuth(String key, String url);

    Single<Unit> logEvent(WebEvent event, String referrer);

    int getDepPin();

    int getDepParim();

    int getRegParim();

    int getRegPin();

    String getSavedLink();

    void setSavedLink(String link);
}
