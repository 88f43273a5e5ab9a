/*
 * Builds one sorted list of authors drawn from several languages, plus a summary string of their
 * names. It keeps only the languages the dao reports as existing and enabled, takes the first
 * one's authors as the base, appends the authors of each further language, sorts the result with a
 * LocaleSorter for those languages and summarises it with NameSummarizer. The includeHidden and
 * includeDeleted flags are passed to every getAuthors call. The distinct flag decides whether
 * language 0's authors are mixed in and whether neighbouring entries with the same name are
 * dropped.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MergedListBuilder {
   private final SongDao dao;
   private final boolean distinct;
   private final boolean includeDeleted;
   private final boolean includeHidden;
   private final List<String> langs;

   public MergedListBuilder(SongDao songDao, List<String> langs, boolean includeHidden, boolean distinct, boolean includeDeleted) {
      Intrinsics.checkParameterIsNotNull(songDao, "dao");
      Intrinsics.checkParameterIsNotNull(langs, "langs");
      this.dao = songDao;
      this.langs = langs;
      this.includeHidden = includeHidden;
      this.distinct = distinct;
      this.includeDeleted = includeDeleted;
   }

   public final Pair<List<Author>, String> mergeLists() {
      ArrayList visibleLangs = new ArrayList();
      Iterator langIterator = this.langs.iterator();

      while(langIterator.hasNext()) {
         Object item = langIterator.next();
         String lang = (String)item;
         // Each entry of langs must be a decimal integer string, because Integer.parseInt throws
         // NumberFormatException for anything else.
         Language language = this.dao.getLanguage(Integer.parseInt(lang));
         boolean visible;
         if(language != null && language.isEnabled()) {
            visible = true;
         } else {
            visible = false;
         }

         if(visible) {
            visibleLangs.add(item);
         }
      }

      if(visibleLangs.isEmpty()) {
         // When no language is enabled, the result is an empty list with an empty summary, and the
         // dao is not asked for authors.
         return new Pair(CollectionsKt.emptyList(), "");
      } else {
         List merged = CollectionsKt.toMutableList((Collection)this.dao.getAuthors(Integer.parseInt((String)visibleLangs.get(0)), this.includeHidden, this.includeDeleted, false));
         if(!this.distinct) {
            // When distinct is false, the authors of language 0 are added to the first language's
            // authors.
            merged.addAll(this.dao.getAuthors(0, this.includeHidden, this.includeDeleted, false));
         }

         int size = visibleLangs.size();

         for(int i = 1; i < size; ++i) {
            List<Author> authors = this.dao.getAuthors(Integer.parseInt((String)visibleLangs.get(i)), this.includeHidden, this.includeDeleted, false);
            HashSet seen = new HashSet();
            Iterator authorIterator = authors.iterator();

            while(authorIterator.hasNext()) {
               Author author = (Author)authorIterator.next();
               if(!seen.contains(author)) {
                  merged.add(author);
               }
            }

            seen.clear();
         }

         (new LocaleSorter((List)visibleLangs)).sortInPlace((List)merged);
         if(!this.distinct) {
            Iterator mergedIterator = merged.iterator();

            String previousName = null;
            while(mergedIterator.hasNext()) {
               Author author = (Author)mergedIterator.next();
               // Drops an author whose name equals the previous one, so sorted names Bach, Bach,
               // Brahms become Bach, Brahms.
               if(previousName != null && Intrinsics.areEqual((Object)previousName, (Object)author.getName())) {
                  mergedIterator.remove();
               }

               previousName = author.getName();
            }
         }

         // The summary is built from the final list, after sorting and any removal of same-name
         // neighbours.
         String summary = NameSummarizer.INSTANCE.summarizeNames((List)merged);
         return new Pair(merged, summary);
      }
   }
}
