// Stand-in for the maker's bean of Baidu's ID card text recognition answer (only its error fields are read).
package stark.common.apis.baidu.bean;

public class BdAiOcrIdCardRet extends BdAiBaseRet {
}
