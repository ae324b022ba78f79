// Stand-in for the maker's listener of Baidu image recognition results.
package stark.common.apis.imgrecog.baidu;

import stark.common.apis.baidu.bean.BdAiBaseRet;

public interface ImgRecogListener {
    void onResult(boolean success, String msg, BdAiBaseRet result);
}
