/*
 * Mutable value object for a news entry: a group id, text, two URLs, a read flag and a language
 * id. The String fields are checked as non-null in the constructor, copy and the setters, and
 * equals, hashCode and toString cover all six fields. The mask-taking constructor fills
 * unspecified arguments with defaults, and copy$default fills them with the item's current values;
 * each then calls the plain constructor or copy.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewsItem {
   /**
    * Every field is mutable and feeds equals and hashCode, so changing an item held in a
    * hash-based set or map changes its hash.
    */
   private int groupId;
   private String text;
   private String url1;
   private String url2;
   private boolean read;
   private int langId;

   public NewsItem() {
      // 63 sets all six mask bits (1+2+4+8+16+32), so every field takes its default: 0, empty
      // strings, false and 0.
      this(0, null, null, null, false, 0, 63, null);
   }

   public NewsItem(int groupId, String text, String url1, String url2, boolean read, int langId) {
      super();
      Intrinsics.checkParameterIsNotNull(text, "text");
      Intrinsics.checkParameterIsNotNull(url1, "url1");
      Intrinsics.checkParameterIsNotNull(url2, "url2");
      this.groupId = groupId;
      this.text = text;
      this.url1 = url1;
      this.url2 = url2;
      this.read = read;
      this.langId = langId;
   }

   // Replaces the arguments marked in the mask with their default values.
   public NewsItem(int groupId, String text, String url1, String url2, boolean read, int langId, int mask, DefaultConstructorMarker marker) {
      // Defaults are substituted before the plain constructor's checks run, so text may be null
      // when bit 2 is set; for example, mask 6 gives empty text and an empty url1.
      this((mask & 1) != 0 ? 0 : groupId, (mask & 2) != 0 ? "" : text, (mask & 4) != 0 ? "" : url1, (mask & 8) != 0 ? "" : url2, (mask & 16) != 0 ? false : read, (mask & 32) != 0 ? 0 : langId);
   }

   public final int getGroupId() {
      return this.groupId;
   }

   public final String getText() {
      return this.text;
   }

   public final String getUrl1() {
      return this.url1;
   }

   public final String getUrl2() {
      return this.url2;
   }

   public final boolean isRead() {
      return this.read;
   }

   public final int getLangId() {
      return this.langId;
   }

   public final void setGroupId(int groupId) {
      this.groupId = groupId;
   }

   public final void setText(String text) {
      Intrinsics.checkParameterIsNotNull(text, "<set-?>");
      this.text = text;
   }

   public final void setUrl1(String url1) {
      Intrinsics.checkParameterIsNotNull(url1, "<set-?>");
      this.url1 = url1;
   }

   public final void setUrl2(String url2) {
      Intrinsics.checkParameterIsNotNull(url2, "<set-?>");
      this.url2 = url2;
   }

   public final void setRead(boolean read) {
      this.read = read;
   }

   public final void setLangId(int langId) {
      this.langId = langId;
   }

   public final NewsItem copy(int groupId, String text, String url1, String url2, boolean read, int langId) {
      Intrinsics.checkParameterIsNotNull(text, "text");
      Intrinsics.checkParameterIsNotNull(url1, "url1");
      Intrinsics.checkParameterIsNotNull(url2, "url2");
      return new NewsItem(groupId, text, url1, url2, read, langId);
   }

   // Copies the item, keeping the current value for each argument marked in the mask.
   public static NewsItem copy$default(NewsItem item, int groupId, String text, String url1, String url2, boolean read, int langId, int mask, Object handler) {
      // For example, mask 55 (every bit except 8) with url2 "x" returns a copy that differs only
      // in url2.
      if ((mask & 1) != 0) {
         groupId = item.groupId;
      }

      if ((mask & 2) != 0) {
         text = item.text;
      }

      if ((mask & 4) != 0) {
         url1 = item.url1;
      }

      if ((mask & 8) != 0) {
         url2 = item.url2;
      }

      if ((mask & 16) != 0) {
         read = item.read;
      }

      if ((mask & 32) != 0) {
         langId = item.langId;
      }

      return item.copy(groupId, text, url1, url2, read, langId);
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with a factor of 31, counting read as 1 or 0. A
      // default item hashes to 0. With only groupId set to 1, the running value goes 31, 961,
      // 29791, 923521, 28629151, and adding langId 0 leaves 28629151.
      int result = this.groupId * 31;
      String text = this.text;
      result = (result + (text != null ? text.hashCode() : 0)) * 31;
      String url1 = this.url1;
      result = (result + (url1 != null ? url1.hashCode() : 0)) * 31;
      String url2 = this.url2;
      result = (result + (url2 != null ? url2.hashCode() : 0)) * 31;
      result = (result + (this.read ? 1 : 0)) * 31;
      return result + this.langId;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof NewsItem) {
            NewsItem item = (NewsItem)other;
            // Compares all six fields, the same ones hashCode uses, so equal items always share a
            // hash.
            if (this.groupId == item.groupId && Intrinsics.areEqual(this.text, item.text) && Intrinsics.areEqual(this.url1, item.url1) && Intrinsics.areEqual(this.url2, item.url2) && this.read == item.read && this.langId == item.langId) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public String toString() {
      return "GsNews(groupId=" + this.groupId + ", text=" + this.text + ", url1=" + this.url1 + ", url2=" + this.url2 + ", isReaded=" + this.read + ", langId=" + this.langId + ")";
   }
}
