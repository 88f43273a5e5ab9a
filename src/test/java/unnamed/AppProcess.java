/*
 * Test helpers that run the app under Robolectric as if in its own process and drive its screens.
 * runAsTheApp must run before the application is created. start, open, press, tap and the row
 * helpers each end with settle, so the next step sees the work they set off. Views are laid out at
 * a fixed 480 by 1600 so that lookups by visibility and position work, and the finders walk the
 * view tree depth-first and return the first match. Two shadows stand in for Process.myPid and for
 * PdfDocument.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.provider.Settings;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import ru.garrimex.guitarsongs.GsApplication;
import ru.garrimex.guitarsongs.R;
import ru.garrimex.guitarsongs.activities.action.ActionActivity;
import ru.garrimex.guitarsongs.activities.views.iListView.CIndexableRecyclerView;
import ru.garrimex.guitarsongs.activities.main.MainActivity;
import server.SongServer;

/**
 * The app as its tests run it. GsApplication builds its objects only in the process named after the
 * package (it reads /proc/<pid>/cmdline), so a test class calls runAsTheApp() in @BeforeClass, before
 * Robolectric creates the application: Robolectric then reports the pid of a process carrying that name.
 * Robolectric resets ShadowProcess's pid after each test, so TheAppsPid (robolectric.properties) reports it
 * for every test once the process runs: each test's GsApplication builds its objects afresh.
 */
final class AppProcess {
    /**
     * Shared by every test class in the JVM: it is kept alive across classes and destroyed by a
     * shutdown hook.
     */
    private static Process process;

    static synchronized void runAsTheApp() throws Exception {
        // A live process is reused, so later test classes only set the pid again.
        if (process == null || !process.isAlive()) {
            // exec -a replaces bash with sleep under the package name as its first argument, so
            // the process's cmdline begins with that name; the hour-long sleep outlasts the test
            // run.
            process = new ProcessBuilder("bash", "-c", "exec -a ru.garrimex.guitarsongs sleep 3600").start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            String cmdline = "/proc/" + process.pid() + "/cmdline";
            // Polls until the exec has happened, because cmdline shows bash's own arguments until
            // then: at most 250 tries of 20 ms, about 5 s, after which it goes on regardless.
            for (int i = 0; i < 250 && !new String(Files.readAllBytes(Paths.get(cmdline))).startsWith("ru.garrimex.guitarsongs"); i++) {
                Thread.sleep(20);
            }
        }
        // Set even when the process is reused, so the calling class's first test already sees it.
        ShadowProcess.setPid((int) process.pid());
    }

