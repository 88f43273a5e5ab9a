/*
 * Represents one stored error record: a message and a timestamp in seconds, kept under a file name
 * and persisted as JSON through ErrorLogStorage. A record is either loaded from an existing file
 * or built from a new message, and in the second case its file name comes from the timestamp. save
 * writes only records that have both fields.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ErrorLog {
    
    private @Nullable Long timestamp;
    @Nullable private String errorMessage;
    private String fileName;
    
    public ErrorLog(File file) {
        super();
        this.fileName = file.getName();
        JSONObject json = ErrorLogStorage.read(this.fileName, true);
        if (json != null) {
            // When the read gives null, both fields stay null, so isValid is false and save writes
            // nothing.
            this.timestamp = json.optLong("timestamp", 0L);
            this.errorMessage = json.optString("error_message", null);
        }
    }
    
    public ErrorLog(String errorMessage) {
        super();
        this.timestamp = System.currentTimeMillis() / 1000L;
        this.errorMessage = errorMessage;
        // Example: a timestamp of 1234 gives the file name error_log_1234.json.
        this.fileName = ("error_log_" + this.timestamp + ".json");
    }
    
    public int compareByTimestamp(ErrorLog other) {
        Long ownTimestamp = this.timestamp;
        if (ownTimestamp == null) {
            return -1;
        } else {
            Long otherTimestamp = other.timestamp;
            // The other timestamp is compared against this one, so larger timestamps sort first; a
            // null own timestamp gives -1 whatever the other holds.
            return otherTimestamp == null ?
                    1 : otherTimestamp.compareTo(ownTimestamp);
        }
    }
    
    public void delete() {
        ErrorLogStorage.delete(this.fileName);
    }
    
    @Nullable
    public JSONObject toJson() {
        JSONObject ret = new JSONObject();

        try {
            if (timestamp != null) {
                ret.put("timestamp", timestamp);
            }

            ret.put("error_message", errorMessage);
            return ret;
        } catch (JSONException e) {
            return null;
        }
    }
    
    public boolean isValid() {
        return (this.errorMessage != null) && (this.timestamp != null);
    }
    
    public void save() {
        if (this.isValid()) {
            ErrorLogStorage.save(this.fileName, this.toString());
        }
    }
    
    @Override
    @Nullable
    public String toString() {
        JSONObject json = this.toJson();
        return json != null ?
                json.toString() : null;
    }
}
