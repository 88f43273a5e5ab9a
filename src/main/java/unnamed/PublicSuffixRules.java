package unnamed;

import java.util.Collections;
import java.util.List;

public final class PublicSuffixRules {

    private final DomainCategory domainType;
    private final List<String> exceptionRules;
    private final List<String> suffixRules;

    /**
     * @param domainType Domain category.
     * @param rules Domain suffix rules.
     * @param exceptionRules Domain suffix exception rules.
     */
    public PublicSuffixRules(final DomainCategory domainType, final List<String> rules, List<String> exceptionRules) {
        // Type and suffix rules are required; a null exception list is treated as empty, so
        // getExceptionRules never returns null.
        this.domainType = Args.notNull(domainType, "Domain type");
        // The list is wrapped, not copied, so later changes by the caller to the passed list stay
        // visible here.
        this.suffixRules = Collections.unmodifiableList(Args.notNull(rules, "Domain suffix rules"));
        this.exceptionRules = Collections.unmodifiableList(exceptionRules != null ? exceptionRules : Collections
                .<String>emptyList());
    }

    /**
     * Returns an unmodifiable list of suffix exception rules
     * 
     * @return a List<String>
     */
    public List<String> getExceptionRules() {
        return this.exceptionRules;
    }

    /**
     * Returns an unmodifiable list of suffix rules
     * 
     * @return a List<String>
     */
    public List<String> getSuffixRules() {
        return this.suffixRules;
    }

    /**
     * Returns the DomainCategory for the rules
     * 
     * @return The domain category.
     */
    public DomainCategory getDomainType() {
        return this.domainType;
    }

}
