/*
 * Exports songs from the DAO to files in a form chosen by an item type: one PDF, one text file per
 * song in per-author folders, or a single text file. run picks the exporter from the type and
 * hands its integer status to createResult. PDF and single-file exports write to the path with the
 * type's string appended, while the folder export treats the bare path as its root directory.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.garrimex.guitarsongs.provider.ShareFormatter;
import kotlin.collections.CollectionsKt;

public final class ExportTask extends Task2 {
    private final String filePath;
    private final SyncRequest shareItems;
    private final ItemType exportType;
    public ExportTask(TaskController manager, GsContext context,
                      AppSettings appPreferences, SongDao dao,
                      Analytics2 analytics,
                      String filepath,
                      SyncRequest shareItems, ItemType type) {
        super(manager, context, appPreferences, dao, analytics, false);
        this.filePath = filepath;
        this.shareItems = shareItems;
        this.exportType = type;
    }

    @Override
    public ScreenData run() {
        String fileName = this.filePath+exportType.toString();
        int result;
        // EPdf and EFolder have their own exporters, and every other type falls through to the
        // single text-file export.
        switch (exportType) {
            case EPdf: {
                result = exportPdf(this.shareItems, fileName);
                break;
            }
            case EFolder: {
                result = exportFolder(this.shareItems, this.filePath);
                break;
            }
            default:
                result = exportSingle(this.shareItems, fileName);
                break;
        }
        return createResult(result);
    }
    // Writes one text file per song into the existing folder of its author
    private int exportFolder(SyncRequest request, String filePath)
    {
        // The request is compared by identity with the all-songs singleton, so any other request
        // returns 999 before anything is written.
        if(request!= SyncRequest.AllSongsRequest.INSTANCE)
            return 999;
        FragmentWriter writer = new FragmentWriter();
        DatabaseFile file = new DatabaseFile(filePath);
        for (Author author: getDao().getAuthors(0, false, true, false)) {
            // Each author gets a folder named after the author under the root, and a null
            // resolution skips that author.
            VirtualFile authorFolder =    file.resolve(author.getName());
            if(authorFolder==null) continue;
            // The folder is created before the checks below, so an author whose folder was missing
            // can still be exported.
            authorFolder.mkdirs();
            // An author entry is skipped unless its resolved path passes both the exists and
            // canWrite checks.
            if(!authorFolder.exists() || !authorFolder.canWrite()) continue;
            List<GsSong> songs = new ArrayList<>();
            for (SongAuthorEntry entry : getDao().getSongsOfAuthor(author, false)) {
                // Null entries, and entries without a song, are dropped.
                if (entry != null && entry.getSong() != null) songs.add(entry.getSong());
            }
            for (GsSong item:songs) {
                VirtualFile uncasted = authorFolder.resolve(item.getName()+".txt");
                // Only a DatabaseFile result is written, so a song whose path resolves to another
                // VirtualFile type is skipped.
                DatabaseFile songFile  = uncasted instanceof DatabaseFile ? (DatabaseFile)uncasted : null;
                if(songFile!=null){
                    StringBuilder builder = new StringBuilder();
                    Guid itemGuid = item.getGuid();
                    if (itemGuid == null) {
                        throw null;
                    }
                    Guid authorGuid = author.getGuid();
                    if (authorGuid == null) {
                        throw null;
                    }
                    // Each song is formatted alone through a one-element SongGuidsRequest holding
                    // its song and author guids, so each text file holds just that song.
                    Pair songInfo = new Pair(itemGuid, authorGuid);
                   List songs1 = CollectionsKt.listOf(songInfo);
                   SyncRequest.SongGuidsRequest query = new  SyncRequest.SongGuidsRequest(songs1);

                    ShareFormatter.INSTANCE.format(getDao(), builder,query);
                    String result = builder.toString();
                    writer.write(songFile, result);
                }

            }
        }
        // 65535 is returned once the loops end, whatever the number of songs written or skipped.
        return 65535;
    }
    private int exportPdf(SyncRequest request, String filePath){
        // Only a SongGuidsRequest is handled here; any other request skips the block and returns
        // 999.
        if(request instanceof  SyncRequest.SongGuidsRequest)
        {
            SyncRequest.SongGuidsRequest songsList = (SyncRequest.SongGuidsRequest)request;
            // The Android Context inside the GsContext2 supplies the theme and resources that back
            // the icon provider, which in turn feeds the resource cache given to the PDF exporter.
            Context unwrapped = ((GsContext2) getContext()).getContext();
            ThemedIconProvider iconProvider  = new ThemedIconProvider(unwrapped.getTheme(),unwrapped.getResources());
            ResourceCache cache = new ResourceCache(iconProvider);
            AppSettings settings = getAppPreferences();
            SongPdfExporter exporter =  new SongPdfExporter(unwrapped, settings, cache);
            try {
                // A failure while looking up the entries lands in the outer catch and is logged as
                // ETP with 137, while a failure inside exportToFile is logged as ETP2 with 135, so
                // the two codes separate the lookup from the write.
                List<SongAuthorEntry> objects = getDao().getEntries(songsList.getGuids());
                if (!objects.isEmpty()) {
                    DatabaseFile file = new DatabaseFile(filePath);
                    try {
                        exporter.exportToFile(file, objects);
                        return 65535;
                    }
                    catch (Exception e)
                    {
                        getAnalytics().logException("ETP2",e);
                        return 135;
                    }
                }
                else {
                    // An empty lookup returns 149 without creating the output file.
                    return  149;
                }
            }
            catch (Exception e)
            {
                getAnalytics().logException("ETP",e);
                return 137;
            }
        }
        return 999;
    }
    private int exportSingle(SyncRequest request, String filePath)
    {
        // Only the EmptyRequest singleton is refused; every other request, including the all-songs
        // request, is formatted into one string and written to a single file.
        if(request == SyncRequest.EmptyRequest.INSTANCE)
        {
            return 999;
        }
        FragmentWriter writer = new FragmentWriter();
        StringBuilder builder = new StringBuilder();

        ShareFormatter.INSTANCE.format(getDao(), builder,request);

        DatabaseFile file = new DatabaseFile(filePath);
        String result = builder.toString();
        writer.write(file, result);

        return 65535;
    }
}
