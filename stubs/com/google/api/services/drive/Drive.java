// Stand-in for the Google Drive v3 client (com.google.apis:google-api-services-drive talks to Google's
// servers, which this machine cannot reach). It keeps the signed-in account's files in a local folder,
// <app files dir>/google-drive/<account>/<file id>/<file name> (java.io.tmpdir when no app context is
// known), so that backup to and restore from "Google Drive" really run.
package com.google.api.services.drive;

import android.content.Context;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.drive.model.FileList;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Drive {
    private final java.io.File root;
    private final String applicationName;

    Drive(java.io.File root, String applicationName) {
        this.root = root;
        this.applicationName = applicationName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public Files files() {
        return new Files();
    }

    /**
     * A file ID is the name of a folder under root; an empty ID, one containing a slash or one
     * with no such folder gives FileNotFoundException, where the Drive client fails with a 404
     * GoogleJsonResponseException.
     */
    private java.io.File folderOf(String fileId) throws FileNotFoundException {
        java.io.File folder = new java.io.File(root, fileId);
        if (fileId.isEmpty() || fileId.contains("/") || !folder.isDirectory()) {
            throw new FileNotFoundException("File not found: " + fileId);
        }
        return folder;
    }

    /**
     * Fills only id, name and size, taken from the folder's first entry, whatever fields were
     * asked for; Drive returns the fields requested.
     */
    private com.google.api.services.drive.model.File describe(String fileId) throws IOException {
        java.io.File[] content = folderOf(fileId).listFiles();
        com.google.api.services.drive.model.File file = new com.google.api.services.drive.model.File().setId(fileId);
        if (content != null && content.length > 0) {
            file.setName(content[0].getName()).setSize(content[0].length());
        }
        return file;
    }

    private static void deleteTree(java.io.File file) {
        java.io.File[] children = file.listFiles();
        if (children != null) {
            for (java.io.File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    public class Files {
        public Create create(com.google.api.services.drive.model.File metadata) {
            return new Create(metadata);
        }

        public Update update(String fileId, com.google.api.services.drive.model.File metadata, AbstractInputStreamContent content) {
            return new Update(fileId, metadata, content);
        }

        public List list() {
            return new List();
        }

        public Get get(String fileId) {
            return new Get(fileId);
        }

        public Delete delete(String fileId) {
            return new Delete(fileId);
        }

        /** A new file with the given name and no content. */
        public class Create {
            private final com.google.api.services.drive.model.File metadata;

            Create(com.google.api.services.drive.model.File metadata) {
                this.metadata = metadata;
            }

            /**
             * The ID is a random UUID and the file starts empty, since this Create takes no
             * content, unlike Drive's create overload that uploads media.
             */
            public com.google.api.services.drive.model.File execute() throws IOException {
                String id = UUID.randomUUID().toString();
                java.io.File folder = new java.io.File(root, id);
                if (!folder.mkdirs()) {
                    throw new IOException("Cannot create " + folder);
                }
                String name = metadata.getName() != null ? metadata.getName() : "Untitled";
                new FileOutputStream(new java.io.File(folder, name)).close();
                return describe(id);
            }
        }

        /** Renames the file to the metadata's name, if it has one, and replaces its content. */
        public class Update {
            private final String fileId;
            private final com.google.api.services.drive.model.File metadata;
            private final AbstractInputStreamContent content;

            Update(String fileId, com.google.api.services.drive.model.File metadata, AbstractInputStreamContent content) {
                this.fileId = fileId;
                this.metadata = metadata;
                this.content = content;
            }

            public Update setFields(String fields) {
                return this;
            }

            public com.google.api.services.drive.model.File execute() throws IOException {
                java.io.File folder = folderOf(fileId);
                java.io.File[] old = folder.listFiles();
                java.io.File current = old != null && old.length > 0 ? old[0] : null;
                String name = metadata != null && metadata.getName() != null ? metadata.getName()
                        : current != null ? current.getName() : "Untitled";
                java.io.File target = new java.io.File(folder, name);
                if (current != null && !current.equals(target)) {
                    current.renameTo(target);
                }
                if (content != null) {
                    try (InputStream in = content.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
                return describe(fileId);
            }
        }

        public class List {
            private String spaces;

            public List setSpaces(String spaces) {
                this.spaces = spaces;
                return this;
            }

            /**
             * setSpaces is ignored: every folder under root is listed with only its ID set, and
             * without the paging or query filters that Drive applies.
             */
            public FileList execute() throws IOException {
                java.util.List<com.google.api.services.drive.model.File> files = new ArrayList<>();
                java.io.File[] folders = root.listFiles();
                if (folders != null) {
                    for (java.io.File folder : folders) {
                        if (folder.isDirectory()) {
                            files.add(new com.google.api.services.drive.model.File().setId(folder.getName()));
                        }
                    }
                }
                return new FileList(files);
            }
        }

        public class Get {
            private final String fileId;
            private String fields;

            Get(String fileId) {
                this.fileId = fileId;
            }

            public Get setFields(String fields) {
                this.fields = fields;
                return this;
            }

            public com.google.api.services.drive.model.File execute() throws IOException {
                return describe(fileId);
            }

            public InputStream executeMediaAsInputStream() throws IOException {
                java.io.File[] content = folderOf(fileId).listFiles();
                if (content == null || content.length == 0) {
                    throw new FileNotFoundException("File has no content: " + fileId);
                }
                return new FileInputStream(content[0]);
            }
        }

        public class Delete {
            private final String fileId;

            Delete(String fileId) {
                this.fileId = fileId;
            }

            public Void execute() throws IOException {
                deleteTree(folderOf(fileId));
                return null;
            }
        }
    }

    public static final class Builder {
        private final HttpRequestInitializer initializer;
        private String applicationName;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer initializer) {
            this.initializer = initializer;
        }

        public Builder setApplicationName(String applicationName) {
            this.applicationName = applicationName;
            return this;
        }

        /**
         * The transport and JSON factory are ignored and nothing is sent over the network.
         * Example: a credential for account a/b gets the folder google-drive/a_b under the app's
         * files dir.
         */
        public Drive build() {
            Context context = null;
            String account = "default";
            if (initializer instanceof GoogleAccountCredential) {
                GoogleAccountCredential credential = (GoogleAccountCredential) initializer;
                context = credential.getContext();
                if (credential.getSelectedAccountName() != null) {
                    account = credential.getSelectedAccountName();
                }
            }
            java.io.File base = context != null ? context.getFilesDir() : new java.io.File(System.getProperty("java.io.tmpdir"));
            java.io.File root = new java.io.File(new java.io.File(base, "google-drive"), account.replace('/', '_'));
            root.mkdirs();
            return new Drive(root, applicationName);
        }
    }
}
