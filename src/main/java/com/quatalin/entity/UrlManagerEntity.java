package com.quatalin.entity;

/**
 * One file FileDownloadService has to fetch: its remote URL, the folder it goes to and its name
 * there.
 */
public class UrlManagerEntity {
    private final String url;
    private final String path;
    private final String fileName;

    public UrlManagerEntity(String url, String path, String fileName) {
        this.url = url;
        this.path = path;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }
}
