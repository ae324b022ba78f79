// Stand-in for utilcode's obfuscated file filter: accepts plain files.
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public class i implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
