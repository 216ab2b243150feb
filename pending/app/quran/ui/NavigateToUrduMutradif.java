/*
 * Navigation action that carries one word id. Two instances are equal exactly when their word ids
 * match, and the hash and text form are built from that id, so it works as a value object.
 */
package app.quran.ui;

public final class NavigateToUrduMutradif extends NavigationAction {
    public final int wordId;
    public NavigateToUrduMutradif(int wordId) { this.wordId = wordId; }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NavigateToUrduMutradif)) return false;
        return this.wordId == ((NavigateToUrduMutradif) obj).wordId;
    }
    @Override
    public int hashCode() { return Integer.hashCode(this.wordId); }
    @Override
    public String toString() { return "NavigateToUrduMutradif(wordId=" + this.wordId + ")"; }
}
