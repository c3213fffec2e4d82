/*
 * Moxy view for the loading screen. Each of its two navigation commands is delivered once and then
 * dropped, not replayed.
 */
package app.ui.loading;

import moxy.MvpView;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface LoadingScreenView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToLanding(String logsEvent, String redirectUrl);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void navigateToGame();
}
