// Stand-in for the maker's Retrofit service of Baidu's human analysis (no call of it is used).
package stark.common.apis.baidu;

public interface BdAiHumanService {
}
