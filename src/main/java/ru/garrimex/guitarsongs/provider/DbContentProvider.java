/*
 * Serves the current share selection from the app settings as one read-only plain-text file
 * through Android's content provider interface. Both query and openFile rebuild the text each time
 * by passing the settings' share request and a fresh song DAO to ShareFormatter. query reports a
 * display name and the UTF-8 byte size. openFile writes the text to a fixed file in the cache
 * directory and opens that file for reading. Settings are loaded lazily through
 * AppPreferencesLoader, and insert, update and delete change nothing.
 */
package ru.garrimex.guitarsongs.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;

import ru.garrimex.guitarsongs.GsApplication;

import unnamed.AppSettings;
import unnamed.DatabaseFile;
import unnamed.Analytics;
import unnamed.FragmentWriter;
import unnamed.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.SongDao;
import unnamed.GsContext;
import unnamed.SyncRequest;

public final class DbContentProvider extends ContentProvider {
   static final KProperty[] delegatedProperties;
   /**
    * Resolved on the first call to getAppPreferences, so creating the provider reads no settings.
    */
   private final Lazy appPreferencesLazy = LazyKt.lazy(AppPreferencesLoader.INSTANCE);

   static {
      // Property metadata for the lazily delegated appPreferences property; getAppPreferences
      // looks it up, but only the lazy value is returned.
      KProperty[] properties = new KProperty[1];
      PropertyReference1Impl appPreferencesProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DbContentProvider.class), "appPreferences",
            "getAppPreferences()Lru/garrimex/guitarsongs/core/model/AppSettings;");
      Reflection.property1(appPreferencesProperty);
      properties[0] = appPreferencesProperty;
      delegatedProperties = properties;
   }

   private final AppSettings getAppPreferences() {
      Lazy appPreferencesLazy = this.appPreferencesLazy;
      KProperty property = delegatedProperties[0];
      return (AppSettings) appPreferencesLazy.getValue();
   }

   private final String buildFragment() {
      // An EmptyRequest means nothing is selected for sharing, so callers get null and then return
      // no file or a size of 0.
      SyncRequest shareRequest = this.getAppPreferences().getShareItems();
      if (shareRequest == SyncRequest.EmptyRequest.INSTANCE) {
         return null;
      } else {
         StringBuilder builder = new StringBuilder();
         GsContext database = GsApplication.Companion.getInstance().getGsContext();
         Analytics eventTracker = GsApplication.Companion.getInstance().getAnalytics();
         // A new DAO is built and closed on each call, so every query or openFile formats the
         // share request as it stands at that moment.
         SongDao dbDao = new SongDao(database, this.getAppPreferences(), eventTracker);
         dbDao.setCacheEnabled(true);
         ShareFormatter.INSTANCE.format(dbDao, builder, shareRequest);
         dbDao.close();
         return builder.toString();
      }
   }

   @Override
   public int delete(Uri uri, String selection, String[] selectionArgs) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return 0;
   }

   @Override
   public String getType(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      // Every URI is reported as plain text, matching the formatted song text that openFile
      // serves.
      return "text/plain";
   }

   @Override
   public Uri insert(Uri uri, ContentValues values) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return null;
   }

   @Override
   public boolean onCreate() {
      // No setup happens here; settings and the database are reached through the application
      // instance when a request arrives.
      return true;
   }

   @Override
   public ParcelFileDescriptor openFile(Uri uri, String mode) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(mode, "mode");
      // Returns null rather than throwing when nothing is shared, when there is no context or
      // cache directory, or when writing fails.
      String fragment = this.buildFragment();
      if (fragment == null) {
         return null;
      } else {
         Context context = this.getContext();
         if (context == null) {
            return null;
         } else {
            File cacheDir = context.getCacheDir();
            if (cacheDir == null) {
               return null;
            } else {
               // Each call writes to the same path in the cache directory.
               String name = cacheDir + "/fragment.gsf";

               try {
                  DatabaseFile databaseFile = new DatabaseFile(name);
                  FragmentWriter fragmentWriter = new FragmentWriter();
                  fragmentWriter.write(databaseFile, fragment);
                  // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY
                  return ParcelFileDescriptor.open(databaseFile.getFile(), 268435456);
               } catch (Exception e) {
                  return null;
               }
            }
         }
      }
   }

   @Override
   public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
      Intrinsics.checkNotNullParameter(uri, "uri");

      try {
         // One row with the two openable columns, so a receiving app can learn the name and length
         // before calling openFile.
         MatrixCursor matrixCursor = new MatrixCursor(new String[]{"_display_name", "_size"});
         String fragment = this.buildFragment();
         // The tag is read even for an empty request, so the row still gets the name "Songs." plus
         // that tag, with a size of 0.
         String tag = this.getAppPreferences().getShareItems().getTag();
         MatrixCursor.RowBuilder rowBuilder = matrixCursor.newRow();
         // From API level 19 values are added by column name; below it they are added positionally
         // in column order, name then size.
         if (Build.VERSION.SDK_INT >= 19) {
            // The size is the byte count of the file that openFile writes, in UTF-8.
            rowBuilder.add("_display_name", "Songs." + tag).add("_size", fragment != null ? Long.valueOf(fragment.getBytes(kotlin.text.Charsets.UTF_8).length) : Long.valueOf(0L));
         } else {
            rowBuilder.add("Songs." + tag).add(fragment != null ? Long.valueOf(fragment.getBytes(kotlin.text.Charsets.UTF_8).length) : Long.valueOf(0L));
         }

         return matrixCursor;
      } catch (Exception e) {
         // Any failure, including one during formatting, yields a null cursor instead of an
         // exception.
         return null;
      }
   }

   @Override
   public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      return 0;
   }
}
