/*
 * Declares a pack's name, location and status, and provides EMPTY, an AlriroActivityBinding built
 * from 1 and two nulls.
 */
package app.oblanex;

public abstract class PackDescriptor {

  public abstract String getPackName();

  public abstract String getLocation();

  public abstract int getStatus();

  public static final AlriroActivityBinding EMPTY =
          new AlriroActivityBinding(1,null,null);
}
