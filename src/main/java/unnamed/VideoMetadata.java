/*
 * Adds an optional duration to the PhotoData fields and defines value equality, hashing and a JSON
 * form tagged "video". The nested serializer writes only non-null fields and reads them back in
 * any order, and toString renders through that same serializer. The field names written by
 * serialize must match the ones decode checks.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;

public class VideoMetadata extends PhotoData {
   protected final Long duration;

   /**
    * All four fields are null.
    */
   public VideoMetadata() {
      this((Dimensions2)null, (Location2)null, (Date)null, (Long)null);
   }

   public VideoMetadata(Dimensions2 dimensions, Location2 location, Date timeTaken, Long duration) {
      super(dimensions, location, timeTaken);
      this.duration = duration;
   }

   @Override
   public String toString() {
      return VideoMetadata.VideoMetadataSerializer.INSTANCE.a(this, false);
   }

   /**
    * Equal only to the exact class VideoMetadata, so a subclass instance is never equal; each of
    * the four fields must be null on both sides or equal by equals.
    */
   @Override
   public boolean equals(Object obj) {
      boolean isEqual = true;
      boolean notEqual = false;
      if(obj != this) {
         if(obj != null) {
            if(obj.getClass().equals(VideoMetadata.class)) {
               VideoMetadata other = (VideoMetadata)obj;
               if((this.dimensions != other.dimensions) && ((this.dimensions == null) || (!this.dimensions.equals(other.dimensions)))) {
                  return false;
               } else if((this.location != other.location) && ((this.location == null) || (!this.location.equals(other.location)))) {
                  return false;
               } else if((this.timeTaken != other.timeTaken) && ((this.timeTaken == null) || (!this.timeTaken.equals(other.timeTaken)))) {
                  return false;
               } else if((this.duration == other.duration) || ((this.duration != null) && (this.duration.equals(other.duration)))) {
                  return isEqual;
               } else {
                  isEqual = notEqual;
               }

               return isEqual;
            } else {
               return notEqual;
            }
         } else {
            isEqual = notEqual;
            return isEqual;
         }
      } else {
         return isEqual;
      }
   }

   @Override
   public int hashCode() {
      // Arrays.hashCode of a one-element array is 31 plus the element's hash, so a null duration
      // adds 31 and a duration of 5 adds 36 to 31 times the PhotoData hash.
      return Arrays.hashCode(new Object[]{this.duration}) + super.hashCode() * 31;
   }

   static class VideoMetadataSerializer extends BaseCodec<VideoMetadata> {
      public static final VideoMetadataSerializer INSTANCE = new VideoMetadataSerializer();

      @Override
      public void serialize(VideoMetadata value, JsonGenerator g, boolean collapse) {
         // g.x and g.e around the fields run only when collapse is false; the tag and fields are
         // emitted in either case.
         if(!collapse) {
            g.x();
         }

         this.a("video", g);
         // A null field is left out entirely rather than written, and decode accepts this because
         // absent fields stay null.
         if(value.dimensions != null) {
            g.c("dimensions");
            PrimitiveAdapters.nullableAdapter(Dimensions2.DimensionsSerializer.INSTANCE).a(value.dimensions, g);
         }

         if(value.location != null) {
            g.c("location");
            PrimitiveAdapters.nullableAdapter(Location2.LocationSerializer.INSTANCE).a(value.location, g);
         }

         if(value.timeTaken != null) {
            g.c("time_taken");
            PrimitiveAdapters.nullSafeAdapter(PrimitiveAdapters.dateAdapter()).a(value.timeTaken, g);
         }

         if(value.duration != null) {
            g.c("duration");
            PrimitiveAdapters.nullSafeAdapter(PrimitiveAdapters.numberAdapter()).a(value.duration, g);
         }

         if(!collapse) {
            g.e();
         }

      }

      @Override
      public VideoMetadata decode(JsonParser p, boolean collapsed) throws IOException {
         String tag = null;
         Dimensions2 dimensions = null;
         Location2 location = null;
         Date timeTaken = null;
         Long duration = null;
         // A tag is read only in the non-collapsed form. "video" or no tag lets decoding continue,
         // and any other tag, for example "photo", throws below.
         if(!collapsed) {
            StoneSerializer.e(p);
            tag = TagAwareSerializer.readTagValue(p);
            if("video".equals(tag)) {
               tag = null;
            }
         }

         if(tag != null) {
            throw new JsonParseException(p, "No subtype found that matches tag: \"" + tag + "\"");
         } else {
            // Fields may come in any order; a repeated field overwrites the earlier value, and an
            // unknown one goes to StoneSerializer.h.
            while(p.g() == JsonToken.FIELD_NAME) {
               String field = p.f();
               p.E();
               if("dimensions".equals(field)) {
                  dimensions = (Dimensions2)PrimitiveAdapters.nullableAdapter(Dimensions2.DimensionsSerializer.INSTANCE).a(p);
               } else if("location".equals(field)) {
                  location = (Location2)PrimitiveAdapters.nullableAdapter(Location2.LocationSerializer.INSTANCE).a(p);
               } else if("time_taken".equals(field)) {
                  timeTaken = (Date)PrimitiveAdapters.nullSafeAdapter(PrimitiveAdapters.dateAdapter()).a(p);
               } else if("duration".equals(field)) {
                  duration = (Long)PrimitiveAdapters.nullSafeAdapter(PrimitiveAdapters.numberAdapter()).a(p);
               } else {
                  StoneSerializer.h(p);
               }
            }

            // Fields never seen stay null, so an object holding only duration 12 yields a value
            // whose other three fields are null.
            VideoMetadata value = new VideoMetadata(dimensions, location, timeTaken, duration);
            if(!collapsed) {
               StoneSerializer.c(p);
            }

            return value;
         }
      }
   }
}
