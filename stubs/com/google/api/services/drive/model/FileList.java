// Stand-in for the Drive API's file list (part of the Google Drive stand-in, see Drive.java).
package com.google.api.services.drive.model;

import java.util.List;

public final class FileList {
    private final List<File> files;

    public FileList(List<File> files) {
        this.files = files;
    }

    public List<File> getFiles() {
        return files;
    }
}
