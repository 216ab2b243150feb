/*
 * Holds an update-check result: whether a newer version exists, which versions it covers, the
 * latest version, and a list of query strings.
 */
package com.quatalin.entity;

import java.util.ArrayList;

public class UpdateQueryEntity {

    boolean doesnewversionexist;
    String versions_included;
    String latestversion;
    ArrayList<String> queries;

    public boolean getDoesnewversionexist() {
        return doesnewversionexist;
    }

    public void setDoesnewversionexist(boolean doesnewversionexist) {
        this.doesnewversionexist = doesnewversionexist;
    }

    public String getVersions_included() {
        return versions_included;
    }

    public void setVersions_included(String versions_included) {
        this.versions_included = versions_included;
    }

    /**
     * Parses the stored string on every call, so "12" gives 12; null or non-numeric text throws
     * NumberFormatException.
     */
    public int getLatestversion() {
        return Integer.parseInt(latestversion);
    }

    public void setLatestversion(String latestversion) {
        this.latestversion = latestversion;
    }

    public ArrayList<String> getQueries() {
        return queries;
    }

    public void setQueries(ArrayList<String> queries) {
        this.queries = queries;
    }
}
