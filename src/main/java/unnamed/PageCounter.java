/*
 * Renderer callback that counts pages: every getCanvas() call bumps the shared counter and hands
 * back the same painter, so one canvas is reused. Size and chord events fall through to the
 * interface defaults.
 */
package unnamed;

public final class PageCounter implements SongRenderer.Callback {
    /**
     * Owned by the caller, which reads value once rendering ends.
     */
    final MutableInt pageNum;
    final AndroidCanvasPainter painter;

    PageCounter(MutableInt pageNum, AndroidCanvasPainter painter) {

        MutableInt pageNum2 = pageNum;
        AndroidCanvasPainter painter2 = painter;
        this.pageNum = pageNum2;
        this.painter = painter2;
    }

    public void onSizeChanged(int x, int y, int width) {
        SongRenderer.Callback.DefaultImpls.onSizeChanged(this, x, y, width);
    }

    public void onChordSelected(int i1, int i2, int where, int atlas, Chord chord) {
        Intrinsics.checkNotNullParameter(chord, "chord");
        SongRenderer.Callback.DefaultImpls.onChordSelected(this, i1, i2, where, atlas, chord);
    }

    public AndroidCanvasPainter getCanvas() {
        MutableInt mutableInt = this.pageNum;
        mutableInt.value++;
        int i = mutableInt.value;
        return this.painter;
    }
}
