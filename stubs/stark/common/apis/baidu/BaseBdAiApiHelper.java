// Stand-in for the maker's base of the Baidu AI helpers (nothing of it is used).
package stark.common.apis.baidu;

public class BaseBdAiApiHelper {
}
