/*
 * Contract for reading and toggling the sound and vibration settings.
 */
package app.ui.loading;

public interface PreferencesView {

    boolean isSoundEnabled();

    boolean isVibrationEnabled();

    void setSoundEnabled(boolean isEnabled);

    void setVibrationEnabled(boolean isEnabled);
}
