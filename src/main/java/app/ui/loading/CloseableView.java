/*
 * Callback contract for a view that is told when an answer has been shown.
 */
package app.ui.loading;

public interface CloseableView {

    void onAnswerShown();
}
