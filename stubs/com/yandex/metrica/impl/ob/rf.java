// Stand-in for an internal class of Yandex AppMetrica (com.yandex.metrica, served only by Yandex's
// repository; `rf` is its shrunk name). The tree only names it as the element type of
// unnamed.ItemHolder's list, so it has no members here.
package com.yandex.metrica.impl.ob;

public class rf {
}
