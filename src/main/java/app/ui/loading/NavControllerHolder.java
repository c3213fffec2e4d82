/*
 * Lets a component expose its Navigation NavController to others.
 */
package app.ui.loading;

import androidx.navigation.NavController;

public interface NavControllerHolder {
    NavController getNavController();
}
