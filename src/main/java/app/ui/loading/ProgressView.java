/*
 * Contract for a view that shows the next expression or starts a level.
 */
package app.ui.loading;

public interface ProgressView {

    void nextExpression();

    void startLevel(int level);
}
