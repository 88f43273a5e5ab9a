/*
 * Defines three tags and a serializer that turns each into a lowercase string and reads either a
 * bare string or a tagged object back, with unknown tags decoding to OTHER.
 */
package unnamed;

import java.io.IOException;

public enum FeatureTag {
   ENDPOINT,
   FEATURE,
   OTHER;

   public static class FeatureTagSerializer extends BaseSerializer<FeatureTag> {
      public static final FeatureTagSerializer INSTANCE = new FeatureTagSerializer();

      @Override
      public void serialize(FeatureTag value, JsonGenerator g) {
         // Switches on ordinal, so reordering the constants changes which string each one gets;
         // OTHER falls to default.
         switch(value.ordinal()) {
         case 0:
            g.f("endpoint");
            break;
         case 1:
            g.f("feature");
            break;
         default:
            g.f("other");
         }

      }

      @Override
      public FeatureTag deserialize(JsonParser p) throws IOException {
         boolean collapsed;
         String tag;
         // A VALUE_STRING token means the collapsed form, whose tag is the string itself;
         // otherwise the tag comes from readTagValue.
         if(p.g() == JsonToken.VALUE_STRING) {
            collapsed = true;
            tag = StoneSerializer.f(p);
            p.E();
         } else {
            collapsed = false;
            StoneSerializer.e(p);
            tag = TagAwareSerializer.readTagValue(p);
         }

         if(tag != null) {
            FeatureTag value;
            if("endpoint".equals(tag)) {
               value = FeatureTag.ENDPOINT;
            } else if("feature".equals(tag)) {
               value = FeatureTag.FEATURE;
            } else {
               // Any unrecognized tag, for example "folder", becomes OTHER rather than failing.
               value = FeatureTag.OTHER;
            }

            // The two closing helper calls apply only to the object form.
            if(!collapsed) {
               StoneSerializer.g(p);
               StoneSerializer.c(p);
            }

            return value;
         } else {
            // A null tag fails here instead of defaulting to OTHER.
            throw new JsonParseException(p, "Required field missing: .tag");
         }
      }
   }
}
