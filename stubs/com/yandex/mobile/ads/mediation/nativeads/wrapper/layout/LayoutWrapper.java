// Stand-in for the layout wrapper of Yandex's mediation adapters that WrapperProvider creates (no
// member of it is called in the tree).
package com.yandex.mobile.ads.mediation.nativeads.wrapper.layout;

public final class LayoutWrapper {
}
