/*
 * Recursively converts app values into org.json values. Null becomes JSONObject.NULL and the six
 * listed scalar types pass through unchanged. Lists become JSONArray, and key-value containers
 * become JSONObject. CustomValue is handed to an optional ObjectConverter. toJsonValue is the
 * dispatcher: the array and object builders call back into it for every element, so nesting of any
 * depth is converted. Any other type throws IllegalArgumentException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {

		public static Object toJsonValue(@Nullable Object originValue, JsonConverter.ObjectConverter converter) throws JSONException {
			if (originValue == null) {
				return JSONObject.NULL;
			}
			// Only these boxed types pass through; Short, Byte, Character or BigDecimal values
			// fall to the exception below.
			if (originValue instanceof String || originValue instanceof Boolean || originValue instanceof Double
					|| originValue instanceof Float || originValue instanceof Integer || originValue instanceof Long) {
				return originValue;
			} else if (originValue instanceof CustomValue) {
				if (converter != null) {
					return converter.convert((CustomValue) originValue);
				}
				// With no converter the result is null rather than JSONObject.NULL; inside an
				// object the key is then dropped, because JSONObject.put with a null value removes
				// the key.
				return null;
			} else if (originValue instanceof ParcelableResult) {
				return toJsonMapObject((ParcelableResult) originValue, converter);
			} else if (originValue instanceof List) {
				return toJsonArray((List) originValue, converter);
			}
			throw new IllegalArgumentException("Invalid object found for JSON serialization: " + originValue.toString());
		}

		/**
		 * Converts elements in the list's iteration order, so the array keeps the list's order.
		 */
		@NonNull
		private static JSONArray toJsonArray(@NonNull List originArray, JsonConverter.ObjectConverter converter) throws JSONException {
			JSONArray array = new JSONArray();
			Iterator iterator = originArray.iterator();
			while (iterator.hasNext()) {
				array.put(toJsonValue(iterator.next(), converter));
			}
			return array;
		}

		/**
		 * Public entry point for a ParcelableObject; each key is cast to String, so a non-String
		 * key throws ClassCastException.
		 */
		@NonNull
		public static JSONObject toJsonObject(@NonNull ParcelableObject originObject, JsonConverter.ObjectConverter converter) throws JSONException {
			JSONObject json = new JSONObject();
			Iterator iterator = originObject.getKeys().iterator();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				json.put(key, toJsonValue(originObject.getValue(key), converter));
			}
			return json;
		}

		@NonNull
		private static JSONObject toJsonMapObject(@NonNull ParcelableResult originObject, JsonConverter.ObjectConverter converter) throws JSONException {
			JSONObject json = new JSONObject();
			Iterator iterator = originObject.getKeys().iterator();
			while (iterator.hasNext()) {
				String key = (String) iterator.next();
				json.put(key, toJsonValue(originObject.getValue(key), converter));
			}
			return json;
		}

		/**
		 * Returning null has the same effect as having no converter: the value becomes null in the
		 * output.
		 */
		public interface ObjectConverter {
			@Nullable
			JSONObject convert(CustomValue value);
		}
	}
