// Stand-in for the Drive API's file resource (part of the Google Drive stand-in, see Drive.java).
// Like the real resource it is a GenericJson, so size() counts the fields that are set.
package com.google.api.services.drive.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class File extends GenericJson {
    @Key
    private String id;
    @Key
    private String name;
    @Key
    private Long size;

    public String getId() {
        return id;
    }

    public File setId(String id) {
        this.id = id;
        return this;
    }

    public String getName() {
        return name;
    }

    public File setName(String name) {
        this.name = name;
        return this;
    }

    public Long getSize() {
        return size;
    }

    public File setSize(Long size) {
        this.size = size;
        return this;
    }
}