    /**
     * The app's process for each test. Robolectric resets ShadowProcess's pid after each test; a new
     * process also holds none of the last one's singletons: androidx's LocalBroadcastManager keeps its
     * instance, with the receivers of the last test's app, in a static field, so it goes too.
     */
    @Implements(android.os.Process.class)
    public static class TheAppsPid extends ShadowProcess {
        @Implementation
        protected static int myPid() {
            // Acts only on the first call after a reset, when a process exists and the reported
            // pid differs; later calls in the same test keep the broadcast manager.
            if (process != null && ShadowProcess.myPid() != (int) process.pid()) {
                ShadowProcess.setPid((int) process.pid());
                try {
                    // The field is looked up by name, so a missing field surfaces as the
                    // AssertionError below.
                    Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
                    instance.setAccessible(true);
                    // A static field takes null as its object; setting it to null drops the last
                    // test's instance for the new app.
                    instance.set(null, null);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            return ShadowProcess.myPid();
        }
    }

    /** Lets the database threads finish and runs what they posted to the main thread. */
    static void settle() throws InterruptedException {
        // A fixed 30 rounds of 20 ms, about 0.6 s. Each round sleeps so background threads can
        // run, then runs everything queued on the main looper. Work that takes longer is not
        // waited for.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Starts the main screen and waits for what it loads. The app worked its database state out when
     * it was created, before the test's writes, so it probes it again first, as after a restore.
     */
    static MainActivity start() throws InterruptedException {
        // Sends RestoreDb as if a restore had just ended, so the app probes the database the test
        // has written.
        new BroadcastTaskNotifier(GsApplication.Companion.getInstance()).handle(ImportAction.RestoreDb, new ScreenData());
        settle();
        // setup takes the activity through creation to resumed and visible; the settle after it
        // waits for what the screen loads.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Laid out so that later lookups see measured sizes, positions and visibility.
        layOut(main.getWindow().getDecorView());
        return main;
    }

    /** Starts the screen an intent of the app opens in ActionActivity. */
    static ActionActivity open(Intent intent) throws InterruptedException {
        return openScreen(intent).get();
    }

    /** The same, with the controller that leaves the screen and shows it again. */
    static ActivityController<ActionActivity> openScreen(Intent intent) throws InterruptedException {
        // getNextStartedActivity gives null when nothing was started, which is reported here as no
        // screen.
        if (intent == null) throw new AssertionError("no screen was opened");
        // Whatever component the intent names, the screen is built as ActionActivity with that
        // intent.
        ActivityController<ActionActivity> screen = Robolectric.buildActivity(ActionActivity.class, intent).setup();
        settle();
        layOut(screen.get().getWindow().getDecorView());
        return screen;
    }

    /** Presses the button of the dialog on show that shows the text, and waits. */
    static void press(String text) throws InterruptedException {
        // Only the latest dialog is examined, and it must be an appcompat AlertDialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog == null) throw new AssertionError("no dialog for " + text);
        // Buttons are tried in the order positive, negative, neutral; the first that is shown and
        // whose text matches exactly is clicked.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            Button button = dialog.getButton(which);
            // contentEquals compares the button's CharSequence by its characters, so styled text
            // still matches.
            if (dialog.isShowing() && button != null && button.isShown() && text.contentEquals(button.getText())) {
                button.performClick();
                settle();
                return;
            }
        }
        // The error lists the dialog's visible texts, to show what was there instead.
        throw new AssertionError("no button " + text + " in " + texts(dialog.getWindow().getDecorView()));
    }

    /** The menu of the activity's toolbar. */
    static Menu menu(Activity activity) {
        // Only works for an activity whose layout has R.id.toolbar.
        return ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
    }

    /** Taps the menu's item, which is to be on show (Robolectric's taps ignore visibility), and waits. */
    static void tap(Menu menu, int id) throws InterruptedException {
        // Robolectric would perform a hidden item, so its visibility is checked here first.
        if (!menu.findItem(id).isVisible()) throw new AssertionError(menu.findItem(id).getTitle() + " not shown");
        menu.performIdentifierAction(id, 0);
        settle();
    }

    /** A catalogue author saved through the app's own call. */
    static Author author(SongDao dao, String name, int langId) {
        // Every call makes a new guid, so two authors with the same name are still distinct
        // records.
        Author author = new Author();
        author.setGuid(new Guid());
        author.setName(name);
        author.setSystem(true);
        author.setLangId(langId);
        dao.saveAuthor(author);
        return author;
    }

    /** The list on show under view (a catalogue page shows one of several). */
    static RecyclerView shownList(View view) {
        // A hidden list is skipped but its children are still searched, depth-first, and the first
        // shown match is returned.
        if (view instanceof CIndexableRecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView list = shownList(((ViewGroup) view).getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    /** Taps the side panel's row (0 = first entry) and waits for the screen it opens. */
    static void openFromSidePanel(MainActivity activity, int row) throws InterruptedException {
        RecyclerView drawer = activity.findViewById(R.id.drawer_list);
        // The drawer is laid out first so that its rows exist as children; row is a child index,
        // so it counts only rows that have been bound.
        layOut(drawer);
        drawer.getChildAt(row).performClick();
        settle();
        // The whole window is laid out again for the screen just opened.
        layOut(activity.getWindow().getDecorView());
    }

    /** Starts the stand-in server and points the app at it; a device has its id, Robolectric's starts without one. */
    static SongServer startTheServer(GsApplication app) throws IOException {
        SongServer server = new SongServer().start();
        // The address goes through a system property, which stopTheServer clears so that it does
        // not outlive the class that set it.
        System.setProperty(ServerAddress.PROPERTY, server.address());
        // A fixed ANDROID_ID, so the app has a device id to send.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        return server;
    }

    static void stopTheServer(SongServer server) {
        // Undoes startTheServer in reverse order.
        System.clearProperty(ServerAddress.PROPERTY);
        server.stop();
    }

    /** Taps the row of the screen's list that shows the title. */
    static void tapRow(View screen, String title) throws InterruptedException {
        // Matches the whole text exactly and takes the first match depth-first, whether or not it
        // is shown.
        View row = find(screen, title);
        if (row == null) throw new AssertionError("no row " + title + " in " + AppProcess.texts(screen));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        AppProcess.settle();
    }

    static View find(View view, String text) {
        // contentEquals compares characters, so a spanned text matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void layOut(View view) {
        // EXACTLY gives every view the same 480 by 1600 pixel window, and layout places it at the
        // origin.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 1600);
    }

    /** The texts of the visible text views under view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        // isShown also checks ancestors, so a hidden view cuts off its whole subtree.
        if (!view.isShown()) return;
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Picks the row of the list dialog on show, and returns its text. */
    static Object choose(int row) throws InterruptedException {
        // Takes the latest dialog as a list dialog; the item is read before the click.
        android.widget.ListView list = ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView();
        Object text = list.getAdapter().getItem(row);
        // performItemClick needs a row view, so getView builds one; the row index also serves as
        // the id.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        settle();
        return text;
    }

    /**
     * Robolectric runs no native PDF writer (a PdfDocument counts as closed at once): this shadow
     * of it draws each page on a bitmap and writes a PDF header with the number of pages finished.
     */
    @Implements(PdfDocument.class)
    public static class PdfWriter {
        /**
         * Counts the pages finished on this shadow's document.
         */
        private int finished;

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // The canvas draws on an ARGB_8888 bitmap of the page's size, so the app's drawing
            // code really runs; the bitmap is not kept.
            Canvas canvas = new Canvas(Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888));
            // Page's constructor is not public, so it is called reflectively with the canvas and
            // the page info.
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ReflectionHelpers.ClassParameter.from(Canvas.class, canvas), ReflectionHelpers.ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
            finished++;
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            // Writes only a header and the page count: two finished pages give "%PDF-1.4\n% 2
            // page(s)\n", from which tests can read the count.
            out.write(("%PDF-1.4\n% " + finished + " page(s)\n").getBytes("US-ASCII"));
        }

        /**
         * Keeps the count and does no native work.
         */
        @Implementation
        protected void close() {
        }
    }
}
