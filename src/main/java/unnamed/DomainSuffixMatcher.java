/*
 * Finds the registrable part of a domain name from suffix rules, wildcard rules and exception
 * rules, each tagged with a domain category. It can be built from one category with plain rule
 * collections or from several rule lists. Lookups walk from the full name towards shorter
 * suffixes, converting each candidate to Unicode before checking the maps. isPublicSuffix builds
 * on getRegistrableDomain.
 */
package unnamed;

import java.net.IDN;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DomainSuffixMatcher {
   /**
    * Maps each rule string to its category; wildcard rules are stored with a leading "*." and
    * matched that way.
    */
   private final Map<String, DomainCategory> rules;
   private final Map<String, DomainCategory> exceptions;

   public DomainSuffixMatcher(DomainCategory domainType, Collection<String> suffixRules, Collection<String> exceptionRules) {
      ArgChecks.notNull(domainType, "Domain type");
      ArgChecks.notNull(suffixRules, "Domain suffix rules");
      // Suffix rules are required, but exception rules may be null, which leaves the exception map
      // empty.
      this.rules = new ConcurrentHashMap<String, DomainCategory>(suffixRules.size());

      for (String suffixRule : suffixRules) {
         this.rules.put(suffixRule, domainType);
      }

      this.exceptions = new ConcurrentHashMap<String, DomainCategory>();
      if (exceptionRules != null) {
         for (String exceptionRule : exceptionRules) {
            this.exceptions.put(exceptionRule, domainType);
         }
      }

   }

   /**
    * When the same rule appears in more than one list, the category from the later list replaces
    * the earlier one.
    */
   public DomainSuffixMatcher(Collection<PublicSuffixRules> lists) {
      ArgChecks.notNull(lists, "Domain suffix lists");
      this.rules = new ConcurrentHashMap<String, DomainCategory>();
      this.exceptions = new ConcurrentHashMap<String, DomainCategory>();

      for (PublicSuffixRules list : lists) {
         DomainCategory domainType = list.getDomainType();
         for (String suffixRule : list.getSuffixRules()) {
            this.rules.put(suffixRule, domainType);
         }
         final List<String> exceptionRules = list.getExceptionRules();
         if (exceptionRules != null) {
            for (String exceptionRule : exceptionRules) {
               this.exceptions.put(exceptionRule, domainType);
            }
         }
      }

   }

   /**
    * A null category accepts a rule of any category; otherwise the stored category must equal the
    * requested one.
    */
   private static boolean matchesRule(Map<String, DomainCategory> rules, String stripped, DomainCategory domainType) {
      if (rules == null) {
         return false;
      } else {
         final DomainCategory rule = rules.get(stripped);
         return rule != null && (domainType == null || rule.equals(domainType));
      }
   }

   private boolean isException(String stripped, DomainCategory domainType) {
      return matchesRule(this.exceptions, stripped, domainType);
   }

   private boolean isRule(String stripped, DomainCategory domainType) {
      return matchesRule(this.rules, stripped, domainType);
   }

   /**
    * Returns null for a null name or one starting with a dot, and also returns null when the name
    * itself is a suffix.
    */
   public String getRegistrableDomain(String domain, DomainCategory domainType) {
      if (domain == null) {
         return null;
      } else if (domain.startsWith(".")) {
         return null;
      } else {
         String normalized = DomainNormalizer.normalize(domain);
         String previous = null;

         // Walks from the full name towards shorter suffixes, one label at a time.
         String parent;
         for (String segment = normalized; segment != null; segment = parent) {
            String stripped = IDN.toUnicode(segment);
            // An exception keeps the current label itself as the registrable domain, which
            // overrides a broader wildcard.
            if (this.isException(stripped, domainType)) {
               return segment;
            }

            if (this.isRule(stripped, domainType)) {
               return previous;
            }

            int pos = segment.indexOf(46);
            parent = pos != -1 ? segment.substring(pos + 1) : null;
            if (parent != null && this.isRule("*." + IDN.toUnicode(parent), domainType)) {
               return previous;
            }

            previous = segment;
         }

         // If no rule matched, the loop ends with previous set to the last label; that result is
         // kept only for a null or UNKNOWN category.
         return domainType == null || domainType == DomainCategory.UNKNOWN ? previous : null;
      }
   }

   public boolean isPublicSuffix(String domain) {
      return this.isPublicSuffix(domain, null);
   }

   public boolean isPublicSuffix(String domain, DomainCategory domainType) {
      if (domain == null) {
         return false;
      } else {
         // Strips a single leading dot, because getRegistrableDomain rejects dotted input
         // outright.
         String stripped = domain.startsWith(".") ? domain.substring(1) : domain;
         return this.getRegistrableDomain(stripped, domainType) == null;
      }
   }
}
