// Stand-in for the maker's framework random helper.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {
    /** count distinct items of list in random order (all of them when it holds fewer); type only names T. */
    public static <T> List<T> randomGetItems(List<T> list, int count, T[] type) {
        List<T> items = new ArrayList<>(list);
        Collections.shuffle(items);
        return items.subList(0, Math.min(count, items.size()));
    }
}
