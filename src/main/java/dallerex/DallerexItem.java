package dallerex;

/** One letter or syllable of a qaida lesson: its name (also its audio file's name) and whether it is playing. */
public final class DallerexItem {

    public final String name;
    public boolean selected;

    public DallerexItem(String name) {
        this.name = name;
    }
}
