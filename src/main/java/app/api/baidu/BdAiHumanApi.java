/*
 * Keeps one shared instance that builds the human-analysis service interface from a Retrofit setup
 * rooted at the image-classify REST path.
 */
package app.api.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiHumanService;
import stark.common.basic.retrofit.BaseApiSub;

final public class BdAiHumanApi extends BaseApiSub
{
    final public static BdAiHumanApi instance = new BdAiHumanApi();

    /**
     * Returns null, so no custom OkHttpClient is supplied from this subclass.
     */
    @Override
    public final OkHttpClient setClient() {
        return null;
    }

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/image-classify/").create(BdAiHumanService.class);
    }
}
