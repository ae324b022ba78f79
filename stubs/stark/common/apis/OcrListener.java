// Stand-in for the maker's listener of Baidu text recognition results.
package stark.common.apis;

public interface OcrListener {
    void onResult(boolean success, String msg, Object result);
}
