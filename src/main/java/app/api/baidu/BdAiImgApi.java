/*
 * Keeps one shared instance that builds the image-recognition service interface from a Retrofit
 * setup rooted at the image-classify REST path.
 */
package app.api.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiImgService;
import stark.common.basic.retrofit.BaseApiSub;

final public class BdAiImgApi extends BaseApiSub
{
    final public static BdAiImgApi instance = new BdAiImgApi();

    /**
     * Returns null, so this subclass supplies no custom OkHttpClient.
     */
    @Override
    public final OkHttpClient setClient() {
        return null;
    }

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiImgService.class);
    }
}
