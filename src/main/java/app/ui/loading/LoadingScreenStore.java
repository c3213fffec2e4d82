package app.ui.loading;

/**
 * The game's current expression can be read and written; the answer kept for it is read-only.
 */
public interface LoadingScreenStore {

    String getExpression();

    String getAnswer();

    void setExpression(String expression);
}
