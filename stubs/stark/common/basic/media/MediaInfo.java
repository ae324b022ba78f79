// Stand-in for the maker's framework media item: a file's name, path and size.
package stark.common.basic.media;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    private String name;
    private String path;
    private long size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
