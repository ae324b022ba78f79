// Stand-in for the maker's listener of Baidu human segmentation results.
package stark.common.apis;

import stark.common.apis.baidu.bean.BdAiBaseRet;

public interface HumanSegListener {
    void onResult(boolean success, String msg, BdAiBaseRet result);
}
