/*
 * Empty module class that has no state; MainActivityPresenterFactory only checks its instance for
 * null.
 */
package app.di.mainactivity;

public final class MainActivityModule {

}
