// Stand-in for the maker's base of Baidu AI answers: Baidu's error fields.
package stark.common.apis.baidu.bean;

public class BdAiBaseRet {
    private String error_msg;

    public String getError_msg() {
        return error_msg;
    }
}
