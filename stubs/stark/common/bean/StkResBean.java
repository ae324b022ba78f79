// Stand-in for the maker's resource bean: one resource of the resource server (name, description,
// web page and thumbnail), as its JSON gives it.
package stark.common.bean;

public class StkResBean {
    private String name;
    private String desc;
    private String url;
    private String thumbUrl;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
