package app.net.mapper;

import io.reactivex.functions.Function;

import retrofit2.Response;

/**
 * Emits the GreetingModel body of a 2xx response; any other status fails with HttpException.
 */
public final class GreetingResponseMapper<T, R> implements Function {

    public static final GreetingResponseMapper INSTANCE = new GreetingResponseMapper();

    @Override
    public Object apply(Object it) {
        Response response = (Response) ErrorCheckMapper.INSTANCE.apply(it);
        return response.body();
    }
}
