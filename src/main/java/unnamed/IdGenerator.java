/*
 * Builds an uppercase identifier from ten bytes and an encoded device id. The ten bytes hold the
 * current time, a counter shared by the whole process, and the process id. DeviceIdProvider.toHex
 * turns these bytes into text, which is cut into groups of 12, 4 and 4 characters. The first 12
 * characters of the encoded device id are appended, and all four parts are joined by hyphens.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

class IdGenerator {

    private String generatedId;

    public IdGenerator(RequestSettings rq) {
        final int LENGTH = 10;
        final byte[] randBytes = new byte[LENGTH];

        // 6 bytes timestamp
        writeTimestamp(randBytes);
        // 2 bytes sequence
        writeSequence(randBytes);
        // 2 bytes process id
        writeProcessId(randBytes);

        // Only the first 12 characters are used, so this text must have at least 12 characters or
        // substring throws.
        final String lowAllPart = DeviceIdProvider.encode(rq.getDeviceId());
        final String hiAllPart = DeviceIdProvider.toHex(randBytes);

        generatedId = String.format(Locale.US, "%s-%s-%s-%s",
                hiAllPart.substring(0, 12),
                hiAllPart.substring(12, 16),
                hiAllPart.subSequence(16, 20),
                lowAllPart.substring(0, 12)
        ).toUpperCase(Locale.US);
    }

    private void writeProcessId(byte[] randBytes) {
        final int pid = android.os.Process.myPid();
        // The pid is cut to its low 16 bits; for example, pid 70000 becomes 4464 (70000 - 65536).
        final byte[] sequenceBytes = shortToBytes((long) (Integer.valueOf(pid).shortValue()));

        randBytes[8] = sequenceBytes[0];
        randBytes[9] = sequenceBytes[1];
    }

    private static byte[] intToBytes(long source) {
        ByteBuffer bb = ByteBuffer.allocate(4);
        // Only the low 32 bits of source are kept, written in big-endian order.
        bb.putInt((int) source);
        bb.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) bb).position(0);
        return bb.array();
    }


    /**
     * Static, so two ids made in the same millisecond in one process still differ in bytes 6 and
     * 7. The counter repeats every 65536 ids.
     */
    private static final AtomicLong sequence = new AtomicLong(0);

    private void writeSequence(byte[] randBytes) {
        final byte[] sequenceBytes = shortToBytes(sequence.incrementAndGet());
        randBytes[6] = sequenceBytes[0];
        randBytes[7] = sequenceBytes[1];
    }

    private static byte[] shortToBytes(long source) {
        ByteBuffer bb = ByteBuffer.allocate(2);
        // Masks the value to 16 bits; for example, 65537 becomes 1.
        bb.putShort((short) (source & 0xffff));
        bb.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) bb).position(0);
        return bb.array();
    }

    private void writeTimestamp(byte[] randBytes) {
        final long millis = new Date().getTime();

        // Seconds fill bytes 0 to 3 and the leftover milliseconds (0 to 999) fill bytes 4 and 5;
        // for example, 5123 ms gives seconds 5 and rest 123.
        final long seconds = millis / 1000;
        final long rest_millis = millis % 1000;

        final byte[] secLng = intToBytes(seconds);
        randBytes[0] = secLng[0];
        randBytes[1] = secLng[1];
        randBytes[2] = secLng[2];
        randBytes[3] = secLng[3];

        final byte[] millisShort = shortToBytes(rest_millis);
        randBytes[4] = millisShort[0];
        randBytes[5] = millisShort[1];
    }

    @Override
    public String toString() {
        return generatedId;
    }
}
