// Stand-in for the maker's Retrofit service of Baidu's image recognition (no call of it is used).
package stark.common.apis.baidu;

public interface BdAiImgService {
}
