/*
 * Abstract base that combines BaseGenerator with the Entity interface and adds no members.
 */
package unnamed;

public abstract class BaseJsonGenerator extends BaseGenerator implements Entity {}
