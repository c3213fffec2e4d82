/*
 * Shared RxJava consumer for error callbacks; it casts its input to Throwable and prints the stack
 * trace.
 */
package app.ui.loading;

import io.reactivex.functions.Consumer;

public final class PrintStackTraceConsumer<T> implements Consumer {

    public static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    @Override
    public void accept(Object it) {
        ((Throwable) it).printStackTrace();
    }
}
