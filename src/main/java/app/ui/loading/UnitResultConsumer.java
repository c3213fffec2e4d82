/*
 * Shared RxJava consumer whose accept discards its argument, for success values nobody needs.
 */
package app.ui.loading;

import io.reactivex.functions.Consumer;

public final class UnitResultConsumer<T> implements Consumer {
    public static final UnitResultConsumer INSTANCE = new UnitResultConsumer();

    @Override
    public void accept(Object it) {
    }
}
