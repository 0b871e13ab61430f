/*
 * Holds one file or folder entry, with its key, path, size and owner, linked to its parent entry.
 */
package com.music;

public class FileEntry {
    public final String path;
    public final long lastModified;
    public final String key;

    public String title;
    public final FileEntry parent;
    public boolean folder;
    public String mimeType;
    public String owner;

    public final long sizeBytes;
    public final String sizeText;

    public FileEntry(String key, String title, String path, long lastModified, long sizeBytes, FileEntry parent, boolean folder, String mimeType, String owner) {
        this.key = key;
        this.title = title;
        this.path = path;
        this.lastModified = lastModified;
        this.sizeBytes = sizeBytes;
        // sizeText is fixed at construction from sizeBytes, and both fields are final, so they
        // cannot drift apart.
        this.sizeText = Utils.formatSize(sizeBytes);
        this.parent = parent;
        this.folder = folder;
        this.mimeType = mimeType;
        this.owner = owner;
    }


}
