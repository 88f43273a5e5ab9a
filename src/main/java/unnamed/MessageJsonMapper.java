/*
 * Singleton that builds a Comment from a JSON object: it starts from a default Comment, fills in
 * text and author, then sets the deleted flag from an integer field.
 */
package unnamed;

public final class MessageJsonMapper {

    public static final MessageJsonMapper INSTANCE = new MessageJsonMapper();

    private MessageJsonMapper() {}

    public final Comment parse(JsonObject jsonObject,
                                   Base64Coder base64Coder) {
        Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
        Intrinsics.checkNotNullParameter(base64Coder, "base64Coder");

        Comment comment = new Comment(null, 0L,
                0L, null,
                null, false,
                63, null);
        // The plain c and m values are replaced below by the base64-decoded t and u values, so
        // only the decoded ones remain.
        comment.setText(jsonObject.getString("c"));
        comment.setAuthor(jsonObject.getString("m"));
        comment.setAuthor(base64Coder.decodeBase64ToString(jsonObject.getEncodedString("u")));
        comment.setText(base64Coder.decodeBase64ToString(jsonObject.getEncodedString("t")));
        // Any nonzero d marks the comment as deleted.
        comment.setDeleted(jsonObject.getInt("d") != 0);
        return comment;

   }
}
