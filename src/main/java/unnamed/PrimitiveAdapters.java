/*
 * Builds serializers on o3 and BaseCodec for booleans, doubles, longs, strings, dates, lists and
 * nullable values. The scalar and date adapters have no fields and are handed out as shared
 * singletons. The list and null-handling adapters wrap another adapter and forward each element or
 * non-null value to it. Each scalar and date reader takes its value from the parser and then calls
 * E() before returning. Because the null wrappers check g() for VALUE_NULL before delegating,
 * wrappers compose, for example listAdapter(nullSafeAdapter(stringAdapter())) for a list whose
 * entries may be null.
 */
package unnamed;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static factory methods for serializers of basic value types, lists and nullable values.
 */
public final class PrimitiveAdapters {

    private static final class BooleanAdapter extends o3<Boolean> {

        /**
         * Shared instance; the class holds no state, so one object serves every caller, as with
         * the other scalar adapters below.
         */
        public static final BooleanAdapter INSTANCE = new BooleanAdapter();

        @Override
        public Boolean a(y8 parser) {
            Boolean val = parser.c();
            parser.E();
            return val;
        }

        @Override
        public void a(Boolean value, v8 writer) {
            // Unboxing makes a null value throw NullPointerException here, as in the double and
            // long writers; wrap the adapter with nullSafeAdapter to write nulls.
            writer.a(value.booleanValue());
        }
    }

    private static final class DoubleAdapter extends o3<Double> {

        public static final DoubleAdapter INSTANCE = new DoubleAdapter();

        @Override
        public Double a(y8 parser) {
            Double val = parser.y();
            parser.E();
            return val;
        }

        @Override
        public void a(Double value, v8 writer) {
            writer.a(value.doubleValue());
        }
    }

    private static final class LongAdapter extends o3<Long> {

        public static final LongAdapter INSTANCE = new LongAdapter();

        @Override
        public Long a(y8 parser) {
            Long val = parser.B();
            parser.E();
            return val;
        }

        @Override
        public void a(Long value, v8 writer) {
            writer.a(value.longValue());
        }
    }

    private static final class StringAdapter extends o3<String> {

        public static final StringAdapter INSTANCE = new StringAdapter();

        @Override
        public String a(y8 parser) {
            // The text comes from the same o3.f helper that DateAdapter uses before it parses a
            // timestamp.
            String val = o3.f(parser);
            parser.E();
            return val;
        }

        @Override
        public void a(String value, v8 writer) {
            writer.f(value);
        }
    }

    private static final class DateAdapter extends o3<Date> {

        public static final DateAdapter INSTANCE = new DateAdapter();

        @Override
        public Date a(y8 parser) {
            String timeString = o3.f(parser);
            // E() runs before parsing, so it has already been called even when the timestamp turns
            // out to be malformed.
            parser.E();
            try {
                // The writer below uses DateFormats.formatTimestamp for the reverse direction.
                return DateFormats.parseTimestamp(timeString);
            } catch (ParseException e) {
                // The ParseException becomes the cause of an x8 that also carries the parser and
                // the offending text; the throw keyword only satisfies the compiler, since
                // sneakyThrow never returns.
                throw sneakyThrow(new x8(parser, "Malformed timestamp: '" + timeString + "'", e));
            }
        }

        @Override
        public void a(Date value, v8 writer) {
            writer.f(DateFormats.formatTimestamp(value));
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            throw (E) thrown;
        }
    }

    private static final class ListAdapter<T> extends o3<List<T>> {
        /**
         * Serializer applied to every element, in both reading and writing.
         */
        private final o3<T> elementAdapter;

        public ListAdapter(o3<T> elementAdapter) {
            this.elementAdapter = elementAdapter;
        }

        @Override
        public List<T> a(y8 parser) {
            o3.d(parser);
            // Each call returns a new ArrayList, and the loop stops as soon as g() reports
            // END_ARRAY, so an empty array yields an empty list.
            List<T> result = new ArrayList<T>();
            while (parser.g() != b9.END_ARRAY) {
                result.add(elementAdapter.a(parser));
            }
            o3.b(parser);
            return result;
        }

        @Override
        public void a(List<T> values, v8 writer) {
            // The element count goes to d() before any element is written, and d() with no
            // arguments follows the last element.
            writer.d(values.size());
            for (T value : values) {
                elementAdapter.a(value, writer);
            }
            writer.d();
        }
    }

    private static final class NullSafeAdapter<T> extends o3<T> {

        private final o3<T> delegate;

        public NullSafeAdapter(o3<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T a(y8 parser) {
            // A null token is handled with E() and answered with null without calling the
            // delegate, so the delegate never sees VALUE_NULL.
            if (parser.g() == b9.VALUE_NULL) {
                parser.E();
                return null;
            }
            return delegate.a(parser);
        }

        @Override
        public void a(T value, v8 writer) {
            // Null values go to writer.f() and never reach the delegate, which lets unboxing
            // adapters such as BooleanAdapter write optional values.
            if (value == null) {
                writer.f();
            } else {
                delegate.a(value, writer);
            }
        }
    }

    /**
     * Same null handling as NullSafeAdapter, but for BaseCodec, covering both the a() pair and the
     * decode/encode pair that takes a fastParse flag.
     */
    private static final class NullableAdapter<T> extends BaseCodec<T> {

        private final BaseCodec<T> delegate;

        public NullableAdapter(BaseCodec<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T a(y8 parser) {
            if (parser.g() == b9.VALUE_NULL) {
                parser.E();
                return null;
            }
            return delegate.a(parser);
        }

        @Override
        public T decode(y8 parser, boolean fastParse) {
            if (parser.g() == b9.VALUE_NULL) {
                parser.E();
                return null;
            }
            // The fastParse flag is passed to the delegate unchanged.
            return delegate.decode(parser, fastParse);
        }

        @Override
        public void a(T value, v8 writer) {
            if (value == null) {
                writer.f();
            } else {
                delegate.a(value, writer);
            }
        }

        @Override
        public void encode(T value, v8 writer, boolean fastParse) {
            if (value == null) {
                writer.f();
            } else {
                delegate.encode(value, writer, fastParse);
            }
        }
    }

    public static o3<Boolean> booleanAdapter() {
        return BooleanAdapter.INSTANCE;
    }

    public static o3<Double> doubleAdapter() {
        return DoubleAdapter.INSTANCE;
    }

    public static o3<Long> longAdapter() {
        return LongAdapter.INSTANCE;
    }

    public static o3<String> stringAdapter() {
        return StringAdapter.INSTANCE;
    }

    public static o3<Date> dateAdapter() {
        return DateAdapter.INSTANCE;
    }

    public static <T> o3<List<T>> listAdapter(o3<T> elementAdapter) {
        return new ListAdapter<T>(elementAdapter);
    }

    public static <T> o3<T> nullSafeAdapter(o3<T> base) {
        return new NullSafeAdapter<T>(base);
    }

    public static <T> BaseCodec<T> nullableAdapter(BaseCodec<T> base) {
        return new NullableAdapter<T>(base);
    }

    public static o3<Long> numberAdapter() {
        // Returns the very same instance as longAdapter, so numbers are read with B() and written
        // as long values.
        return LongAdapter.INSTANCE;
    }

}
