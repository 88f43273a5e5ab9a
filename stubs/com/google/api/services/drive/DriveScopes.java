// Stand-in for the Drive API's scope names (part of the Google Drive stand-in, see Drive.java).
package com.google.api.services.drive;

public final class DriveScopes {
    public static final String DRIVE_FILE = "https://www.googleapis.com/auth/drive.file";

    private DriveScopes() {
    }
}
