package com.galvevex.ddt.ui.fragments;

import android.view.View;

import androidx.navigation.NavController;

import com.galvevex.ddt.R;

/**
 * Main menu buttons: 0 settings, 1 levels, 2 the game ("keep on").
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int action;
    public final MainMenuFragment fragment;

    public MainMenuClickListener(int action, MainMenuFragment fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavController navController = fragment.menuListener.getNavController();
        switch (action) {
            case 0:
                navController.navigate(R.id.action_mainMenuFragment_to_settingsFragment);
                break;
            case 1:
                navController.navigate(R.id.action_mainMenuFragment_to_levelFragment);
                break;
            default:
                navController.navigate(R.id.action_mainMenuFragment_to_gameFragment);
        }
    }
}
