package com.quatalin.model;

/**
 * One notification sound option: its name, icon, raw sound (0 when it has none), position id,
 * selected and playing flags, whether it can be played, and the remote url and local path of a
 * downloadable sound. Stored as JSON under "notificationSoundObject".
 */
public class NamazNotificationAdhanModel {
    private final String name;
    private final int iconId;
    private final int rawSoundId;
    private final int id;
    private boolean selected;
    private boolean playing;
    private boolean downloaded;
    private final boolean playable;
    private final String url;
    private final String path;

    public NamazNotificationAdhanModel(String name, int iconId, int rawSoundId, int id, boolean selected,
            boolean playing, boolean downloaded, boolean playable) {
        this(name, iconId, rawSoundId, id, selected, playing, downloaded, playable, null, null);
    }

    public NamazNotificationAdhanModel(String name, int iconId, int rawSoundId, int id, boolean selected,
            boolean playing, boolean downloaded, boolean playable, String url, String path) {
        this.name = name;
        this.iconId = iconId;
        this.rawSoundId = rawSoundId;
        this.id = id;
        this.selected = selected;
        this.playing = playing;
        this.downloaded = downloaded;
        this.playable = playable;
        this.url = url;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }

    public int getRawSoundId() {
        return rawSoundId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isPlayable() {
        return playable;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }
}
