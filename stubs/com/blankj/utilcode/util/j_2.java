// Stand-in for utilcode's obfuscated file helpers.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;

public class j_2 {
    /** Makes the folder if it is missing; true when it exists as a folder. */
    public static boolean c(File dir) {
        return dir != null && (dir.isDirectory() || dir.mkdirs());
    }

    public static File g(String path) {
        return path == null ? null : new File(path);
    }

    /** The files of dir that filter accepts, with those of its sub-folders when recursive. */
    public static List<File> m(File dir, FileFilter filter, boolean recursive) {
        List<File> list = new ArrayList<>();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) {
                    list.add(file);
                }
                if (recursive && file.isDirectory()) {
                    list.addAll(m(file, filter, true));
                }
            }
        }
        return list;
    }

    /** The extension of the file name, without the dot. */
    public static String h(String path) {
        String name = i(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /** The file name. */
    public static String i(String path) {
        return path == null ? "" : new File(path).getName();
    }

    /** The file's size as text. */
    public static String k(String path) {
        File file = g(path);
        return file == null || !file.exists() ? "" : h.d(file.length());
    }
}
