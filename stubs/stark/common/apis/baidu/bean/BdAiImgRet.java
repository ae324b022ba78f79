// Stand-in for the maker's bean of Baidu's image recognition answer (only its error fields are read).
package stark.common.apis.baidu.bean;

public class BdAiImgRet extends BdAiBaseRet {
}
