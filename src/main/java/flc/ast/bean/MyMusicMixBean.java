package flc.ast.bean;

import java.io.Serializable;

/**
 * One audio item of the join list: its file, shown name and description, and its length in
 * milliseconds.
 */
public class MyMusicMixBean implements Serializable {
    private final String path;
    private final String name;
    private final String desc;
    private final int length;

    public MyMusicMixBean(String path, String name, String desc, int length) {
        this.path = path;
        this.name = name;
        this.desc = desc;
        this.length = length;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public int getLength() {
        return length;
    }
}
