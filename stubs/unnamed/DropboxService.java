// Stand-in for the Dropbox SDK's client (DbxClientV2, here DropboxService): the Dropbox servers are out
// of reach, so an account's files live in a local folder, <java.io.tmpdir>/dropbox/<token>/, and
// Dropbox paths ("/name", "" for the root) map onto it. Listing, upload, download and delete really
// run, so backup to and restore from "Dropbox" work.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DropboxService {
    private final DbxRequestConfig config;
    private final File root;

    public DropboxService(DbxRequestConfig config, String accessToken) {
        this.config = config;
        if (accessToken == null || accessToken.isEmpty()) {
            throw new IllegalArgumentException("No access token");
        }
        this.root = new File(new File(System.getProperty("java.io.tmpdir"), "dropbox"), accessToken.replaceAll("[^A-Za-z0-9._-]", "_"));
        root.mkdirs();
    }

    public Files files() {
        return new Files();
    }

    /** Dropbox paths ignore case, as "path_lower" shows: each part matches a name in any case. */
    private File fileAt(String path) throws FileNotFoundException {
        File file = root;
        for (String part : (path == null ? "" : path).split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (part.equals("..") || part.equals(".")) {
                throw new FileNotFoundException("Bad path: " + path);
            }
            File next = new File(file, part);
            String[] names = file.list();
            if (names != null) {
                for (String name : names) {
                    if (name.equalsIgnoreCase(part)) {
                        next = new File(file, name);
                        break;
                    }
                }
            }
            file = next;
        }
        return file;
    }

    private Metadata metadataOf(File file) {
        String path = root.toURI().relativize(file.toURI()).getPath();
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String pathLower = ("/" + path).toLowerCase(Locale.ROOT);
        if (file.isDirectory()) {
            return new Metadata(file.getName(), pathLower);
        }
        return new FileMetadata(file.getName(), pathLower, file.length());
    }

    public class Files {
        /** The whole folder fits in one page, so hasMore is false. */
        public ListFolderResult listFolder(String path) throws IOException {
            File folder = fileAt(path);
            File[] children = folder.listFiles();
            if (children == null) {
                throw new FileNotFoundException("Not a folder: " + path);
            }
            List<Metadata> entries = new ArrayList<>();
            for (File child : children) {
                entries.add(metadataOf(child));
            }
            return new ListFolderResult(entries, path, false);
        }

        /**
         * Gives an empty page whatever the cursor, where the SDK fetches the entries after it;
         * listFolder here never reports more.
         */
        public ListFolderResult listFolderContinue(String cursor) {
            return new ListFolderResult(new ArrayList<Metadata>(), cursor, false);
        }

        public Uploader upload(String path) {
            return new Uploader(path);
        }

        public Downloader download(String path) throws IOException {
            File file = fileAt(path);
            if (!file.isFile()) {
                throw new FileNotFoundException("Not found: " + path);
            }
            return new Downloader(new FileInputStream(file));
        }

        /** Makes the folder; a file or folder already there stays as it is. */
        public Metadata createFolder(String path) throws IOException {
            File folder = fileAt(path);
            // The SDK instead fails with a conflict error when something is already at the path.
            if (!folder.exists()) {
                folder.mkdirs();
            }
            return metadataOf(folder);
        }

        public Metadata delete(String path) throws IOException {
            File file = fileAt(path);
            // A missing path throws FileNotFoundException, not the SDK's DeleteErrorException.
            if (file.equals(root) || !file.exists()) {
                throw new FileNotFoundException("Not found: " + path);
            }
            Metadata metadata = metadataOf(file);
            deleteTree(file);
            return metadata;
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    public class Uploader {
        private final String path;

        Uploader(String path) {
            this.path = path;
        }

        public FileMetadata uploadAndFinish(InputStream in) throws IOException {
            File file = fileAt(path);
            file.getParentFile().mkdirs();
            // An existing file is overwritten, whereas the SDK's default add mode reports a
            // conflict.
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return (FileMetadata) metadataOf(file);
        }
    }

    public static class Downloader {
        private final InputStream inputStream;

        Downloader(InputStream inputStream) {
            this.inputStream = inputStream;
        }

        public InputStream getInputStream() {
            return inputStream;
        }
    }
}
