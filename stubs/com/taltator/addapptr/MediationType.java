// Stand-in for AATKit's MediationType (the AATKit core SDK is not in the tree and no registry serves
// it): how an ad config's networks are chosen.
package com.taltator.addapptr;

public enum MediationType {
    WATERFALL,
    AUCTION
}
