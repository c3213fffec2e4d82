package app.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values: the client uuid, the saved landing link ("token"), the backend's session
 * token, the first-launch flag and the four landing counters.
 */
public final class PreferencesStore {
    private final SharedPreferences prefs;

    public PreferencesStore(Context context) {
        prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public String getUuid() {
        return prefs.getString("uuid", null);
    }

    public void setUuid(String uuid) {
        prefs.edit().putString("uuid", uuid).apply();
    }

    public String getSavedLink() {
        return prefs.getString("token", null);
    }

    public void setSavedLink(String link) {
        prefs.edit().putString("token", link).apply();
    }

    public String getSessionToken() {
        return prefs.getString("session_token", null);
    }

    public void setSessionToken(String sessionToken) {
        prefs.edit().putString("session_token", sessionToken).apply();
    }

    /** True until the first launch sets it to false. */
    public boolean isFirstLaunch() {
        return prefs.getBoolean("logged_in", true);
    }

    public void setFirstLaunch(boolean isFirstLaunch) {
        prefs.edit().putBoolean("logged_in", isFirstLaunch).apply();
    }

    public int getDepPin() {
        return prefs.getInt("deposit_pin", 0);
    }

    public int getRegPin() {
        return prefs.getInt("register_pin", 0);
    }

    public int getDepParim() {
        return prefs.getInt("deposit_parim", 0);
    }

    public int getRegParim() {
        return prefs.getInt("register_parim", 0);
    }

    public void addDepositPin(int count) {
        add("deposit_pin", count);
    }

    public void addRegisterPin(int count) {
        add("register_pin", count);
    }

    public void addDepositParim(int count) {
        add("deposit_parim", count);
    }

    public void addRegisterParim(int count) {
        add("register_parim", count);
    }

    private void add(String key, int count) {
        prefs.edit().putInt(key, prefs.getInt(key, 0) + count).apply();
    }
}
