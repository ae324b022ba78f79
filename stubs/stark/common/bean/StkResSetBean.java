// Stand-in for the maker's resource set bean: the resources a search found.
package stark.common.bean;

import java.util.List;

public class StkResSetBean {
    public List<StkResBean> articleList;
}
