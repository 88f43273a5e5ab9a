/*
 * Connects a FileStore to the user's Drive. startSignIn launches the sign-in activity with the
 * drive.file scope and keeps the listener. handleSignInResult takes the activity's result, builds
 * the Drive client and reports success or failure once through that listener. isReady turns true
 * only after that client exists, and every file method calls through it. listFiles replaces the
 * cached entry list that resolveFileId searches by name, so opening or deleting an entry without
 * an id depends on an earlier listing.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.http.InputStreamContent;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveScopes;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GoogleDriveStorage implements FileStore {
    private final GsContext gsContext;
    private final Analytics2 analytics;

    private Drive driveService;

    private Listener callback;
    private final List<GoogleDriveEntry> files = new ArrayList<>();

    /**
     * The code is the request code under which the sign-in activity's result comes back to the
     * activity.
     */
    public void startSignIn(Screen2 screen, final int code, Listener callback) {
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        )
            .requestEmail()
            .requestScopes(new Scope(DriveScopes.DRIVE_FILE))
            .build();

        Activity activity2 = ContextExtensionsKt.getActivity(screen);

        GoogleSignInClient client = GoogleSignIn.getClient(activity2, signInOptions);

        activity2.startActivityForResult(client.getSignInIntent(), code);

        // A second call before a result arrives replaces the earlier listener, so only the latest
        // one is notified.
        this.callback = callback;
    }

    public void handleSignInResult(final Screen2 screen, ScreenData data) {
        Intent intent = data.build().getIntent();

        // With no intent nothing happens: the stored listener is neither called nor cleared.
        if (intent != null) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(intent);
            task
                .addOnSuccessListener(new OnSuccessListener<GoogleSignInAccount>()
            {
                @Override
                public final void onSuccess(GoogleSignInAccount googleAccount) {
                    // The credential asks for the same drive.file scope as the sign-in request and
                    // is built from the application context rather than the activity.
                    GoogleAccountCredential credential =
                        GoogleAccountCredential.usingOAuth2(
                          ContextExtensionsKt.getActivity(screen).getApplicationContext(),
                          Collections.singleton(DriveScopes.DRIVE_FILE)
                        );

                    credential.setSelectedAccount(googleAccount.getAccount());
                    String appName = gsContext.getPackageName();
                    driveService = new Drive.Builder(
                        AndroidHttp.newCompatibleTransport(),
                        new GsonFactory(),
                        credential
                    )
                        .setApplicationName(appName)
                        .build();

                    if (callback != null) {
                        callback.onStateChanged(true);
                    }

                    // Clearing the listener after notifying it keeps a later result from reaching
                    // it again.
                    callback = null;
                }
            })
                .addOnFailureListener(new OnFailureListener()
            {
                @Override
                public final void onFailure(Exception exception) {
                    // The failure is logged under the tag "AGDS" before the listener is told
                    // false.
                    analytics.logException("AGDS", exception);

                    if (callback != null) {
                        callback.onStateChanged(false);
                    }

                    callback = null;
                }
            });
        }
    }

    @Override
    public final boolean isReady() {
        return driveService != null;
    }

    // Uses the entry's own id, or else looks up the id of a listed file with the same name.
    private String resolveFileId(GoogleDriveEntry entry) {
        // An empty id means the entry is known only by name. For example, "a.bak" resolves to the
        // id of the first cached entry named "a.bak", or to "" when none matches, and that "" is
        // then passed to Drive as the id.
        boolean align = entry.getFileId().length() > 0;
        if (align) {
            return entry.getFileId();
        } else {
            Object filter$iv = files;
            Object matched$iv = null;
            Iterator iterator = ((Iterable)filter$iv).iterator();

            while (iterator.hasNext()) {
                Object element$iv = iterator.next();
                GoogleDriveEntry it = (GoogleDriveEntry)element$iv;
                if (Intrinsics.areEqual(it.getName(), entry.getName())) {
                    matched$iv = element$iv;
                    break;
                }
            }
            GoogleDriveEntry match = (GoogleDriveEntry)matched$iv;
            return match != null ? match.getFileId() : "";
        }
    }

    @Override
    public final GoogleDriveEntry createFile(String name, AssetStream inputStream) throws IOException {
        // Every slash is stripped from the name, so "x/y.bak" becomes "xy.bak".
        String fileName = StringsKt.replace$default(name, "/", "", false, 4, null);

        File metadata = new File().setName(fileName);
        // The cast requires the AssetStream to be a StreamSource, or a ClassCastException is
        // thrown before any request is made.
        InputStreamContent contentStream =
            new InputStreamContent("gs/backup", ((StreamSource)inputStream).getStream());

        // This takes two requests. The first creates a metadata-only file to obtain an id, and the
        // second uploads the content and returns only id, name and size, which fill the new entry.
        File file = (File)driveService.files().create(metadata).execute();
        File result = (File)driveService.files().update(file.getId(), metadata, contentStream)
            .setFields("id,name,size").execute();

        return new GoogleDriveEntry(
            /*id =*/ result.getId(),
            /*name =*/ result.getName(),
            /*size =*/ result.getSize()
        );
    }

    @Override
    public final List<GoogleDriveEntry> listFiles(String fileId) throws IOException {
        Iterable $this$map$iv =
            driveService.files().list().setSpaces("drive").execute().getFiles();
        Collection destination$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();

        while (iterator.hasNext()) {
            Object item$iv = iterator.next();
            File it = (File)item$iv;

            // There is one extra get request per listed file, so a listing of n files costs n + 1
            // requests.
            File file =
                driveService.files().get(it.getId()).setFields("id,name,size,modifiedTime").execute();

            GoogleDriveEntry item$iv0 = new GoogleDriveEntry(
                /*id =*/ file.getId(),
                /*name =*/ file.getName(),
                /*size =*/ file.getSize()
            );
            destination$iv.add(item$iv0);
        }

        List result = (List)destination$iv;
        // The cache is replaced only after every request has succeeded, so an IOException partway
        // through leaves the previous list in place.
        files.clear();
        files.addAll(result);
        return result;
    }

    @Override
    public final StreamSource openFile(GoogleDriveEntry entry) throws IOException {
        String id = resolveFileId(entry);
        // The media stream is handed to the StreamSource unread and still open.
        InputStream stream = driveService.files().get(id).executeMediaAsInputStream();

        return new StreamSource(stream);
    }

    /**
     * driveService stays null until a sign-in succeeds.
     */
    public GoogleDriveStorage(GsContext gsContext, Analytics2 analytics) {
        this.gsContext = gsContext;
        this.analytics = analytics;
    }

    @Override
    public final void deleteFile(GoogleDriveEntry entry) throws IOException {
        String id = resolveFileId(entry);

        // The cache is not updated here, so the deleted entry stays in files until the next
        // listFiles.
        driveService.files().delete(id).execute();
    }
}
