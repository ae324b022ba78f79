package flc.ast.bean;

/**
 * One recording of the AudioRecord folder: its file name, path, modified date and size text.
 */
public class FolderBean {
    private final String name;
    private final String path;
    private final String date;
    private final String fileInfo;

    public FolderBean(String name, String path, String date, String fileInfo) {
        this.name = name;
        this.path = path;
        this.date = date;
        this.fileInfo = fileInfo;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getDate() {
        return date;
    }

    public String getFileInfo() {
        return fileInfo;
    }
}
