/*
 * Builds a Url record from a compact JSON object through one shared stateless instance; fields are
 * read by short keys, and url and title arrive Base64-encoded and are decoded with the supplied
 * coder.
 */
package unnamed;

public final class JsonMessageMapper
{
	public static final JsonMessageMapper instance;

	private JsonMessageMapper(){
	}

	public final Url fromJson(JsonObject jsonObject, Base64Coder base64Coder)
	{
		Intrinsics.checkParameterIsNotNull(jsonObject, "jsonObject");
		Intrinsics.checkParameterIsNotNull(base64Coder, "base64Coder");
		Url url;
		url = new Url(0, null, 0L, null, null, false, 63, null);
		url.setSongGuid(new Guid(jsonObject.getString("g")));
		url.setId(jsonObject.getInt("id"));
		url.setModified(jsonObject.getLong("m"));
		url.setUrl(base64Coder.decodeBase64ToString(jsonObject.getString("u")));
		url.setTitle(base64Coder.decodeBase64ToString(jsonObject.getString("t")));
		// Any nonzero "d" value, such as 2, marks the record deleted.
		url.setDeleted(jsonObject.getInt("d") != 0);
		return url;
	}

	static
	{
		final JsonMessageMapper mapper = new JsonMessageMapper();
		instance = mapper;
	}
}
