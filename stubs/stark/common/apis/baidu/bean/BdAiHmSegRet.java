// Stand-in for the maker's bean of Baidu's human segmentation answer (only its error fields are read).
package stark.common.apis.baidu.bean;

public class BdAiHmSegRet extends BdAiBaseRet {
}
