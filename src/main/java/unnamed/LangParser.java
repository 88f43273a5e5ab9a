/*
 * Parses a JSON reply listing languages into Language records and returns the reply's result code.
 * Records are appended on every successful call and this class never clears them, so repeated
 * calls grow the same list read through getItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LangParser extends BaseJsonParser
{
	private final Base64Coder base64Coder;
	private List<Language> items;

	public LangParser(Base64Coder base64Coder, Analytics2 analytics)
	{
		super(analytics);
		Intrinsics.checkParameterIsNotNull(base64Coder, "base64Coder");
		Intrinsics.checkParameterIsNotNull(analytics, "analytics");
		this.base64Coder = base64Coder;
		items = new ArrayList();
	}

	public final int parseChannels(String jsonInput)
	{
		Intrinsics.checkParameterIsNotNull(jsonInput, "jsonInput");
		try
		{
			JsonObject jsonObject = new JsonObject(jsonInput);
			int resultCode = parseResultCode(jsonObject);
			switch (resultCode)
			{
				// Only code 65535 reads the "l" array, then falls through so that same code is
				// returned.
				case 65535:
					final JsonArray jsonArray = jsonObject.getArray("l");
					for (int i = 0; i < jsonArray.size(); i++)
					{
						final JsonObject jo = jsonArray.get(i);
						this.items.add(new Language(jo.getInt("id"), this.base64Coder.decodeBase64ToString(jo
								.getString("ls")), this.base64Coder.decodeBase64ToString(jo.getString("e")),
								this.base64Coder.decodeBase64ToString(jo.getString("r")), true));
					}
				default:
					return resultCode;
			}
		} catch (JsonException e)
		{
			// Malformed JSON yields 151; records added before the failure stay in the list.
			return 151;
		}
	}

	public final List<Language> getItems()
	{
		return items;
	}
}
