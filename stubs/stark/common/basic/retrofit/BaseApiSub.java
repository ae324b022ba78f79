// Stand-in for the maker's framework Retrofit base: one service per API, built with Gson and
// RxJava. A Baidu host in a base URL is swapped for this machine's stand-in server, on the port
// of the setting "baidu.port" (server.BaiduServer binds it); the path stays.
package stark.common.basic.retrofit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApiSub {
    private Object apiService;

    public abstract OkHttpClient setClient();

    public abstract Object createApiService();

    public synchronized Object getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return apiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        HttpUrl url = HttpUrl.get(baseUrl);
        if (url.host().endsWith("baidu.com") || url.host().endsWith("baidubce.com")) {
            url = url.newBuilder().scheme("http").host("127.0.0.1")
                    .port(Integer.parseInt(System.getProperty("baidu.port", "8093"))).build();
        }
        OkHttpClient client = setClient();
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client != null ? client : new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }
}
