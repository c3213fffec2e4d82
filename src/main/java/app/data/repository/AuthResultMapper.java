package app.data.repository;

import io.reactivex.functions.Function;

import kotlin.Unit;

/**
 * Ignores the response and always emits Unit.INSTANCE.
 */
public final class AuthResultMapper<T, R> implements Function {

    public static final AuthResultMapper INSTANCE = new AuthResultMapper();

    @Override
    public Object apply(Object it) {
        return Unit.INSTANCE;
    }
}
