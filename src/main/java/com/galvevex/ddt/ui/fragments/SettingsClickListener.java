package com.galvevex.ddt.ui.fragments;

import android.view.View;
import android.widget.Switch;

import app.ui.loading.PreferencesView;

import com.galvevex.ddt.R;

/**
 * Settings controls: 0 back to the main menu; 1 and 2 flip sound and vibration with their switch;
 * 3 and 4 store the sound and vibration switch's checked state.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final SettingsFragment fragment;

    public SettingsClickListener(int action, SettingsFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PreferencesView settings = fragment.settingsListener;
        Switch soundSwitch = (Switch) fragment.findCachedView(R.id.soundSwitch);
        Switch vibrationSwitch = (Switch) fragment.findCachedView(R.id.vibrationSwitch);
        switch (action) {
            case 0:
                fragment.navigator.getNavController().navigate(R.id.action_settingsFragment_to_mainMenuFragment);
                break;
            case 1:
                settings.setSoundEnabled(!settings.isSoundEnabled());
                soundSwitch.setChecked(settings.isSoundEnabled());
                break;
            case 2:
                settings.setVibrationEnabled(!settings.isVibrationEnabled());
                vibrationSwitch.setChecked(settings.isVibrationEnabled());
                break;
            case 3:
                settings.setSoundEnabled(soundSwitch.isChecked());
                break;
            default:
                settings.setVibrationEnabled(vibrationSwitch.isChecked());
        }
    }
}
