/*
 * Implements AppRepository by combining the remote API in ApiServiceHolder with values in
 * PreferencesStore and strings and configuration read through the Context. The counter, saved-link
 * and first-launch accessors pass straight through to the preferences. fetchGreeting sends a
 * device description and stores the returned session token. It turns the first returned operation
 * into a landing URL or an empty string. logEvent, requestAuth and requestRedirect each post a
 * LogsRequest tagged with the stored UUID, and end in Unit after ErrorCheckMapper has run.
 */
package app.data.repository;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.data.preferences.PreferencesStore;
import app.net.mapper.ApiServiceHolder;
import app.net.mapper.ErrorCheckMapper;
import app.net.mapper.GreetingResponseMapper;
import app.net.model.GreetingModel;
import app.net.model.OperationModel;
import app.request.model.GreetingRequest;
import app.request.model.LogsRequest;
import app.request.model.ParamsRequest;
import app.web.WebEvent;

import com.galvevex.ddt.MyApplication;
import com.galvevex.ddt.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class AppRepositoryImpl implements AppRepository {

    public final ApiServiceHolder api;
    public final PreferencesStore prefs;
    public final Context context;

    public AppRepositoryImpl(ApiServiceHolder api, PreferencesStore prefs, Context context) {
        this.api = api;
        this.prefs = prefs;
        this.context = context;
    }

    @Override
    public int getDepParim() {
        return prefs.getDepParim();
    }

    @Override
    public int getRegPin() {
        return prefs.getRegPin();
    }

    @Override
    public String getSavedLink() {
        // A null from the store becomes an empty string, so this method never returns null and ""
        // also means no link is saved.
        String token = prefs.getSavedLink();
        if (token == null) return "";
        return token;
    }

    @Override
    public int getDepPin() {
        return prefs.getDepPin();
    }

    @Override
    public int getRegParim() {
        return prefs.getRegParim();
    }

    @Override
    public void setSavedLink(String link) {
        prefs.setSavedLink(link);
    }

    /**
     * Emits the landing URL for this launch, or "" when the reply has no GOTO_LANDING operation
     * first in its list.
     */
    @Override
    public Single<String> fetchGreeting(String referrer) {
        GreetingRequest request = new GreetingRequest();
        String uuid = prefs.getUuid();
        // The UUID is created only when missing or empty, so later launches reuse it. It is read
        // again below into request.uuid, so a freshly made id is sent on this very call.
        if (uuid == null || uuid.length() == 0) prefs.setUuid(UUID.randomUUID().toString());

        //App Os Parameters
        int releaseVersion = Build.VERSION.SDK_INT;
        Locale locale;
        // From API 24 (VERSION_CODES.N) the configuration holds a locale list, and its first entry
        // is the top preferred locale. Older releases only have the single locale field.
        if (releaseVersion >= Build.VERSION_CODES.N)
            locale = context.getResources().getConfiguration().getLocales().get(0);
        else locale = context.getResources().getConfiguration().locale;
        request.platform = "Android";
        request.platformVersion = releaseVersion + "";
        request.token = prefs.getSessionToken();
        request.countryCode = locale.getCountry();
        request.lang = locale.getLanguage();
        request.uid = null;
        request.ref = referrer;
        request.key = "YOUR_PROJECT_KEY";
        request.deviceName = null;
        request.device = Build.MANUFACTURER;
        request.modelName = Build.MODEL;
        request.industrialName = Build.DEVICE;
        request.uuid = prefs.getUuid();

        //Url for request
        String url = "api/greeting/";

        // The second map casts the output of GreetingResponseMapper to GreetingModel, so that
        // mapper must emit a GreetingModel or the Single fails with ClassCastException.
        return api.service
                .postGreeting(url, request)
                .map(GreetingResponseMapper.INSTANCE)
                .map(new Function() {
                    @Override
                    public Object apply(Object result) {
                        GreetingModel model = (GreetingModel) result;
                        // The token is saved before the operations are checked, so it is updated
                        // even when no landing URL results.
                        prefs.setSessionToken(model.token);
                        OperationModel operationModel;
                        List<OperationModel> operationsList = model.operationList;
                        // Only the first operation is looked at; a null or empty list means no landing.
                        if (operationsList != null && !operationsList.isEmpty()) operationModel = operationsList.get(0);
                        else operationModel = null;
                        String landingUrl = "";
                        // On GOTO_LANDING the saved link is cleared and the operation's
                        // attributes become the returned URL.
                        if (operationModel != null && StringsKt.equals(operationModel.code, "GOTO_LANDING", false)) {
                            prefs.setSavedLink("");
                            landingUrl = operationModel.attributes;
                        }
                        return landingUrl;
                    }
                });
    }

    /**
     * The Yandex report, the counter updates and the Firebase log run as soon as this method is
     * called, before anyone subscribes. The returned Single only covers the logs post, so
     * disposing it does not undo them.
     */
    @Override
    public Single<Unit> logEvent(WebEvent event, String referrer) {
        YandexMetrica.reportEvent(context.getString(event.stringRes));
        LogsRequest logsRequest = new LogsRequest();
        logsRequest.appName = context.getString(R.string.app_name);
        logsRequest.clientId = prefs.getUuid();

        // Stays "1" for the four counted events and is reset to "" in the default branch. It goes
        // to the server as the last ParamsRequest argument.
        String countedEvent = "1";
        // Registration and deposit events are counted and also sent to Firebase
        switch (event) {
            case REGISTER_PIN: {
                // Each counted case raises its own stored counter by one per call, so a repeated
                // event is counted again. The Firebase event name and the JSEvent bundle value are
                // the same lowercase name.
                prefs.addRegisterPin(1);
                logsRequest.event = context.getString(event.stringRes);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundleBase = new Bundle();
                bundleBase.putString("JSEvent", "register_pin");
                firebaseAnalytics.logEvent("register_pin", bundleBase);
                break;
            }
            case REGISTER_PARIM: {
                prefs.addRegisterParim(1);
                logsRequest.event = context.getString(event.stringRes);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundleBase = new Bundle();
                bundleBase.putString("JSEvent", "register_parim");
                firebaseAnalytics.logEvent("register_parim", bundleBase);
                break;
            }
            case DEPOSIT_PIN: {
                prefs.addDepositPin(1);
                logsRequest.event = context.getString(event.stringRes);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundleBase = new Bundle();
                bundleBase.putString("JSEvent", "deposit_pin");
                firebaseAnalytics.logEvent("deposit_pin", bundleBase);
                break;
            }
            case DEPOSIT_PARIM: {
                prefs.addDepositParim(1);
                logsRequest.event = context.getString(event.stringRes);
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
                Bundle bundleBase = new Bundle();
                bundleBase.putString("JSEvent", "deposit_parim");
                firebaseAnalytics.logEvent("deposit_parim", bundleBase);
                break;
            }
            // Any other WebEvent is still logged by name, but it touches no counter and sends
            // nothing to Firebase.
            default: {
                logsRequest.event = context.getString(event.stringRes);
                countedEvent = "";
            }
        }
        logsRequest.params = new ParamsRequest(MyApplication.trackingEnabled, "", "", countedEvent);
        return api.service.postLogs(logsRequest)
                .map(ErrorCheckMapper.INSTANCE)
                .map(LogEventResultMapper.INSTANCE);
    }

    /**
     * Posts the caller's key as the event name with the URL in params, and sets no params.event or
     * esub. The firstLaunch field carries MyApplication.trackingEnabled as read at call time, not
     * isFirstLaunch().
     */
    @Override
    public Single<Unit> requestAuth(String key, String url) {
        ParamsRequest params = new ParamsRequest();
        params.url = url;
        params.firstLaunch = MyApplication.trackingEnabled;
        LogsRequest request = new LogsRequest();
        request.appName = context.getString(R.string.app_name);

        request.params = params;
        request.clientId = prefs.getUuid();
        request.event = key;
        return api.service.postLogs(request)
                .map(ErrorCheckMapper.INSTANCE)
                .map(AuthResultMapper.INSTANCE);
    }

    /**
     * Builds the same request as requestAuth, and also fixes params.event to "redirect" and adds
     * esub. The key passed in, not "redirect", becomes the top-level event name.
     */
    @Override
    public Single<Unit> requestRedirect(String key, String esub, String url) {
        ParamsRequest params = new ParamsRequest();
        params.event = "redirect";
        params.esub = esub;
        params.url = url;
        params.firstLaunch = MyApplication.trackingEnabled;
        LogsRequest request = new LogsRequest();
        request.appName = context.getString(R.string.app_name);

        request.params = params;
        request.clientId = prefs.getUuid();
        request.event = key;
        return api.service.postLogs(request)
                .map(ErrorCheckMapper.INSTANCE)
                .map(RedirectResultMapper.INSTANCE);
    }

    @Override
    public boolean isFirstLaunch() {
        return prefs.isFirstLaunch();
    }

    @Override
    public void setFirstLaunch(boolean isFirstLaunch) {
        prefs.setFirstLaunch(isFirstLaunch);
    }
}
