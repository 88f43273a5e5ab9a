// Stand-in for the helper of Yandex's mediation adapters that their view wrappers hold (no member of
// it is called in the tree).
package com.yandex.mobile.ads.mediation.base;

public final class WrapperHelper {
}
