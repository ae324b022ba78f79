/*
 * Keeps one shared instance that builds the speech service interface from a Retrofit setup on its
 * own host, unlike the image and OCR APIs.
 */
package app.api.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiSpeechService;
import stark.common.basic.retrofit.BaseApiSub;

final public class BdAiSpeechApi extends BaseApiSub
{
    public final static BdAiSpeechApi instance = new BdAiSpeechApi();

    /**
     * Returns null, so no custom OkHttpClient is supplied here.
     */
    @Override
    public final OkHttpClient setClient() {
        return null;
    }

    @Override
    public final Object createApiService() {
        return initRetrofit("https://vop.baidu.com/").create(BdAiSpeechService.class);
    }
}
