package com.eltero.printhood.view;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files newest first by last-modified time.
 */
public class FileComparator implements Comparator<File> {

    @Override
    public int compare(File f1, File f2) {
        return Long.compare(f2.lastModified(), f1.lastModified());
    }
}
