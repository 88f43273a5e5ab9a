/*
 * Enumerates three content states, List, NoDataText and Progress, with no attached data.
 */
package unnamed;

public enum ContentState
{
    List, 
    NoDataText, 
    Progress;
}
