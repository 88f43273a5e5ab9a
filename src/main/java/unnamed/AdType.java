/*
 * The three banner choices: no ad, a small banner, or a large banner.
 */
package unnamed;

public enum AdType {
    NoAd,
    SmallBanner,
    LargeBanner
}
