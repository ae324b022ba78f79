// Stand-in for the maker's resource API client: asks the resource server (stubs/server) for a tag's
// resources page by page and searches resources by keyword. The server is at 127.0.0.1 on the port
// of the setting res.server.port (the one ResourceServer binds); relative urls are resolved against
// it. Results reach the callback on the main thread, unless the owner is destroyed by then.
package stark.common.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import listener.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResSetBean;

public class StkResApi {
    public static final String PORT_SETTING = "res.server.port";
    public static final int DEFAULT_PORT = 18765;

    public static Map<String, Object> createParamMap(int page, int size) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("pageNo", page);
        map.put("pageSize", size);
        return map;
    }

    /** One page of a tag's resources: data is a List of StkResBean. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> map, ResultCallback callback) {
        request(owner, url, map, new TypeToken<List<StkResBean>>() {
        }.getType(), callback);
    }

    /** One page of the resources whose name or description holds keyword: data is a StkResSetBean. */
    public static void searchResource(LifecycleOwner owner, String keyword, Map<String, Object> map, ResultCallback callback) {
        Map<String, Object> query = new LinkedHashMap<>(map);
        query.put("keyword", keyword);
        request(owner, "search", query, StkResSetBean.class, callback);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, Object> map, Type type, ResultCallback callback) {
        Observable.fromCallable(() -> fetch(url, map, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        callback.onResult(result.success, result.message, result.data);
                    }
                });
    }

    private static Result fetch(String url, Map<String, Object> map, Type type) {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&").append(entry.getKey()).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
        }
        try {
            URL base = new URL("http://127.0.0.1:" + Integer.getInteger(PORT_SETTING, DEFAULT_PORT) + "/");
            HttpURLConnection connection = (HttpURLConnection) new URL(base, url + query).openConnection();
            InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            try (Reader reader = new InputStreamReader(body, StandardCharsets.UTF_8)) {
                JsonObject json = new Gson().fromJson(reader, JsonObject.class);
                String message = json.get("msg").getAsString();
                if (json.get("code").getAsInt() != 0) {
                    return new Result(false, message, null);
                }
                return new Result(true, message, new Gson().fromJson(json.get("data"), type));
            }
        } catch (IOException e) {
            return new Result(false, e.getMessage(), null);
        }
    }

    private static final class Result {
        final boolean success;
        final String message;
        final Object data;

        Result(boolean success, String message, Object data) {
            this.success = success;
            this.message = message;
            this.data = data;
        }
    }
}
