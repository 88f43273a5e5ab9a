/*
 * Three purchasable features, recorded and queried through PremiumStore's purchase methods.
 */
package unnamed;

public enum PremiumFeature {
  EAdsFreeWeek,
  EPrint,
  EGoogleDrive
}
