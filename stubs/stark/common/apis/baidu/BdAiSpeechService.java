// Stand-in for the maker's Retrofit service of Baidu's short speech recognition: the raw audio
// goes as the body, its type and rate as the content type, device id and token as queries.
package stark.common.apis.baidu;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

public interface BdAiSpeechService {
    @POST("server_api")
    Observable<BdAiSpeechRet> shortSpeechRec(@Header("Content-Type") String contentTypeAndRate,
                                             @Query("cuid") String cuid, @Query("token") String token,
                                             @Body RequestBody body);
}
