/*
 * Describes a body by a content type, a byte length and a write operation to a sink. The static
 * factories build one over a byte array or a slice of it.
 */
package unnamed;

public abstract class bq
{
    public static bq a(final wp contentType, final byte[] content) {
        // Uses the whole array. A null array fails with a plain NullPointerException on
        // content.length, before the explicit null check runs.
        return a(contentType, content, 0, content.length);
    }
    
    public static bq a(final wp contentType, final byte[] content, final int offset, final int byteCount) {
        if (content == null) {
            // Null content is rejected with the message "content == null" before any range work.
            throw new NullPointerException("content == null");
        }
        jq.a(content.length, offset, byteCount);
        // The anonymous body keeps a reference to the array, not a copy. Changes to the array
        // after creation show up in the written bytes.
        return new bq() {
            @Override
            public wp b() {
                return contentType;
            }
            
            @Override
            public long a() {
                // The length is the slice size, not the array size. For offset 2 and byteCount 5
                // in a 10-byte array, it reports 5 and writes bytes 2 through 6.
                return byteCount;
            }
            
            @Override
            public void a(final ls sink) {
                sink.write(content, offset, byteCount);
            }
        };
    }
    
    public abstract wp b();
    
    public abstract long a();
    
    public abstract void a(final ls sink);
}
