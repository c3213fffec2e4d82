package com.galvevex.ddt.ui.fragments;

import android.view.View;

import com.galvevex.ddt.R;

/**
 * Level buttons: 0 back to the main menu, 1 to 3 start that level's game.
 */
public final class LevelClickListener implements View.OnClickListener {
    public final int level;
    public final LevelFragment fragment;

    public LevelClickListener(int level, LevelFragment fragment) {
        this.level = level;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (level == 0) {
            fragment.navigateToMainMenu();
            return;
        }
        fragment.levelListener.startLevel(level);
        fragment.navigator.getNavController().navigate(R.id.action_levelFragment_to_gameFragment);
    }
}
