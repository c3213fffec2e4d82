package app.net;

import app.net.model.GreetingModel;
import app.request.model.GreetingRequest;
import app.request.model.LogsRequest;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The app's backend; paths resolve against the base URL that ServiceModule gives Retrofit.
 */
public interface ApiService {

    @POST
    Single<Response<GreetingModel>> postGreeting(@Url String url, @Body GreetingRequest request);

    @POST("api/logs/")
    Single<Response<Void>> postLogs(@Body LogsRequest request);
}
