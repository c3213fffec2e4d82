/*
 * Moxy view state that sits between the presenter and the attached LoadingScreenView instances.
 * Each navigation call wraps its arguments in a command and hands it to the queue's beforeApply.
 * It then forwards the call to every attached view and calls afterApply, which the one-execution
 * strategy uses to drop the command. With no view attached, the loop and afterApply are skipped,
 * so the command stays queued and runs through apply once a view attaches.
 */
package app.ui.loading;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public class LoadingScreenViewState extends MvpViewState<LoadingScreenView> implements LoadingScreenView {

    @Override
    public void navigateToGame() {
        NavigateToGameCommand command = new NavigateToGameCommand();
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (LoadingScreenView view : this.views) {
                view.navigateToGame();
            }

            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void navigateToLanding(String logsEvent, String remoteUrl) {
        NavigateToLandingCommand command = new NavigateToLandingCommand(logsEvent, remoteUrl);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (LoadingScreenView view : this.views) {
                view.navigateToLanding(logsEvent, remoteUrl);
            }

            this.viewCommands.afterApply(command);
        }
    }

    public class NavigateToGameCommand extends ViewCommand<LoadingScreenView> {

        public NavigateToGameCommand() {
            // The tag strings name the commands inside the queue and differ from the method names.
            super("goToGameActivity", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(LoadingScreenView view) {
            view.navigateToGame();
        }
    }

    public class NavigateToLandingCommand extends ViewCommand<LoadingScreenView> {
        public final String logsEvent;

        public final String remoteUrl;

        public NavigateToLandingCommand(String logsEvent, String remoteUrl) {
            super("goToLandingActivity", OneExecutionStateStrategy.class);
            this.logsEvent = logsEvent;
            this.remoteUrl = remoteUrl;
        }

        @Override
        public void apply(LoadingScreenView view) {
            view.navigateToLanding(logsEvent, remoteUrl);
        }
    }
}
