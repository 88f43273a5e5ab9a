/*
 * Stores, reads and deletes comments in the GS_COMMENTS table through the connection inherited
 * from ConnectionGuard. Each comment is keyed by a Guid split into two long columns, hi and lo,
 * and toContentValues and readComment map a Comment to and from those columns in the same layout.
 * Every public method calls requireConnected before it uses getConnection. Reads fetch all
 * comments for one Guid in creation order, and deletes can target one Guid, one Guid at one
 * creation time, or the whole table.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.List;

public final class CommentDao extends ConnectionGuard {
   static {
      new CommentDao.Companion((DefaultConstructorMarker)null);
   }

   public CommentDao(Database dbConnection) throws DbException {
      super(dbConnection);
      Intrinsics.checkParameterIsNotNull(dbConnection, "dbConnection");
   }

   /**
    * Builds a Comment from the cursor's current row, looking columns up by name. The created,
    * modified and text columns are optional: getColumnIndex gives a negative index when a column
    * is absent, and then that field keeps the default of a new Comment.
    */
   private final Comment readComment(CursorReader cursor) {
      Comment comment = new Comment();

      try {
         int hiIndex = cursor.getColumnIndex("comment_guid_hi_id");
         int loIndex = cursor.getColumnIndex("comment_guid_lo_id");
         comment.setGuid(new Guid(cursor.getLong(hiIndex), cursor.getLong(loIndex)));
         comment.setUserName(cursor.getString(cursor.getColumnIndex("comment_user_name")));
         int createdIndex = cursor.getColumnIndex("comment_created");
         if(createdIndex >= 0) {
            comment.setCreated(cursor.getLong(createdIndex));
         }

         int modifiedIndex = cursor.getColumnIndex("comment_modified");
         if(modifiedIndex >= 0) {
            comment.setModified(cursor.getLong(modifiedIndex));
         }

         int textIndex = cursor.getColumnIndex("comment_text");
         if(textIndex >= 0) {
            comment.setText(cursor.getString(textIndex));
         }

         return comment;
      } catch (Exception e) {
         // Any failure while reading the row is wrapped in a DbException with code 3003, and
         // rethrow lets it leave this method without a throws clause.
         throw rethrow(new DbException(3003, (Throwable)e, (String)null, 4, (DefaultConstructorMarker)null));
      }
   }

   /**
    * The Guid goes into the lo and hi columns with the same names that readComment, deleteComments
    * and getComments use, so a stored comment can be found again by its Guid.
    */
   private final ContentValues2 toContentValues(Comment comment) {
      ContentValues2 values = new ContentValues2();
      Guid guid = comment.getGuid();
      if(guid == null) {
         Intrinsics.throwNpe();
      }

      values.put("comment_guid_lo_id", guid.getLeastSignificantBits());
      values.put("comment_guid_hi_id", guid.getMostSignificantBits());
      values.put("comment_created", comment.getCreated());
      values.put("comment_modified", comment.getModified());
      values.put("comment_user_name", comment.getUserName());
      values.put("comment_text", comment.getText());
      return values;
   }

   /**
    * Builds the WHERE clause from the Guid's two long halves as numeric literals, for example
    * "comment_guid_lo_id = 5 AND comment_guid_hi_id = 7".
    */
   public final int deleteComments(Guid guid, long created) {
      Intrinsics.checkParameterIsNotNull(guid, "guid");
      this.requireConnected();
      StringBuilder whereBuilder = new StringBuilder();
      whereBuilder.append("comment_guid_lo_id = ");
      whereBuilder.append(guid.getLeastSignificantBits());
      whereBuilder.append(" AND ");
      whereBuilder.append("comment_guid_hi_id");
      whereBuilder.append(" = ");
      whereBuilder.append(guid.getMostSignificantBits());
      String guidWhere = whereBuilder.toString();
      String where = guidWhere;
      // A created value of 0 or below adds no time filter, so every comment for the Guid is
      // deleted; a positive value deletes only the comments with that exact comment_created.
      if(created > 0L) {
         StringBuilder createdBuilder = new StringBuilder();
         createdBuilder.append(guidWhere);
         createdBuilder.append(" AND ");
         createdBuilder.append("comment_created");
         createdBuilder.append(" = ");
         createdBuilder.append(created);
         where = createdBuilder.toString();
      }

      // Returns the result of the connection's delete for this clause.
      return this.getConnection().delete("GS_COMMENTS", where, (List<Object>)null);
   }

   public final long insertComment(Comment comment) {
      Intrinsics.checkParameterIsNotNull(comment, "comment");
      this.requireConnected();
      // The Guid is checked here, before toContentValues, which reads both halves of the Guid.
      this.require(comment.getGuid() != null);
      return this.getConnection().insert("GS_COMMENTS", this.toContentValues(comment));
   }

   /**
    * Returns a new list of the comments for one Guid, in ascending comment_created order; the list
    * is empty when no row matches.
    */
   public final List<Comment> getComments(Guid guid) {
      Intrinsics.checkParameterIsNotNull(guid, "guid");
      this.requireConnected();
      ArrayList<Comment> comments = new ArrayList<>();
      // The two Guid halves are bound as query arguments in the same lo, hi order as the
      // placeholders.
      CursorReader cursor = this.getConnection().rawQuery("SELECT * FROM GS_COMMENTS WHERE comment_guid_lo_id=? AND comment_guid_hi_id=? ORDER BY comment_created", CollectionsKt.listOf(new Long[]{Long.valueOf(guid.getLeastSignificantBits()), Long.valueOf(guid.getMostSignificantBits())}));

      try {
         while(cursor.moveNext()) {
            comments.add(this.readComment(cursor));
         }

         Unit unit = Unit.INSTANCE;
      } finally {
         // The cursor is closed in finally even when readComment throws, and an error from close
         // is swallowed so that it cannot replace the result or the exception from the read.
         try {
            cursor.close();
         } catch (Throwable ignored) {
            ;
         }

      }

      return comments;
   }

   public final int clearComments() {
      this.requireConnected();
      // A null WHERE clause removes every row in GS_COMMENTS, not only those of one Guid.
      return this.getConnection().delete("GS_COMMENTS", (String)null, (List<Object>)null);
   }

   // throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
