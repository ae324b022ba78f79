/*
 * Keeps one shared instance that builds the OCR service interface from a Retrofit setup rooted at
 * the ocr REST path.
 */
package app.api.baidu;

import okhttp3.OkHttpClient;

import stark.common.apis.baidu.BdAiOcrService;
import stark.common.basic.retrofit.BaseApiSub;

final public class BdAiOcrApi extends BaseApiSub
{
    final public static BdAiOcrApi instance = new BdAiOcrApi();

    /**
     * Returns null, so this subclass supplies no custom OkHttpClient.
     */
    @Override
    public final OkHttpClient setClient() {
        return null;
    }

    @Override
    public final Object createApiService() {
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/").create(BdAiOcrService.class);
    }
}
